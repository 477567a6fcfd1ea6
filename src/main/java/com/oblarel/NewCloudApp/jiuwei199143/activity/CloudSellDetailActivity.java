/*
 * Fetches a paged sales ranking from GET_TOTAL_RANK_LISTS and shows it in a RecyclerView. Two tabs
 * switch the mh request value between 1 and 2. initData builds the adapter and runs the first
 * load. setListener wires the tabs, pull-to-refresh and load-more, and every one of them goes
 * through getData. A fresh load appends to whatever the adapter holds, so each caller resets page
 * and clears the adapter first. A load-more asks for the next page and keeps the rows already
 * shown. Tapping a ranking row opens CloudSellSecondPage for that member, carrying the active
 * tab's mh.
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
import com.oblarel.NewCloudApp.jiuwei199143.adapter.SaleDetailAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BossSaleList;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;

import java.util.ArrayList;

public class CloudSellDetailActivity extends BaseActivity {

    /**
     * These views are assigned by CloudSellDetailActivity_ViewBinding and nulled again by its
     * unbind. They are package-private so that the binding class can write them directly.
     */
    TextView           rule;
    TextView           title;
    ImageView          back;
    RecyclerView       list;
    TextView           currentIntegral;
    TextView           lastIntegral;
    TextView           saleIntegral;
    TextView           expectReward;
    TextView           notification;
    SmartRefreshLayout refreshLayout;
    ImageView          emptyView;

    private SaleDetailAdapter saleDetailAdapter;
    /**
     * Drives the mh request value: true sends 1 and false sends 2. The same value is forwarded to
     * CloudSellSecondPage when a row is tapped.
     */
    private boolean           currentMonth = true;//是当前月
    /**
     * One-based page number. It is reset to 1 on every fresh load and raised by one when a
     * load-more page arrives.
     */
    private int               page         = 1;

    @Override
    protected void setListener() {
        rule.setText("销售额明细");
        back.setOnClickListener(v -> finish());
        title.setText("销售额排行榜");
        // Opens OperationLogActivity with type "2" as a string extra.
        rule.setOnClickListener(v -> {
            Intent intent = new Intent(mActivity, OperationLogActivity.class);
            intent.putExtra("type", "2");
            startActivity(intent);
        });
        // Does nothing when this tab is already selected, so repeated taps send no request. The
        // page reset and adapter clear must come before getData(false), because a fresh load
        // appends a header and rows rather than replacing them.
        currentIntegral.setOnClickListener(v -> {
            if (!currentMonth) {
                page = 1;
                currentMonth = true;
                saleDetailAdapter.getData().clear();
                currentIntegral.setTextColor(Color.WHITE);
                currentIntegral.setBackgroundResource(R.drawable.integral_select_left);

                lastIntegral.setTextColor(OtherUtils.getColor(R.color.c_8d8d8d));
                lastIntegral.setBackgroundResource(R.color.transparent);
                getData(false);
            }
        });
        // Mirror of the handler above: it only reacts when switching away from the current-month
        // tab, then swaps the highlight colours and backgrounds.
        lastIntegral.setOnClickListener(v -> {
            if (currentMonth) {
                page = 1;
                currentMonth = false;
                saleDetailAdapter.getData().clear();
                currentIntegral.setTextColor(OtherUtils.getColor(R.color.c_8d8d8d));
                currentIntegral.setBackgroundResource(R.color.transparent);

                lastIntegral.setTextColor(Color.WHITE);
                lastIntegral.setBackgroundResource(R.drawable.integral_select_right);
                getData(false);
            }
        });
        // Without the clear, a second header item and a duplicate first page would be appended
        // below the old rows.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            saleDetailAdapter.getData().clear();
            getData(false);
        });
        // Leaves page unchanged here; getData requests page + 1 and only increments page when that
        // request succeeds.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            getData(true);
        });
        saleDetailAdapter.setOnItemClickListener((adapter1, view, position) -> {
            // Only items with holderType 0 are cast to RankListBean. The header item added as
            // BaseHolderBean(1) fails this check, so tapping it does nothing.
            if (saleDetailAdapter.getItem(position).holderType == 0) {
                BossSaleList.DataBean.RankListBean rankList = (BossSaleList.DataBean.RankListBean) saleDetailAdapter.getData().get(position);
                Intent intent = new Intent(mActivity, CloudSellSecondPage.class);
                intent.putExtra("mh", currentMonth ? 1 : 2);
                intent.putExtra("wx_nickname", rankList.getWx_nickname());
                intent.putExtra("team_user_id", rankList.getTeam_user_id());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        list.setLayoutManager(new LinearLayoutManager(this));
        saleDetailAdapter = new SaleDetailAdapter(new ArrayList<>());
        saleDetailAdapter.setStyle(1);
        list.setAdapter(saleDetailAdapter);
        getData(false);
    }

    /**
     * Example: with page at 3, a load-more sends page 4 and sets page to 4 on success, while a
     * refresh or tab switch sends page 1. On a fresh load the response also fills the summary
     * texts and the tip.
     */
    private void getData(boolean isLoad) {
        MapUtils util = MapUtils.getInstance();
        util.put("mh", currentMonth ? 1 : 2);
        util.put("page", isLoad ? page + 1 : page);
        // The reply is parsed into BossSaleList and handed to the listener below.
        HttpUtils.postDialog(this, Api.GET_TOTAL_RANK_LISTS, util, BossSaleList.class, new OKHttpListener<BossSaleList>() {
            @Override
            public void onSuccess(BossSaleList response) {
                if (isLoad) {
                    page++;
                    saleDetailAdapter.addData(response.getData().getRank_list());
                } else {
                    saleIntegral.setText(response.getData().getMonth_sale_points());
                    expectReward.setText(response.getData().getMonth_sale_money());
                    // The notification line is shown only on the current-month tab. Its text is
                    // still set below either way.
                    if (currentMonth) {
                        notification.setVisibility(View.VISIBLE);
                    } else {
                        notification.setVisibility(View.GONE);
                    }
                    // On an empty first page, only the empty image is shown and no header is
                    // added. The list stays as the caller cleared it.
                    if (response.getData().getRank_list().size() == 0) {
                        emptyView.setVisibility(View.VISIBLE);
                    } else {
                        // The header holder goes in before the rows, so ranking rows start at
                        // adapter position 1.
                        saleDetailAdapter.addData(new BaseHolderBean(1));
                        saleDetailAdapter.addData(response.getData().getRank_list());
                        emptyView.setVisibility(View.GONE);
                    }
                    notification.setText(response.getData().getTips());
                }
            }

            // Stops both indicators, because the same callback serves refresh, load-more, tab
            // switches and the initial load.
            @Override
            public void onNext(BaseBean response) {
                super.onNext(response);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_cloud_sell_detail;
    }
}
