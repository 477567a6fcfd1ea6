/*
 * Shows a list of rule entries fetched with type 1. Each entry has a start control that opens
 * whatever screen its jump value and jump type describe, through SkipUtils. initData creates the
 * adapter with an empty list and starts the request. setListener dereferences that adapter, so it
 * must run after initData.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.GetDBAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.bean.GetDuobiBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SkipBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.DensityUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SkipUtils;
import com.oblarel.NewCloudApp.jiuwei199143.widget.RecycleViewDivider;

import java.util.ArrayList;

public class GetDuobiActivity extends BaseActivity {

    @BindView(R.id.list)
    RecyclerView list;

    private GetDBAdapter getDBAdapter;

    @Override
    public int setContentViewId() {
        return R.layout.activity_get_duobi;
    }

    @Override
    protected void setListener() {
        // Only clicks on the R.id.start child view act. Clicks on other child views fall through
        // the switch.
        getDBAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            GetDuobiBean.DataBean.ListsBean item = getDBAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.start:
                    SkipUtils.skipActivity(new SkipBean(item.getJump_value(), item.getJump_type()), this);
                    break;

            }
        });
    }

    @Override
    protected void initData() {
        list.setLayoutManager(new LinearLayoutManager(this));
        getDBAdapter = new GetDBAdapter(new ArrayList<>());
        list.setAdapter(getDBAdapter);
        // Passes a 1dp size, the c_f2f2f2 color and two 11dp values, each converted to whole
        // pixels by truncating the dp2px result.
        list.addItemDecoration(new RecycleViewDivider(this, 0, (int) DensityUtil.dp2px(1), OtherUtils.getColor(R.color.c_f2f2f2), (int) DensityUtil.dp2px(11), (int) DensityUtil.dp2px(11)));
        getData();
    }

    private void getData() {
        HttpUtils.postDialog(this, Api.GET_RULE_LISTS, MapUtils.getInstance().put("type", 1), GetDuobiBean.class, new OKHttpListener<GetDuobiBean>() {
            @Override
            public void onSuccess(GetDuobiBean bean) {
                // Rows are appended to what the adapter already holds. This requires getData() and
                // getLists() in the reply to be non-null.
                getDBAdapter.addData(bean.getData().getLists());
            }
        });
    }
}
