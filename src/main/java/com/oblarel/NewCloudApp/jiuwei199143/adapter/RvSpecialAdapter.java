/*
 * Shows each special-area image at full width, with its height scaled to keep the image's aspect
 * ratio. It then loads the image as a GIF or a still picture, depending on the URL suffix.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.AdPosionBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ScreenUtils;

import java.util.List;

public class RvSpecialAdapter extends BaseQuickAdapter<AdPosionBean.DataBean, BaseViewHolder> {

    public RvSpecialAdapter(int layoutResId, List<AdPosionBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AdPosionBean.DataBean item) {
        ImageView imageView = helper.getView(R.id.iv_item_specila);
        // The width is the first entry of ScreenUtils.getAppSize(), written straight into the
        // existing layout params.
        imageView.getLayoutParams().width = ScreenUtils.getAppSize()[0];
        try {
            // Multiplying before dividing keeps precision. For example, a width of 1080 and a
            // 750x375 image give 1080*375/750 = 540.
            imageView.getLayoutParams().height = ScreenUtils.getAppSize()[0] * item.getImg_height() / item.getImg_width();
        } catch (Exception e) {
            // Any exception while computing the height falls back to 150 dp.
            imageView.getLayoutParams().height = ScreenUtils.dpToPx(150);
            e.printStackTrace();
        }
        // The ".gif" suffix test is case-sensitive.
        if (item.getImg_url().endsWith(".gif")) {
            GlideUtil.loadGif(mContext, item.getImg_url(), imageView);
        } else {
            GlideUtil.load(mContext, item.getImg_url(), imageView);
        }
    }


}
