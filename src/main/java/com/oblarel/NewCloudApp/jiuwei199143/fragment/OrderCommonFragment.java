/*
 * Shows one status-filtered list of the user's orders and lets the user act on each order. Each
 * list load sends the type value as order_status, with a page number, to the order-list endpoint.
 * A replacing load clears and refills the shared lists field, while an appending one adds the next
 * page and advances page. Pull-to-refresh, the fragment's first visibility, an "updateOrderList"
 * event while visible, and a successful delete, cancel or receipt confirmation all set page to 1
 * and reload. Row taps open the detail, logistics, group or web screens, show a dialog or copy to
 * the clipboard, all keyed by the row's order number.
 */
package com.oblarel.NewCloudApp.jiuwei199143.fragment;

import android.app.Activity;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.activity.LookLogisticsActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.NewTuanActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.OrderDetailActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.WebViewActivity;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.OrderListFragmentAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseFragment;
import com.oblarel.NewCloudApp.jiuwei199143.bean.InvitationPinShareBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.OrderCommonBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.service.SoundSmartRefreshImp;
import com.oblarel.NewCloudApp.jiuwei199143.utils.Constant;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.LogUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ToastUtil;
import com.oblarel.NewCloudApp.jiuwei199143.widget.InvitationPinPopWindow;
import com.oblarel.NewCloudApp.jiuwei199143.widget.MyAlertDialog;
import com.oblarel.NewCloudApp.jiuwei199143.widget.dialog.OrderCancelDeleteDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderCommonFragment extends BaseFragment {
    @BindView(R.id.SpringView)
    SmartRefreshLayout SpringView;
    /**
     * Number of the last order page loaded into lists. It is 1 after a replacing load and rises by
     * one each time an appended page arrives.
     */
    private int page = 1;
    /**
     * Backing list handed to the adapter, so every change to it is followed by
     * notifyDataSetChanged. Row callbacks index into it by adapter position.
     */
    private List<OrderCommonBean.DataBean> lists;
    /**
     * Order status filter. It is sent as order_status on every list request, and a value of 1 also
     * gates some tracking events. It is set by the constructor and read back from the arguments in
     * onCreateView.
     */
    private int type;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_nodata_layout)
    LinearLayout llNodataLayout;
    Unbinder unbinder;
    @BindView(R.id.tv_go_on)
    TextView tvGoOn;
    private OrderListFragmentAdapter adapter;

    /**
     * The system re-creates the fragment through this one; type then comes back from the
     * arguments in onCreateView.
     */
    public OrderCommonFragment() {
    }

    /**
     * Stores type both in the field and in the arguments Bundle, so the value survives when the
     * system re-creates the fragment with the empty constructor.
     */
    public OrderCommonFragment(int type) {
        this.type = type;
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        setArguments(bundle);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments win over the field. With no arguments, type keeps its current value, which is
        // 0 for a fragment made by the empty constructor.
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_common_order, null);
        // The Unbinder is kept so that onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    protected void initViewsAndEvents(View view) {
        // lists is created here and handed to the adapter. Later loads clear and refill this same
        // object rather than assigning a new list.
        lists = new ArrayList<>();
        adapter = new OrderListFragmentAdapter(mContext, R.layout.item_blannsecond_classfity, lists);
        mRecyclerView.setFocusable(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(adapter);
        // A row opens the order detail only when its infocheck value is the string "1"; other rows
        // ignore the tap.
        adapter.setOnItemClickListener((adapter, view1, position) -> {
            if (lists.get(position).getInfocheck().equals("1")) {
                Intent intent1 = new Intent(mContext, OrderDetailActivity.class);
                intent1.putExtra("order_no", lists.get(position).getOrder_no());
                intent1.putExtra("from", "orderList");
                startActivity(intent1);
            }
        });
        // Refresh resets to page 1, broadcasts "orderCommonRefresh" on the default EventBus for
        // other subscribers, then reloads the list.
        SpringView.setOnRefreshListener(new SoundSmartRefreshImp(mContext, refreshLayout -> {
            page = 1;
            EventBus.getDefault().post("orderCommonRefresh");
            HttpData(false);
        }));
        // Load more requests page + 1. page itself only moves once that page arrives, so a failed
        // request retries the same page next time.
        SpringView.setOnLoadMoreListener(refreshLayout -> {
            HttpData(true);
        });
        // Child views are dispatched by id. order_status is read up front because tv_black and
        // tv_red act differently for each status value.
        adapter.setOnItemChildClickListener((adapter, view1, position) -> {
            String order_status = lists.get(position).getOrder_status();
            switch (view1.getId()) {
                case R.id.iv_delete_order:
                    // The confirm callback re-reads the row by position and sends the delete only
                    // when the order number is non-empty.
                    OrderCancelDeleteDialog deleteDialog = OrderCancelDeleteDialog.newInstance().setParams(2).setOnConfirmClickListener(ok -> {
                        if (!TextUtils.isEmpty(lists.get(position).getOrder_no())) {
                            HttpDeleteOrder(lists.get(position).getOrder_no());
                        }
                    });
                    deleteDialog.show(getFragmentManager(), OrderCancelDeleteDialog.class.getSimpleName());
                    break;
                case R.id.ke_fu:
                    OtherUtils.startQiyu(mContext);
                    break;
                case R.id.progress_button:
                    // The progress button opens NewTuanActivity with the order number under the
                    // extra key "orderNo".
                    startActivity(new Intent(mContext, NewTuanActivity.class).putExtra("orderNo", lists.get(position).getOrder_no()));
                    break;
                case R.id.tv_black:
                    // Status "1" asks for cancellation, "3" and "4" open logistics, and "2" or any
                    // other value does nothing.
                    switch (order_status) {
                        case "1":
                            OrderCancelDeleteDialog cancelDialog = OrderCancelDeleteDialog.newInstance().setParams(1).setOnConfirmClickListener(ok -> {
                                HttpCancelOrder(lists.get(position).getOrder_no());
                                // The cancel tracking event fires only in the list whose type is
                                // 1. It fires after the cancel request is sent but before its
                                // response arrives.
                                if (type == 1) {
                                    Constant.trackEvent(mContext, "order_all_cancel");
                                }
                            });
                            cancelDialog.show(getFragmentManager(), OrderCancelDeleteDialog.class.getSimpleName());
                            break;
                        case "3":
                        case "4":
                            Intent intentLogistics = new Intent(mContext, LookLogisticsActivity.class);
                            // The logistics screen receives the order number under the key
                            // "order_sn", not "order_no".
                            intentLogistics.putExtra("order_sn", lists.get(position).getOrder_no());
                            startActivity(intentLogistics);
                            Constant.trackEvent(mContext, "order_all_consignee_logistics");
                            break;
                        case "2":
                        default:
                            break;
                    }
                    break;
                case R.id.tv_copy:
                    // A row without an order number copies nothing and shows no toast.
                    if (TextUtils.isEmpty(lists.get(position).getOrder_no())) {
                        return;
                    }
                    ClipboardManager clipboardManager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    // The clip carries no label. The success toast and the tracking event follow
                    // on every list, unlike the events gated by type.
                    ClipData textCd = ClipData.newPlainText(null, lists.get(position).getOrder_no());
                    clipboardManager.setPrimaryClip(textCd);
                    ToastUtil.toast("复制成功");
                    Constant.trackEvent(mContext, "order_all_copy");
                    break;
                case R.id.tv_lottery:
                    Intent intentLottery = new Intent(mContext, WebViewActivity.class);
                    // The row's value field is passed to the web view as the URL to load.
                    intentLottery.putExtra("loadUrl", lists.get(position).getValue());
                    startActivity(intentLottery);

                    break;
                case R.id.tv_red:
                    // Status "1" and "4" open the detail, only when infocheck is "1". Status "3"
                    // confirms receipt after a dialog, "2" opens customer service, and "11" shows
                    // the invitation share window. Any other value does nothing.
                    switch (order_status) {
                        case "1":
                            if (lists.get(position).getInfocheck().equals("1")) {
                                Intent intent = new Intent(mContext, OrderDetailActivity.class);
                                intent.putExtra("order_no", lists.get(position).getOrder_no());
                                intent.putExtra("from", "orderList");
                                startActivity(intent);
                            }
                            break;
                        case "4":
                            if (lists.get(position).getInfocheck().equals("1")) {
                                Intent intent = new Intent(mContext, OrderDetailActivity.class);
                                intent.putExtra("order_no", lists.get(position).getOrder_no());
                                intent.putExtra("from", "orderList");
                                startActivity(intent);
                                Constant.trackEvent(mContext, "order_all_finish_detail");
                            }
                            break;
                        case "3":
                            new MyAlertDialog(mContext)
                                    .setTitle("确认收货")
                                    .setMessage("您确认要确认收货吗?确认收货后不再退换商品！")
                                    .setNegativeButton("取消", null)
                                    .setPositiveButton("确定", (dialog, which) -> {
                                        // The dialog can outlive a refresh that empties the list,
                                        // so an empty list ends the callback here instead of
                                        // calling get(position).
                                        if (lists.size() == 0) {
                                            return;
                                        }
                                        HttpOkReceive(lists.get(position).getOrder_no());
                                        Constant.trackEvent(mContext, "order_all_consignee_sureorder");
                                    })
                                    .create().show();
                            break;
                        case "2":
                            OtherUtils.startQiyu(mContext);
                            break;
                        case "11":
                            // Copies the row's share fields into the bean the popup window reads.
                            // mContext is cast to Activity, so the fragment must be hosted by one.
                            InvitationPinShareBean invitationPinShareBean = new InvitationPinShareBean();
                            OrderCommonBean.DataBean bean = lists.get(position);
                            invitationPinShareBean.setPeople_num(bean.getCha_people_num());
                            invitationPinShareBean.setUrl(bean.getShare_url());
                            invitationPinShareBean.setShare_people(bean.getShare_people());
                            invitationPinShareBean.setProduct_name(bean.getShare_tile());
                            invitationPinShareBean.setContent(bean.getShare_description());
                            invitationPinShareBean.setProduct_logo(bean.getShare_img());
                            InvitationPinPopWindow mWindow = new InvitationPinPopWindow((Activity) mContext, invitationPinShareBean);
                            mWindow.show();
                            Constant.trackEvent(mContext, "order_all_unshare_invitefriend");
                            break;
                        default:
                            break;
                    }
                    // Runs after the status switch for every status value, including values that
                    // did nothing, whenever type is 1.
                    if (type == 1) {
                        Constant.trackEvent(mContext, "order_all_pay_imme");
                    }

                    break;
            }
        });
    }

    /**
     * Deletes one order. The list reload happens in onEmpty, and only when the response code
     * equals CODE_SUCCESS; onSuccess and onNext add nothing.
     */
    private void HttpDeleteOrder(String id) {
        MapUtils instance = MapUtils.getInstance();
        instance.put("order_no", id);
        HttpUtils.postDialog(this, Api.ORDER_DELETE_HTTP, instance, BaseBean.class, new OKHttpListener<BaseBean>() {
            @Override
            public void onEmpty(BaseBean baseBean) {
                super.onEmpty(baseBean);
                if (baseBean.code == HttpUtils.CODE_SUCCESS) {
                    page = 1;
                    HttpData(false);
                }
            }

            @Override
            public void onSuccess(BaseBean baseBean) {

            }

            @Override
            public void onNext(BaseBean baseBean) {
                super.onNext(baseBean);

            }
        });
    }

    /**
     * Cancels one order and reloads page 1 from onSuccess. Unlike delete and receipt confirmation,
     * it overrides no onEmpty case.
     */
    private void HttpCancelOrder(String id) {
        MapUtils instance = MapUtils.getInstance();
        instance.put("order_no", id);
        HttpUtils.postDialog(this, Api.ORDER_GET_CANCELORDER, instance, BaseBean.class, new OKHttpListener<BaseBean>() {

            @Override
            public void onSuccess(BaseBean baseBean) {

                page = 1;
                HttpData(false);
            }
        });
    }

    /**
     * Confirms receipt of one order. Like delete, it reloads page 1 only from onEmpty, and only
     * with a CODE_SUCCESS response.
     */
    private void HttpOkReceive(String id) {
        MapUtils instance = MapUtils.getInstance();
        instance.put("order_no", id);
        HttpUtils.postDialog(this, Api.ORDER_GET_CONFIRMORDER, instance, BaseBean.class, new OKHttpListener<BaseBean>() {
            @Override
            public void onEmpty(BaseBean baseBean) {
                super.onEmpty(baseBean);
                if (baseBean.code == HttpUtils.CODE_SUCCESS) {
                    page = 1;
                    HttpData(false);
                }
            }

            @Override
            public void onSuccess(BaseBean baseBean) {

            }

            @Override
            public void onNext(BaseBean baseBean) {
                super.onNext(baseBean);

            }
        });
    }


    @Override
    protected void onFragmentFirstVisible() {
        // The first list load waits until the fragment is first visible; initViewsAndEvents sets
        // up views and listeners but requests nothing.
        super.onFragmentFirstVisible();
        page = 1;
        HttpData(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void LoginChange(String id) {
        // Receives every String event on the main thread. Only "updateOrderList" reloads, and only
        // while the fragment is visible, so hidden lists skip the request.
        if (id.equals("updateOrderList") && isVisible()) {
            page = 1;
            HttpData(false);
        }
    }

    /**
     * loadmore false means the response replaces the list; true means it is appended. Callers
     * reset page to 1 before a replacing load; an appending one asks for the next page and
     * increments page once it arrives.
     */
    private void HttpData(boolean loadmore) {
        // Builds the request: order_status comes from type, and page is page + 1 for load more or
        // page otherwise. For example, after pages 1 and 2 are shown, page is 2, so load more asks
        // for 3 and a refresh (after resetting) asks for 1.
        MapUtils instance = MapUtils.getInstance();
        instance.put("order_status", type);
        instance.put("page", loadmore ? page + 1 : page);
        HttpUtils.postDialog(this, Api.MY_ORDER_LIST, instance, OrderCommonBean.class, new OKHttpListener<OrderCommonBean>() {
            @Override
            public void onNext(BaseBean baseBean) {
                super.onNext(baseBean);
                // Called for each response. SpringView is null once ButterKnife has unbound the
                // views, so the finish calls are skipped after onDestroyView.
                if (SpringView != null) {
                    SpringView.finishRefresh();
                    SpringView.finishLoadMore();
                }
            }


            @Override
            public void onEmpty(BaseBean baseBean) {
                // An empty but successful reply clears the list and hides the RecyclerView only on
                // a replacing load. An empty appended page changes nothing.
                if (baseBean.code == HttpUtils.CODE_SUCCESS) {
                    if (!loadmore) {
                        lists.clear();
                        adapter.notifyDataSetChanged();
                        mRecyclerView.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onSuccess(OrderCommonBean orderCommonBean) {
                LogUtil.logD("订单信息：" + JSON.toJSONString(orderCommonBean));
                List<OrderCommonBean.DataBean> data = orderCommonBean.getData();
                if (!loadmore) {
                    lists.clear();
                    // A replacing load re-enables load more and drops any footer. It then shows
                    // either the list or the no-data layout, depending on whether the page has any
                    // rows.
                    SpringView.setEnableLoadMore(true);
                    adapter.removeAllFooterView();
                    if (data.size() <= 0) {
                        mRecyclerView.setVisibility(View.GONE);
                        llNodataLayout.setVisibility(View.VISIBLE);
                    } else {
                        mRecyclerView.setVisibility(View.VISIBLE);
                        llNodataLayout.setVisibility(View.GONE);
                    }
                } else {
                    // Only an appended page advances page, matching the page + 1 that was
                    // requested.
                    page++;
                }

                // Both branches add the page's rows. For a replacing load the list was just
                // cleared, so it ends up holding only this page.
                lists.addAll(data);
                adapter.notifyDataSetChanged();
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings. The bound fields are null afterwards, which the
        // onNext callback checks for.
        unbinder.unbind();
    }


    @OnClick(R.id.tv_go_on)
    public void onViewClicked() {
        // Closes the hosting activity first and then posts "toBlank" on the default EventBus.
        getActivity().finish();
        EventBus.getDefault().post("toBlank");
    }
}
