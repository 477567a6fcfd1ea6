/*
 * Fills each record row with its added time and grade info, setting both text views from the item.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SignRecordBeanOld;

import java.util.List;

public class RvRecordAdapterOld extends BaseQuickAdapter<SignRecordBeanOld.DataBean.SelfrecordBean, BaseViewHolder> {


    public RvRecordAdapterOld(int layoutResId, List<SignRecordBeanOld.DataBean.SelfrecordBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignRecordBeanOld.DataBean.SelfrecordBean item) {
        // Both texts are set on every bind, so recycled rows never keep values from a previous
        // item.
        helper.setText(R.id.tv_added_time, item.getAdded_time());
        helper.setText(R.id.tv_grade_info, item.getGrade_info());

    }
}
