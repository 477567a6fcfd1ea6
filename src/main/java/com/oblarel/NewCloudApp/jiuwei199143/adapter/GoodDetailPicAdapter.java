/*
 * Shows the product's rich-text pictures in a list, one image per entry. getView inflates a row
 * only when none is passed to reuse and keeps the row's ImageView directly in its tag, so no
 * holder class is needed for a single view.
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
 * List adapter of the product's picture description: one full-width picture per rich-text entry,
 * as tall as its own proportions ask.
 */
public class GoodDetailPicAdapter extends BaseAdapter {

    private Activity mActivity;
    private List<GoodDetailBean.DataBean.ProductRichTextsBean> list;

    public GoodDetailPicAdapter(Activity activity, List<GoodDetailBean.DataBean.ProductRichTextsBean> list) {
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
        // The tag holds the ImageView itself; any other row given back here would fail the cast.
        ImageView image;
        if (convertView == null) {
            convertView = LayoutInflater.from(mActivity).inflate(R.layout.item_good_pic_shouhou, parent, false);
            image = convertView.findViewById(R.id.image);
            convertView.setTag(image);
        } else {
            image = (ImageView) convertView.getTag();
        }
        // The loader sets the image height, not the layout, so rows may differ in height. Each
        // bind reloads the picture for the new position, so a reused row does not keep the old
        // one.
        GlideUtil.loadImageSetHeight(mActivity, list.get(position).getProduct_rich_text(), image);
        return convertView;
    }
}
