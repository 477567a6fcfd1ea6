/*
 * Binds group-buying products into cards with an image, name, struck-through original price, group
 * price, group size and a sold-out mark. The context is cast to Activity for image loading.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;

import java.util.List;

public class GroupBookingAdapter extends BaseQuickAdapter<ProductBean, BaseViewHolder> {
    public GroupBookingAdapter( int layoutResId,@Nullable List<ProductBean> data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductBean item) {
        // Sold-out requires an exact string match with "0". TextUtils.equals is null-safe, so a
        // null value or other text such as "00" counts as in stock.
        if(TextUtils.equals("0",item.getProduct_num())){
           helper.getView(R.id.iv_empty).setVisibility(View.VISIBLE);
        }else{
            helper.getView(R.id.iv_empty).setVisibility(View.GONE);
        }
        TextView view = helper.getView(R.id.tv_original_price);
        ImageView imageView = helper.getView(R.id.iv_picture);
        // setFlags replaces every paint flag, leaving only strike-through and anti-aliasing.
        view.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中划线
        view.setText("原价¥" + item.getPrice());
        helper.setText(R.id.tv_group_price, "拼团价¥" + item.getTuan_price());
        // For example, a people_num of 3 shows "3人团".
        helper.setText(R.id.tv_need_num, item.getPeople_num() + "人团");
        helper.setText(R.id.tv_name, item.getProduct_name());
        GlideUtil.load((Activity) mContext, item.getProduct_logo(), imageView);
    }
}
