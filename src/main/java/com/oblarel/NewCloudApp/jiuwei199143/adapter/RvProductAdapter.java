/*
 * Fills each group-buying product row with an image, title, description, price, struck-through
 * original price, sales progress bar and optional earnings label. Numeric strings from the item
 * set the bar's maximum and progress. Exact string values decide whether the earnings label and
 * the bar are hidden.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.GroupBuyingBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;
import com.oblarel.NewCloudApp.jiuwei199143.widget.GroupBuyProgress;

import java.util.List;

public class RvProductAdapter extends BaseQuickAdapter<GroupBuyingBean.DataBean.ProductsBean, RvProductAdapter.MyViewHolder> {


    public RvProductAdapter(int layoutResId, List<GroupBuyingBean.DataBean.ProductsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MyViewHolder holder, GroupBuyingBean.DataBean.ProductsBean item) {

        // setFlags replaces every paint flag, so anti-aliasing is passed along with
        // strike-through. It runs on each bind because holders are reused.
        holder.tvGroupOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // mContext must be an Activity, or this cast throws.
        GlideUtil.load((Activity) mContext, item.getGoods_img(), holder.ivGroupPicture);
        holder.tvGroupTitle.setText(item.getGoods_name());
        holder.tvGroupDescribe.setText(item.getProduct_description());
        holder.tvGroupPrice.setText("¥" + item.getGoods_price());
        holder.tvGroupOldPrice.setText("原价:" + "¥" + item.getProduct_market_price());
        //总数
        if (OtherUtils.isNumeric(item.getLimit_num_total())) {
            // The maximum is set only when the total parses as a number.
            holder.mProgressBar.setMax(Integer.parseInt(item.getLimit_num_total()));
        }
        //进度
        if (OtherUtils.isNumeric(item.getLimit_num_total()) && OtherUtils.isNumeric(item.getSell_number())) {
            holder.mProgressBar.setProgress(Integer.parseInt(item.getSell_number()));
        } else {
            holder.mProgressBar.setProgress(0);
        }
        // Only the exact string "0.00" hides the earnings label; "0" or "0.0" still show it.
        if (TextUtils.equals(item.getProduct_commission(), "0.00")) {
            holder.tvGroupMake.setVisibility(View.GONE);
        } else {
            holder.tvGroupMake.setVisibility(View.VISIBLE);
            holder.tvGroupMake.setText(mContext.getResources().getString(R.string.tv_groupbuy, item.getProduct_commission()));
        }

        // A progressbar value of "0" hides the bar, and any other value, including null, shows it.
        if ("0".equals(item.getProgressbar())) {
            holder.mProgressBar.setVisibility(View.GONE);
        } else {
            holder.mProgressBar.setVisibility(View.VISIBLE);
        }
    }

    static class MyViewHolder extends BaseViewHolder {
        ImageView ivGroupPicture;   //大图
        TextView tvGroupTitle;      //标题
        TextView tvGroupDescribe;   //描述
        GroupBuyProgress mProgressBar; //进度条
        TextView tvGroupPrice;      //拼团价格
        TextView tvPurchase;        //单独购买
        TextView tvGroupOldPrice;   //原价
        TextView tvGroupMake;       //赚了

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
