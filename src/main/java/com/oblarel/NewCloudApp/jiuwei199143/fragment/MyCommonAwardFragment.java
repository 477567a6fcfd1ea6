/*
 * Shows a paged list of reward records whose endpoint is chosen by the type given to the
 * constructor. The first visibility, pull-to-refresh and a "RewardSucceed" string event each
 * reload page 1 and replace the list, while pull-up appends the next page. The adapter is handed
 * the same lists object, so every change is made to lists and then followed by
 * notifyDataSetChanged.
 */
package com.oblarel.NewCloudApp.jiuwei199143.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.MyCommonAwardAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseFragment;
import com.oblarel.NewCloudApp.jiuwei199143.bean.MyCommonAwardBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.service.SoundSmartRefreshImp;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 常规奖励
 */
public class MyCommonAwardFragment extends BaseFragment {
    Unbinder unbinder;
    SmartRefreshLayout SpringView;
    RecyclerView mRecyclerView;
    RelativeLayout rlRelativeLayout;
    /**
     * Last page appended; refreshes reset it to 1, and load-more advances it only after a
     * successful response.
     */
    private int page = 1;
    private List<MyCommonAwardBean.DataBean> lists;
    private int type;
    private MyCommonAwardAdapter adapter;

    public MyCommonAwardFragment() {

    }

    /**
     * The type lives only in this field, not in fragment arguments; the no-argument constructor
     * leaves it at 0.
     */
    public MyCommonAwardFragment(int type) {
        this.type = type;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_my_common_award, null);
        unbinder = ButterKnife.bind(this, view);
        return view;

    }

    @Override
    protected void initViewsAndEvents(View view) {
        lists = new ArrayList<>();
        // The adapter shares lists with this fragment, so edits to lists show only after
        // notifyDataSetChanged.
        adapter = new MyCommonAwardAdapter(mContext, R.layout.item_my_common_award, lists, type);
        mRecyclerView.setFocusable(false);
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(adapter);

        SpringView.setOnRefreshListener(new SoundSmartRefreshImp(mContext, layout -> {
            // Resetting page before reloading makes the next load-more request page 2.
            page = 1;
            HttpData(false);
        }));

        SpringView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                HttpData(true);
            }
        });

    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        page = 1;
        HttpData(false);
    }

    /**
     * onLoadmore requests page + 1 and bumps page only in onSuccess: after a refresh page is 1,
     * load-more asks for page 2, and page becomes 2 when the reply arrives.
     */
    private void HttpData(boolean onLoadmore) {
        MapUtils mapUtils = MapUtils.getInstance();
        mapUtils.put("page", onLoadmore ? page + 1 : page);
        HttpUtils.postDialog(this, getApi(), mapUtils, MyCommonAwardBean.class, new OKHttpListener<MyCommonAwardBean>() {

            @Override
            public void onNext(BaseBean baseBean) {
                super.onNext(baseBean);
                if (SpringView != null) {
                    SpringView.finishRefresh();
                    SpringView.finishLoadMore();
                }
            }

            @Override
            public void onEmpty(BaseBean baseBean) {
                super.onEmpty(baseBean);
                // An empty reply to a refresh clears the list; an empty load-more reply leaves the
                // list and page unchanged.
                if (!onLoadmore) {
                    lists.clear();
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onSuccess(MyCommonAwardBean complexObject) {
                List<MyCommonAwardBean.DataBean> list = complexObject.getData();
                if (!onLoadmore) {
                    lists.clear();
                    // A successful refresh re-enables load-more and drops any footers the adapter
                    // holds before refilling the list.
                    SpringView.setEnableLoadMore(true);
                    adapter.removeAllFooterView();
                    lists.addAll(list);
                } else {
                    lists.addAll(list);
                    page++;
                }
                adapter.notifyDataSetChanged();

            }

        });
    }

    /**
     * Maps type to an endpoint: 0 and 1 select their own APIs, and any other value, such as 2 or
     * -1, falls through to the upgrade reward API.
     */
    private String getApi() {
        if (type == 0) {
            return Api.PUT_REWARD_DETAIL;
        } else if (type == 1) {
            return Api.GET_COMMSION;
        } else {
            return Api.GET_UPGRADE_REWARD;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views; the next onCreateView binds them again.
        unbinder.unbind();
    }

    /**
     * Runs on the main thread; only the exact string "RewardSucceed" reloads page 1, and any other
     * string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void rewardSucceed(String string) {
        if (string.equals("RewardSucceed")) {
            page = 1;
            HttpData(false);
        }
    }
}
