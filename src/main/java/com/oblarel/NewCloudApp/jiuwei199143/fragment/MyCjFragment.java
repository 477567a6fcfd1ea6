/*
 * Shows the user's own lottery orders in a list with two footers below it: a "more" button that
 * loads the next page of orders, and a two-column grid of recommended lottery products that pages
 * with the pull-up gesture. Orders and recommendations come from separate requests with separate
 * page counters, cjPage for orders and page for recommendations. Both counters reset to 1 and both
 * lists reload on pull-to-refresh and whenever the fragment becomes visible. An empty orders
 * result hides the more footer and reveals the empty text inside the recommendation footer.
 */
package com.oblarel.NewCloudApp.jiuwei199143.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.activity.CJProductDetailActivity;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.CJRecommendAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.MyCjAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseFragment;
import com.oblarel.NewCloudApp.jiuwei199143.bean.LuckList;
import com.oblarel.NewCloudApp.jiuwei199143.bean.LuckOrderList;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ShareBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ToastUtil;
import com.oblarel.NewCloudApp.jiuwei199143.widget.SharePopwindow;

import java.util.ArrayList;

// 我的抽奖

public class MyCjFragment extends BaseFragment {

    /**
     * Assigned by MyCjFragment_ViewBinding when onCreateView binds the layout.
     */
    RecyclerView list;
    SmartRefreshLayout refresh_layout;
    private MyCjAdapter myCjAdapter;
    private View moreView;
    private View recommendView;
    private RecyclerView recommend_list;
    private CJRecommendAdapter cjRecommendAdapter;
    private TextView emptyView;
    /**
     * Last confirmed recommendation page; it advances only after a load-more request succeeds.
     */
    private int page = 1;
    /**
     * Last confirmed orders page; it advances only after a "more" request succeeds.
     */
    private int cjPage = 1;

