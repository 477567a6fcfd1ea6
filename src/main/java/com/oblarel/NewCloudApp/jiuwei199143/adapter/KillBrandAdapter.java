/*
 * Binds brand banner tiles. Each tile's width is a third of the screen width after fixed margins.
 * Its height is scaled from the item's stated image size, the banner is loaded through Glide, and
 * a tap opens the screen described by the item's value and type through SkipUtils.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.KillBrandPackage;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SkipBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ScreenUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SkipUtils;

import java.util.List;

public class KillBrandAdapter extends BaseQuickAdapter<KillBrandPackage.DataBean.BrandListsBean, BaseViewHolder> {

    public KillBrandAdapter(List<KillBrandPackage.DataBean.BrandListsBean> data) {
        super(R.layout.adapter_kill_brand, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final KillBrandPackage.DataBean.BrandListsBean item) {
        ImageView ivCover = helper.getView(R.id.cover);
        // Width is (screen width − 46dp) / 3 − 20dp in integer pixels. For example, on a 1080px
        // screen at density 3 it is (1080 − 138) / 3 − 60 = 314 − 60 = 254px.
        int width = (ScreenUtils.getAppSize()[0] - ScreenUtils.dpToPx(46))/3 - //屏幕
                ScreenUtils.dpToPx(20);
        ViewGroup.LayoutParams params = ivCover.getLayoutParams();
        params.width = width;//动态设置imageView大小
        try {
            // Height keeps the source aspect ratio: a 600×300 image at width 254 gives 254 × 300 /
            // 600 = 127. A non-numeric size string, or a width of 0, throws and falls to the fixed
            // 80dp height.
            params.height = width * Integer.parseInt(item.getImg_height()) / Integer.parseInt(item.getImg_width());
        } catch (Exception e) {
            //图片宽高无效
            params.height = ScreenUtils.dpToPx(80);
            e.printStackTrace();
        }
        GlideUtil.load(mContext, item.getBanner_img(), ivCover);
        // mContext is cast to Activity, so the list must live in an Activity context or the tap
        // throws ClassCastException.
        ivCover.setOnClickListener(v -> SkipUtils.skipActivity(new SkipBean(item.getValue(),item.getType()),(Activity) mContext));
    }
}
