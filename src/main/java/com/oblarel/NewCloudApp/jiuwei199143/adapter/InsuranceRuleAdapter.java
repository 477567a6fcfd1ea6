/*
 * Shows each freight-insurance rule as a row in the caller-given layout, filling its title and
 * describe text views from the rule's title and description.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SubmitNewBean;

import java.util.List;

public class InsuranceRuleAdapter extends BaseQuickAdapter<SubmitNewBean.FreightInsuranceRuleBean, BaseViewHolder> {

    public InsuranceRuleAdapter(int layoutResId, List<SubmitNewBean.FreightInsuranceRuleBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubmitNewBean.FreightInsuranceRuleBean item) {
        helper.setText(R.id.title,item.getTitle());
        helper.setText(R.id.describe,item.getDesc());
    }
}
