/*
 * Shows grade details as one flat list that mixes section titles with subject/result rows. Each
 * item's own type selects the layout registered in the constructor.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.GradeDialogBean;

import java.util.List;

/**
 * @describe 等级详情的adapter
 */

public class GradeDialogAdapter extends BaseMultiItemQuickAdapter<BaseHolderBean, BaseViewHolder> {

    public GradeDialogAdapter(List<BaseHolderBean> data) {
        super(data);
        // Type 1 items must be SaleContentBean titles and type 0 items ListsBean rows, because
        // convert casts on that basis. A mismatch throws ClassCastException.
        addItemType(1, R.layout.item_grade_title);
        addItemType(0, R.layout.item_grade);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseHolderBean item) {
        // Any other view type falls through the switch and binds nothing.
        switch (helper.getItemViewType()) {
            case 0:
                GradeDialogBean.DataBean.SaleContentBean.ListsBean arrayBean = (GradeDialogBean.DataBean.SaleContentBean.ListsBean) item;
                helper.setText(R.id.name, arrayBean.getSubject());
                helper.setText(R.id.value, arrayBean.getResult());
                break;
            case 1:
                GradeDialogBean.DataBean.SaleContentBean titleBean = (GradeDialogBean.DataBean.SaleContentBean) item;
                helper.setText(R.id.title, titleBean.getTitle());
                break;
        }
    }
}
