/*
 * Shows a paged, pull-to-refresh list of sales detail records for a type passed in the intent.
 * Type "5" switches to a member-specific endpoint and title, and sends member_id in place of type.
 * initData reads the extras and loads page 1, and setListener builds the RecyclerView, adapter and
 * refresh/load-more handlers. Each handler calls getdata, whose onSuccess merges results into the
 * adapter and commits the page number, while onNext stops both refresh indicators.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import anet.channel.util.StringUtils;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.SalesDetailAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SalesDetailBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.service.SoundSmartRefreshImp;
import com.oblarel.NewCloudApp.jiuwei199143.utils.DensityUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.SimpleDividerItemDecoration;

import java.util.ArrayList;

public class SalesDetailActivity extends BaseActivity {
    @BindView(R.id.rv_detail)
    RecyclerView rvDetail;
    @BindView(R.id.title_bar)
    ImmersionTitleView title_bar;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    private SalesDetailAdapter detailAdapter;
    private String type;
    private String member_id;
    /**
     * Page numbers start at 1. Load-more requests the next page and advances page once it
     * arrives, and refresh resets it to 1.
     */
    int page = 1;

    @Override
    protected void setListener() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        rvDetail.setLayoutManager(layoutManager);
        detailAdapter = new SalesDetailAdapter(R.layout.item_salesdetail, new ArrayList<>());
        SimpleDividerItemDecoration divider = new SimpleDividerItemDecoration(mActivity, DensityUtil.dp2px(5));
        rvDetail.addItemDecoration(divider);
        rvDetail.setAdapter(detailAdapter);
        mSmartRefreshLayout.setOnLoadMoreListener(
                refreshlayout -> {
                    // page is raised only while getdata runs so that it captures the next page as
                    // requestPage, and it is restored immediately. For example, from page 1,
                    // getdata requests page 2 and page drops back to 1; it becomes 2 only in
                    // onSuccess. If the request fails, the next load-more asks for 2 again.
                    page++;
                    getdata();
                    page--;
                }
        );

        mSmartRefreshLayout.setOnRefreshListener(
                new SoundSmartRefreshImp(this, refreshlayout -> {
                    // Reset synchronously, so page is 1 even if the refresh request fails.
                    page = 1;
                    getdata();
                })
        );
    }

    @Override
    protected void initData() {
        type = getIntent().getStringExtra("type");
        // Blank extras are replaced by "" so the later type.equals calls cannot hit null.
        if (StringUtils.isBlank(type)) {
            type = "";
        }

        member_id = getIntent().getStringExtra("member_id");
        if (StringUtils.isBlank(member_id)) {
            member_id = "";
        }

        //修改标题
        if (type.equals("5")) {
            // String concatenation renders a missing name extra as "null".
            title_bar.setTitle(getIntent().getStringExtra("name")+"提货明细");
        }

        getdata();
    }

    private void getdata() {
        MapUtils mapUtils = MapUtils.getInstance();
        mapUtils.put("page", page);
        // Captured because the load-more handler changes page back before the response arrives.
        final int requestPage = page;
        //类型5不传type，改传member_id
        if (!type.equals("5")) {
            mapUtils.put("type", type);
        } else {
            mapUtils.put("member_id", member_id);
        }

        //类型5时根据房东id获取数据, 指定不同的接口
        String url = type.equals("5") ? Api.LANDLADY_DETAIL : Api.DETAIL;
        // The request parameters and the URL both depend on whether type is "5".
        HttpUtils.postDefault(this, url, mapUtils, SalesDetailBean.class, new OKHttpListener<SalesDetailBean>() {
            @Override
            public void onSuccess(SalesDetailBean bean) {
                // Commits the page only once its data has arrived.
                page = requestPage;
                // Page 1 replaces the list and clears the adapter's status collection; later pages
                // only append. The empty view is updated only here, so an empty later page leaves
                // it unchanged.
                if (page == 1) {
                    detailAdapter.getData().clear();
                    detailAdapter.status.clear();
                    if (bean.getData().size() == 0) {
                        findViewById(R.id.empty_view).setVisibility(View.VISIBLE);
                    } else {
                        findViewById(R.id.empty_view).setVisibility(View.GONE);
                    }
                }
                detailAdapter.addData(bean.getData());
            }

            @Override
            public void onNext(BaseBean baseBean) {
                super.onNext(baseBean);
                // The binding nulls this field on unbind, and a response can arrive after that.
                if (mSmartRefreshLayout != null) {
                    mSmartRefreshLayout.finishLoadMore();
                    mSmartRefreshLayout.finishRefresh();
                }
            }
        });
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_sales_detail;
    }
}
