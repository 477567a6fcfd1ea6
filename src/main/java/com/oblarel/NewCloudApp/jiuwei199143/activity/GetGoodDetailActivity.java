/*
 * Lists pickup records page by page from the GET_GOOD_DETAIL endpoint in a refreshable list.
 * initData loads page 1, pull to refresh reloads from page 1, and load-more fetches the next page
 * and appends it to the adapter. Each request remembers the page it asked for, so a page 1 reply
 * clears the old rows and status while later pages add to them.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.GetGoodDetailListAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.GetGoodDetailListBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.service.SoundSmartRefreshImp;
import com.oblarel.NewCloudApp.jiuwei199143.utils.DensityUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.widget.SimpleDividerItemDecoration;

import java.util.ArrayList;

public class GetGoodDetailActivity extends BaseActivity {
    TextView rule;
    TextView title;
    ImageView back;
    RecyclerView rvDetail;
    SmartRefreshLayout mSmartRefreshLayout;
    private GetGoodDetailListAdapter detailAdapter;
    /**
     * Last page loaded, starting at 1.
     */
    int page = 1;

    @Override
    protected void setListener() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        rvDetail.setLayoutManager(layoutManager);
        detailAdapter = new GetGoodDetailListAdapter(new ArrayList<>());
        SimpleDividerItemDecoration decor = new SimpleDividerItemDecoration(mActivity, DensityUtil.dp2px(5));
        rvDetail.addItemDecoration(decor);
        rvDetail.setAdapter(detailAdapter);
        // Load-more requests the next page; page only advances once that page arrives.
        mSmartRefreshLayout.setOnLoadMoreListener(refresh -> {
            page++;
            getdata();
            page--;
        });
        // Refresh resets to page 1 through SoundSmartRefreshImp, so the reply replaces the list
        // instead of appending to it.
        mSmartRefreshLayout.setOnRefreshListener(new SoundSmartRefreshImp(this, refresh -> {
            page = 1;
            getdata();
        }));
    }

    @Override
    protected void initData() {
        rule.setVisibility(View.INVISIBLE);
        title.setText("提货明细");
        back.setOnClickListener(view -> {
            finish();
        });
        getdata();

    }

    @Override
    public int setContentViewId() {
        return R.layout.get_good_detail_activity;
    }

    private void getdata() {
        MapUtils maps = MapUtils.getInstance();
        // Captured when the call is made, because the load-more listener puts page back right
        // after this call returns.
        final int requestPage = page;
        maps.put("page", page);
        HttpUtils.postDefault(this, Api.GET_GOOD_DETAIL, maps, GetGoodDetailListBean.class,
                new OKHttpListener<GetGoodDetailListBean>() {
                    @Override
                    public void onNext(BaseBean bean) {
                        super.onNext(bean);
                        // Ends both the load-more and the refresh animation on any response. The
                        // null check covers a reply that arrives after unbind has cleared the view
                        // fields.
                        if (mSmartRefreshLayout != null) {
                            mSmartRefreshLayout.finishLoadMore();
                            mSmartRefreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onSuccess(GetGoodDetailListBean data) {
                        // A page 1 reply clears the adapter rows and its status collection before
                        // adding, so a refresh never duplicates entries.
                        if (requestPage == 1) {
                            detailAdapter.getData().clear();
                            detailAdapter.status.clear();
                        }
                        page = requestPage;
                        detailAdapter.addData(data.getData());
                    }
                });
    }
}
