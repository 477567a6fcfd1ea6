/*
 * Shows a product's parameter list in an AdapterView, one row per ParametesBean with its title on
 * the left and its canshu value on the right. getView inflates item_good_element only when no
 * recycled row is offered, and stores the holder as the row's tag so later calls can reuse it.
 * Rows are bound through GoodDetailElementAdapter.ViewHolder. The list is kept by reference, so
 * the caller has to notify the adapter after changing it.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductDetail;

import java.util.List;

public class ProductElementAdapter extends BaseAdapter {

    private Activity mActivity;
    private List<ProductDetail.DataBean.ParametesBean> list;

    public ProductElementAdapter(Activity mActivity, List<ProductDetail.DataBean.ParametesBean> list) {
        this.mActivity = mActivity;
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
        // The id is just the position, so ids do not follow an entry when the list is reordered.
        return position;
    }

    @Override
    public View getView(int position1, View convertView, ViewGroup parent) {
        GoodDetailElementAdapter.ViewHolder holder = null;
        // New row: inflate it, bind its views once and tag it. A recycled row instead gets its
        // holder back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mActivity).inflate(R.layout.item_good_element, null);
            holder = new GoodDetailElementAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GoodDetailElementAdapter.ViewHolder) convertView.getTag();
        }

        // Text is set on every call because a recycled row still shows the previous entry.
        holder.tvTitle.setText(list.get(position1).getTitle());
        holder.tvValue.setText(list.get(position1).getCanshu());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_value)
        TextView tvValue;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
