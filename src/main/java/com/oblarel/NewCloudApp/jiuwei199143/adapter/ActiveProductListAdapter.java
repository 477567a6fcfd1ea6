/*
 * Binds a product row of an activity product list: logo, sold-out overlay, tag, name, reduction
 * text, price, struck-through market price and purchase count text.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ActiveProductListBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;

import java.util.List;

public class ActiveProductListAdapter extends BaseQuickAdapter<ActiveProductListBean.DataBean, BaseViewHolder> {

    public ActiveProductListAdapter(int layoutResId, @Nullable List<ActiveProductListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActiveProductListBean.DataBean item) {
        //头图
        ImageView imageView = helper.getView(R.id.iv_image);
        // A null item or an empty logo URL shows the loading placeholder instead of loading
        // through Glide; otherwise the logo is loaded with corners rounded by 3.
        if (item == null || TextUtils.isEmpty(item.getProduct_logo())) {
            imageView.setImageResource(R.mipmap.imaloading);
        } else {
            GlideUtil.loadUnknownRauisImgSize((Activity) mContext, item.getProduct_logo(), imageView, 3);
        }
        // The overlay shows only when product_num is exactly the string "0", so an empty value,
        // "5" or "00" all hide it.
        if (!TextUtils.isEmpty(item.getProduct_num()) && item.getProduct_num().equals("0")) {
            helper.setVisible(R.id.ll_empty, true);
        } else {
            helper.setVisible(R.id.ll_empty, false);
        }

        //活动名称
        helper.setText(R.id.tv_sale_type, item.getTags());
        helper.setText(R.id.tv_product_name, item.getProduct_name());
        helper.setText(R.id.tv_reduce_money_desc, item.getProduct_text());
        helper.setText(R.id.tv_price, "¥" + item.getPrice());
        TextView tv_market_price = helper.getView(R.id.tv_market_price);
        tv_market_price.setText("¥" + item.getMarket_price());
        // setFlags replaces the paint's flags with strike-through and anti-aliasing only.
        tv_market_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//中间划线
        helper.setText(R.id.tv_got, item.getProduct_buy());
    }
}
