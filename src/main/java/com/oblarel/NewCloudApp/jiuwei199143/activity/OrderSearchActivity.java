/*
 * Searches the user's orders by keyword and, under the order results, shows a paged grid of
 * related products, keeping a per-device search history in preferences. A search from the keyboard
 * or a history tag stores the keyword, clears the result adapter and then calls search(), which
 * sends the order request and the first product-page request together. Pull-to-refresh repeats
 * that flow, and load-more only fetches further product pages through loadLike(). The shared
 * `page` field and the one OrderSearchAdapter hold the results. Order actions such as cancel,
 * confirm receipt and delete end by resetting `page` and running the search again.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import anet.channel.util.StringUtils;
import butterknife.BindView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.OrderSearchAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.InvitationPinShareBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.OrderCommonBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.OrderSearchHistoryBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.OrderSearchResultBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductListBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.Constant;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SPUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ToastUtil;
import com.oblarel.NewCloudApp.jiuwei199143.widget.InvitationPinPopWindow;
import com.oblarel.NewCloudApp.jiuwei199143.widget.MyAlertDialog;
import com.oblarel.NewCloudApp.jiuwei199143.widget.dialog.OrderCancelDeleteDialog;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OrderSearchActivity extends BaseActivity {


    @BindView(R.id.order_search)
    EditText orderSearch;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.history_layout)
    LinearLayout historyLayout;
    @BindView(R.id.fl_history)
    TagFlowLayout flHistory;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.clear_search)
    ImageView clearSearch;
    private TagAdapter tagAdapter;
    private OrderSearchAdapter orderSearchAdapter;
    /**
     * Holds the history tags shown in flHistory, newest first and at most 10; tagAdapter is built
     * over this same list instance, so getHistory() refills it in place rather than replacing it.
     */
    private List<OrderSearchHistoryBean.HistoryItem> SearchHistoryList = new ArrayList<>();
    /**
     * Page number of the last product page added by loadLike(), starting at 1; every flow that
     * clears the adapter resets it.
     */
    private int page = 1;


    @Override
    protected void setListener() {

        // setListener dereferences orderSearchAdapter, tagAdapter and the bound views, so initData
        // must have created the adapters before it runs.
        orderSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Blank text, which includes the clear button emptying the field, switches back to
                // history mode: it reloads the tags from preferences and drops every shown result.
                if (StringUtils.isBlank(s.toString())) {
                    historyLayout.setVisibility(View.VISIBLE);
                    clearSearch.setVisibility(View.GONE);
                    getHistory();
                    orderSearchAdapter.getData().clear();
                    orderSearchAdapter.notifyDataSetChanged();
                } else {
                    historyLayout.setVisibility(View.GONE);
                    clearSearch.setVisibility(View.VISIBLE);
                }
            }
        });

        orderSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The emptiness check trims, but the untrimmed text is what gets stored in history
                // and sent as the keyword, so "abc " and "abc" are kept as separate entries.
                if (TextUtils.isEmpty(orderSearch.getText().toString().trim())) {
                    ToastUtil.toast("请输入搜索内容");
                } else {
                    // Order matters: the adapter is emptied before search() so that both responses
                    // append to a clean list.
                    page = 1;
                    orderSearchAdapter.getData().clear();
                    addSearchHistory(orderSearch.getText().toString());
                    search(orderSearch.getText().toString());
                }
                return true;

            }
            return false;
        });

        flHistory.setOnTagClickListener((TagFlowLayout.OnTagClickListener) (view, position, parent) -> {
            // setText fires afterTextChanged with non-blank text, which hides the history panel
            // before the search starts.
            orderSearch.setText(SearchHistoryList.get(position).getContent());
            page = 1;
            orderSearchAdapter.getData().clear();
            addSearchHistory(orderSearch.getText().toString());
            search(orderSearch.getText().toString());
            return false;
        });

        // With an empty field there is nothing to reload, so the spinner is just stopped and the
        // current list is kept.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            if (StringUtils.isBlank(orderSearch.getText().toString())) {
                refreshLayout.finishRefresh();
            } else {
                orderSearchAdapter.getData().clear();
                search(orderSearch.getText().toString());
            }
        });

        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (StringUtils.isBlank(orderSearch.getText().toString())) {
                refreshLayout.finishLoadMore();
            } else {
                // Load-more asks only for the next product page; the order results are not
                // requested again.
                loadLike(true, orderSearch.getText().toString());
            }
        });

        orderSearchAdapter.setOnItemClickListener((adapter, view, position) -> {
            BaseHolderBean holderBean = orderSearchAdapter.getItem(position);
            if (holderBean instanceof OrderCommonBean.DataBean) {
                OrderCommonBean.DataBean bean = (OrderCommonBean.DataBean) holderBean;
                // Orders open their detail page only when infocheck is "1"; other values make the
                // row inert. Product cells open the goods detail with their product_id.
                if (bean.getInfocheck().equals("1")) {
                    Intent intent = new Intent(mActivity, OrderDetailActivity.class);
                    intent.putExtra("order_no", bean.getOrder_no());
                    intent.putExtra("from", "orderList");
                    startActivity(intent);
                }
            } else if (holderBean instanceof ProductBean) {
                ProductBean bean = (ProductBean) holderBean;
                Intent intent = new Intent(mActivity, GoodDetailActivity.class);
                intent.putExtra("product_id", bean.getProduct_id());
                mActivity.startActivity(intent);
            }
        });

        orderSearchAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            BaseHolderBean holderBean = orderSearchAdapter.getItem(position);
            if (holderBean instanceof OrderCommonBean.DataBean) {

                final OrderCommonBean.DataBean bean = (OrderCommonBean.DataBean) holderBean;
                // The raw order_status string is mapped to a separate type per button, so the same
                // order shows different actions on tv_red and tv_black.
                String order_status = bean.getOrder_status();
                switch (view.getId()) {
                    // Dialog mode 2 is the delete variant, and a missing order number skips the
                    // request.
                    case R.id.iv_delete_order:
                        //任意订单状态
                        OrderCancelDeleteDialog.newInstance().setParams(2).setOnConfirmClickListener(confirmView ->
                        {
                            if (!TextUtils.isEmpty(bean.getOrder_no())) {
                                HttpDeleteOrder(bean.getOrder_no());
                            }
                        }).show(getSupportFragmentManager(), OrderCancelDeleteDialog.class.getSimpleName());

                        break;
                    case R.id.tv_copy:// 任意订单状态都有复制订单号
                        // Copies the order number to the system clipboard as plain text with no
                        // label, then records the "order_all_copy" event.
                        if (TextUtils.isEmpty(bean.getOrder_no())) return;
                        ClipboardManager myClipboard = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                        myClipboard.setPrimaryClip(ClipData.newPlainText(null, bean.getOrder_no()));
                        ToastUtil.toast("复制成功");
                        Constant.trackEvent(mActivity, "order_all_copy");
                        break;


                    // Opens the web view at the order's `value` field, with no check on that
                    // field.
                    case R.id.tv_lottery:
                        Intent intent = new Intent(mActivity, WebViewActivity.class);
                        intent.putExtra("loadUrl", bean.getValue());
                        startActivity(intent);
                        break;
                    case R.id.tv_red:
                        int type = -1;
                        // Maps status to the tv_red action: "1"→0, "2"→1, "3"→2, "4"→3, "11"→4,
                        // and anything else stays -1 and does nothing. For example, status "3"
                        // gives type 2, which shows the confirm-receipt dialog.
                        switch (order_status) {
                            case "1":
                                type = 0;
                                break;
                            case "2"://待发货
                                type = 1;
                                break;
                            case "3"://待收货
                                type = 2;
                                break;
                            case "4"://已完成
                                type = 3;
                                break;
                            case "11"://邀请拼团
                                type = 4;
                                break;
                            default:
                                break;
                        }
                        switch (type) {
                            case 1://待发货提醒发货
                                // Pending shipment (type 1) opens customer service through
                                // OtherUtils.startQiyu.
                                OtherUtils.startQiyu(mActivity);
                                break;
                            case 2://确认收货
                                new MyAlertDialog(mActivity)
                                        .setTitle("确认收货")
                                        .setMessage("您确认要确认收货吗?确认收货后不再退换商品！")
                                        .setNegativeButton("取消", null)
                                        .setPositiveButton("确定", (dialogInterface, which) -> {
                                            // If the adapter was emptied while the dialog was open
                                            // (for example by clearing the search), the
                                            // confirmation sends nothing.
                                            if (orderSearchAdapter.getData().size() == 0) {
                                                return;
                                            }
                                            HttpOkReceive(bean.getOrder_no());
                                        })
                                        .create()
                                        .show();
                                break;
                            // Status "1" and "4" both fall through to opening the order detail,
                            // with the same infocheck gate as a row click.
                            case 3:
                            case 0:
                                if (bean.getInfocheck().equals("1")) {
                                    Intent intent1 = new Intent(mActivity, OrderDetailActivity.class);
                                    intent1.putExtra("order_no", bean.getOrder_no());
                                    intent1.putExtra("from", "orderList");
                                    startActivity(intent1);

                                }
                                break;
                            // Copies the order's share fields into an InvitationPinShareBean for
                            // the group-invite popup. The share_tile value becomes the product
                            // name, and the missing-people count becomes people_num.
                            case 4://邀请拼团
                                InvitationPinShareBean pinShareBean = new InvitationPinShareBean();
                                pinShareBean.setPeople_num(bean.getCha_people_num());
                                pinShareBean.setUrl(bean.getShare_url());
                                pinShareBean.setShare_people(bean.getShare_people());
                                pinShareBean.setProduct_name(bean.getShare_tile());
                                pinShareBean.setContent(bean.getShare_description());
                                pinShareBean.setProduct_logo(bean.getShare_img());
                                new InvitationPinPopWindow(mActivity, pinShareBean).show();
                                break;
                            default:
                                break;
                        }
                        break;

                    case R.id.tv_black:
                        // Maps status to the tv_black action: "1" cancels, and "3" or "4" opens
                        // logistics. "2" maps to 1, and no case handles 1, so it does nothing.
                        int type1 = -1;
                        switch (order_status) {
                            case "1":
                                type1 = 0;
                                break;
                            case "2":
                                type1 = 1;
                                break;
                            case "3"://查看物流信息
                                type1 = 2;
                                break;
                            case "4"://查看物流信息
                                type1 = 3;
                                break;
                            default:
                                break;
                        }
                        switch (type1) {
                            case 0:
                                // Dialog mode 1 is the cancel variant; confirming posts the cancel
                                // request for this order.
                                OrderCancelDeleteDialog.newInstance().setParams(1).setOnConfirmClickListener(confirmView -> {
                                    HttpCancelOrder(bean.getOrder_no());
                                }).show(getSupportFragmentManager(), OrderCancelDeleteDialog.class.getSimpleName());
                                break;
                            case 2://查看物流
                            case 3://查看物流
                                Intent intent2 = new Intent(mActivity, LookLogisticsActivity.class);
                                // The logistics page receives the order number under the key
                                // "order_sn", not "order_no".
                                intent2.putExtra("order_sn", bean.getOrder_no());
                                startActivity(intent2);
                                break;
                            default:
                                break;
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Each tag is inflated fresh from order_search_history and takes its text from
        // SearchHistoryList by position.
        tagAdapter = new TagAdapter<OrderSearchHistoryBean.HistoryItem>(SearchHistoryList) {

            @Override
            public View getView(FlowLayout parent, int position, OrderSearchHistoryBean.HistoryItem o) {
                TextView tv = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.order_search_history, parent, false);
                tv.setText(SearchHistoryList.get(position).getContent());
                return tv;
            }
        };

        flHistory.setAdapter(tagAdapter);
        // getHistory() calls tagAdapter.notifyDataChanged(), so it must run only after the adapter
        // has been set.
        getHistory();

        orderSearchAdapter = new OrderSearchAdapter(new ArrayList<>());
        // The grid has 3 spans. The span lookup below gives each ProductBean 1 span, so products
        // sit three to a row, and headers, placeholders and order rows take all 3.
        list.setLayoutManager(new GridLayoutManager(this, 3));
        list.setAdapter(orderSearchAdapter);
        orderSearchAdapter.setSpanSizeLookup((gridLayoutManager, position) -> {
            if (orderSearchAdapter.getItem(position) instanceof ProductBean) {
                return 1;
            } else
                return 3;
        });
    }

    private void getHistory() {
        SearchHistoryList.clear();
        String history = SPUtil.getString("order_search_history");
        // With nothing saved, a serialized empty OrderSearchHistoryBean is parsed instead, so both
        // branches go through the same JSON path.
        OrderSearchHistoryBean objectFromData = OrderSearchHistoryBean.objectFromData(StringUtils.isBlank(history) ? new Gson().toJson(new OrderSearchHistoryBean()) : history);
        // addSearchHistory appends the newest keyword at the end, so reversing puts the latest
        // first. For example, a stored [a, b, c] shows as c, b, a.
        Collections.reverse(objectFromData.getData());
        // Only the display is capped: with 12 stored entries, the first 10 after the reversal (the
        // 10 newest) are shown, and the stored list keeps all 12.
        if (objectFromData.getData().size() > 10) {
            SearchHistoryList.addAll(objectFromData.getData().subList(0, 10));
        } else {
            SearchHistoryList.addAll(objectFromData.getData());
        }
        tagAdapter.notifyDataChanged();
    }

    /**
     * Reached through the click listeners that OrderSearchActivity_ViewBinding registers for
     * cancel, clear_search and iv_delete_search.
     */
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                finish();
                break;
            case R.id.clear_search:
                // Clearing the text already triggers afterTextChanged, which shows history and
                // clears results; the explicit clear and notify here repeat that step.
                orderSearch.getText().clear();
                orderSearchAdapter.getData().clear();
                orderSearchAdapter.notifyDataSetChanged();
                break;
            case R.id.iv_delete_search:
                if (SearchHistoryList.size() == 0) {
                    ToastUtil.toast("没有需要删除的历史记录");
                    return;
                }
                MyAlertDialog builder = new MyAlertDialog(mActivity);
                builder.setMessage("确定清空搜索记录吗?");
                builder.setPositiveButton("确定", (dialogInterface, i) -> {
                    // Clearing writes a serialized empty bean rather than removing the key, so
                    // later reads parse the same JSON shape.
                    SPUtil.put("order_search_history", new Gson().toJson(new OrderSearchHistoryBean()));
                    SearchHistoryList.clear();
                    tagAdapter.notifyDataChanged();
                });
                builder.setNegativeButton("取消", null);
                builder.create().show();
                break;
            default:
                break;

        }
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_order_search;
    }

    private void addSearchHistory(String content) {
        String history = SPUtil.getString("order_search_history");
        OrderSearchHistoryBean objectFromData = OrderSearchHistoryBean.objectFromData(StringUtils.isBlank(history) ? new Gson().toJson(new OrderSearchHistoryBean()) : history);
        // Removes an existing equal entry first, so repeating a keyword moves it to the newest
        // position instead of duplicating it. Breaking right after the removal ends the loop
        // before the iterator moves over the changed list.
        for (OrderSearchHistoryBean.HistoryItem item : objectFromData.getData()) {
            if (item.getContent().equals(content)) {
                objectFromData.getData().remove(item);
                break;
            }
        }
        // Example: a stored [a, b, c] and a search for "a" gives [b, c, a], which is displayed as
        // a, c, b.
        objectFromData.getData().add(new OrderSearchHistoryBean.HistoryItem(content));

        SPUtil.put("order_search_history", new Gson().toJson(objectFromData));


    }


    private void search(String s) {
        MapUtils params = MapUtils.getInstance();
        params.put("keyword", s);
        // An empty order list adds a BaseHolderBean(2) placeholder row. Otherwise the results are
        // tagged with type 3 before being appended, which the adapter presumably uses to pick the
        // row layout.
        HttpUtils.postDialog(this, Api.ORDER_SEARCH, params, OrderSearchResultBean.class, new OKHttpListener<OrderSearchResultBean>() {
            @Override
            public void onSuccess(OrderSearchResultBean orderSearchResultBean) {
                if (orderSearchResultBean.getData().getLists().size() == 0) {
                    orderSearchAdapter.addData(new BaseHolderBean(2));
                } else {
                    orderSearchResultBean.getData().setListsType(3);
                    orderSearchAdapter.addData(orderSearchResultBean.getData().getLists());
                }

            }
        });
        // The product request is sent right away without waiting for the order response, so the
        // two blocks land in the adapter in whichever order their responses return.
        loadLike(false, s);


    }

    private void loadLike(boolean isLoadMore, String s) {
        MapUtils params = MapUtils.getInstance();
        params.put("keyword", s);
        params.put("field", "product_price");
        // Sends the current value of `page`, or the page after it for load-more. Refresh resets it
        // to 1 and a load-more increments it once its page has arrived.
        params.put("page", isLoadMore ? page + 1 : page);
        // Reads `page` in the request, while only this callback writes it, so two load-mores sent
        // before either answer would both ask for the same page.
        HttpUtils.postDialog(this, Api.GET_SEARCH_OPTION, params, ProductListBean.class, new OKHttpListener<ProductListBean>() {
            @Override
            public void onSuccess(ProductListBean consultBean) {
                // Load-more advances `page` only after a response arrives; an empty page marks the
                // footer as having no more data.
                if (isLoadMore) {
                    page++;
                    refreshLayout.finishLoadMore();
                    refreshLayout.setNoMoreData(consultBean.getData().size() == 0);
                } else {
                    // The first page is preceded by a BaseHolderBean(1) header row and also ends a
                    // pull-to-refresh spinner.
                    orderSearchAdapter.addData(new BaseHolderBean(1));
                    refreshLayout.finishRefresh();
                }
                orderSearchAdapter.addData(consultBean.getData());
            }
        });

    }

    //取消订单
    private void HttpCancelOrder(String order_no) {
        MapUtils params = MapUtils.getInstance();
        params.put("order_no", order_no);
        // After a successful cancel, the whole search is rerun from page 1 so the order's new
        // status and buttons appear.
        HttpUtils.postDialog(this, Api.ORDER_GET_CANCELORDER, params, BaseBean.class, new OKHttpListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                page=1;
                orderSearchAdapter.getData().clear();
                search(orderSearch.getText().toString());
            }
        });

    }

    //确认收货
    private void HttpOkReceive(String orderNo) {
        MapUtils params = MapUtils.getInstance();
        params.put("order_no", orderNo);
        HttpUtils.postDialog(this, Api.ORDER_GET_CONFIRMORDER, params, BaseBean.class, new OKHttpListener<BaseBean>() {
            @Override
            public void onEmpty(BaseBean baseBean) {
                super.onEmpty(baseBean);
                if (baseBean.code == HttpUtils.CODE_SUCCESS) {
                    page=1;
                    orderSearchAdapter.getData().clear();
                    search(orderSearch.getText().toString());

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

    //删除订单
    private void HttpDeleteOrder(String orderNo) {
        MapUtils params = MapUtils.getInstance();
        params.put("order_no", orderNo);
        HttpUtils.postDialog(this, Api.ORDER_DELETE_HTTP, params, BaseBean.class, new OKHttpListener<BaseBean>() {
            @Override
            public void onEmpty(BaseBean baseBean) {
                super.onEmpty(baseBean);
                if (baseBean.code == HttpUtils.CODE_SUCCESS) {
                    page=1;
                    orderSearchAdapter.getData().clear();
                    search(orderSearch.getText().toString());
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


}
