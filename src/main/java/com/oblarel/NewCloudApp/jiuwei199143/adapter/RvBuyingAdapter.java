/*
 * Binds product beans to items that each show an image, a name and a price. Every item is sized to
 * a third of the screen width left over after a fixed margin. convert recomputes that size on each
 * bind and writes it into the layout params of the outer layout and the image, which makes the
 * image square. The holder's views come from ButterKnife binding in MyViewHolder.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.TuanGouBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.DensityUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;

import java.util.List;

public class RvBuyingAdapter extends BaseQuickAdapter<TuanGouBean.DataBean.ProductsBean,RvBuyingAdapter.MyViewHolder> {
    public RvBuyingAdapter(int layoutResId, @Nullable List<TuanGouBean.DataBean.ProductsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MyViewHolder holder, TuanGouBean.DataBean.ProductsBean productsBean) {
        int with = DensityUtil.getWith(mContext);
        // Three items share the width left after 51dp is taken away. For example, with a width of
        // 1080px and dp2px(51) returning 153, each item gets (1080-153)/3 = 309px, and integer
        // division drops any remainder.
        int mWith = (with- DensityUtil.dp2px(51))/3;
        holder.rlBuying.getLayoutParams().width=mWith;
        holder.ivItemBuying.getLayoutParams().width=mWith;
        holder.ivItemBuying.getLayoutParams().height=mWith;
        holder.tvName.setText(productsBean.getGoods_name());
        // The cast assumes the adapter's context is an Activity; any other context makes this line
        // throw a ClassCastException.
        GlideUtil.load((Activity) mContext,productsBean.getGoods_img(),holder.ivItemBuying);
        // The price is shown as given by the bean, prefixed with the ￥ sign and not formatted
        // further.
        holder.tvBuying.setText("￥"+productsBean.getGoods_price());
    }

    static class MyViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_item_buying)
        ImageView ivItemBuying;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_buying)
        TextView tvBuying;
        @BindView(R.id.rl_buying)
        RelativeLayout rlBuying;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
