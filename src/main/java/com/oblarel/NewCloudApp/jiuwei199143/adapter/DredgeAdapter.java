/*
 * Shows products in a two-column grid: each item shows the logo as a square, the name, the
 * director price and a struck-through market price, both prefixed with ¥. The square side is
 * computed once in the constructor and applied only when an item view is first inflated. Recycled
 * views keep that size, which is the same for every item, and holders are reused through the view
 * tag.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.DensityUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;

import java.util.List;

public class DredgeAdapter extends BaseAdapter {

    private List<ProductBean> list;
    private Activity mActivity;
    /**
     * Square side in pixels: (DensityUtil.getWith minus 29dp) / 2 in integer division; e.g. 1080
     * wide with 29dp = 87px gives 993 / 2 = 496.
     */
    private int width;

    public DredgeAdapter(Activity mActivity, List<ProductBean> list) {
        this.mActivity = mActivity;
        this.list = list;
        width =  (DensityUtil.getWith(mActivity) - DensityUtil.dp2px(29)) / 2 ;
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
        ViewHolder viewHolder = null;
        ProductBean moldel = list.get(position);
        if (convertView == null) {
            // A null parent means the item root's layout_* attributes from XML are not applied.
            convertView = LayoutInflater.from(mActivity).inflate(R.layout.item_dredge, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
            // Sized only here, on first inflation, since every item uses the same width.
            viewHolder.ivCartPictureLike.getLayoutParams().width = width;
            viewHolder.ivCartPictureLike.getLayoutParams().height = width;
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tvName.setText(moldel.getProduct_name());
        GlideUtil.load(mActivity, moldel.getProduct_logo(), viewHolder.ivCartPictureLike);
        // Prices are joined to ¥ as given, so a null price shows as ¥null.
        viewHolder.tvPrice.setText("¥" + moldel.getProoduct_director_price());
        viewHolder.tvOldPrice.setText("¥" + moldel.getProduct_market_price());
        // setFlags replaces all paint flags with strike-through plus anti-alias; repeating it on
        // each bind gives the same result.
        viewHolder.tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        return convertView;
    }

    /**
     * Holds the item's views, bound by ButterKnife from the ids below and kept in the item view's
     * tag.
     */
    static class ViewHolder {
        @BindView(R.id.iv_cart_picture_like)
        ImageView ivCartPictureLike;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_old_price)
        TextView tvOldPrice;
        @BindView(R.id.tv_cart_buy)
        TextView tvCartBuy;
        @BindView(R.id.ll_item_cart)
        LinearLayout llItemCart;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
