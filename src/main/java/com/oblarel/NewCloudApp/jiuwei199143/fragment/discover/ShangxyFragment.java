/*
 * Shows a refreshable, pageable list of type-3 content items, with a three-column grid of
 * categories in the list's header. initViewsAndEvents builds the header and list adapters, makes
 * the first load and wires the listeners. getData sends the category and content requests, and the
 * page field tracks the last page appended. Tapping an item sends the user to log in, shows a
 * level or share dialog, or opens the article detail screen. A later String event lets the open
 * share dialog share. The view bindings are released in onDestroyView.
 */
package com.oblarel.NewCloudApp.jiuwei199143.fragment.discover;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.activity.ArticalDetailActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.ShangArticalActivity;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.ShangxyHeadAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.ShangxyListAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseFragment;
import com.oblarel.NewCloudApp.jiuwei199143.bean.DiscoverMateriaBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ShangTypeBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.UserModel;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;
import com.oblarel.NewCloudApp.jiuwei199143.widget.dialog.ShangLevelDialog;
import com.oblarel.NewCloudApp.jiuwei199143.widget.dialog.ShangShareDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

public class ShangxyFragment extends BaseFragment {
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private Unbinder bind;
    private ShangxyListAdapter shangxyListAdapter;
    private View headView;
    private ShangxyHeadAdapter shangxyHeadAdapter;
    private RecyclerView listHead;
    /**
     * Number of the last content page shown. It is 1 after a refresh and is raised by one each
     * time a load-more page arrives.
     */
    private int page = 1;
    /**
     * Holds the last share dialog opened from the list, so the share event can dismiss it and
     * share through it.
     */
    private ShangShareDialog shangShareDialog;

    public static ShangxyFragment getInstance() {
        return new ShangxyFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shangxy, container, false);
        bind = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    protected void initViewsAndEvents(View rootView) {
        // This must run first because it creates headView and shangxyHeadAdapter, which
        // addHeaderView, the category callback in getData and initListener all use.
        initHead();

        shangxyListAdapter = new ShangxyListAdapter(new ArrayList<>());
        list.setLayoutManager(new LinearLayoutManager(mContext));
        list.setAdapter(shangxyListAdapter);
        shangxyListAdapter.addHeaderView(headView);

        getData(false);
        initListener();
    }

    private void initHead() {
        // Inflated without a parent because the list adapter, not a container, hosts it as a
        // header row.
        headView = LayoutInflater.from(mContext).inflate(R.layout.shangxy_head, null);
        listHead = headView.findViewById(R.id.list_head);
        listHead.setLayoutManager(new GridLayoutManager(mContext, 3));
        shangxyHeadAdapter = new ShangxyHeadAdapter(new ArrayList<>());
        listHead.setAdapter(shangxyHeadAdapter);
    }

    /**
     * With false, it also reloads the header categories and replaces the list. With true, it only
     * fetches the page after the page field and appends it, raising the field once it arrives.
     */
    private void getData(boolean isLiadMore) {
        if (!isLiadMore) {
            MapUtils mapUtils = MapUtils.getInstance();
            mapUtils.put("type", 3);
            HttpUtils.postDialog(this, Api.DISCOVER_GET_CLASS, mapUtils, ShangTypeBean.class, new OKHttpListener<ShangTypeBean>() {
                @Override
                public void onSuccess(ShangTypeBean dataObject) {
                    shangxyHeadAdapter.getData().clear();
                    shangxyHeadAdapter.addData(dataObject.getData().getLists());
                }
            });
        }


        MapUtils mapUtils = MapUtils.getInstance();
        // Load more asks for the page after the last one shown without raising page yet, so a
        // request that fails leaves page unchanged and the next load more asks for the same
        // number. For example, with page at 2 it sends 3, and page becomes 3 only on success.
        mapUtils.put("page", isLiadMore ? page + 1 : page);
        mapUtils.put("type", 3);
        HttpUtils.postDialog(this, Api.GETCONTENTLIST, mapUtils, DiscoverMateriaBean.class, new OKHttpListener<DiscoverMateriaBean>() {
            @Override
            public void onSuccess(DiscoverMateriaBean dataObject) {
                if (isLiadMore) {
                    page++;
                    shangxyListAdapter.addData(dataObject.getData());
                    refreshLayout.finishLoadMore();
                } else {
                    shangxyListAdapter.getData().clear();
                    shangxyListAdapter.addData(dataObject.getData());
                    refreshLayout.finishRefresh();
                }

                // An empty batch marks the end, and any non-empty batch, including one from a
                // refresh, clears the no-more flag again.
                refreshLayout.setNoMoreData(dataObject.getData().size() == 0);
            }
        });
    }

    private void initListener() {
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // page is reset before reloading so getData(false) requests page 1 and later load-more
            // counts restart from there.
            page = 1;
            getData(false);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            getData(true);
        });
        shangxyListAdapter.setOnItemClickListener((adapter, view, position) -> {
            DiscoverMateriaBean.DataBean item = (DiscoverMateriaBean.DataBean) adapter.getItem(position);
            // Items flagged as needing login send a user with no stored token to the login screen.
            // Items without the flag skip this check.
            if (item.isIs_login() && TextUtils.isEmpty(UserModel.getInstance().getUserToken())) {
                OtherUtils.toLoginActivity(getActivity());
            } else {
                // Auth is checked before share, so an item with both statuses set only shows the
                // level dialog. The article opens by id only when neither is set.
                if (item.getIs_auth().isStatus()) {
                    new ShangLevelDialog(getActivity(), item.getIs_auth()).show();
                } else if (item.getIs_share().isStatus()) {
                    shangShareDialog = new ShangShareDialog(getActivity(), item.getIs_share(), item.getBanner());
                    shangShareDialog.show();
                } else {
                    Intent intent = new Intent(mContext, ArticalDetailActivity.class);
                    intent.putExtra("id", item.getId());
                    startActivity(intent);
                }
            }
        });

        shangxyHeadAdapter.setOnItemClickListener((adapter, view, position) -> {
            ShangTypeBean.DataBean.ListsBean item = (ShangTypeBean.DataBean.ListsBean) adapter.getItem(position);
            ShangArticalActivity.startActivity(mContext, item.getId(), item.getName());
        });
    }

    @Subscribe
    public void share(String s) {
        if ("artical_share".equals(s)) {
            if (shangShareDialog != null && shangShareDialog.isShowing()) {
                shangShareDialog.dismiss();
                shangShareDialog.share(list);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound list and refreshLayout fields. bind is set once in onCreateView, and
        // unbinding it a second time throws.
        bind.unbind();
    }
}
