/*
 * Shows the product ranking as a paged list that can switch between this month and last month.
 * Each load goes through getData. getData posts the page number and a month flag, then appends the
 * results to BossGoodRankAdapter. The current page, the chosen month and the adapter's selected
 * row are shared by the month buttons, pull-to-refresh and load-more. Each of these either resets
 * that state and reloads page 1, or asks for the next page.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.BossGoodRankAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BossGoodRankBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;

import java.util.ArrayList;

public class CloudProductRankActivity extends BaseActivity {


    TextView rule;
    TextView title;
    ImageView back;
    TextView currentIntegral;
    TextView lastIntegral;
    RecyclerView list;
    SmartRefreshLayout refreshLayout;
    ImageView emptyView;
    /**
     * Read by the adapter through the lambda given in initData, and sent as "mh" (1 for this
     * month, 2 for last month).
     */
    private boolean currentMonth = true;// true为当月 false为上月

    /**
     * The last page that has loaded; load-more asks for page + 1 and only raises this after that
     * page arrives.
     */
    private int page = 1;

    private BossGoodRankAdapter bossGoodRankAdapter;
    @Override
    public int setContentViewId() {
        return R.layout.activity_cloud_product_rank;
    }

    @Override
    protected void setListener() {
        rule.setVisibility(View.VISIBLE);
        rule.setText("提货明细");
        title.setText("商品排行榜");
        back.setOnClickListener(v -> finish());
        rule.setOnClickListener(v -> {
            startActivity(new Intent(mActivity, GetGoodDetailActivity.class));
        });
        currentIntegral.setOnClickListener(v -> {
            // Does nothing if this month is already shown. Otherwise it resets the page, clears
            // the adapter's selection and rows, swaps the button styles and reloads page 1.
            if (!currentMonth) {
                page = 1;
                currentMonth = true;
                bossGoodRankAdapter.setSelect(-1);
                bossGoodRankAdapter.getData().clear();
                currentIntegral.setTextColor(Color.WHITE);
                currentIntegral.setBackgroundResource(R.drawable.integral_select_left);
                lastIntegral.setTextColor(OtherUtils.getColor(R.color.c_8d8d8d));
                lastIntegral.setBackgroundResource(R.color.transparent);
                getData(false);
            }
        });
        lastIntegral.setOnClickListener(v -> {
            // Mirror of the this-month handler. It switches to last month, restyles the buttons
            // and reloads from page 1.
            if (currentMonth) {
                page = 1;
                bossGoodRankAdapter.setSelect(-1);
                currentMonth = false;
                bossGoodRankAdapter.getData().clear();
                currentIntegral.setTextColor(OtherUtils.getColor(R.color.c_8d8d8d));
                currentIntegral.setBackgroundResource(R.color.transparent);
                lastIntegral.setTextColor(Color.WHITE);
                lastIntegral.setBackgroundResource(R.drawable.integral_select_right);

                getData(false);
            }
        });
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Pull-to-refresh starts over at page 1 for the current month, clearing the old rows
            // so the new first page does not follow them.
            page = 1;
            bossGoodRankAdapter.getData().clear();
            getData(false);
        });
        // getData(true) asks for the next page, raises page once it arrives, appends the results
        // and leaves the empty view as it is.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            getData(true);
        });
    }


    @Override
    protected void initData() {
        list.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets a callback instead of a copied value, so it always sees the month in
        // effect when it calls it.
        bossGoodRankAdapter = new BossGoodRankAdapter(new ArrayList<>(), () -> {
            return currentMonth;
        });
        list.setAdapter(bossGoodRankAdapter);
        getData(false);
    }

    private void getData(boolean add) {
        MapUtils mapUtils = MapUtils.getInstance();
        // Example: with page at 2, a load-more sends page 3 and raises page to 3 on success. A
        // refresh or month switch sets page to 1 and sends 1.
        mapUtils.put("page", add ? page + 1 : page);
        mapUtils.put("mh", currentMonth ? 1 : 2);
        HttpUtils.postDialog(this, Api.GET_PRODUCT_TAKE_LIST, mapUtils, BossGoodRankBean.class, new OKHttpListener<BossGoodRankBean>() {
            @Override
            public void onSuccess(BossGoodRankBean bean) {
                if (add) {
                    page++;
                }
                bossGoodRankAdapter.addData(bean.getData());
                // Only a first-page load updates the empty view. A load-more that returns nothing
                // keeps the rows already shown and does not show it.
                if (!add) {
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
                // Both indicators are stopped, since this callback cannot tell whether a refresh
                // or a load-more started the request.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }
}
