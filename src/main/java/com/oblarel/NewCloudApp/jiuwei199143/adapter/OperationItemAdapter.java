/*
 * Shows one operation log entry per row: its name with a trailing colon, then its value tinted
 * with the entry's colour string.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.OperationLogBean;

import java.util.List;

public class OperationItemAdapter extends BaseQuickAdapter<OperationLogBean.DataBean.ListsBean, BaseViewHolder> {
    public OperationItemAdapter(List<OperationLogBean.DataBean.ListsBean> data) {
        super(R.layout.adapter_operation_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OperationLogBean.DataBean.ListsBean item) {
        helper.setText(R.id.name, item.getName() + ":");
        helper.setText(R.id.value, item.getValue());
        // parseColor throws on a string it cannot read; the catch only logs it, so the value keeps
        // its current colour, which on a recycled row may be the previous entry's.
        try {
            helper.setTextColor(R.id.value, Color.parseColor(item.getColour()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
