/*
 * Shows the task-centre timeline page using the same layout and adapter class as the task list
 * page. getData posts three requests and adds the banner, the ad-slot data and the timeline
 * entries to the adapter as each one succeeds; the timeline response ends the pull-to-refresh.
 * Rule clicks in a row open a dialog with that row's task rule, and the header button opens the
 * claim history for the task type from the intent.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import anet.channel.util.StringUtils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.TaskDetailAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.TaskRuleDialog;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BannerListBeam;
import com.oblarel.NewCloudApp.jiuwei199143.bean.TaskProgressBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;

import java.util.ArrayList;

/**
 * 时间轴列表
 */
public class TaskProgressActivity extends BaseActivity {

    TextView title;
    ImageView back;
    TextView rule;
    RecyclerView list;
    SmartRefreshLayout refreshLayout;
    private TaskDetailAdapter taskDetailAdapter;
    /**
     * Task type from the intent extra "value", or "-1" when blank. It is used as task_type and as
     * the log page's id.
     */
    private String value;

    @Override
    protected void setListener() {
        back.setOnClickListener(view -> finish());
        //点击任务规则
        taskDetailAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.rule:
                    // Rows on this page are TaskProgressBean entries, so the cast differs from the
                    // one on the task list page.
                    TaskProgressBean.DataBean o = (TaskProgressBean.DataBean) taskDetailAdapter.getItem(position);
                    new TaskRuleDialog(mActivity, o.getTask_rule()).show();
                    break;
            }
        });
        //查看领取记录
        rule.setOnClickListener(view -> {
            Intent intent = new Intent(mActivity, OperationLogActivity.class);
            intent.putExtra("type", "4");
            intent.putExtra("id", value);
            startActivity(intent);
        });
        //刷新页面
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            // Pull-to-refresh starts the reload of all three sections and empties the adapter's
            // current rows.
            getData();
            taskDetailAdapter.getData().clear();
        });
    }

    @Override
    protected void initData() {
        title.setText("任务中心");
        rule.setText("领取记录");
        list.setLayoutManager(new LinearLayoutManager(this));
        // The gift-change callback has an empty body, so this page never fetches gift detail.
        taskDetailAdapter = new TaskDetailAdapter(new ArrayList<>(), (position, s, s1) -> {

        });
        list.setAdapter(taskDetailAdapter);
        value = getIntent().getStringExtra("value");
        if(StringUtils.isBlank(value)){
            value = "-1";
        }
        getData();
    }

    private void getData() {
        MapUtils instance = MapUtils.getInstance();
        instance.put("task_type", value);
        //头部轮播图
        HttpUtils.postDialog(this, Api.TASK_GET_BANNER, instance, BannerListBeam.class, new OKHttpListener<BannerListBeam>() {
            @Override
            public void onSuccess(BannerListBeam bean) {
                // The banner is marked with holderType 1 before it is added, as on the task list
                // page.
                bean.holderType = 1;
                taskDetailAdapter.addData(bean);
            }
        });
        //广告位
        HttpUtils.postDialog(this, Api.GET_AD_POSITION, instance, BannerListBeam.class, new OKHttpListener<BannerListBeam>() {
            @Override
            public void onSuccess(BannerListBeam bean) {
                bean.setDataType(2);
                taskDetailAdapter.addData(bean.getData());
            }
        });
        //时间轴列表
        HttpUtils.postDialog(this, Api.GET_TIME_AXIS_TASK, MapUtils.getInstance(), TaskProgressBean.class, new OKHttpListener<TaskProgressBean>() {
            @Override
            public void onSuccess(TaskProgressBean bean) {
                // Timeline entries are tagged with data type 3 and added as a list. Only this
                // response stops the refresh; the banner and ad requests have no effect on it.
                bean.setDataType(3);
                taskDetailAdapter.addData(bean.getData());
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        taskDetailAdapter.clear();
    }

    @Override
    public int setContentViewId() {
        // Reuses the task list page's layout, so the same view ids are available here.
        return R.layout.activity_task_detail;
    }

}
