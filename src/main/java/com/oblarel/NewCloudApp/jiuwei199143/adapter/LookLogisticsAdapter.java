/*
 * Binds logistics tracking steps, each with an image loaded through Glide and time, status and
 * station text. The layout id comes from the caller, so that layout must contain the four ids
 * convert uses.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.LogisticsBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;

import java.util.List;

public class LookLogisticsAdapter extends BaseQuickAdapter<LogisticsBean.DataBean.LogisticsdataBean, BaseViewHolder> {

    public LookLogisticsAdapter(int layoutResId, List<LogisticsBean.DataBean.LogisticsdataBean> logisticsdata) {
        super(layoutResId, logisticsdata);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticsBean.DataBean.LogisticsdataBean item) {
        ImageView imageView = helper.getView(R.id.iv_accept_img);
        GlideUtil.load(mContext,item.getAccept_img(),imageView);
        helper.setText(R.id.tv_accept_time, item.getAccept_time());
        helper.setText(R.id.tv_accept_status, item.getAccept_status());
        helper.setText(R.id.tvaccept_station, item.getAccept_station());
    }
}
