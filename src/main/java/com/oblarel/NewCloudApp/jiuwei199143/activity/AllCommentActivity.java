/*
 * Shows the comments for one product in a paged list with pull-to-refresh; the product id comes
 * from the "product_id" intent extra. initData builds the list and adapter, registers the refresh
 * and load-more handlers, and fetches page 1. Every fetch goes through HttpData, which posts the
 * page and the product id, then replaces or extends lists in its success callback. page holds the
 * last page applied, except that refresh resets it to 1 before sending.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.AllCommentAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.CommentBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.service.SoundSmartRefreshImp;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;

import java.util.ArrayList;
import java.util.List;

public class AllCommentActivity extends BaseActivity {

    ImmersionTitleView titleView;
    View viewTitleLine;
    RecyclerView mRecyclerView;
    SmartRefreshLayout spingView;
    private AllCommentAdapter adapter;
    /**
     * Shared with the adapter; HttpData changes it and then notifies the adapter.
     */
    private List<CommentBean.DataBean> lists;
    private String product_id;
    private int page = 1;

    @Override
    public int setContentViewId() {
        return R.layout.activity_all_comment;
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {
        product_id = getIntent().getStringExtra("product_id");
        lists = new ArrayList<>();
        adapter = new AllCommentAdapter(R.layout.item_all_comment, lists);
        mRecyclerView.setFocusable(false);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(adapter);

        spingView.setOnRefreshListener(new SoundSmartRefreshImp(this, refreshLayout -> {
            // Resetting first means page 1 is requested and the list is cleared when the reply
            // succeeds.
            page = 1;
            HttpData(false);
        }));


        spingView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The request asks for the next page; page is raised once that page arrives.
                HttpData(true);
            }
        });
        page = 1;
        HttpData(false);
    }

    private void HttpData(final boolean onLoadmore) {
        MapUtils instance = MapUtils.getInstance();
        // Load-more asks for page + 1 without changing page. From page 3 it sends 4, and page
        // becomes 4 only in onSuccess, so a failed request asks for 4 again.
        instance.put("page", onLoadmore ? page + 1 : page);
        instance.put("product_id", product_id);
        HttpUtils.postDialog(this, Api.PRODUCT_GET_PRODUCTEVALUATIONS, instance,
                CommentBean.class, new OKHttpListener<CommentBean>() {
                    @Override
                    public void onEmpty(BaseBean temp) {

                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        // The binding's unbind sets spingView to null, so it is checked before
                        // both indicators are stopped.
                        if (spingView != null) {
                            spingView.finishRefresh();
                            spingView.finishLoadMore();
                        }
                    }

                    @Override
                    public void onSuccess(CommentBean commentBean) {
                        List<CommentBean.DataBean> data = commentBean.getData();
                        // A refresh reply replaces the list, and a load-more reply commits the
                        // page it asked for.
                        if (!onLoadmore) {
                            lists.clear();
                        } else {
                            page++;
                        }
                        lists.addAll(data);
                        adapter.notifyDataSetChanged();
                    }
                });
    }
}
