/*
 * Shows a paged list of log entries fetched from the server. The intent's "type" extra picks both
 * the title and the endpoint, and the "id" extra is sent under a parameter name that also depends
 * on type. initData sets the title and adapter and loads page 1. Pull-to-refresh clears the
 * adapter and reloads page 1, and load-more asks for the next page. getData is the single request
 * path: it captures the page it asks for, and its callback commits that number to the shared page
 * field, fills or appends to the adapter, and ends the refresh or load-more animation.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import anet.channel.util.StringUtils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.OperationLogAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.bean.OperationLogBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;

import java.util.ArrayList;

public class OperationLogActivity extends BaseActivity {

    TextView title;
    TextView rule;
    TextView signText;
    ConstraintLayout sign;
    RecyclerView list;
    SmartRefreshLayout refreshLayout;
    ImageView emptyView;
    private OperationLogAdapter operationLogAdapter;
    private String skuId;
    private String type;
    /**
     * Holds the last page loaded successfully. It is 1-based and is reset to 1 on refresh.
     */
    private int page = 1;
    /**
     * When true with type "1", a different deposit endpoint and title are used, and the sign bar
     * is shown with the server's tips.
     */
    private boolean isBFM = false;

    @Override
    public int setContentViewId() {
        return R.layout.activity_operation_log;
    }

    @Override
    protected void setListener() {
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            // Clearing before the request leaves the list empty until page 1 returns. The success
            // path then adds to the empty adapter rather than replacing its contents.
            operationLogAdapter.getData().clear();
            operationLogAdapter.notifyDataSetChanged();
            getData();
        });
        // The page number is advanced for the request and kept once that page arrives.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getData();
            // Restoring page at once means a failed request leaves it unchanged. For example, at
            // page 2 the request is for page 3, page goes back to 2 straight away, and it becomes
            // 3 only in onSuccess.
            page--;
        });
    }

    @Override
    protected void initData() {
        skuId = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        isBFM = getIntent().getBooleanExtra("isBFM", false);
        // A missing or blank type is treated as "0", which requests the stock log keyed by sku_id.
        if (StringUtils.isBlank(type)) {
            type = "0";
        }
        // Types 1 to 4 each have their own title, and type 1's title also depends on isBFM; 0, 5
        // and any other value share the default title.
        if (type.equals("1")) {
            if (isBFM) {
                title.setText("消费明细");
            } else {
                title.setText("货款明细");
            }
        } else if (type.equals("2")) {
            title.setText("销售额明细");
        } else if (type.equals("3")) {
            title.setText("查看明细");
        } else if (type.equals("4")) {
            title.setText("领取记录");
        } else {
            title.setText("操作日志");
        }
        rule.setVisibility(View.INVISIBLE);
        findViewById(R.id.back).setOnClickListener(view -> finish());

        list.setLayoutManager(new LinearLayoutManager(this));
        operationLogAdapter = new OperationLogAdapter(new ArrayList<>(), type);
        list.setAdapter(operationLogAdapter);
        getData();
    }

    private void getData() {
        MapUtils mapUtils = MapUtils.getInstance();
        // Captured so the callback knows which page this response is for, even though load-more
        // has already put page back by then.
        final int requestPage = page;
        mapUtils.put("page", requestPage);
        String url = "";
        // Types 3, 4 and 5 send the same id extra under different keys (id, task_type and
        // task_id). Types 1 and 2 send only the page.
        if (type.equals("0")) {
            url = Api.GET_STOCK_LOG;
            mapUtils.put("sku_id", skuId);
        } else if (type.equals("1")) {
            if (isBFM) {
                url = Api.ESPECIAL_GET_DEPOSIT_LOG;
            } else {
                url = Api.GET_DEPOSIT_LOG;
            }
            // The sign bar is shown or hidden on every type 1 request, before the response
            // arrives.
            if (isBFM) {
                sign.setVisibility(View.VISIBLE);
            } else {
                sign.setVisibility(View.GONE);
            }
        } else if (type.equals("2")) {
            url = Api.GET_DEPOSIT_POINTS_LOG;
        } else if (type.equals("3")) {
            mapUtils.put("id", skuId);
            url = Api.GET_TASK_DETAIL_LOG;
        } else if (type.equals("4")) {
            mapUtils.put("task_type", skuId);
            url = Api.GET_TASK_RECEIVE_LOG;
        } else if (type.equals("5")) {
            mapUtils.put("task_id", skuId);
            url = Api.GET_TIME_AXIS_LOG;
        }
        HttpUtils.postDialog(this, url, mapUtils, OperationLogBean.class, new OKHttpListener<OperationLogBean>() {
            @Override
            public void onSuccess(OperationLogBean bean) {
                page = requestPage;
                if (isBFM) {
                    signText.setText(bean.getData().getTips());
                }
                // Page 1 decides between the empty image and the list. An empty first page hides
                // the whole refresh layout.
                if (page == 1) {
                    if (bean.getData().getLists().size() == 0) {
                        emptyView.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.GONE);
                    } else {
                        emptyView.setVisibility(View.GONE);
                        refreshLayout.setVisibility(View.VISIBLE);
                        // The product name is passed to the adapter only from the first page.
                        operationLogAdapter.setTitle(bean.getData().getProduct_name());
                        operationLogAdapter.addData(bean.getData().getLists());
                    }
                    refreshLayout.finishRefresh();
                } else {
                    operationLogAdapter.addData(bean.getData().getLists());
                    refreshLayout.finishLoadMore();
                }
                // Any empty page, first or later, turns off further load-more. A non-empty page
                // turns it back on, so a later refresh re-enables paging.
                refreshLayout.setNoMoreData(bean.getData().getLists().size() == 0);
            }
        });
    }

}
