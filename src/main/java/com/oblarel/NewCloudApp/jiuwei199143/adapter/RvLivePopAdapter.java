/*
 * Fills each row of a goods list with an image, name, sale price, rank number, struck-through
 * original price, word label and discount amount. The rank comes from the item's index in the
 * adapter data, counted down from the list size.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.bean.LiveBean.LiveGoodsBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;

import java.util.List;

public class RvLivePopAdapter extends BaseQuickAdapter<LiveGoodsBean, RvLivePopAdapter.MyViewHolder> {
    private Activity mActivity;

    public RvLivePopAdapter(int layoutResId, List<LiveGoodsBean> data, Activity mContext) {
        super(layoutResId, data);
        this.mActivity = mContext;
    }

    @Override
    protected void convert(MyViewHolder holder, LiveGoodsBean item) {
        GlideUtil.load(mActivity, item.getGoodNavigateImage(), holder.ivLivePop);
        holder.tvName.setText(item.getGoodsName());
        holder.tvNowprice.setText("¥" + item.getSalePrice());

        // Rank counts down from the end. With 5 items, index 0 shows "5" and index 4 shows "1". An
        // item that is not found gives -1 and shows size+1.
        holder.tvGoodsSort.setText((mData.size() - getItemPosition(item)) + "");
        // setFlags replaces all paint flags, so anti-aliasing is set again together with
        // strike-through.
        holder.marketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        holder.marketPrice.setText("¥" + item.getOriginal_price());
        holder.getL.setText(item.getWord());
        holder.reduceMoney.setText("¥" + item.getDesc_price());
        // holder.ivLiveBuy这个按钮控件暂时不用
    }

    private int getItemPosition(LiveGoodsBean item) {
        // indexOf uses equals, so equal duplicates all get the rank of the first match.
        return item == null || mData == null || mData.isEmpty() ? -1 : mData.indexOf(item);
    }

    static class MyViewHolder extends BaseViewHolder {
        ImageView ivLivePop;
        TextView tvName;
        TextView tvNowprice;
        TextView tvGoodsSort;
        TextView ivLiveBuy;
        TextView marketPrice;
        TextView getL;
        TextView reduceMoney;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
