/*
 * Shows one team member's sales breakdown from GET_TEAM_RANK_LISTS, using mh, team_user_id and
 * wx_nickname taken from the launching intent. Paging works as on CloudSellDetailActivity: a fresh
 * load resets page and clears the list, while a load-more asks for page + 1 and advances page only
 * after success. Tapping a row whose is_click is "0" starts another instance of this same activity
 * for that row's member, with mh unchanged, so each tap stacks one level deeper.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.content.Intent;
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

import java.util.ArrayList;

public class CloudSellSecondPage extends BaseActivity {

    TextView           rule;
    TextView           title;
    ImageView          back;
    RecyclerView       list;
    TextView           saleIntegral;
    TextView           expectReward;
    SmartRefreshLayout refreshLayout;
    ImageView          emptyView;

    private SaleDetailAdapter saleDetailAdapter;
    /**
     * One-based page number. Only the success path of a load-more raises it.
     */
    private int               page = 1;
    /**
     * Taken from the intent and sent unchanged with every request and every drill-down. It falls
     * back to 1 when the extra is absent.
     */
    private int    mh;
    private String team_user_id;
    private String wx_nickname;

    @Override
    protected void setListener() {
        back.setOnClickListener(v -> finish());
        // Uses wx_nickname read in initData. The adapter calls below also need initData to have
        // run first.
        title.setText(wx_nickname + "的销售额");
        // INVISIBLE keeps the view's space in the layout, unlike GONE.
        rule.setVisibility(View.INVISIBLE);

        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            saleDetailAdapter.getData().clear();
            // Tells the RecyclerView that the list is empty now, before the new first page
            // arrives.
            saleDetailAdapter.notifyDataSetChanged();
            getData(false);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page counter advances only once the next page has loaded.
            getData(true);
        });
        saleDetailAdapter.setOnItemClickListener((adapter1, view, position) -> {
            if (saleDetailAdapter.getItem(position).holderType == 0) {
                BossSaleList.DataBean.RankListBean bean = (BossSaleList.DataBean.RankListBean) saleDetailAdapter.getData().get(position);
                // Only the string "0" allows a drill-down; any other value makes the tap do
                // nothing.
                if (bean.getIs_click().equals("0")) {
                    Intent intent = new Intent(mActivity, CloudSellSecondPage.class);
                    intent.putExtra("mh", mh);
                    intent.putExtra("wx_nickname", bean.getWx_nickname());
                    intent.putExtra("team_user_id", bean.getTeam_user_id());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Missing string extras leave team_user_id or wx_nickname null.
        mh = getIntent().getIntExtra("mh",1);
        team_user_id = getIntent().getStringExtra("team_user_id");
        wx_nickname = getIntent().getStringExtra("wx_nickname");
        list.setLayoutManager(new LinearLayoutManager(this));
        saleDetailAdapter = new SaleDetailAdapter(new ArrayList<>());
        saleDetailAdapter.setStyle(1);
        list.setAdapter(saleDetailAdapter);
        getData(false);
    }

    private void getData(boolean isLoad) {
        MapUtils util = MapUtils.getInstance();
        util.put("mh", mh);
        util.put("team_user_id", team_user_id);
        // Example: page 2 with isLoad true sends 3. Page only becomes 3 in onSuccess, so a failed
        // load-more can be retried with the same number.
        util.put("page", isLoad ? page + 1 : page);
        HttpUtils.postDialog(this, Api.GET_TEAM_RANK_LISTS, util, BossSaleList.class, new OKHttpListener<BossSaleList>() {
            @Override
            public void onSuccess(BossSaleList response) {
                if (isLoad) {
                    page++;
                    saleDetailAdapter.addData(response.getData().getRank_list());
                } else {
                    saleIntegral.setText(response.getData().getMonth_sale_points());
                    expectReward.setText(response.getData().getMonth_sale_money());
                    if (response.getData().getRank_list().size() == 0) {
                        emptyView.setVisibility(View.VISIBLE);
                    } else {
                        // Header holder of type 4, placed before the rows. Because its type is not
                        // 0, the click handler ignores it.
                        saleDetailAdapter.addData(new BaseHolderBean(4));
                        saleDetailAdapter.addData(response.getData().getRank_list());
                        emptyView.setVisibility(View.GONE);
                    }
                }
            }

            // Ends whichever indicator is running, since refresh and load-more share this
            // callback.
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
        return R.layout.cloud_sell_second_page;
    }
}
