/*
 * Lists a product's parameters as title and value rows, one row per ParametesBean, in the fixed
 * lbn_good_type_adapter layout.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.LandLadyProductBean;

import java.util.List;

public class GoodTypeAdapter extends BaseQuickAdapter<LandLadyProductBean.DataBean.ParametesBean, BaseViewHolder> {

    public GoodTypeAdapter(List<LandLadyProductBean.DataBean.ParametesBean> data) {
        super(R.layout.lbn_good_type_adapter, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LandLadyProductBean.DataBean.ParametesBean item) {
        // getCanshu supplies the value shown beside each title, and nothing else is bound.
        helper.setText(R.id.title,item.getTitle());
        helper.setText(R.id.value,item.getCanshu());
    }
}
