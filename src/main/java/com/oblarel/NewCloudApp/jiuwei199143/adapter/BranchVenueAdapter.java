/*
 * Shows each banner's image in the branch_img view of a list cell, loading it through GlideUtil.
 * The adapter's context is cast to Activity, so the list must be created with an Activity context.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.app.Activity;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BannerBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;

import java.util.List;

public class BranchVenueAdapter extends BaseQuickAdapter<BannerBean, BaseViewHolder> {


    public BranchVenueAdapter(int layoutResId, List<BannerBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BannerBean banner) {

        ImageView ivTopLeftImage = helper.getView(R.id.branch_img);
        GlideUtil.load((Activity) mContext, banner.getBanner_img(), ivTopLeftImage);

    }
}
