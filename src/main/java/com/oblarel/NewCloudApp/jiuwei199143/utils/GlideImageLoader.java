/*
 * Feeds images to the banner library through GlideUtil, taking the URL from a BannerBean or from
 * any other item's toString.
 */
package com.oblarel.NewCloudApp.jiuwei199143.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.oblarel.NewCloudApp.jiuwei199143.bean.BannerBean;
import com.youth.banner.loader.ImageLoader;

/**
 * for banner
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        if (path instanceof BannerBean) {
            GlideUtil.load(context,((BannerBean) path).getBanner_img(),imageView);
        } else {
            // Items that are not a BannerBean need an Activity context, because any other Context
            // type fails the cast.
            GlideUtil.load((Activity) context, path.toString(), imageView);
        }
    }
}
