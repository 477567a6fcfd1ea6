/*
 * Binds recommended product beans to items that each show a logo, a name and a price. Each item is
 * sized to a third of the screen width left over after a fixed margin. convert recomputes that
 * size on every bind and applies it to the outer layout and to both sides of the image, so the
 * image stays square. The logo is loaded through GlideUtil, and the holder's views come from
 * ButterKnife binding in MyViewHolder.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.NewSproducts;
import com.oblarel.NewCloudApp.jiuwei199143.utils.DensityUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;

import java.util.List;

public class RvRecommendAdapter extends BaseQuickAdapter<NewSproducts.DataBean, RvRecommendAdapter.MyViewHolder> {

    public RvRecommendAdapter(int layoutResId, @Nullable List<NewSproducts.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MyViewHolder holder, NewSproducts.DataBean dataBean) {

        int with = DensityUtil.getWith(mContext);
        // Three items share the width left after 44dp is taken away. For example, with a width of
        // 1080px and dp2px(44) returning 132, each item gets (1080-132)/3 = 316px, and integer
        // division drops any remainder.
        int mWith = (with- DensityUtil.dp2px(44))/3;
        holder.ivRecommend.getLayoutParams().width=mWith;
        holder.llItemP.getLayoutParams().width=mWith;
        holder.ivRecommend.getLayoutParams().height=mWith;
        // The cast assumes the adapter's context is an Activity; with any other context this line
        // throws a ClassCastException.
        GlideUtil.load((Activity) mContext,dataBean.getProduct_logo(),holder.ivRecommend);
        holder.tvName.setText(dataBean.getProduct_name());
        holder.tvItemPrice.setText("￥"+dataBean.getProduct_price());
    }

    static class MyViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_recommend)
        ImageView ivRecommend;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_item_price)
        TextView tvItemPrice;
        @BindView(R.id.ll_item_p)
        LinearLayout llItemP;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
