/*
 * Binds product cards from ProductBean data: image, name, description, price, and an original
 * price drawn struck through. An iv_empty marker is shown when product_num is exactly "0". Tapping
 * a card opens the product detail screen with the goods id and records a home_timeline_item_click
 * tracking event with the product's name and price.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.activity.GoodDetailActivity;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.Constant;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;

import java.util.List;

public class RvHotCrosswiseAdapter extends BaseQuickAdapter<ProductBean, BaseViewHolder> {
    public RvHotCrosswiseAdapter(int layoutResId, List<ProductBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductBean item) {
        ImageView imageView = (ImageView) helper.getView(R.id.iv_image);

        View iv_empty = helper.getView(R.id.iv_empty);
        // Only the exact string "0" shows the marker. null or any other value hides it, which also
        // resets recycled views.
        if ("0".equals(item.getProduct_num())) {
            iv_empty.setVisibility(View.VISIBLE);
        } else {
            iv_empty.setVisibility(View.GONE);
        }
        TextView market_price = (TextView) helper.getView(R.id.tv_market_price);
        // mContext is cast to Activity, so the adapter must be given an Activity context.
        GlideUtil.load(((Activity) mContext), item.getGoods_img(), imageView);
        helper.setText(R.id.tv_name, item.getGoods_name());
        helper.setText(R.id.tv_description, item.getProduct_description());
        helper.setText(R.id.tv_price, "¥" + item.getGoods_price());
        // Strike-through is added to the existing paint flag set, keeping the other flags.
        market_price.getPaint().setFlags(market_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        // The flag is OR-ed in on every bind and never cleared, so reused views stay struck
        // through.
        market_price.setText("原价:¥" + item.getProduct_market_price());
        // Set again on every bind, so a recycled view always opens the item it currently shows.
        helper.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, GoodDetailActivity.class);
            intent.putExtra("product_id", item.getGoods_id());
            mContext.startActivity(intent);
            Constant.trackEvent(mContext, "home_timeline_item_click", Constant.getProductParam(item.getGoods_name(), item.getGoods_price(), null));
        });
    }
}
