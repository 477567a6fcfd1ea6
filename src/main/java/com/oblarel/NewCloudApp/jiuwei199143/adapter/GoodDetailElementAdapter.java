/*
 * Fills each row with one product parameter's title and value. getView reuses a passed-in row and
 * reads its two text views from a holder kept in the row's tag, so the views are looked up only
 * when a row is first inflated.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.GoodDetailBean;

import java.util.List;

/**
 * ListView adapter showing one title/value row per product parameter of the product detail.
 */
public class GoodDetailElementAdapter extends BaseAdapter {

    private Activity mActivity;
    /**
     * The caller's list is kept as given; its size is the row count and rows follow its order.
     */
    private List<GoodDetailBean.DataBean.ParametesBean> list;

    public GoodDetailElementAdapter(Activity activity, List<GoodDetailBean.DataBean.ParametesBean> list) {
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Without a row to reuse, one is inflated and its holder stored in the tag; otherwise the
        // holder comes back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mActivity).inflate(R.layout.item_good_element, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both texts are set every time, so a reused row never keeps the previous parameter's
        // values.
        holder.tvTitle.setText(list.get(position).getTitle());
        holder.tvValue.setText(list.get(position).getCanshu());
        return convertView;
    }

    /**
     * Also used by ProductElementAdapter, which shows the same row.
     */
    static class ViewHolder {
        TextView tvTitle;
        TextView tvValue;

        /**
         * Reusers must supply a row layout with the same two text view ids.
         */
        ViewHolder(View view) {
            tvTitle = view.findViewById(R.id.tv_title);
            tvValue = view.findViewById(R.id.tv_value);
        }
    }
}
