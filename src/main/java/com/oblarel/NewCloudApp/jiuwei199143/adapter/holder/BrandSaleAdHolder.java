/*
 * Shows one ad tile in a horizontal row, sized so about three and a half tiles fit across the
 * screen. The width is worked out once in initView and reused for every bind, while the height is
 * fixed at 147 dp.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter.holder;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.ViewHolderImpl;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BaseBannerBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ScreenUtils;

/**
 * 描述：品牌特卖广告
 */
public class BrandSaleAdHolder extends ViewHolderImpl<BaseBannerBean> {
    private ImageView cover;
    private int width;

    @Override
    public void initView() {
        cover = findById(R.id.cover);
        int appWidth = ScreenUtils.getAppSize()[0] - ScreenUtils.dpToPx(15);//margin 15
        // 一屏显示 3.5 个
        width = (int) (appWidth / 3.5);
    }

    @Override
    public void onBind(BaseBannerBean value, int position) {
        cover.setLayoutParams(new LinearLayout.LayoutParams(width, ScreenUtils.dpToPx(147)));
        GlideUtil.load(getContext(), value.getBanner_img(), cover);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.hodler_brand_sale_ad;
    }
}
