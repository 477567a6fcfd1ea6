/*
 * Shows the products for one second_id and labels_id pair as a grid, with an optional banner row
 * on top, and supports pull-to-refresh and load-more. onCreate reads the ids, a span column count
 * and a style value from the arguments, and initViewsAndEvents then requests the first page. Each
 * first-page reply builds a fresh GridLayoutManager with span columns and a fresh
 * HomeTopTabAdapter, adds a banner item when banners came back, and then adds the products.
 * Load-more replies append to that adapter, and the page field counts the pages received, with
 * refresh setting it back to 1.
 */
package com.oblarel.NewCloudApp.jiuwei199143.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.activity.GoodDetailActivity;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.HomeTopTabAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseFragment;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductNewBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ScondLabelProductBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.TopTabBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;

import java.util.ArrayList;

public class SecondLabelFragment extends BaseFragment {
    RecyclerView list;
    SmartRefreshLayout refresh_layout;
    Unbinder unbinder;
    /**
     * Kept as a string and parsed each time it is used, with "1" as the default. A value that is
     * not numeric makes Integer.parseInt throw on the first-page reply.
     */
    private String span;
    private String second_id;
    private String labels_id;
    private HomeTopTabAdapter homeTopTabAdapter;
    private int style;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_second_label, null);
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading the arguments in onCreate makes these values available before the view and the
        // first request exist.
        Bundle arguments = getArguments();
        if (arguments != null) {
            second_id = arguments.getString("second_id");
            labels_id = arguments.getString("labels_id");
            span = arguments.getString("span", "1");
            style = arguments.getInt("style", 0);
        }
    }

    @Override
    protected void initViewsAndEvents(View rootView) {
        refresh_layout.setEnableLoadMore(true);
        refresh_layout.setEnableRefresh(true);
        getData(false);
        initListener();
    }

    private void initListener() {
        refresh_layout.setOnLoadMoreListener(refreshLayout -> {
            if (homeTopTabAdapter == null) {
                // Stops the load-more footer right away when there is no adapter yet to append to.
                refresh_layout.finishLoadMore();
                return;
            }
            getData(true);
        });

        refresh_layout.setOnRefreshListener(refreshLayout -> {
            // Going back to page 1 makes getData(false) rebuild the adapter from scratch.
            page = 1;
            getData(false);
        });
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();

    }

    private int page = 1;

    private void getData(boolean isLoadMore) {
        MapUtils mapUtils = MapUtils.getInstance();
        mapUtils.put("second_id", second_id);
        mapUtils.put("labels_id", labels_id);
        // Example: after a first-page load, page is 1, so a load-more sends 2 and page becomes 2
        // once the reply arrives.
        mapUtils.put("page", isLoadMore ? page + 1 : page);
        HttpUtils.postDefault(this, Api.GET_LABEL_PRODUCT, mapUtils, ScondLabelProductBean.class, new OKHttpListener<ScondLabelProductBean>() {
            @Override
            public void onSuccess(ScondLabelProductBean scondLabelProductBean) {
                // Appending needs homeTopTabAdapter, which only exists after a first-page load has
                // succeeded; load-more asks for nothing before that.
                if (isLoadMore) {
                    homeTopTabAdapter.addData(scondLabelProductBean.getData().getProduct_list());
                    page++;
                    refresh_layout.finishLoadMore();
                } else {
                    // holderType 2 marks this item as the banner row. It gets no click handling
                    // and spans the full row.
                    TopTabBean topTabBean = new TopTabBean();
                    topTabBean.holderType = 2;
                    topTabBean.setData(scondLabelProductBean.getData().getBanner_list());
                    // A new layout manager and adapter are created on every first-page reply, so a
                    // refresh throws away the old items and their click listener.
                    list.setLayoutManager(new GridLayoutManager(getContext(), Integer.parseInt(span)));
                    homeTopTabAdapter = new HomeTopTabAdapter(new ArrayList<>(), Integer.parseInt(span), style);
                    list.setAdapter(homeTopTabAdapter);
                    homeTopTabAdapter.getData().clear();
                    // The banner row is added only when the reply contains at least one banner.
                    if (topTabBean.getData().size() > 0) {
                        homeTopTabAdapter.addData(topTabBean, true);
                    }
                    homeTopTabAdapter.addData(scondLabelProductBean.getData().getProduct_list());
                    refresh_layout.finishRefresh();

                    homeTopTabAdapter.setOnItemClickListener((adapter, view, position) -> {
                        // Only view type 0, the product items, opens GoodDetailActivity. Taps on
                        // the banner row do nothing here.
                        if (adapter.getItemViewType(position) == 0) {
                            ProductNewBean productNewBean = (ProductNewBean) adapter.getItem(position);
                            Intent intent = new Intent(getContext(), GoodDetailActivity.class);
                            intent.putExtra("product_id", productNewBean.getProduct_id());
                            startActivity(intent);
                        }
                    });

                    // product items take one column, the banner spans the whole row
                    homeTopTabAdapter.setSpanSizeLookup((gridLayoutManager, position) -> homeTopTabAdapter.getData().get(position).getItemType() == 0 ? 1 : Integer.parseInt(span));
                }
                // An empty product list from either kind of load turns load-more off, and a
                // non-empty list turns it back on.
                refresh_layout.setNoMoreData(scondLabelProductBean.getData().getProduct_list().size() == 0);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears list and refresh_layout. This happens in onDestroy, not onDestroyView.
        unbinder.unbind();
    }

}
