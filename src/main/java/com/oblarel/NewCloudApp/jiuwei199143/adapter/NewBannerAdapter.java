/*
 * Shows each top banner image at full app width, with a height scaled to keep the image's own
 * aspect ratio. Tapping a banner hands its value and type to SkipUtils, which chooses the target
 * screen.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.app.Activity;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.NewBossBannerBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SkipBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ScreenUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SkipUtils;

import java.util.List;

public class NewBannerAdapter extends BaseQuickAdapter<NewBossBannerBean.DataBean.TopAdvertImgsBean, BaseViewHolder> {
  public NewBannerAdapter(List<NewBossBannerBean.DataBean.TopAdvertImgsBean> data) {
    super(R.layout.adapter_new_banner, data);
  }

  @Override protected void convert(BaseViewHolder helper, NewBossBannerBean.DataBean.TopAdvertImgsBean item) {
    ImageView cover = helper.getView(R.id.cover);

    try {
      cover.getLayoutParams().width = ScreenUtils.getAppSize()[0];
      // The multiplication comes before the integer division so precision is kept: a 750x300 image
      // on a 1080px-wide app gets 300 * 1080 / 750 = 432px.
      cover.getLayoutParams().height = Integer.parseInt(item.getImg_height()) * ScreenUtils.getAppSize()[0] / Integer.parseInt(item.getImg_width());
    } catch (Exception e) {
      cover.getLayoutParams().height = ScreenUtils.dpToPx(150);
      e.printStackTrace();
    }

    GlideUtil.load(mContext, item.getBanner_img(), cover);
    cover.setOnClickListener(view -> {
      SkipUtils.skipActivity(new SkipBean(item.getValue(), item.getType()), (Activity) mContext);
    });
  }
}
