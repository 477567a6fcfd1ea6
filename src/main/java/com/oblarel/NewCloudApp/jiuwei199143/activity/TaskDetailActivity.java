/*
 * Shows the task-centre list. initData sets up a RecyclerView with a TaskDetailAdapter and calls
 * getData, which posts three requests: a banner, an ad slot and the task list, with the task type
 * taken from the launching intent. When the task list arrives, getTicketListData picks a gift for
 * each task and requests that gift's detail; each task row is added to the adapter only when its
 * detail returns, and that response ends the pull-to-refresh. Choosing another gift in a row calls
 * getTicketData, which refetches that row's detail and redraws the row in place.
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
import com.oblarel.NewCloudApp.jiuwei199143.bean.TaskGiftBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.TaskListBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;

import java.util.ArrayList;

/**
 * 任务中心任务列表页面
 */
public class TaskDetailActivity extends BaseActivity {
    /**
     * Views filled in by id by TaskDetailActivity_ViewBinding.
     */
    TextView title;
    ImageView back;
    TextView rule;
    RecyclerView list;
    SmartRefreshLayout refreshLayout;
    private TaskDetailAdapter taskDetailAdapter;
    /**
     * Task type read from the intent extra "value", or "-1" when blank. It is sent as task_type
     * and passed to the log page as id.
     */
    private String value;
    /**
     * Latest task-list response. getTicketListData reads its data, so this must be set before that
     * call.
     */
    private TaskListBean taskListBean;

    /**
     * Uses taskDetailAdapter, so it relies on initData having created the adapter first.
     */
    @Override
    protected void setListener() {
        back.setOnClickListener(view -> finish());
        //点击任务规则
        taskDetailAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.rule:
                    TaskListBean.DataBean o = (TaskListBean.DataBean) taskDetailAdapter.getItem(position);
                    new TaskRuleDialog(mActivity, o.getTask_rule()).show();
                    break;
            }
        });
        //查看领取记录
        rule.setOnClickListener(view -> {
            // Type "4" together with the task type as id opens OperationLogActivity on the claim
            // history for this task type.
            Intent intent = new Intent(mActivity, OperationLogActivity.class);
            intent.putExtra("type", "4");
            intent.putExtra("id", value);
            startActivity(intent);
        });
        //刷新页面
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            // Empties the current rows before reloading, so the refreshed banner, ad and task rows
            // are not appended after the old ones.
            taskDetailAdapter.getData().clear();
            getData();
        });
    }

    @Override
    protected void initData() {
        title.setText("任务中心");
        rule.setText("领取记录");
        list.setLayoutManager(new LinearLayoutManager(this));
        // The adapter's callback reports a row position and two ids, which are forwarded to
        // getTicketData as task_id and gift_id.
        taskDetailAdapter = new TaskDetailAdapter(new ArrayList<>(), (position, s, s1) -> getTicketData(s, s1, position));
        list.setAdapter(taskDetailAdapter);
        value = getIntent().getStringExtra("value");
        // A blank extra becomes "-1", so task_type and the log id are never empty.
        if(StringUtils.isBlank(value)){
            value = "-1";
        }
        getData();
    }

    private void getData() {
        MapUtils instance = MapUtils.getInstance();
        // This task_type map is sent with the banner and ad requests. The task-list request passes
        // its own getInstance() result and puts no keys into it.
        instance.put("task_type", value);
        //头部轮播图
        HttpUtils.postDialog(this, Api.TASK_GET_BANNER, instance, BannerListBeam.class, new OKHttpListener<BannerListBeam>() {
            @Override
            public void onSuccess(BannerListBeam bean) {
                // The banner response is marked with holderType 1 and added as one row.
                bean.holderType = 1;
                taskDetailAdapter.addData(bean);
            }
        });
        //广告位
        HttpUtils.postDialog(this, Api.GET_AD_POSITION, instance, BannerListBeam.class, new OKHttpListener<BannerListBeam>() {
            @Override
            public void onSuccess(BannerListBeam bean) {
                bean.setDataType(2);
                // Only the ad response's data list goes into the adapter; setDataType(2) is
                // applied to the response first.
                taskDetailAdapter.addData(bean.getData());
            }
        });
        //任务列表
        HttpUtils.postDialog(this, Api.GET_TASK_LIST, MapUtils.getInstance(), TaskListBean.class, new OKHttpListener<TaskListBean>() {
            @Override
            public void onSuccess(TaskListBean bean) {
                // Stores the response and calls clear on the adapter. getTicketListData then adds
                // the task rows one at a time from its gift-detail callbacks.
                taskListBean = bean;
                taskDetailAdapter.clear();
                getTicketListData();
            }
        });
    }

    /**
     * For each task, chooses the gift to preview and requests that gift's detail. Rows are added
     * from the response callbacks, one per task.
     */
    private void getTicketListData() {
        MapUtils instance = MapUtils.getInstance();
        // With no tasks, no gift request runs, so the refresh spinner is stopped here rather than
        // in a callback.
        if (taskListBean.getData().size() == 0) {
            refreshLayout.finishRefresh();
        }
        for (TaskListBean.DataBean dataBean : taskListBean.getData()) {
            instance.put("task_id", dataBean.getTask_id());
            // Picks the first gift flagged is_default == 1 and falls back to the first gift.
            // Example with three gifts where only the second is flagged: pass 0 sets gift 0's id
            // and index 0; pass 1 sees the flag, sets index 1 and gift 1's id, and stops. With no
            // gift flagged, gift 0 and index 0 remain.
            if (dataBean.getGift_lists().size() > 0) {
                for (int i = 0; i < dataBean.getGift_lists().size(); i++) {
                    TaskListBean.DataBean.GiftListsBean giftListsBean = dataBean.getGift_lists().get(i);
                    instance.put("gift_id", dataBean.getGift_lists().get(0).getGift_id());
                    dataBean.setDefaultIndex(0);
                    if (giftListsBean.getIs_default() == 1) {
                        dataBean.setDefaultIndex(i);
                        instance.put("gift_id", giftListsBean.getGift_id());
                        break;
                    }
                }
            } else {
                // A task without gifts still requests its detail, with gift_id -1.
                instance.put("gift_id", -1);
            }
            //获取匹配的奖品
            HttpUtils.postDialog(this, Api.GET_GIFT_TASK_DETAIL, instance, TaskGiftBean.class, new OKHttpListener<TaskGiftBean>() {
                @Override
                public void onSuccess(TaskGiftBean bean) {
                    // The row is added only after its detail arrives, and every such response also
                    // finishes the refresh.
                    dataBean.setTaskGiftBean(bean);
                    taskDetailAdapter.addData(dataBean);
                    refreshLayout.finishRefresh();
                }
            });
        }
    }

    /**
     * Called through the adapter when a row's gift changes; refetches the detail for the given ids
     * and updates that row.
     */
    private void getTicketData(String task_id, String gift_id, int position) {
        MapUtils instance = MapUtils.getInstance();
        instance.put("task_id", task_id);
        instance.put("gift_id", gift_id);
        //获取匹配的奖品
        HttpUtils.postDialog(this, Api.GET_GIFT_TASK_DETAIL, instance, TaskGiftBean.class, new OKHttpListener<TaskGiftBean>() {
            @Override
            public void onSuccess(TaskGiftBean bean) {
                ((TaskListBean.DataBean) taskDetailAdapter.getItem(position)).setTaskGiftBean(bean);
                // Redraws only the row at position instead of rebinding the whole list.
                taskDetailAdapter.notifyItemChanged(position);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the adapter after the base class teardown has run.
        taskDetailAdapter.clear();
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_task_detail;
    }
}
