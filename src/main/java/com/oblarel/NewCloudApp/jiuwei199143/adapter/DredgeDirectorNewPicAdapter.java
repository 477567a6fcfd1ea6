/*
 * Binds advert image items into list rows: it sizes each image's height so the server-given width
 * and height ratio holds at the row's available width, then loads the image with rounded corners.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.DredgeDirectorOtherBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.DensityUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ScreenUtils;

import java.util.List;

public class DredgeDirectorNewPicAdapter extends BaseQuickAdapter<DredgeDirectorOtherBean.DataBean.AdvertImgsBean, BaseViewHolder> {

    public DredgeDirectorNewPicAdapter(int layoutResId, List<DredgeDirectorOtherBean.DataBean.AdvertImgsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DredgeDirectorOtherBean.DataBean.AdvertImgsBean item) {
        ImageView iv_image = helper.getView(R.id.iv_image);
        // The available width in pixels is the value from DensityUtil.getWith less 20dp, and every
        // row is scaled to it.
        int with = DensityUtil.getWith(mContext) - ScreenUtils.dpToPx(20);

        try {
            // Multiplying before dividing keeps integer precision, so 600 × 700 / 1200 gives 350.
            // A non-numeric or null size string, or a width of "0", throws here, and the catch
            // then makes the image square at `with`.
            iv_image.getLayoutParams().height = Integer.parseInt(item.getImg_height()) * with / Integer.parseInt(item.getImg_width());
        } catch (Exception e) {
            iv_image.getLayoutParams().height = with;
            e.printStackTrace();
        }

        GlideUtil.loadRadiusImg(mContext, item.getImg_url(), iv_image, 3);

    }
}
