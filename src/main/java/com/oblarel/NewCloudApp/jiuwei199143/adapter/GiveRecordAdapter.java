/*
 * Shows one record per row with a circular WeChat head image, nickname, pay time and amount, using
 * the layout the caller passes in.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.app.Activity;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.RecordBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;

import java.util.List;

public class GiveRecordAdapter extends BaseQuickAdapter<RecordBean.DataBean, BaseViewHolder> {

    public GiveRecordAdapter(int layoutResId, List<RecordBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordBean.DataBean item) {
        ImageView infoHed = helper.getView(R.id.iv_record_head);
        // mContext has to be an Activity for this cast.
        GlideUtil.loadCircular((Activity) mContext,item.getWx_headimg(), infoHed);
        helper.setText(R.id.tv_record_name, item.getWx_nickname());
        helper.setText(R.id.tv_time, item.getPay_time());
        helper.setText(R.id.tv_record_num, item.getMoney());
        // Taps on the head image reach the adapter's child-click listener with the row position.
        helper.addOnClickListener(R.id.iv_record_head);
    }
}
