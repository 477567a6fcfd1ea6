/*
 * Builds a re-sign-in screen as one RecyclerView whose adapter holds mixed items: the sign-in card
 * count, the task entries and the sign-in record. initData fires three requests at once and each
 * response appends its items, so their order in the list follows the order in which responses
 * arrive. After the first record item exists, later record requests made through the adapter's
 * type callback refresh that item's nested list in place, located through recordPosition. Item
 * child clicks either close the screen or show the rule dialog.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.ReSignInAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.bean.CardTaskPackage;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SignInCardPackage;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SignRecordBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SignRuleBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.widget.dialog.BaseRuleDialog;

import java.util.ArrayList;

public class ReSignInActivity extends BaseActivity {

    @BindView(R.id.list)
    RecyclerView list;

    private ReSignInAdapter reSignInAdapter;
    /**
     * Adapter index of the record item; set when the item is first appended and used to find its
     * list and empty views on later refreshes.
     */
    private int recordPosition;

    @Override
    public int setContentViewId() {
        return R.layout.activity_re_sign_in;
    }

    @Override
    protected void initData() {
        list.setLayoutManager(new LinearLayoutManager(this));
        // The adapter calls back with a record type, which reloads the record for that type.
        reSignInAdapter = new ReSignInAdapter(new ArrayList<>(), type -> {
            getRecord(type);
        });
        list.setAdapter(reSignInAdapter);

        getCardInfo();
        getCardTask();
        // The record is first requested with type 1.
        getRecord(1);
    }

    @Override
    protected void setListener() {
        reSignInAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.re_sign_in:
                    // The re-sign-in button only closes this screen.
                    finish();
                    break;
                case R.id.rule:
                    signInRule();
                    break;
            }
        });
    }

    //签到卡说明
    private void signInRule() {
        HttpUtils.postDialog(this, Api.GET_ROLLBACK_RULE, MapUtils.getInstance(), SignRuleBean.class, new OKHttpListener<SignRuleBean>() {
            @Override
            public void onSuccess(SignRuleBean bean) {
                BaseRuleDialog baseRuleDialog = new BaseRuleDialog(mActivity, bean.getData().getTitle(), bean.getData().getLists());
                baseRuleDialog.show();
            }
        });
    }

    //签到卡
    private void getCardInfo() {
        HttpUtils.postDialog(this, Api.GET_SIGN_ROLLBACK_NUM, MapUtils.getInstance(), SignInCardPackage.class, new OKHttpListener<SignInCardPackage>() {
            @Override
            public void onSuccess(SignInCardPackage bean) {
                // holderType 1 marks this package as the card info item for the adapter.
                bean.holderType = 1;
                reSignInAdapter.addData(bean);
            }
        });
    }

    //签到记录
    private void getRecord(int type) {
        MapUtils mapUtils = MapUtils.getInstance();
        mapUtils.put("type", type);
        HttpUtils.postDialog(this, Api.GET_SIGN_ROLLBACK, mapUtils, SignRecordBean.class, new OKHttpListener<SignRecordBean>() {
            @Override
            public void onSuccess(SignRecordBean bean) {
                // Once the adapter's nested record adapter exists, its data is replaced. The list
                // layout or the empty view is then shown depending on whether the new list has
                // entries.
                if (reSignInAdapter.rvRecordAdapter != null) {//刷新适配器
                    reSignInAdapter.rvRecordAdapter.getData().clear();
                    reSignInAdapter.rvRecordAdapter.addData(bean.getData().getLists());
                    if (bean.getData().getLists().size() > 0) {
                        reSignInAdapter.getViewByPosition(list, recordPosition, R.id.list_layout).setVisibility(View.VISIBLE);
                        reSignInAdapter.getViewByPosition(list, recordPosition, R.id.empty_view).setVisibility(View.GONE);
                    } else {
                        reSignInAdapter.getViewByPosition(list, recordPosition, R.id.list_layout).setVisibility(View.GONE);
                        reSignInAdapter.getViewByPosition(list, recordPosition, R.id.empty_view).setVisibility(View.VISIBLE);
                    }
                } else {
                    // Otherwise the record is appended as a holderType 2 item and its index is
                    // remembered; as the last element it sits at size minus 1.
                    bean.holderType = 2;
                    reSignInAdapter.addData(bean);
                    recordPosition = reSignInAdapter.getData().size() - 1;
                }
            }
        });
    }

    //签到任务
    private void getCardTask() {
        HttpUtils.postDialog(this, Api.GET_ROLLBACK_CARD_TASK, MapUtils.getInstance(), CardTaskPackage.class, new OKHttpListener<CardTaskPackage>() {
            @Override
            public void onSuccess(CardTaskPackage bean) {
                // Task entries are appended as separate items, one per list element.
                reSignInAdapter.addData(bean.getData().getLists());
            }
        });
    }
}
