/*
 * Shows one after-sale image per service entry. Rows share the picture-row layout with
 * GoodDetailPicAdapter but use a holder class and a plain load; getView inflates only when it has
 * no row to reuse and takes the ImageView from the holder in the tag.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.GoodDetailBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;

import java.util.List;

/**
 * List adapter that shows one image per after-sale service entry of the product detail.
 */
public class GoodDetailShouHouAdapter extends BaseAdapter {

    private Activity mActivity;
    /**
     * Kept as passed in, so the caller's list decides both the count and the order.
     */
    private List<GoodDetailBean.DataBean.ServiceBean> list;

    public GoodDetailShouHouAdapter(Activity activity, List<GoodDetailBean.DataBean.ServiceBean> list) {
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
        // A new row gets a holder in its tag; a reused row returns it, so findViewById runs once
        // per row.
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mActivity).inflate(R.layout.item_good_pic_shouhou, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The image is reloaded on every bind, so a reused row shows this position's service and
        // not the one it held before.
        GlideUtil.load(mActivity, list.get(position).getService(), holder.image);
        return convertView;
    }

    /**
     * Also used by ASaleAdpater, which shows the same row.
     */
    static class ViewHolder {
        ImageView image;

        /**
         * The row layout must contain an image with this id; reusers share this requirement.
         */
        ViewHolder(View view) {
            image = view.findViewById(R.id.image);
        }
    }
}
