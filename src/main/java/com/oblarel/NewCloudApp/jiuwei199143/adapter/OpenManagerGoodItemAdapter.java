/*
 * Feeds an AdapterView with ProductBean rows showing logo, name and description, reusing row views
 * through a ViewHolder kept in each view's tag. Both the buy button and the whole row open
 * GoodDetailActivity with the product's product_id and ap_id extras. The constructor's list is
 * held as given, and count, items and rows are read from it each time the widget asks.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.activity.GoodDetailActivity;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;

import java.util.List;

public class OpenManagerGoodItemAdapter extends BaseAdapter {
    private Activity mActivity;
    /**
     * Read on every getCount, getItem and getView call; changes to it show up only after the
     * widget is told to refresh.
     */
    private List<? extends ProductBean> list;

    public OpenManagerGoodItemAdapter(Activity activity, List<? extends ProductBean> list) {
        this.mActivity = activity;
        this.list = list;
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
        // Row ids are just positions, so they do not stay with an item when the data changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A null convertView means there is no row to recycle, so one is inflated and its bound
        // ViewHolder is kept in the tag; otherwise the tag's holder is reused.
        if (convertView == null) {
            // Inflating with a null parent drops the layout root's own layout params, so the list
            // supplies default ones.
            convertView = LayoutInflater.from(mActivity).inflate(R.layout.item_open_manager_good, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        GlideUtil.load(mActivity, list.get(position).getProduct_logo(), holder.ivGoodImage);
        holder.tvGoodName.setText(list.get(position).getProduct_name());
        holder.tvGoodDesc.setText(list.get(position).getProduct_description());
        // Listeners are set again on each call, so a recycled row opens the item now at this
        // position, not the one it showed before.
        holder.tvBuyNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, GoodDetailActivity.class);
                intent.putExtra("product_id", list.get(position).getProduct_id());
                intent.putExtra("ap_id", list.get(position).getAp_id());
                mActivity.startActivity(intent);
            }
        });
        holder.rlItemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, GoodDetailActivity.class);
                intent.putExtra("product_id", list.get(position).getProduct_id());
                intent.putExtra("ap_id", list.get(position).getAp_id());
                mActivity.startActivity(intent);
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_good_image)
        ImageView ivGoodImage;
        @BindView(R.id.tv_good_name)
        TextView tvGoodName;
        @BindView(R.id.tv_good_desc)
        TextView tvGoodDesc;
        @BindView(R.id.tv_buy_now)
        TextView tvBuyNow;
        @BindView(R.id.rl_item_layout)
        RelativeLayout rlItemLayout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
