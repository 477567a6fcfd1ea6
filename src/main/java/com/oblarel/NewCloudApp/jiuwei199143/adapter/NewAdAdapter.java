/*
 * Sizes each banner image to a share of the screen width and to a height that keeps the aspect
 * ratio given by the item, then loads it as a GIF or a static image.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BaseBannerBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ScreenUtils;

import java.util.List;

/**
 * 行数和间距如果为零则为不控制
 */
public class NewAdAdapter extends BaseQuickAdapter<BaseBannerBean, BaseViewHolder> {

    /**
     * Margin and padding are in dp, with 17 and 3 set by the single-argument constructor; when
     * both are zero, or holderType is 0, each image takes the full width.
     */
    private int margin;
    private int padding;

    public NewAdAdapter(List<BaseBannerBean> data) {
        super(R.layout.adapter_new_ad, data);
        margin = 17;
        padding = 3;
    }

    public NewAdAdapter(List<BaseBannerBean> data, int margin, int padding) {
        super(R.layout.adapter_new_ad, data);
        this.margin = margin;
        this.padding = padding;

    }

    @Override
    protected void convert(BaseViewHolder helper, BaseBannerBean item) {
        ImageView cover = helper.getView(R.id.cover);
        String banner_img = item.getBanner_img();

        int width = ScreenUtils.getAppSize()[0];
        if (item.holderType != 0 && (margin != 0 || padding != 0)) {
            // holderType is the divisor, the number of images across. For example, with 1080px,
            // holderType 2, margin 17 and padding 3, dpToPx(17 + 2*3 = 23) is 69px at density 3,
            // so each image is (1080-69)/2 = 505px.
            width = (ScreenUtils.getAppSize()[0] - ScreenUtils.dpToPx(margin + item.holderType * padding)) / item.holderType;

        }
        try {
            cover.getLayoutParams().width = width;
            // Integer math: a 750x300 image at 505px wide gets 505*300/750 = 202px high. A
            // non-numeric or zero img_width, or a null banner_img, throws into the catch, which
            // clears the image.
            cover.getLayoutParams().height = width * Integer.parseInt(item.getImg_height()) / Integer.parseInt(item.getImg_width());
            if (banner_img.endsWith(".gif")) {
                GlideUtil.loadGif(mContext, banner_img, cover);
            } else {
                GlideUtil.load(mContext, banner_img, cover);
            }
        } catch (Exception e) {
            e.printStackTrace();
            cover.setImageDrawable(null);

        }

    }
}
