/*
 * Binds the products inside a shop section to cards with an image, an out-of-stock marker, name,
 * description, prices and an optional earn line; tapping a card opens the product detail screen
 * for its product id.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.activity.GoodDetailActivity;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ShopHomeListBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.CommonUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;

import java.util.List;

/***
 *
 *@function 店铺内部首页
 ***/

public class ShopHomeInnerAdapter extends BaseQuickAdapter<ShopHomeListBean.DataBean.ProductListBean, BaseViewHolder> {

    public ShopHomeInnerAdapter(int layoutResId, List<ShopHomeListBean.DataBean.ProductListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopHomeListBean.DataBean.ProductListBean item) {
        ImageView imageView = (ImageView) helper.getView(R.id.iv_image);
        // A missing or empty long logo gets the imaloading placeholder instead of a remote load;
        // the cast needs an Activity context, and 5 is passed as the radius argument.
        if (item != null && !TextUtils.isEmpty(item.getProduct_long_logo())) {
            GlideUtil.loadTopRaduisBackground((Activity) mContext, item.getProduct_long_logo(), imageView, 5);
        } else {
            imageView.setImageResource(R.mipmap.imaloading);
        }
        // The iv_empty marker shows when product_num is zero or below: 0 shows it and 3 hides it.
        // Because setVisible is used, the hidden marker keeps its space.
        if (item.getProduct_num() > 0) {
            helper.setVisible(R.id.iv_empty, false);
        } else {
            helper.setVisible(R.id.iv_empty, true);

        }
        helper.setText(R.id.tv_name, item.getProduct_name());
        helper.setText(R.id.tv_desc, item.getProduct_description());
        helper.setText(R.id.tv_price, "¥" + item.getPrice());
        TextView textView = helper.getView(R.id.tv_market_price);
        textView.setText("¥" + item.getProduct_market_price());
        // setFlags replaces the paint's flags with strike-through plus anti-aliasing.
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        // The tap does nothing when product_id is empty, so no detail screen opens without an id.
        helper.getView(R.id.item_layout).setOnClickListener(v -> {
            if (!TextUtils.isEmpty(item.getProduct_id())) {
                Intent intent = new Intent(mContext, GoodDetailActivity.class);
                intent.putExtra("product_id", item.getProduct_id());
                mContext.startActivity(intent);
            }

        });

        ShopHomeListBean.ShareEarnBean share_earn = item.getShare_earn();
        // With a non-zero earn_show, the struck price is set GONE and the earn line shows "/" +
        // tips + money coloured through getTextColorSpan; otherwise the market price shows and the
        // earn line is gone.
        if (share_earn != null && share_earn.getEarn_show() != 0) {
            helper.setGone(R.id.tv_market_price, false);
            helper.setGone(R.id.earn_text, true);
            helper.setText(R.id.earn_text, CommonUtils.getTextColorSpan("/" + share_earn.getEarn_tips() + share_earn.getEarn_money(), R.color.c_888888, R.color.c_e2141e));
        } else {
            helper.setGone(R.id.tv_market_price, true);
            helper.setGone(R.id.earn_text, false);
        }
    }
}
