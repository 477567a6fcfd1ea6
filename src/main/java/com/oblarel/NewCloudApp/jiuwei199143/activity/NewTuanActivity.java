/*
 * Shows a group-buy (拼团) screen as one RecyclerView whose TuanAdapter holds items of mixed types,
 * filled by four POST requests that getData sends together. Each response adds its beans to the
 * adapter in whatever order the responses arrive and tags them with a holderType for the adapter;
 * the completion response also writes roll info into the first item. initData reads the tuan and
 * order ids from the intent before the first load. Pull-to-refresh and the loginSucceed event both
 * clear the adapter's data, its disposables and its index, then call getData again.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.widget.TextView;

import anet.channel.util.StringUtils;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.TuanAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SkipBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.TuanCompleteBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.TuanDataBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.TuanExtraData;
import com.oblarel.NewCloudApp.jiuwei199143.bean.TuanJoinList;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ScreenUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SkipUtils;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.TuanRuleDialog;
import com.oblarel.NewCloudApp.jiuwei199143.widget.TuanShareDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

public class NewTuanActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    ImmersionTitleView titleBar;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Rules label placed in the title bar by initData; it does nothing when tapped until the
     * extra-data response sets its click listener.
     */
    private TextView right;


    @Override
    protected void setListener() {
        // Child clicks are told apart by view id, and each cast expects the item at that position
        // to be the bean type the adapter shows for that child view.
        tuanAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tuan_button:
                    TuanDataBean dataBean = (TuanDataBean) tuanAdapter.getData().get(position);
                    // button_type 1 opens a skip target built from the product id with type "1", 2
                    // opens the share dialog for this bean, and any other value does nothing.
                    if (dataBean.getData().getButton_type() == 1) {
                        SkipUtils.skipActivity(new SkipBean(dataBean.getData().getProduct_id() + "", "1"), mActivity);
                    } else if (dataBean.getData().getButton_type() == 2) {
                        new TuanShareDialog(mActivity, dataBean).show();
                    }
                    break;
                case R.id.cover:
                    // Cover items come from the advert image list added in the extra-data
                    // response, so each one carries its own skip value and type.
                    TuanExtraData.DataBean.AdvertImgsBean advertImgsBean = (TuanExtraData.DataBean.AdvertImgsBean) tuanAdapter.getData().get(position);
                    SkipUtils.skipActivity(new SkipBean(advertImgsBean.getValue(), advertImgsBean.getType()), mActivity);
                    break;
            }
        });
        // The refresh state is closed only in the extra-data callback, so it stays open until that
        // response succeeds.
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            tuanAdapter.getData().clear();
            tuanAdapter.clearDis();
            tuanAdapter.index = 0;
            getData();//刷新
        });
    }

    /**
     * Intent extras read in initData; getData adds each to the request map only when it is not
     * blank, so a null or whitespace value leaves that key out.
     */
    private String tuan_id;
    private TuanAdapter tuanAdapter;
    private String orderNumber;

    @Override
    protected void initData() {
        tuan_id = getIntent().getStringExtra("value");
        orderNumber = getIntent().getStringExtra("orderNo");
        titleBar.setBackColor(Color.WHITE);
        right = new TextView(this);
        right.setText("活动规则");
        right.setTextSize(14);
        right.setGravity(Gravity.CENTER_VERTICAL);
        right.setTextColor(OtherUtils.getColor(R.color.white));
        right.setPadding(0, 0, ScreenUtils.dpToPx(12), 0);
        titleBar.setFLRightChild(right);
        // The adapter starts with an empty list; every item is added later by the getData
        // callbacks.
        tuanAdapter = new TuanAdapter(new ArrayList<>(), mActivity);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(tuanAdapter);
        getData();
    }

    @Subscribe
    @Override
    public void onEventMainThread(String event) {
        // The data list, the adapter's held disposables and its index are reset here.
        if ("loginSucceed".equals(event)) {
            tuanAdapter.getData().clear();
            tuanAdapter.clearDis();
            tuanAdapter.index = 0;
            getData();
        }
    }

    /**
     * The same parameter map is passed to all four requests and none waits for another here, so
     * items are added in response order, not request order.
     */
    private void getData() {
        MapUtils mapUtils = MapUtils.getInstance();
        if (StringUtils.isNotBlank(tuan_id)) {
            mapUtils.put("tuan_id", tuan_id);
        }
        if (StringUtils.isNotBlank(orderNumber)) {
            mapUtils.put("order_number", orderNumber);
        }
        HttpUtils.postDialog(this, Api.PIN_TUAN_DATA, mapUtils, TuanDataBean.class, new OKHttpListener<TuanDataBean>() {
            @Override
            public void onSuccess(TuanDataBean bean) {
                /**
                 * 拼团的基本信息
                 */
                bean.holderType = 2;
                tuanAdapter.addData(bean);
                /**
                 * 拼团人数及进度
                 */
                bean.getData().getTuan_speed().holderType = 3;
                // The speed bean gets holderType 3 and the parent's is_completed value, so its own
                // item can show completion without reading the parent bean.
                bean.getData().getTuan_speed().setIs_completed(bean.getData().getIs_completed());
                tuanAdapter.addData(bean.getData().getTuan_speed());
            }
        });
        HttpUtils.postDialog(this, Api.PIN_TUAN_COMPLETE_NAME, mapUtils, TuanCompleteBean.class, new OKHttpListener<TuanCompleteBean>() {
            @Override
            public void onSuccess(TuanCompleteBean bean) {
                // Roll info is written into item 0 only when the list is non-empty; the cast
                // expects the PIN_TUAN_DATA bean to already be first, which holds only if that
                // response arrived before this one. Item 0 is redrawn either way.
                if (tuanAdapter.getData().size() > 0) {
                    ((TuanDataBean) tuanAdapter.getData().get(0)).getData().setRoll_info(bean.getData().getRoll_info());
                }
                tuanAdapter.refreshNotifyItemChanged(0);
                /**
                 * 拼团成功的人数没有就不要了
                 */
                if (bean.getData().getUser_info().size() > 0) {
                    bean.holderType = 4;
                    tuanAdapter.addData(bean);
                }
            }
        });
        HttpUtils.postDialog(this, Api.PIN_TUAN_JOIN_LIST, mapUtils, TuanJoinList.class, new OKHttpListener<TuanJoinList>() {
            @Override
            public void onSuccess(TuanJoinList bean) {
                // An empty join list adds nothing, so a holderType 6 item appears only when the
                // list has entries.
                if (bean.getData().size() > 0) {
                    bean.holderType = 6;
                    tuanAdapter.addData(bean);
                }
            }

        });
        HttpUtils.postDialog(this, Api.PIN_TUAN_EXTRA_DATA, mapUtils, TuanExtraData.class, new OKHttpListener<TuanExtraData>() {
            @Override
            public void onSuccess(TuanExtraData bean) {
                /**
                 * 轮播图
                 */
                tuanAdapter.addData(bean.getData().getAdvert_imgs());

                bean.holderType = 5;
                tuanAdapter.addData(bean);

                // Each load replaces this listener, so the dialog always shows the rule list from
                // the latest extra-data response.
                right.setOnClickListener(v -> {
                    new TuanRuleDialog(mActivity,bean.getData().getRule_list()).show();
                });
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        addDisposable(tuanAdapter.getPeopleDis());
        addDisposable(tuanAdapter.getSubscribe());
    }


    @Override
    public int setContentViewId() {
        return R.layout.activity_new_tuan;
    }
}
