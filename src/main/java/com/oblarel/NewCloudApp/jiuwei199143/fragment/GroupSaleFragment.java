/*
 * Shows a pull-to-refresh list filled from the stock-list request, filtered by a type string taken
 * from the fragment arguments. getInstance stores the type. initViewsAndEvents reads it, wires the
 * RecyclerView to the adapter and calls getData once. Each refresh empties the adapter and calls
 * getData again, which appends the returned lists and stops the refresh animation.
 */
package com.oblarel.NewCloudApp.jiuwei199143.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.GroupSaleAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseFragment;
import com.oblarel.NewCloudApp.jiuwei199143.bean.StoreListBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;

import java.util.ArrayList;

public class GroupSaleFragment extends BaseFragment {
    private Unbinder unbinder;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private GroupSaleAdapter groupSaleAdapter;
    /**
     * Sent as the "type" request parameter; stays null when the fragment has no arguments.
     */
    private String type;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_my_store, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Keeping type in the arguments lets it survive when the system re-creates the fragment from
     * those arguments.
     */
    public static GroupSaleFragment getInstance(String type) {
        Bundle args = new Bundle();
        GroupSaleFragment groupSaleFragment = new GroupSaleFragment();
        args.putString("type", type);
        groupSaleFragment.setArguments(args);
        return groupSaleFragment;
    }

    @Override
    protected void initViewsAndEvents(View view) {
        if (getArguments() != null) {
            type = getArguments().getString("type");
        }
        groupSaleAdapter = new GroupSaleAdapter(new ArrayList<>());
        list.setLayoutManager(new LinearLayoutManager(mContext));
        list.setAdapter(groupSaleAdapter);
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            // Clearing first matters because onSuccess appends with addData; without it each
            // refresh would repeat the earlier rows.
            groupSaleAdapter.getData().clear();
            groupSaleAdapter.notifyDataSetChanged();
            getData();
        });
        getData();
    }

    private void getData() {
        MapUtils mapUtils = MapUtils.getInstance();
        mapUtils.put("type",type);
        HttpUtils.postDialog(this, Api.GET_STOCK_LISTS, mapUtils, StoreListBean.class, new OKHttpListener<StoreListBean>() {
            @Override
            public void onSuccess(StoreListBean bean) {
                // Appends instead of replacing, so the first load relies on the empty list made in
                // initViewsAndEvents.
                groupSaleAdapter.addData(bean.getData().getLists());
                refreshLayout.finishRefresh();
            }

            @Override
            public void onServiceError(BaseBean baseBean) {
                super.onServiceError(baseBean);
                // Stopping the refresh here as well keeps a service error from leaving the
                // indicator spinning.
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the bound view references once the view is destroyed.
        unbinder.unbind();
    }



}
