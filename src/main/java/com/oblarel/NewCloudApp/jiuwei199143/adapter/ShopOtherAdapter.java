/*
 * Binds one shop product card per bean, choosing between a long image with a description and a
 * short logo without one by a style fixed at construction. Each bind fills the image, name, price
 * and struck-through market price. It swaps the market price for a share-earnings line when the
 * bean asks for it, marks items with no stock, and makes the card open the product detail screen.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.activity.GoodDetailActivity;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ShopOtherListBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.CommonUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;

import java.util.List;

public class ShopOtherAdapter extends BaseQuickAdapter<ShopOtherListBean.DataBean, BaseViewHolder> {
    /**
     * Fixed for the adapter's life: a value above zero gives every row the long logo and a visible
     * description, while zero or below gives the short logo with the description hidden.
     */
    private int show_styles;

    public ShopOtherAdapter(int layoutResId,List<ShopOtherListBean.DataBean> data,int show_styles) {
        super(layoutResId,data);
        this.show_styles=show_styles;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ShopOtherListBean.DataBean bean) {
        ImageView ivImage=helper.getView(R.id.iv_image);
        TextView tv_desc=helper.getView(R.id.tv_desc);
        if(show_styles>0) {
            if(bean != null && !TextUtils.isEmpty(bean.getProduct_long_logo())) {
                // The cast requires the adapter's context to be an Activity. An empty URL falls
                // back to the loading placeholder, so a recycled row does not keep another
                // product's image.
                GlideUtil.loadTopRaduisBackground((Activity) mContext, bean.getProduct_long_logo(), ivImage,
                        5);
            }else {
                ivImage.setImageResource(R.mipmap.imaloading);
            }
            tv_desc.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_desc,bean.getProduct_description());
        }else{
            tv_desc.setVisibility(View.GONE);
            if(bean != null && !TextUtils.isEmpty(bean.getProduct_logo())){
                GlideUtil.loadTopRaduisBackground((Activity) mContext, bean.getProduct_logo(), ivImage,
                        5);
            }else {
                ivImage.setImageResource(R.mipmap.imaloading);
            }
        }
        //赚
        final ShopOtherListBean.ShareEarnBean share_earn = bean.getShare_earn();
        // Earnings and market price take turns: setGone(id, true) shows a view and false removes
        // it. A non-zero earn_show therefore hides the market price and shows the earnings text,
        // and any other case does the reverse.
        if (share_earn != null && share_earn.getEarn_show() != 0) {
            helper.setGone(R.id.tv_market_price, false);
            helper.setGone(R.id.earn_text, true);
            // For tips "earn" and money "2.00" the text becomes "/earn2.00", passed to
            // getTextColorSpan with two colour resources.
            String getMoney="/"+share_earn.getEarn_tips()+share_earn.getEarn_money();
            helper.setText(R.id.earn_text, CommonUtils.getTextColorSpan(getMoney, R.color.c_888888, R.color.c_e2141e));
        } else {
            helper.setGone(R.id.tv_market_price, true);
            helper.setGone(R.id.earn_text, false);
        }
        //是否有货
        if (bean.getProduct_num() > 0) {
            helper.setVisible(R.id.iv_empty,false);
        }else {
            helper.setVisible(R.id.iv_empty,true);
        }

        helper.setText(R.id.tv_name, bean.getProduct_name());
        helper.setText(R.id.tv_price, "¥" + bean.getProduct_price());
        TextView tvOldPrice = helper.getView(R.id.tv_market_price);
        tvOldPrice.setText("¥" + bean.getProduct_market_price());
        // setFlags replaces every paint flag with these two, so rebinding a recycled row does not
        // pile flags up.
        tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//添加删除线
        helper.getView(R.id.item_layout).setOnClickListener(v -> {
            // A row without a product id does nothing when tapped; otherwise the id goes in the
            // product_id extra.
            if (!TextUtils.isEmpty(bean.getProduct_id())) {
                Intent intent = new Intent(mContext, GoodDetailActivity.class);
                intent.putExtra("product_id", bean.getProduct_id());
                mContext.startActivity(intent);
            }
        });
    }
}
