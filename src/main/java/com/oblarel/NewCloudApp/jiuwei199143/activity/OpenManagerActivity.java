/*
 * Shows a banner scaled to full width above a paged list fetched from the server, with
 * pull-to-refresh and load-more. initData sizes the banner, builds the adapter over the shared
 * lists, attaches the refresh listeners and requests page 1. HttpData does every fetch; page only
 * advances after a load-more succeeds, so refresh resets it to 1 and load-more asks for page + 1.
 * Load-more is switched off when a page returns no items and back on after the next successful
 * refresh.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.OpenManagerAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.OpenManagerBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.DensityUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 开发经理特权
 */

public class OpenManagerActivity extends BaseActivity {


    @BindView(R.id.title_view)
    ImmersionTitleView titleView;
    @BindView(R.id.view_title_line)
    View viewTitleLine;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.spingView)
    SmartRefreshLayout spingView;
    @BindView(R.id.iv_open_banner)
    ImageView ivOpenBanner;
    private OpenManagerAdapter adapter;
    private int page = 1;
    private List<OpenManagerBean.DataBean> lists;
    private View footView;

    @Override
    public int setContentViewId() {
        return R.layout.activity_open_manager;
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {


        // The banner image is decoded only to read its size and is recycled right after, since
        // only its aspect ratio is used.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.bg_open_manager);
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();

        int with = DensityUtil.getWith(mActivity);
        // Height keeps the image's aspect ratio at the width from DensityUtil.getWith, multiplying
        // before dividing so truncation happens once: a 750x300 image at width 1080 gives 1080 *
        // 300 / 750 = 432.
        int height = (with * bitmapHeight) / bitmapWidth;
        ivOpenBanner.getLayoutParams().width = with;
        ivOpenBanner.getLayoutParams().height = height;
        bitmap.recycle();


        lists = new ArrayList<>();
        adapter = new OpenManagerAdapter(mActivity, R.layout.item_open_manager, lists);
        mRecyclerView.setFocusable(false);
        // The list never scrolls vertically on its own, and setFocusable(false) keeps it from
        // taking focus.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);


        // 底部view
        footView = getActivity().getLayoutInflater().inflate(R.layout.item_foot, (ViewGroup) mRecyclerView.getParent(), false);
        spingView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts paging at 1 and replaces the list contents.
                page = 1;
                HttpData(false);
            }
        });
        spingView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                HttpData(true);
            }
        });
        page = 1;
        HttpData(false);
    }

    /**
     * When onLoadmore is true, the next page is appended to lists and becomes the current one; when
     * false, the current page replaces them. The page number is sent as the "page" field.
     */
    private void HttpData(boolean onLoadmore) {
        MapUtils mapUtils = MapUtils.getInstance();
        // The map carries only the page number: the current page for a refresh, the next one for
        // load-more, e.g. page 3 sends 4.
        mapUtils.put("page", onLoadmore ? page + 1 : page);
        HttpUtils.postDialog(this, Api.REMAINPRODUCT_DIRECTOR_PRODUCT, mapUtils, OpenManagerBean.class, new OKHttpListener<OpenManagerBean>() {
            @Override
            public void onNext(BaseBean bean) {
                super.onNext(bean);
                // Both indicators are stopped so the code need not track which one started this
                // request; spingView is null-checked because unbind clears it.
                if (spingView != null) {
                    spingView.finishRefresh();
                    spingView.finishLoadMore();
                }

            }

            @Override
            public void onEmpty(BaseBean baseBean) {
                super.onEmpty(baseBean);
                // An empty result on refresh empties the list; on load-more both list and page
                // stay unchanged, so the next load-more asks for the same page again.
                if (!onLoadmore) {
                    lists.clear();
                    adapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onSuccess(OpenManagerBean bean) {
                if (!onLoadmore) {
                    lists.clear();
                    // A successful refresh re-enables load-more, which an earlier empty page may
                    // have switched off, and drops any footer views from the adapter.
                    spingView.setEnableLoadMore(true);
                    adapter.removeAllFooterView();
                } else {
                    page++;
                }
                lists.addAll(bean.getData());
                adapter.notifyDataSetChanged();
                // An empty page is taken to mean no further pages, so load-more stays off until
                // the next refresh.
                if (bean.getData().isEmpty()) {
                    spingView.setEnableLoadMore(false);
                }


            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills the @BindView fields through the matching view binding, using
        // this activity's window as the root.
        ButterKnife.bind(this);


    }
}
