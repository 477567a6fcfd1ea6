/*
 * Shows record rows with a time and an info line whose source depends on a style chosen at
 * construction.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SignRecordBean;

import java.util.List;

public class RvRecordAdapter extends BaseQuickAdapter<SignRecordBean.DataBean.ListsBean, BaseViewHolder> {
    /**
     * Stays 0 when the two-argument constructor is used, which selects the type text below.
     */
    private int style;

    public RvRecordAdapter(int layoutResId, List<SignRecordBean.DataBean.ListsBean> data) {
        super(layoutResId, data);
    }

    public RvRecordAdapter(int layoutResId, List<SignRecordBean.DataBean.ListsBean> data, int style) {
        super(layoutResId, data);
        this.style = style;
    }

    @Override
    protected void convert(BaseViewHolder helper, SignRecordBean.DataBean.ListsBean item) {
        helper.setText(R.id.tv_added_time, item.getTime());
        // Style 1 shows the item's text, and every other value, including the default 0, shows its
        // type.
        if (style == 1) {
            helper.setText(R.id.tv_grade_info, item.getText());
        } else {
            helper.setText(R.id.tv_grade_info, item.getType());
        }
    }
}
