/*
 * Shows a RecyclerView list of orders for one status, filled page by page from the
 * LANDLADY_MY_ORDER_LIST request. getInstance stores the status in the arguments.
 * initViewsAndEvents reads it back, sets up the adapter and loads page 1. Pull-to-refresh and
 * becoming visible reset page to 1 and replace the list, while load-more appends the next page.
 * The buttons on each row open logistics, copy the order number, start customer service or confirm
 * receipt. Confirming receipt sends the confirmation, reloads the list and posts "change_tab" on
 * the default EventBus.
 */
package com.oblarel.NewCloudApp.jiuwei199143.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.activity.LookLogisticsActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseFragment;
import com.oblarel.NewCloudApp.jiuwei199143.bean.CloudOrderBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.Constant;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ToastUtil;
import com.oblarel.NewCloudApp.jiuwei199143.widget.CloudOrderListAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.widget.MyAlertDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class CloudOrderListFragment extends BaseFragment {
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.empty_view)
    ImageView emptyView;
    private Unbinder unbinder;
    /**
     * The 1-based number of the last page merged into the adapter. Refresh paths set it back to 1
     * before requesting, and a successful load-more raises it by one.
     */
    private int page = 1;
    /**
     * Status filter sent with every list request. It is read from the arguments in
     * initViewsAndEvents, so it stays null until then.
     */
    private String order_status;
    private CloudOrderListAdapter cloudOrderListAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_cloud_order_list, null);
        // The Unbinder is kept so that onDestroyView can clear the bound view fields.
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    /**
     * Puts the status into the bundle under "order_status", the key initViewsAndEvents reads, so
     * it needs these arguments to be set.
     */
    public static CloudOrderListFragment getInstance(String order_status) {
        CloudOrderListFragment instance = new CloudOrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("order_status", order_status);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    protected void initViewsAndEvents(View view) {
        order_status = getArguments().getString("order_status");
        list.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts empty and is filled only through addData in the load callbacks.
        cloudOrderListAdapter = new CloudOrderListAdapter(new ArrayList<>());
        list.setAdapter(cloudOrderListAdapter);
        getData(true);
        initListener();
    }

    /**
     * Each time the fragment becomes visible, page is reset and page 1 replaces the list content.
     * Becoming hidden does nothing.
     */
    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        if (isVisible) {
            page = 1;
            getData(true);
        }
    }

    private void initListener() {
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getData(true);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // getData(false) asks for the next page, advances page once it arrives and appends
            // instead of replacing.
            getData(false);
        });
        // position indexes the adapter's current data, so each case reads the order of the row
        // that was clicked.
        cloudOrderListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.wu_liu:
                    Intent intent = new Intent(mContext, LookLogisticsActivity.class);
                    intent.putExtra("order_sn", cloudOrderListAdapter.getItem(position).getOrder_no());
                    startActivity(intent);
                    break;
                case R.id.copy:
                    // When the order number is null or empty, nothing is copied and no toast or
                    // tracked event follows.
                    if (!TextUtils.isEmpty(cloudOrderListAdapter.getItem(position).getOrder_no())) {
                        ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                        cmb.setPrimaryClip(ClipData.newPlainText(null, cloudOrderListAdapter.getItem(position).getOrder_no()));
                        ToastUtil.toast("复制成功");
                        Constant.trackEvent(mContext, "order_all_copy");
                    } else return;
                    break;
                case R.id.ke_fu:
                    OtherUtils.startQiyu(mContext);
                    break;
                case R.id.confirm_button:
                    // Only the positive button acts. It sends the confirmation for the row's
                    // order, then resets page and reloads page 1 through confirm.
                    new MyAlertDialog(mContext).setTitle("确认收货").setMessage("您确认要确认收货吗?确认收货后不再退换商品！").setNegativeButton("取消", null).setPositiveButton("确定", (dialog, which) -> {
                        HttpOkReceive(cloudOrderListAdapter.getItem(position).getOrder_no());
                        page = 1;
                        // confirm is called right after HttpOkReceive starts its request, not from
                        // its callback, so this reload does not wait for the confirmation result.
                        confirm(true);
                    }).create().show();
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Posts the order number to the confirm-order endpoint. The response is acted on in onEmpty:
     * when its code equals HttpUtils.CODE_SUCCESS, the list is reloaded from page 1. onSuccess and
     * onNext add nothing beyond the base listener.
     */
    private void HttpOkReceive(String order_no) {
        MapUtils instance = MapUtils.getInstance();
        instance.put("order_no", order_no);
        HttpUtils.postDialog(this, Api.ORDER_GET_CONFIRMORDER, instance, BaseBean.class, new OKHttpListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {

            }

            @Override
            public void onEmpty(BaseBean bean) {
                super.onEmpty(bean);
                if (bean.code == HttpUtils.CODE_SUCCESS) {
                    page = 1;
                    getData(true);
                }
            }

            @Override
            public void onNext(BaseBean bean) {
                super.onNext(bean);
            }

        });
    }

    /**
     * With refresh true, the current page is requested (1 after a reset) and its rows replace the
     * adapter data. With refresh false, page + 1 is requested. For example, with page 2 a
     * load-more requests page 3, and page becomes 3 only in onSuccess, so a failed request leaves
     * it at 2.
     */
    private void getData(boolean refresh) {
        MapUtils instance = MapUtils.getInstance();
        instance.put("page", refresh ? page : page + 1);
        instance.put("order_status", order_status);
        HttpUtils.postDialog(this, Api.LANDLADY_MY_ORDER_LIST, instance, CloudOrderBean.class, new OKHttpListener<CloudOrderBean>() {
            @Override
            public void onSuccess(CloudOrderBean bean) {
                if (refresh) {
                    cloudOrderListAdapter.getData().clear();
                    // The empty image is updated only on refresh, so a load-more that returns no
                    // rows leaves it as it was.
                    if (bean.getData().size() == 0) {
                        emptyView.setVisibility(View.VISIBLE);
                    } else {
                        emptyView.setVisibility(View.GONE);
                    }
                } else {
                    ++page;
                }
                cloudOrderListAdapter.addData(bean.getData());
                // Both finish calls run whichever action started the load, so the refresh or
                // load-more indicator that is active is always ended.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Uses the same request and replace-or-append handling as getData, but always asks for page as
     * it stands and never advances it. After the adapter is updated, it posts "change_tab" on the
     * default EventBus.
     */
    private void confirm(boolean refresh) {
        MapUtils instance = MapUtils.getInstance();
        instance.put("page", page);
        instance.put("order_status", order_status);
        HttpUtils.postDialog(this, Api.LANDLADY_MY_ORDER_LIST, instance, CloudOrderBean.class, new OKHttpListener<CloudOrderBean>() {
            @Override
            public void onSuccess(CloudOrderBean bean) {
                if (refresh) {
                    cloudOrderListAdapter.getData().clear();
                    if (bean.getData().size() == 0) {
                        emptyView.setVisibility(View.VISIBLE);
                    } else {
                        emptyView.setVisibility(View.GONE);
                    }
                }
                cloudOrderListAdapter.addData(bean.getData());
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                EventBus.getDefault().post("change_tab");
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields, so they must not be touched between here and the next
        // onCreateView.
        unbinder.unbind();
    }
}