    /**
     * Stores the value under the argument key "value"; nothing in this class reads it back.
     */
    public static MyCjFragment getInstance(String value) {
        MyCjFragment myCjFragment = new MyCjFragment();
        Bundle bundle = new Bundle();
        bundle.putString("value", value);
        myCjFragment.setArguments(bundle);
        return myCjFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so layout params from the container are not applied to the
        // root view.
        View view = inflater.inflate(R.layout.fragment_my_cj, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initViewsAndEvents(View view) {
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter callback turns the order into a share popup anchored on the refresh layout.
        myCjAdapter = new MyCjAdapter(R.layout.my_cj_list_item, new ArrayList<>(), bean -> {
            ShareBean shareBean = new ShareBean();
            shareBean.setDescription(bean.getContent());
            shareBean.setImageUrl(bean.getProduct_img());
            shareBean.setShareUrl(bean.getShare_url());
            shareBean.setTitle(bean.getShare_title());
            new SharePopwindow((Activity) mContext, shareBean, 3).show(refresh_layout);
        });
        list.setAdapter(myCjAdapter);

        moreView = LayoutInflater.from(mContext).inflate(R.layout.my_cj_more_view, null);
        recommendView = LayoutInflater.from(mContext).inflate(R.layout.my_cj_bottom, null);
        // Footers are added in this order, so the more button sits above the recommendation grid;
        // getData re-adds moreView at index 0 to restore that position.
        myCjAdapter.addFooterView(moreView);
        myCjAdapter.addFooterView(recommendView);
        initBottom();
        initListener();
        // The first load appends orders to the still-empty list rather than treating it as a
        // refresh.
        getData(false, false);
        loadMore(false);
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // Each time the fragment becomes visible, both lists restart from page 1, and the orders
        // are replaced rather than appended.
        if (isVisible) {
            page = 1;
            cjPage = 1;
            getData(true, false);
            loadMore(false);
        }
    }

    private void initListener() {
        refresh_layout.setOnRefreshListener(layout -> {
            page = 1;
            cjPage = 1;
            getData(true, false);
            loadMore(false);
        });
        // Pull-up pages only the recommendations; orders page only through the more footer.
        refresh_layout.setOnLoadMoreListener(layout -> {
            loadMore(true);
        });
        moreView.setOnClickListener(view -> {
            // 查看更多
            getData(false, true);
        });
    }

    private void initBottom() {
        // 初始化底部推荐列表
        recommend_list = (RecyclerView) recommendView.findViewById(R.id.recommend_list);
        emptyView = (TextView) recommendView.findViewById(R.id.empty_view);
        cjRecommendAdapter = new CJRecommendAdapter(R.layout.cj_recommend_item, null);
        recommend_list.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recommend_list.setAdapter(cjRecommendAdapter);
        cjRecommendAdapter.setOnItemClickListener((adapter, view, i) -> {
            LuckList.DataBean dataBean = (LuckList.DataBean) adapter.getItem(i);
            Intent intent = new Intent(getContext(), CJProductDetailActivity.class);
            intent.putExtra("tuan_id", dataBean.getTuan_id());
            startActivity(intent);
        });
    }

    /**
     * isRefresh replaces the orders, and otherwise the results are appended. showMore requests
     * cjPage + 1 and advances cjPage only on success: with cjPage at 2 it asks for page 3 and
     * becomes 3 when the reply arrives, so a request that never succeeds leaves the next tap
     * asking for page 3 again.
     */
    private void getData(boolean isRefresh, boolean showMore) {
        MapUtils instance = MapUtils.getInstance();
        instance.put("page", showMore ? cjPage + 1 : cjPage);
        HttpUtils.postDialog(this, Api.GET_LUCK_ORDER_LIST, instance, LuckOrderList.class, new OKHttpListener<LuckOrderList>() {
            @Override
            public void onSuccess(LuckOrderList luckOrderList) {
                if (isRefresh) {
                    // An empty first page clears the orders, removes the "more" footer and shows
                    // the empty text.
                    if (luckOrderList.getData().size() == 0) {
                        //暂无数据
                        myCjAdapter.getData().clear();
                        myCjAdapter.removeFooterView(moreView);
                        emptyView.setVisibility(View.VISIBLE);
                        myCjAdapter.notifyDataSetChanged();
                    } else {
                        emptyView.setVisibility(View.GONE);
                        // moreView has no parent after an earlier empty result removed it as a
                        // footer; adding it at index 0 puts it back above the recommendation
                        // footer.
                        if (moreView.getParent() == null) {
                            myCjAdapter.addFooterView(moreView, 0);
                        }
                        myCjAdapter.getData().clear();
                        myCjAdapter.addData(luckOrderList.getData());
                    }
                } else {
                    // An empty "more" page still advances cjPage and only shows a toast, so the
                    // more footer stays in place.
                    if (showMore) {
                        cjPage += 1;
                        if (luckOrderList.getData().size() == 0) {
                            //暂无数据
                            ToastUtil.toast("暂无更多数据");
                        }
                        myCjAdapter.addData(luckOrderList.getData());
                    } else {
                        // The first non-refresh load handles an empty result like a refresh does,
                        // but appends instead of clearing.
                        if (luckOrderList.getData().size() == 0) {
                            myCjAdapter.removeFooterView(moreView);
                            emptyView.setVisibility(View.VISIBLE);
                        } else {
                            emptyView.setVisibility(View.GONE);
                        }
                        myCjAdapter.addData(luckOrderList.getData());
                    }
                }
            }

        });
    }

    /**
     * Fetches recommendations: isLoadMore requests page + 1 and increments page on success,
     * otherwise it reloads page and replaces the grid's data. Only this request ends the refresh
     * layout's refresh or load-more animation, so both pull gestures finish when this reply
     * arrives, not when getData's does.
     */
    private void loadMore(boolean isLoadMore) {
        MapUtils instance = MapUtils.getInstance();
        instance.put("page", isLoadMore ? page + 1 : page);
        HttpUtils.postDialog(this, Api.GET_LUCK_LIST, instance, LuckList.class, new OKHttpListener<LuckList>() {
            @Override
            public void onSuccess(LuckList s) {
                if (isLoadMore) {
                    page++;
                    cjRecommendAdapter.addData(s.getData());
                    refresh_layout.finishLoadMore();
                } else {
                    cjRecommendAdapter.getData().clear();
                    cjRecommendAdapter.addData(s.getData());
                    refresh_layout.finishRefresh();
                }
                // An empty page marks no more data and stops further load-more until a later
                // response has items; for example, page 3 returning nothing sets it, and a refresh
                // returning ten items clears it.
                refresh_layout.setNoMoreData(s.getData().size() == 0);
            }
        });
    }
}
