/*
 * Renders grade groups as selectable tabs and highlights the row whose position equals
 * selectIndex.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.GradeListBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;

import java.util.List;

/**
 * @describe 等级分组Adapter
 */

public class GradeTypeAdapter extends BaseQuickAdapter<GradeListBean.DataBean, BaseViewHolder> {

    /**
     * Position of the highlighted tab. It is 0 by default, so the first group starts selected.
     * Callers that change it must notify the adapter, because convert reads it only while binding.
     */
    public int selectIndex;

    public GradeTypeAdapter(List<GradeListBean.DataBean> data) {
        super(R.layout.item_grade_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GradeListBean.DataBean item) {

        // The selected row gets white text and a selected view state, and other rows get grey
        // text. Both branches set both values, so recycled rows are reset.
        if (selectIndex == helper.getAdapterPosition()) {
            helper.setTextColor(R.id.name, OtherUtils.getColor(R.color.white));
            helper.getView(R.id.name).setSelected(true);
        } else {
            helper.setTextColor(R.id.name, OtherUtils.getColor(R.color.c_5B5B5B));
            helper.getView(R.id.name).setSelected(false);
        }
        helper.setText(R.id.name, item.getName());
    }
}
