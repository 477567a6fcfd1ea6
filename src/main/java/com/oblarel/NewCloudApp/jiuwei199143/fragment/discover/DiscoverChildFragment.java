/*
 * Shows one tab's product list as a vertical RecyclerView, loaded page by page from the server
 * with the tab id. initViewsAndEvents hands the dataBeans list to the adapter, wires
 * pull-to-refresh and load-more to getData, and fetches the first page. In getData's callback,
 * onSuccess either replaces or extends that same list and notifies the adapter, while onNext stops
 * both the refresh and load-more animations.
 */
package com.oblarel.NewCloudApp.jiuwei199143.fragment.discover;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.DiscoverChildAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseFragment;
import com.oblarel.NewCloudApp.jiuwei199143.bean.DiscoverMateriaBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.service.SoundSmartRefreshImp;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;

import java.util.ArrayList;
import java.util.List;

public class DiscoverChildFragment extends BaseFragment {

    /**
     * Package-private, like list, so the generated binding class can assign it from the inflated
     * layout.
     */
    SmartRefreshLayout refreshLayout;
    private DiscoverChildAdapter adapter;
    /**
     * Created once in initViewsAndEvents and given to the adapter; onSuccess only clears and
     * refills this instance before notifying the adapter.
     */
    private List<DiscoverMateriaBean.DataBean> dataBeans;
    private String id;
    /**
     * Number of the last page successfully loaded; 1 right after a refresh.
     */
    private int page = 1;

    public DiscoverChildFragment() {
    }

    /**
     * The id is sent as the "id" parameter of every list request. It is also kept in the
     * arguments, from which onCreateView reads it back when the system has re-created the fragment
     * through the no-argument constructor.
     */
    public DiscoverChildFragment(String id) {
        this.id = id;
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        setArguments(bundle);
    }

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments win over the field, so a fragment restored through the no-argument constructor
        // still gets its id.
        if (getArguments() != null) {
            id = getArguments().getString("id");
        }
        View rootView = inflater.inflate(R.layout.discover_child_fragment, container, false);
        // initViewsAndEvents dereferences refreshLayout and list, so it relies on this bind having
        // filled them.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    protected void initViewsAndEvents(View rootView) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        list.setLayoutManager(layoutManager);
        dataBeans = new ArrayList();
        adapter = new DiscoverChildAdapter(dataBeans);
        list.setAdapter(adapter);

        // Only the refresh listener is wrapped in SoundSmartRefreshImp; the lambda parameter
        // shadows the field of the same name.
        refreshLayout.setOnRefreshListener(new SoundSmartRefreshImp(mContext, refreshLayout -> getData(false)));
        refreshLayout.setOnLoadMoreListener(refreshLayout -> getData(true));
        // The first load goes through the refresh path, so it asks for page 1 and replaces the
        // list.
        getData(false);
    }

    RecyclerView list;

    /**
     * A refresh resets page to 1. A load more asks for the next page and advances page once it
     * arrives, so after two load-mores page is 3.
     */
    private void getData(boolean isLoadMore) {
        if (!isLoadMore) {
            page = 1;
        }
        MapUtils mapUtils = MapUtils.getInstance();
        mapUtils.put("id", id);
        // page only changes inside onSuccess, so with page 2 a load-more asks for 3, and if
        // onSuccess never runs the next load-more asks for 3 again.
        mapUtils.put("page", isLoadMore ? page + 1 : page);
        HttpUtils.postDefault(this, Api.GET_TAB_PRORUCT_LIST, mapUtils, DiscoverMateriaBean.class,
                new OKHttpListener<DiscoverMateriaBean>() {
                    @Override
                    public void onSuccess(DiscoverMateriaBean bean) {
                        if (isLoadMore) {
                            page = page + 1;
                            dataBeans.addAll(bean.getData());
                        } else {
                            // Clearing first drops rows from any earlier pages, so a refresh shows
                            // only page 1.
                            dataBeans.clear();
                            dataBeans.addAll(bean.getData());
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onNext(BaseBean bean) {
                        super.onNext(bean);
                        // Both finish calls run whichever action started the request, so either
                        // spinner is stopped.
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                    }
                });
    }

}
