/*
 * Shows one banner image in a top tab. Its height is scaled from the banner's declared size
 * against a 48 dp base, and the image is loaded as a GIF or as a still image depending on the URL
 * suffix.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter.holder;

import android.text.TextUtils;
import android.widget.ImageView;

import anet.channel.util.StringUtils;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.ViewHolderImpl;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BaseBannerBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ScreenUtils;

public class TopTabHolder extends ViewHolderImpl<BaseBannerBean> {
    private ImageView cover;

    @Override
    public void initView() {
        cover = (ImageView) findById(R.id.cover);
    }

    @Override
    public void onBind(BaseBannerBean baseBannerBean, int pos) {
        // Without a width string the existing height is kept. Example at density 3: height "96"
        // and width "48" give 144 * 96 / 48 = 288 px; an unparseable or zero width falls back to
        // 48 dp.
        if (StringUtils.isNotBlank(baseBannerBean.getImg_width())) {
            try {
                cover.getLayoutParams().height = ScreenUtils.dpToPx(48) * Integer.parseInt(baseBannerBean.getImg_height()) / Integer.parseInt(baseBannerBean.getImg_width());
            } catch (Exception e) {
                cover.getLayoutParams().height = ScreenUtils.dpToPx(48);
                e.printStackTrace();
            }
        }

        String banner_url = baseBannerBean.getBanner_img();

        // An empty URL returns here without loading anything into cover.
        if(TextUtils.isEmpty(banner_url)){
            return;
        }

        // Only a lower-case ".gif" suffix selects the GIF loader; every other URL uses the normal
        // loader.
        if(banner_url.endsWith(".gif")){
            //加载GIF图的方法
            GlideUtil.loadGif(getContext(),banner_url,cover);
        }else {
            //加载普通图的方法
            GlideUtil.load(getContext(),banner_url,cover);
        }


    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.holder_top_tab;
    }
}
