/*
 * Shows banner images whose height is scaled from each image's own size. When a
 * DirectorSpecialBean is attached and flagged to show, the row also shows a bottom bar with its
 * money text and remaining amount. Both steps swallow and log their exceptions, so bad data never
 * stops the row from binding.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BaseBannerBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.DirectorSpecialBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ScreenUtils;

import java.util.List;

public class BannerAdapter extends BaseQuickAdapter<BaseBannerBean, BaseViewHolder> {

    public BannerAdapter(List<BaseBannerBean> mDatas) {
        super(R.layout.adapter_banner, mDatas);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseBannerBean item) {
        ImageView cover = helper.getView(R.id.cover);
        try {
            // The height is img_height × the first value of ScreenUtils.getAppSize() / img_width,
            // with the multiplication done before the integer division. For example, 400 × 1080 /
            // 800 gives 540. A missing or non-numeric size, or a zero width, throws, and the
            // height falls back to 150 dp.
            cover.getLayoutParams().height = Integer
                    .parseInt(item.getImg_height()) * ScreenUtils.getAppSize()[0] / Integer.parseInt(item.getImg_width());
        } catch (Exception e) {
            cover.getLayoutParams().height = ScreenUtils.dpToPx(150);
            e.printStackTrace();
        }
        GlideUtil.load(mContext, item.getBanner_img(), cover);
        try {
            // Rows without a DirectorSpecialBean leave the bottom bar's visibility unchanged.
            // setGone with true shows the bar and with false removes it from the layout. A null
            // data object or is_show is caught below and only logged.
            if (item.getDirectorSpecialBean() != null) {
                if (item.getDirectorSpecialBean().getData().getIs_show().equals("1")) {
                    helper.setGone(R.id.bottom, true);
                    DirectorSpecialBean.DataBean data = item.getDirectorSpecialBean().getData();
                    helper.setText(R.id.name, data.getMoney_text());
                    helper.setText(R.id.button, data.getRemainder_money());
                } else {
                    helper.setGone(R.id.bottom, false);

                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
