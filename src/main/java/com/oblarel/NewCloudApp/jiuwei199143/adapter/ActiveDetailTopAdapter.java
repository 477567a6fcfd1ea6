/*
 * Binds each banner of an activity detail page as an image loaded through GlideUtil, with top
 * corners rounded by 5. A tap packs the banner's title, value and type into a SkipBean and hands
 * it to SkipUtils.skipActivity with the hosting Activity, which must be the adapter's context for
 * the casts to work.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ActiveDetailBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SkipBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SkipUtils;

import java.util.List;

public class ActiveDetailTopAdapter extends BaseQuickAdapter<ActiveDetailBean.DataBean.BannersResultBean, BaseViewHolder> {
    public ActiveDetailTopAdapter(int layoutResId, @Nullable List<ActiveDetailBean.DataBean.BannersResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActiveDetailBean.DataBean.BannersResultBean item) {
        //图片
        ImageView iv_image = helper.getView(R.id.iv_image);

        GlideUtil.loadTopRaduisBackground((Activity) mContext, item.getBanner_img(), iv_image, 5);
        //点击事件
        iv_image.setOnClickListener(v -> SkipUtils.skipActivity(new SkipBean(item.getBanner_title(), item.getValue(), item.getType()), (Activity) mContext));
    }
}
