/*
 * Shows the user's remaining balance and a paged list of balance records loaded from
 * REMAINPRODUCT_REMAINRECORD. initData sets up the list and refresh control and loads page 1.
 * Pull-to-refresh reloads page 1 and replaces the list, while load-more requests the page after
 * the last loaded one and appends it. Each reply ends both the refresh and load-more animations.
 * The tv_to_use button opens MyMoneySpecAreaActivity and records a tracking event.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.MyBalanceListAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.MyBalanceMoneyBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.service.SoundSmartRefreshImp;
import com.oblarel.NewCloudApp.jiuwei199143.utils.Constant;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;

import java.util.ArrayList;
import java.util.List;

public class MyBalanceMoneyActivity extends BaseActivity {

    ImmersionTitleView titleView;
    View viewTitleLine;
    TextView tvMyMoney;
    TextView tvToUse;
    RecyclerView mRecyclerView;
    SmartRefreshLayout spingView;
    private MyBalanceListAdapter adapter;
    /**
     * Backing list shared with the adapter; HttpData changes it in place, then notifies the
     * adapter.
     */
    private List<MyBalanceMoneyBean.DataBean.RemainRecordBean> lists;
    /**
     * The last loaded 1-based page number; load-more requests the page after it. It is reset to 1 on every refresh.
     */
    private int page = 1;

    @Override
    protected void setListener() {
        tvToUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyBalanceMoneyActivity.this, MyMoneySpecAreaActivity.class);
                startActivity(intent);
                Constant.trackEvent(mActivity, "md_balance_consume");
            }
        });
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_balance_money;

    }

    @Override
    protected void initData() {
        lists = new ArrayList<>();
        adapter = new MyBalanceListAdapter(mActivity, R.layout.item_balance_money, lists);
        mRecyclerView.setFocusable(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        // Resets page before the request so that a refresh always starts again from the first
        // page.
        spingView.setOnRefreshListener(new SoundSmartRefreshImp(this, refreshLayout -> {
            page = 1;
            HttpData(false);
        }));

        spingView.setOnLoadMoreListener(refreshLayout -> {
            HttpData(true);
        });
        page = 1;
        HttpData(false);
    }

    private void HttpData(boolean onLoadmore) {
        MapUtils mapUtils = MapUtils.getInstance();
        // Example: after page 2 has loaded, load-more sends 3 while a refresh sends 1; page itself
        // changes only when a load-more reply succeeds.
        mapUtils.put("page", onLoadmore ? page + 1 : page);
        HttpUtils.postDialog(this, Api.REMAINPRODUCT_REMAINRECORD, mapUtils, MyBalanceMoneyBean.class, new OKHttpListener<MyBalanceMoneyBean>() {
            @Override
            public void onNext(BaseBean bean) {
                super.onNext(bean);
                // Ends both indicators, since the reply does not record which of the two gestures
                // started it.
                if (spingView != null) {
                    spingView.finishRefresh();
                    spingView.finishLoadMore();
                }

            }

            @Override
            public void onEmpty(BaseBean bean) {
                super.onEmpty(bean);
                // An empty reply on refresh clears the list. On load-more the loaded records stay
                // and page is not advanced.
                if (!onLoadmore) {
                    lists.clear();
                    adapter.notifyDataSetChanged();

                }
            }

            @Override
            public void onSuccess(MyBalanceMoneyBean bean) {
                // An empty balance string leaves the previously shown amount in place.
                if (!TextUtils.isEmpty(bean.getData().getRemain_money())) {
                    if (tvMyMoney != null) {
                        tvMyMoney.setText(bean.getData().getRemain_money());

                    }
                }
                List<MyBalanceMoneyBean.DataBean.RemainRecordBean> remain_record = bean.getData().getRemain_record();
                if (!onLoadmore) {
                    lists.clear();
                    lists.addAll(remain_record);
                } else {
                    lists.addAll(remain_record);
                    // Advancing only after a successful load-more means the next load-more asks
                    // again for the same page if this one did not succeed.
                    page++;
                }
                adapter.notifyDataSetChanged();

            }
        });

    }
}
