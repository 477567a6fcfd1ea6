/*
 * Shows one ad banner image, with the layout picked by style and the size following the screen
 * width less a side margin. The constructor fixes margin and style. getItemLayoutId and initView
 * use them to choose and wire the layout. onBind computes the image height from the image's own
 * ratio before loading the image.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter.holder;

import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.ViewHolderImpl;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BaseBannerBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ScreenUtils;

/**
 * 描述：广告栏
 */
public class AdHolder extends ViewHolderImpl<BaseBannerBean> {
    private ImageView cover;
    private int margin;
    private CardView cardView;
    /**
     * Styles 1, 2 and 3 select their own layouts; any other value uses holder_ad.
     */
    private int style;

    public AdHolder(int margin, int style) {
        this.margin = margin;
        this.style = style;
    }

    @Override
    protected int getItemLayoutId() {
        if (style == 1) {
            return R.layout.holder_ad1;
        } else if (style == 2) {
            return R.layout.holder_ad2;
        } else if (style == 3) {
            return R.layout.adapter_ad2;
        } else {
            return R.layout.holder_ad;
        }
    }

    @Override
    public void initView() {
        cover = findById(R.id.cover);
        cardView = findById(R.id.card_view);
    }

    @Override
    public void onBind(BaseBannerBean value, int position) {
        // In the default layout, a zero margin also clears the card's left and right margins. The
        // cast requires the card's parent to be a LinearLayout.
        if (style == 0 && margin == 0) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) cardView.getLayoutParams();
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;
        }
        // margin is in dp. For a 1080 px screen at density 3 with margin 30, width is 1080-90 =
        // 990, and a 690x300 image gives a height of 990*300/690 = 430.
        int width = ScreenUtils.getAppSize()[0] - ScreenUtils.dpToPx(margin);
        int height;
        try {
            height = width * Integer.parseInt(value.getImg_height()) / Integer.parseInt(value.getImg_width());
        } catch (Exception e) {
            // A failed parse or a zero width falls back to a square image.
            height = width;
            e.printStackTrace();
        }
        // The LayoutParams class follows the cover's parent in each layout: LinearLayout for
        // styles 1 and 2, FrameLayout otherwise.
        if (style == 1 || style == 2) {
            cover.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        } else {
            cover.setLayoutParams(new FrameLayout.LayoutParams(width, height));
        }
        String bannerImg = value.getBanner_img();
        if (TextUtils.isEmpty(bannerImg)) {
            return;
        }
        if (bannerImg.endsWith(".gif")) {
            GlideUtil.loadGif(getContext(), bannerImg, cover);
        } else {
            GlideUtil.load(getContext(), bannerImg, cover);
        }
    }
}
