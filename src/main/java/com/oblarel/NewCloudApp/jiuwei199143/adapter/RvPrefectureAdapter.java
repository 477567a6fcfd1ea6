/*
 * Loads each prefecture banner image into its row. URLs ending in ".gif" use the GIF loader and
 * all others use the normal loader.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BannerBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;

import java.util.List;

public class RvPrefectureAdapter extends BaseQuickAdapter<BannerBean, BaseViewHolder> {

    public RvPrefectureAdapter(int layoutResId, List<BannerBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, BannerBean item) {
        ImageView ivPrefectureIc = holder.getView(R.id.iv_prefecture_ic);
        String img = item.getBanner_img();
        // With an empty or null URL the method returns before any load starts for this row.
        if (TextUtils.isEmpty(img))
            return;

        // The suffix check is case-sensitive, so ".GIF" goes through the normal loader.
        if (img.endsWith(".gif")) {
            GlideUtil.loadGif(mContext, item.getBanner_img(), ivPrefectureIc);
        } else {
            GlideUtil.load(mContext, item.getBanner_img(), ivPrefectureIc);
        }
    }
}
