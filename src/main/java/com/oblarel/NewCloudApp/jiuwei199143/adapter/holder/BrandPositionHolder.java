/*
 * Shows one ad image scaled to the full screen width. onBind computes the height from the image's
 * own size and sets it on the cover. It then loads the image, using the GIF loader when the URL
 * ends in ".gif".
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter.holder;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.ViewHolderImpl;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BrandPositionBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ScreenUtils;

/**
 * 品牌馆广告
 */
public class BrandPositionHolder extends ViewHolderImpl<BrandPositionBean.DataBean> {


    private ImageView cover;

    @Override
    public void initView() {
        cover = findById(R.id.cover);
    }

    @Override
    public void onBind(BrandPositionBean.DataBean value, int position) {
        int appWidth = ScreenUtils.getAppSize()[0];
        int height;
        try {
            // For a 1080 px screen and a 750x400 image, the height is 1080*400/750 = 576. A
            // missing, non-numeric or zero-width size throws and falls back to a square.
            height = appWidth * Integer.parseInt(value.getImg_height()) / Integer.parseInt(value.getImg_width());
        } catch (Exception e) {
            height = appWidth;
            e.printStackTrace();
        }
        cover.setLayoutParams(new LinearLayout.LayoutParams(appWidth, height));
        String bannerImg = value.getImg_url();
        // The space is reserved even when the URL is empty; only the image load is skipped.
        if (TextUtils.isEmpty(bannerImg)) return;
        if (bannerImg.endsWith(".gif")) {
            GlideUtil.loadGif(getContext(), bannerImg, cover);
        } else {
            GlideUtil.load(getContext(), bannerImg, cover);
        }
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.holder_brand_position;
    }
}
