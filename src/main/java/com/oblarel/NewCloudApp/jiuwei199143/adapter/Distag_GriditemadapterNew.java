/*
 * Shows material images as equal squares with rounded corners, the side given by the caller,
 * reusing each holder through the view tag. Tapping any item opens the image viewer popup with the
 * full list, the tapped position and goodId. Unlike Distag_Griditemadapter there is no video
 * branch and no size taken from the image's own dimensions.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.DiscoverMateriaBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.widget.LookImagePopWindow;

import java.util.List;

public class Distag_GriditemadapterNew extends BaseAdapter {
    private Activity mActivity;
    private List<DiscoverMateriaBean.DataBean.ImgListBean> mlist;
    private String goodId;
    /**
     * Side in pixels used for both width and height of every picture; computed by the caller.
     */
    private int realWidth;

    public Distag_GriditemadapterNew(Activity activity, List<DiscoverMateriaBean.DataBean.ImgListBean> list, String goodId, int realWidth) {
        this.mActivity = activity;
        this.mlist = list;
        this.goodId = goodId;
        this.realWidth = realWidth;
    }


    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public Object getItem(int position) {
        return mlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflated with a null parent, so the item root's layout_* attributes from XML are not
            // applied.
            convertView = LayoutInflater.from(mActivity).inflate(R.layout.item_distag_grid_new, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        setImageViewSize(position, viewHolder.ivPicture, viewHolder);
        // The listener is replaced on each bind and uses the position captured for this bind.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new LookImagePopWindow(mActivity, mlist, position, goodId).show(v);
            }
        });
        return convertView;
    }

    /**
     * Writes realWidth into the picture's existing layout params instead of creating new ones, so
     * getLayoutParams must not return null here; 5 is passed on to loadRadiusImg1 with the URL.
     */
    private void setImageViewSize(int position, ImageView imageView, ViewHolder viewHolder) {
        DiscoverMateriaBean.DataBean.ImgListBean imgListBean = mlist.get(position);
        viewHolder.ivPicture.getLayoutParams().width = realWidth;
        viewHolder.ivPicture.getLayoutParams().height = realWidth;
        GlideUtil.loadRadiusImg1(mActivity,imgListBean.getImg_url(), imageView,5);
    }


    static class ViewHolder {
        @BindView(R.id.iv_picture)
        ImageView ivPicture;
        @BindView(R.id.mRelativeLayout)
        RelativeLayout mRelativeLayout;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
