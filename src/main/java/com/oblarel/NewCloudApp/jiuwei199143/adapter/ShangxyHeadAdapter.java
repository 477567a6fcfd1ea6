/*
 * Binds category entries to tiles with a title and a banner image whose height is computed from
 * the app size.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ShangTypeBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ScreenUtils;

import java.util.List;

public class ShangxyHeadAdapter extends BaseQuickAdapter<ShangTypeBean.DataBean.ListsBean, BaseViewHolder> {

    public ShangxyHeadAdapter( List<ShangTypeBean.DataBean.ListsBean> data) {
        super(R.layout.shangxy_head_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShangTypeBean.DataBean.ListsBean item) {
        ImageView imageView = helper.getView(R.id.cover);

        helper.setText(R.id.title, item.getName());

        // The height is the first value from getAppSize() minus dpToPx(40), divided by three with
        // integer division; if those calls return 1080 and 120, the height passed is 320.
        GlideUtil.loadImageSetHeight(mContext, item.getBanner(),imageView,(ScreenUtils.getAppSize()[0]-ScreenUtils.dpToPx(40))/3);
    }
}
