/*
 * Shows material images or videos as grid items, reusing each item's holder through the view tag.
 * getView sizes the picture through setImageViewSize, shows the play badge for entries whose type
 * is "2", and sets a click that either opens the video player with the entry's video URL or opens
 * the image viewer popup with the whole list, the tapped position and goodId. The list is kept by
 * reference, so count, lookups and clicks always read its current contents.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aliyun.vodplayerview.activity.AliyunPlayerSkinActivity;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.DiscoverMateriaBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.DensityUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ScreenUtils;
import com.oblarel.NewCloudApp.jiuwei199143.widget.LookImagePopWindow;

import java.util.List;

public class Distag_Griditemadapter extends BaseAdapter {
    private Activity mActivity;
    /**
     * Count, item lookup, sizing and click handling all index into this one list, so it must not
     * be null.
     */
    private List<DiscoverMateriaBean.DataBean.ImgListBean> mlist;
    /**
     * Only passed on unchanged to the image viewer popup.
     */
    private String goodId;

    public Distag_Griditemadapter(Activity activity, List<DiscoverMateriaBean.DataBean.ImgListBean> list, String goodId) {
        this.mActivity = activity;
        this.mlist = list;
        this.goodId = goodId;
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
        // The position doubles as the id, so ids shift whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // With a null parent the item root's layout_* attributes from XML are not applied.
            convertView = LayoutInflater.from(mActivity).inflate(R.layout.item_distag_grid, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Sizing runs on every bind because a recycled view still carries the previous item's
        // size.
        setImageViewSize(position, viewHolder.ivPicture, viewHolder);
        // Type "2" marks a video; visibility is set in both branches so a recycled view never
        // keeps the previous item's badge.
        if ("2".equals(mlist.get(position).getType())) {
            viewHolder.ivPlay.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivPlay.setVisibility(View.GONE);
        }
        // A fresh listener replaces the previous one on each bind; it reads mlist at click time
        // with the captured position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("2".equals(mlist.get(position).getType())) {
                    Intent intent = new Intent(mActivity, AliyunPlayerSkinActivity.class);
                    intent.putExtra("liveUrl", mlist.get(position).getVideo_url());
                    mActivity.startActivity(intent);
                } else {
                    // Non-video items open the viewer over the full list, starting at the tapped
                    // position.
                    new LookImagePopWindow(mActivity, mlist, position, goodId).show(v);
                }
            }
        });
        return convertView;
    }

    /**
     * Picks the picture size from the image's stored pixel size and the list length, then loads
     * it; if either stored dimension is 0, no size is set and a loader for unknown sizes is used
     * instead.
     */
    private void setImageViewSize(int position, ImageView imageView, ViewHolder viewHolder) {
        DiscoverMateriaBean.DataBean.ImgListBean imgListBean = mlist.get(position);
        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
        // Fallback params for a view that has none yet.
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (imgListBean.getImg_width() != 0 && imgListBean.getImg_height() != 0) {
            // A lone image gets a large, aspect-dependent size, and its container is set to wrap
            // its width.
            if (mlist.size() == 1) {
                ViewGroup.LayoutParams lp1 = viewHolder.mRelativeLayout.getLayoutParams();
                if (lp1 == null) {
                    lp1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);
                } else {
                    lp1.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
                viewHolder.mRelativeLayout.setLayoutParams(lp1);
                //限制高度
                double imageWidth;
                // Square images get 225dp on each side.
                if (imgListBean.getImg_height() == imgListBean.getImg_width()) {
                    lp.width = DensityUtil.dp2px(225);
                    lp.height = DensityUtil.dp2px(225);
                } else if (imgListBean.getImg_height() < imgListBean.getImg_width()) {
                    imageWidth = DensityUtil.dp2px(330);
                    double imageHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
                    if (imgListBean.getImg_width() != 0) {
                        try {
                            imageHeight = ((double) imgListBean.getImg_height()) * imageWidth / ((double) imgListBean.getImg_width());
                        } catch (Exception e) {
                            imageHeight = DensityUtil.dp2px(330);
                            e.printStackTrace();
                        }
                    }
                    lp.width = (int) imageWidth;
                    lp.height = (int) imageHeight;

                } else {
                    // Portrait: height is a quarter of DensityUtil.getHeight and width follows the
                    // ratio; e.g. height value 2000 gives 500, and a 600x1200 image then gets
                    // width 600 * 500 / 1200 = 250.
                    double maxImageHeight = (double) DensityUtil.getHeight(mActivity) * 0.25d;
                    double maxImageWidth;
                    if (imgListBean.getImg_width() != 0) {
                        try {
                            imageWidth = (double) imgListBean.getImg_width();
                            maxImageWidth = imageWidth * maxImageHeight / (double) imgListBean.getImg_height();
                        } catch (Exception e) {
                            maxImageWidth = maxImageHeight;
                            e.printStackTrace();
                        }
                    } else {
                        maxImageWidth = -2d;
                    }
                    lp.width = (int) maxImageWidth;
                    lp.height = (int) maxImageHeight;
                }

            } else {
                // Several images: equal squares with side (app width minus 34dp) / 3 in integer
                // division; e.g. 1080 wide and 34dp = 102px gives 978 / 3 = 326.
                lp.width = lp.height = (ScreenUtils.getAppSize()[0] - ScreenUtils.dpToPx(34)) / 3;
            }
            // The computed params are applied before the load call.
            imageView.setLayoutParams(lp);
            GlideUtil.load(mActivity, imgListBean.getImg_url(), imageView);
        } else {
            GlideUtil.loadUnknownImgSize(mActivity, imgListBean.getImg_url(), imageView);
        }
    }


    /**
     * Holds the item's views, filled by ButterKnife.bind from the ids below and stored in the item
     * view's tag.
     */
    static class ViewHolder {
        @BindView(R.id.iv_picture)
        ImageView ivPicture;
        @BindView(R.id.iv_play)
        ImageView ivPlay;
        @BindView(R.id.mRelativeLayout)
        RelativeLayout mRelativeLayout;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
