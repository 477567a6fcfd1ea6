/*
 * Shows one discover content list for a given type, filtered by an optional classification picked
 * from a horizontal tab strip or from a four-column popup grid. When the fragment first becomes
 * visible, getTab loads the classifications, fills the strip, builds the popup over the same list
 * and then calls getData for page 1. Pull-to-refresh repeats that chain, and load-more calls
 * getData alone. The strip and the popup share dialogSelectIndex and classification_id, and both
 * adapters read the index through a lambda so they highlight the same entry. Views are filled by
 * the binding in onCreateView and cleared again in onDestroyView.
 */
package com.oblarel.NewCloudApp.jiuwei199143.fragment.discover;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.DiscoverTabAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.DiscoverTagFragmentAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.DiscoverTypeAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseFragment;
import com.oblarel.NewCloudApp.jiuwei199143.bean.DiscoverMateriaBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ShangTypeBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.service.SoundSmartRefreshImp;
import com.oblarel.NewCloudApp.jiuwei199143.utils.DensityUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ScreenUtils;
import com.oblarel.NewCloudApp.jiuwei199143.widget.SimpleDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DiscoverTagFragment extends BaseFragment {

    /**
     * These view fields are filled by DiscoverTagFragment_ViewBinding when onCreateView binds, and
     * set back to null by unbind. That is why the network callbacks check mSmartRefreshLayout for
     * null before using it.
     */
    RecyclerView mRecyclerView;
    SmartRefreshLayout mSmartRefreshLayout;
    Unbinder unbinder;
    LinearLayout tabContainer;
    ImageView change;
    RecyclerView tabList;

    /**
     * Content type sent with both requests and handed to the list adapter; onCreateView reads it
     * back from the arguments.
     */
    private int type;
    private int page = 1;
    private DiscoverTypeAdapter discoverTypeAdapter;
    private DiscoverTabAdapter discoverTabAdapter;
    /**
     * Position of the chosen classification in the tab list, or -1 when none is chosen. It is
     * paired with classification_id, which is 0 in that case and is the value actually sent to the
     * server.
     */
    private int dialogSelectIndex = -1;
    private int classification_id;
    private PopupWindow popupWindow;

    public DiscoverTagFragment() {

    }

    /**
     * type is set here and kept in the arguments, from which onCreateView reads it back when the
     * system has re-created the fragment through the no-argument constructor.
     */
    public DiscoverTagFragment(int type) {
        this.type = type;
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        setArguments(bundle);
    }
    private DiscoverTagFragmentAdapter adapter;

    /**
     * Both login and logout only redraw the rows already loaded, without a new request. adapter is
     * null until initViewsAndEvents has run.
     */
    @Subscribe
    public void onEventMainThread(String eventBuserAttion) {
        if ("login_success".equals(eventBuserAttion)) {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } else if ("exitLogin".equals(eventBuserAttion)) {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
        View view = inflater.inflate(R.layout.fragment_discover_tag, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes this fragment as an EventBus subscriber so no further login events reach it
        // after destruction.
        EventBus.getDefault().unregister(this);
    }

    /**
     * The list adapter is built over this same list, so getData changes it in place and then
     * notifies, instead of passing a new list.
     */
    private List<DiscoverMateriaBean.DataBean> dataBeans;

    @Override
    protected void initViewsAndEvents(View view) {
        tabList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        // The supplier lets the adapter read the current dialogSelectIndex each time it draws, so
        // changing the field and notifying is enough to move the highlight.
        discoverTabAdapter = new DiscoverTabAdapter(new ArrayList<>(), () -> dialogSelectIndex);

        tabList.setAdapter(discoverTabAdapter);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        SimpleDividerItemDecoration decoration = new SimpleDividerItemDecoration(mContext, DensityUtil.dp2px( 5));
        mRecyclerView.addItemDecoration(decoration);
        dataBeans = new ArrayList<>();
        adapter = new DiscoverTagFragmentAdapter( type,R.layout.item_discover_tag, dataBeans);
        mRecyclerView.setAdapter(adapter);
        // A refresh goes through getTab, which reloads the classifications and then reloads page 1
        // of the content.
        mSmartRefreshLayout.setOnRefreshListener(new SoundSmartRefreshImp(mContext, refreshLayout -> {
            getTab();
            // the type popup only exists once the tab list has been loaded
            if (discoverTypeAdapter != null) {
                discoverTypeAdapter.notifyDataSetChanged();
            }
        }));
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> getData(true));
        discoverTabAdapter.setOnItemClickListener((adapter, view1, position) -> {
            ShangTypeBean.DataBean.ListsBean listsBean = discoverTabAdapter.getItem(position);
            // getTab empties the tabs before they come back (or when the request fails), while
            // the strip still shows the old ones: a tap on one of those does nothing.
            if (listsBean == null) {
                return;
            }
            // Tapping the chosen tab again clears the filter. Example: tap position 2 once and
            // dialogSelectIndex becomes 2 with that tab's id; tap it again and they become -1 and
            // 0, so the list reloads unfiltered.
            if (position == dialogSelectIndex) {
                dialogSelectIndex = -1;
                classification_id = 0;
            } else {
                dialogSelectIndex = position;
                classification_id = listsBean.getId();
            }
            getData(false);
            discoverTabAdapter.notifyDataSetChanged();
            discoverTypeAdapter.notifyDataSetChanged();

        });
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        getTab();

    }

    /**
     * Load-more asks for the next page and moves to it once it arrives; anything else restarts at
     * 1. Example: after two load-mores, page is 3.
     */
    private void getData(final boolean isLoadmore) {
        if (!isLoadmore)
            page = 1;
        // The request carries the page wanted, the type and the current classification_id, which
        // is 0 when no tab is chosen.
        MapUtils instance = MapUtils.getInstance();
        instance.put("page", isLoadmore ? page + 1 : page);
        instance.put("type", type);
        instance.put("classification_id", classification_id);
        HttpUtils.postDialog(this, Api.GETCONTENTLIST, instance, DiscoverMateriaBean.class, new OKHttpListener<DiscoverMateriaBean>() {
            // Stops whichever spinner is running, refresh or load-more, once the request is
            // answered. The null check covers an answer that lands after unbind.
            @Override
            public void onNext(BaseBean baseBean) {
                super.onNext(baseBean);
                if (mSmartRefreshLayout != null) {
                    mSmartRefreshLayout.finishRefresh();
                    mSmartRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onSuccess(DiscoverMateriaBean baseBean) {

                // Only a successful load-more advances page, so a failed one is retried with the
                // same page number.
                if (isLoadmore) {
                    page++;
                    dataBeans.addAll(baseBean.getData());
                } else {
                    // A refresh or a filter change replaces the whole list with the first page.
                    dataBeans.clear();
                    dataBeans.addAll(baseBean.getData());
                }
                adapter.notifyDataSetChanged();
            }
        });

    }

    private void getTab() {
        // Cleared up front so that addData, called on success, replaces the old classifications
        // rather than appending to them.
        discoverTabAdapter.getData().clear();
        MapUtils instance = MapUtils.getInstance();
        instance.put("type", type);
        HttpUtils.postDialog(this, Api.DISCOVER_GET_CLASS, instance, ShangTypeBean.class, new OKHttpListener<ShangTypeBean>() {
            // Stops the refresh whatever the answer: a failed one never reaches getData, whose
            // onNext would stop it.
            @Override
            public void onNext(BaseBean baseBean) {
                super.onNext(baseBean);
                if (mSmartRefreshLayout != null) {
                    mSmartRefreshLayout.finishRefresh();
                }
            }

            // The strip is hidden when the server returns no classifications. dialogSelectIndex
            // and classification_id are left as they were, so getData(false) reloads page 1 under
            // the previous filter.
            @Override
            public void onSuccess(ShangTypeBean TypeBean) {
                tabContainer.setVisibility(TypeBean.getData().getLists().size() == 0 ? View.GONE : View.VISIBLE);
                discoverTabAdapter.addData(TypeBean.getData().getLists());
                initAlertDialog(TypeBean.getData().getLists());
                getData(false);
            }
        });
    }

    /**
     * Builds a new popup and grid adapter over the given list each time getTab succeeds, replacing
     * popupWindow and discoverTypeAdapter, and rewires the change button to show it.
     */
    private void initAlertDialog(List<ShangTypeBean.DataBean.ListsBean> lists) {
        View view1 = LayoutInflater.from(mContext).inflate(R.layout.discover_type_window, null);
        popupWindow = new PopupWindow(view1, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        RecyclerView recyclerView = view1.findViewById(R.id.list);
        ImageView close = view1.findViewById(R.id.close);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        discoverTypeAdapter = new DiscoverTypeAdapter(lists, () -> dialogSelectIndex);
        recyclerView.setAdapter(discoverTypeAdapter);
        close.setOnClickListener(v -> {
            popupWindow.dismiss();
        });
        // Unlike the strip, choosing an entry here never clears the filter. It always selects that
        // position, closes the popup, redraws both lists on the shared index, scrolls the strip to
        // the same position and reloads page 1.
        discoverTypeAdapter.setOnItemClickListener((adapter, view12, position) -> {
            ShangTypeBean.DataBean.ListsBean listsBean = discoverTypeAdapter.getItem(position);
            popupWindow.dismiss();
            dialogSelectIndex = position;
            classification_id = listsBean.getId();
            discoverTypeAdapter.notifyDataSetChanged();
            discoverTabAdapter.notifyDataSetChanged();
            tabList.scrollToPosition(position);
            getData(false);
        });

        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);

        change.setOnClickListener(v -> {
            if (popupWindow == null)
                return;
            // The popup is anchored under tabList but shifted up by 50 dp from its bottom edge.
            int off = ScreenUtils.dpToPx( 50);
            popupWindow.showAsDropDown(tabList, 0, -off, Gravity.BOTTOM);

        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views; the network callbacks rely on this when they check
        // mSmartRefreshLayout.
        unbinder.unbind();
    }


}
