/*
 * Shows a paged ranking list for either of two months, switched by two toggle labels, with
 * pull-to-refresh and load-more. currentMonth true sends mh 1 and false sends mh 2. Every path
 * goes through getData, which sends the page and mh and appends the result to the adapter.
 * Switches and refreshes first clear the adapter and reset page to 1, so the new data replaces the
 * old. The adapter reads currentMonth through a lambda, so it always sees the latest choice.
 */
package com.oblarel.NewCloudApp.jiuwei199143.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.BossGoodRankAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseFragment;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BossGoodRankBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;

import java.util.ArrayList;

public class BossGoodRankFragment extends BaseFragment {

    RecyclerView list;
    private Unbinder unbinder;
    TextView currentIntegral;
    TextView lastIntegral;
    SmartRefreshLayout refreshLayout;
    ImageView emptyView;
    /**
     * Chooses the mh value sent to the server. The adapter also reads it through its lambda.
     */
    private boolean currentMonth = true;
    /**
     * The last page loaded successfully. A load-more requests page + 1 and advances this only
     * after success.
     */
    private int page = 1;
    private BossGoodRankAdapter bossGoodRankAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_boss_good_rank, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initViewsAndEvents(View view) {
        list.setLayoutManager(new LinearLayoutManager(mContext));
        // Passes currentMonth as a supplier rather than a value, so the adapter follows later
        // toggles without being rebuilt.
        bossGoodRankAdapter = new BossGoodRankAdapter(new ArrayList<>(), () -> currentMonth);
        list.setAdapter(bossGoodRankAdapter);
        setListener();
        // First load of page 1 for the current month. It is not a load-more, so it also sets the
        // empty view.
        getData(false);
    }

    private void setListener() {
        currentIntegral.setOnClickListener(v -> {
            // Acts only on an actual switch. Page, selection (-1) and data are reset before
            // fetching, so the new month replaces the old list instead of appending to it.
            if (!currentMonth) {
                page = 1;
                currentMonth = true;
                bossGoodRankAdapter.setSelect(-1);
                bossGoodRankAdapter.getData().clear();
                bossGoodRankAdapter.notifyDataSetChanged();
                currentIntegral.setTextColor(Color.WHITE);
                currentIntegral.setBackgroundResource(R.drawable.integral_select_left);
                lastIntegral.setTextColor(OtherUtils.getColor(R.color.c_8d8d8d));
                lastIntegral.setBackgroundResource(R.color.transparent);
                getData(false);
            }
        });
        // Mirrors the current-month handler. It runs only when switching away from the current
        // month, resets page, selection and data, swaps the highlight, and fetches page 1 with mh
        // 2.
        lastIntegral.setOnClickListener(v -> {
            if (currentMonth) {
                page = 1;
                bossGoodRankAdapter.setSelect(-1);
                currentMonth = false;
                bossGoodRankAdapter.getData().clear();
                bossGoodRankAdapter.notifyDataSetChanged();
                currentIntegral.setTextColor(OtherUtils.getColor(R.color.c_8d8d8d));
                currentIntegral.setBackgroundResource(R.color.transparent);
                lastIntegral.setTextColor(Color.WHITE);
                lastIntegral.setBackgroundResource(R.drawable.integral_select_right);
                getData(false);
            }
        });
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            // Pull-to-refresh discards the loaded pages and restarts from page 1 of the selected
            // month.
            page = 1;
            bossGoodRankAdapter.getData().clear();
            bossGoodRankAdapter.notifyDataSetChanged();
            getData(false);
        });
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            // The next page is requested and the page is advanced once it succeeds. Passing
            // loadmore=true leaves the empty view as it was.
            getData(true);
        });
    }

    private void getData(boolean loadmore) {
        MapUtils instance = MapUtils.getInstance();
        // For example, with page 3 a load-more sends 4 while a plain fetch sends 3. The page field
        // itself changes only in onSuccess.
        instance.put("page", loadmore ? page + 1 : page);
        instance.put("mh", currentMonth ? 1 : 2);
        HttpUtils.postDialog(this, Api.GET_PRODUCT_TAKE_LIST, instance, BossGoodRankBean.class, new OKHttpListener<BossGoodRankBean>() {
            @Override
            public void onSuccess(BossGoodRankBean bean) {
                // Advances only after a successful load-more, so a request that does not succeed
                // leaves the same page to ask for next time.
                if (loadmore) {
                    page++;
                }
                bossGoodRankAdapter.addData(bean.getData());
                if (!loadmore) {
                    // The empty view reflects only first-page results, so an empty extra page
                    // keeps the list visible.
                    if (bean.getData().size() == 0) {
                        emptyView.setVisibility(View.VISIBLE);
                    } else {
                        emptyView.setVisibility(View.GONE);
                    }
                }

            }

            @Override
            public void onNext(BaseBean bean) {
                super.onNext(bean);
                // Stops both the refresh and load-more indicators, whichever was running, here in
                // onNext rather than in onSuccess.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife binding made in onCreateView.
        unbinder.unbind();
    }

}
