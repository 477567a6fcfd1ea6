/*
 * Lists freight insurance rules passed in the intent under "data", shown in a vertical
 * RecyclerView through InsuranceRuleAdapter.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.InsuranceRuleAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SubmitNewBean;

import java.util.ArrayList;
import java.util.List;

public class InsuranceRuleActivity extends BaseActivity {
    RecyclerView list;
    /**
     * The adapter is given this same list, so the rules copied in by initData are what it shows.
     */
    private List<SubmitNewBean.FreightInsuranceRuleBean> data = new ArrayList<>();
    private InsuranceRuleAdapter insuranceRuleAdapter;

    @Override
    public int setContentViewId() {
        return R.layout.activity_insurance_rule;
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {
        // The "data" extra is required, because without it getParcelableArrayListExtra returns
        // null and addAll throws.
        data.addAll(getIntent().getParcelableArrayListExtra("data"));
        list.setLayoutManager(new LinearLayoutManager(this));
        insuranceRuleAdapter = new InsuranceRuleAdapter(R.layout.adapter_insurance_rule, data);
        list.setAdapter(insuranceRuleAdapter);
    }
}
