/*
 * Shows the user's balance and a list of packages, lets the user exchange for one, and offers rule
 * and share popups. Two independent POSTs fill the screen: getDuoBi() writes the balance text, and
 * getData() refills the adapter and, from the same response, wires the rule card and the title
 * bar's right icon. Tapping a row posts that row's id through change(), whose success shows a
 * result dialog and reloads the balance.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.ExchangeDuobiAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BalanceBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ChangeDuobiResult;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ExchangeDuobiPackage;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ShareBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.SharePopwindow;
import com.oblarel.NewCloudApp.jiuwei199143.widget.dialog.ChangeDuobiDialog;
import com.oblarel.NewCloudApp.jiuwei199143.widget.dialog.CjRuleDialog;

import java.util.ArrayList;

public class ExchangeDuobiActivity extends BaseActivity {


    /**
     * Package-private so the binding class in the same package can assign them; null until binding
     * runs and again after unbind().
     */
    TextView duoBi;
    ImmersionTitleView titleBar;
    CardView rule;
    ConstraintLayout container;
    ConstraintLayout titleLayout;
    RecyclerView list;
    SmartRefreshLayout refreshLayout;

    private ExchangeDuobiAdapter exchangeDuobiAdapter;

    @Override
    protected void setListener() {
        titleLayout.setOnClickListener(view -> {
            startActivity(new Intent(mActivity, MyCouponActivity.class));
        });

        // Refresh reruns both loads, but only getData's success callback ends the refresh
        // animation, so the spinner stops once the list has loaded, whatever the balance request
        // does.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            getDuoBi();
            getData();
        });
    }

    @Override
    protected void initData() {

        // getData replaces the whole list from one response with no page parameter, so load-more
        // is turned off.
        refreshLayout.setEnableLoadMore(false);
        titleBar.getIVRight().setImageDrawable(OtherUtils.getColorDrawable(Color.WHITE, R.mipmap.share_icon));
        // The callback gets only a position, so the item is read back from the adapter to obtain
        // the id to exchange.
        exchangeDuobiAdapter = new ExchangeDuobiAdapter(new ArrayList<>(), position -> {
            change(exchangeDuobiAdapter.getItem(position).getId());
        });
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(exchangeDuobiAdapter);
        getDuoBi();
        getData();
    }

    private void getDuoBi() {
        HttpUtils.postDialog(this, Api.GET_REMAIN_MONEY, MapUtils.getInstance(), BalanceBean.class, new OKHttpListener<BalanceBean>() {
            @Override
            public void onSuccess(BalanceBean bean) {
                duoBi.setText(bean.getData().getMoney());
            }
        });
    }

    private void getData() {
        HttpUtils.postDialog(this, Api.SELL_MEMBER_CARD, MapUtils.getInstance(), ExchangeDuobiPackage.class, new OKHttpListener<ExchangeDuobiPackage>() {
            @Override
            public void onSuccess(ExchangeDuobiPackage bean) {
                // These listeners are set only after a successful load, so before then this code
                // gives the rule card and share icon no action; each later load replaces them with
                // ones bound to the newest response.
                rule.setOnClickListener(view -> {
                    new CjRuleDialog(mActivity, bean.getData().getPopup()).show();
                });

                titleBar.getIVRight().setOnClickListener(view -> {
                    share(bean.getData());
                });
                // Clearing the backing list before addData makes each load replace the rows rather
                // than append to them.
                exchangeDuobiAdapter.getData().clear();
                exchangeDuobiAdapter.addData(bean.getData().getLists());
                refreshLayout.finishRefresh();
            }
        });
    }

    private void share(ExchangeDuobiPackage.DataBean bean) {
        ShareBean shareBean = new ShareBean();
        shareBean.setDescription(bean.getShare_content());
        shareBean.setImageUrl(bean.getShare_img());
        shareBean.setShareUrl(bean.getShare_url());
        shareBean.setTitle(bean.getShare_title());
        new SharePopwindow(getActivity(), shareBean, 3).show(container);
    }

    private void change(String duobiId) {
        MapUtils mapUtils = MapUtils.getInstance();
        mapUtils.put("id", duobiId);
        HttpUtils.postDialog(this, Api.PAY_CARD, mapUtils, ChangeDuobiResult.class, new OKHttpListener<ChangeDuobiResult>() {
            @Override
            public void onSuccess(ChangeDuobiResult bean) {
                new ChangeDuobiDialog(mActivity, bean.getData()).show();
                // Only the balance is reloaded after an exchange; the package list stays as it
                // was.
                getDuoBi();
            }
        });
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_exchange_duobi;
    }

}
