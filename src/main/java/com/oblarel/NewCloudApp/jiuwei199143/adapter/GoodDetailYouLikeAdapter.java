/*
 * Binds a list of recommended products into equal square grid cells, using the cell layout
 * item_gv_like. The constructor works out the cell side once from the screen width. getView
 * inflates a cell only when no recycled one is given, and caches its views in a ViewHolder kept as
 * the view's tag. It then fills the picture, sold-out mark, name and both prices from the item at
 * that position. The list is kept by reference, so the caller's later changes show after
 * notifyDataSetChanged.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.GoodDetailYouLikeBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ScreenUtils;

import java.util.List;

/**
 * "You may like" product grid, three square cells across, in the cell layout of GvLikeAdapter.
 * Taps are handled by the grid's item click listener.
 */
public class GoodDetailYouLikeAdapter extends BaseAdapter {

    private Activity mActivity;
    private List<GoodDetailYouLikeBean.DataBean> list;
    /**
     * Cell side in pixels: the first entry of getAppSize minus 35dp and 14dp of spacing, split in
     * three with integer division; e.g. 1080 - 105 - 42 = 933, and 933 / 3 = 311.
     */
    private int with;// item宽高

    public GoodDetailYouLikeAdapter(Activity activity, List<GoodDetailYouLikeBean.DataBean> list) {
        this.mActivity = activity;
        this.list = list;
        // Same three-column sizing as GvLikeAdapter.
        with = (ScreenUtils.getAppSize()[0] - ScreenUtils.dpToPx(35) - ScreenUtils.dpToPx(14)) / 3;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mActivity).inflate(R.layout.item_gv_like, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
            // The size is set only on inflate, because recycled cells keep these params and with
            // never changes after the constructor.
            ViewGroup.LayoutParams layoutParams = holder.ivItemLike.getLayoutParams();
            layoutParams.height = layoutParams.width = with;
            // The sold-out overlay gets the same side as the picture, so the two match.
            ViewGroup.LayoutParams layoutParams1 = holder.ivEmpty.getLayoutParams();
            layoutParams1.height = layoutParams1.width = with;
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        GoodDetailYouLikeBean.DataBean item = list.get(position);
        // Only "0" marks the product sold out.
        holder.ivEmpty.setVisibility(TextUtils.equals("0", item.getProduct_num()) ? View.VISIBLE : View.GONE);
        GlideUtil.load(mActivity, item.getProduct_logo(), holder.ivItemLike);
        holder.tvLikeName.setText(item.getProduct_name());
        holder.tvLikePrice.setText("¥" + item.getProduct_price());
        // setFlags replaces all of the paint's flags, so anti-aliasing is passed again alongside
        // the strike-through; it is applied on every bind.
        holder.tvLikeOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        holder.tvLikeOldPrice.setText("¥" + item.getProduct_market_price());
        // The earnings label in the shared cell layout is always hidden in this grid.
        holder.earnText.setVisibility(View.GONE);
        return convertView;
    }

    private static class ViewHolder {
        ImageView ivItemLike;
        ImageView ivEmpty;
        TextView tvLikeName;
        TextView tvLikePrice;
        TextView tvLikeOldPrice;
        TextView earnText;

        ViewHolder(View view) {
            ivItemLike = view.findViewById(R.id.iv_item_like);
            ivEmpty = view.findViewById(R.id.iv_empty);
            tvLikeName = view.findViewById(R.id.tv_like_name);
            tvLikePrice = view.findViewById(R.id.tv_like_price);
            tvLikeOldPrice = view.findViewById(R.id.tv_like_old_price);
            earnText = view.findViewById(R.id.earn_text);
        }
    }
}
