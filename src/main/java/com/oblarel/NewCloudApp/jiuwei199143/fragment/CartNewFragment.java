/*
 * Runs the shopping cart screen. It loads cart groups from the server, lets the user select whole
 * groups or single products, change quantities, delete items one at a time or in bulk, and send
 * the selection to checkout. Cart data lands in cartNewBeanList, which the group adapter shares by
 * reference. Every selection or quantity change goes through getActiveReqData, which gathers the
 * selected SKUs and either asks the server for promotion data or resets the footer to zero. The
 * promotion response stores the discount, attaches marketing entries to matching products, fills
 * the exchange-goods list and shows the gift banner, and its onNext recomputes the price footer. A
 * recommendation grid is loaded separately, and pull-to-refresh and EventBus string events reload
 * parts of the screen.
 */
package com.oblarel.NewCloudApp.jiuwei199143.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.activity.GoodDetailActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.NotificationMessageActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.SubmitOrderNewActivity;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.BoutiqueAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.ExchangeGoodAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.NewCartListAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.NewCartProductAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseFragment;
import com.oblarel.NewCloudApp.jiuwei199143.bean.CartActivieRequestItemBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.CartHistoryBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.CartNewBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.CartNewProductBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.CartProductActiveBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ExchangeGoodBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.MarketingListsBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SubmitNewBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.UserModel;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.service.SoundSmartRefreshImp;
import com.oblarel.NewCloudApp.jiuwei199143.utils.Constant;
import com.oblarel.NewCloudApp.jiuwei199143.utils.DensityUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MathExtend;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ToastUtil;
import com.oblarel.NewCloudApp.jiuwei199143.widget.GridViewForScrollView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.MyAlertDialog;
import com.oblarel.NewCloudApp.jiuwei199143.widget.RecyclerViewForScrollView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.SimpleDividerItemDecoration;
import com.oblarel.NewCloudApp.jiuwei199143.widget.decoration.GridSpacingItemDecoration;
import com.oblarel.NewCloudApp.jiuwei199143.widget.dialog.NewTicketSignDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CartNewFragment extends BaseFragment {


    /**
     * The views below are injected by ButterKnife.bind in onCreateView and released through
     * unbinder in onDestroyView, so they are only usable between those two calls.
     */
    @BindView(R.id.topSign)
    ConstraintLayout topSign;
    @BindView(R.id.detailText)
    TextView detailText;
    @BindView(R.id.signText)
    TextView signText;
    @BindView(R.id.llCartEmpty)
    LinearLayout llCartEmpty;
    @BindView(R.id.rlBt)
    RelativeLayout rlBt;
    @BindView(R.id.rl_buy)
    RelativeLayout rlBuy;
    @BindView(R.id.rb_cart_select_all)
    RadioButton tbCartSelectAll;
    @BindView(R.id.tv_price_all)
    TextView tvPriceAll;
    @BindView(R.id.tv_cart_submit)
    TextView tvCartSubmit;
    @BindView(R.id.tv_economize)
    TextView tvEconomize;
    @BindView(R.id.rv_cart)
    RecyclerViewForScrollView rvNewCart;
    @BindView(R.id.g_boutique)
    GridViewForScrollView gBoutique;
    @BindView(R.id.mRecyclerView)
    RecyclerViewForScrollView mRecyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.tv_cart_manage)
    TextView tvCartManage;
    @BindView(R.id.ll_manage)
    LinearLayout llManage;

    @BindView(R.id.exchangeLayout)
    LinearLayout exchangeLayout;
    @BindView(R.id.exchangeIcon)
    ImageView exchangeIcon;
    @BindView(R.id.exchangeTitle)
    TextView exchangeTitle;
    @BindView(R.id.exchangeList)
    RecyclerViewForScrollView exchangeList;
    @BindView(R.id.tv_continue)
    TextView tvContinue;
    @BindView(R.id.tv_message_num)
    TextView tvMessageNum;
    @BindView(R.id.rl_notification)
    RelativeLayout rlNotification;
    @BindView(R.id.tv_history)
    TextView tvHistory;
    /**
     * Built over cartNewBeanList itself, so the group list is redrawn by changing that list in
     * place and calling notifyDataSetChanged, never by handing over a new list.
     */
    private NewCartListAdapter rvNewCartAdapter;
    /**
     * Kept from onCreateView so onDestroyView can release the bound views.
     */
    Unbinder unbinder;

    /**
     * True while manage mode is on, with llManage shown in place of rlBuy. Only
     * updateManagerAndComplete changes it.
     */
    private boolean isMenage;//是否是管理

    /**
     * Cart groups, each holding its products in getLitss with a per-product select flag. Totals,
     * promotion requests, bulk deletion and order submission all read their selection from here.
     */
    private List<CartNewProductBean> cartNewBeanList = new ArrayList<>();
    /**
     * Mirrors whether every group is selected. A select-all tap reads it to decide between
     * clearing everything and selecting everything. It starts true and is re-derived by
     * updateBottomSelectAllCheckBoxStatus.
     */
    private boolean isBottomSelectAllClick = true;
    /**
     * Discount from the last promotion response, kept as a decimal string and subtracted from the
     * summed price. It starts at "0.00" and keeps its last value when nothing is selected.
     */
    private String total_reduce_money = "0.00";

    /**
     * Selected SKUs with their cart counts. It is rebuilt from scratch on every getActiveReqData
     * call and becomes the body of the promotion request.
     */
    private List<CartActivieRequestItemBean> activeListReq = new ArrayList<>();
    /**
     * Recommended products filled by getHistory and shared by reference with
     * newCartProductAdapter.
     */
    private List<ProductBean> mProductList = new ArrayList<>();
    private NewCartProductAdapter newCartProductAdapter;
    private BoutiqueAdapter boutiqueAdapter;
    /**
     * Savings text from the promotion response, shown in tvEconomize by updatePriceAndCount.
     */
    private String total_reduce_money_msg;
    /**
     * Backing list for the gBoutique grid, created in initViewsAndEvents. The grid click handler
     * reads it by position.
     */
    private List<ProductBean> productList;
    /**
     * Holds the repurchase items from the promotion response. Their prices are added to the total
     * and they are sent along with every submitted order.
     */
    private ExchangeGoodAdapter exchangeGoodAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_new_cart, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    /**
     * Reissues all three loads: cart, recommendations and the message badge. Pull-to-refresh and
     * the login and refresh events call it again, so every call repeats the whole load.
     */
    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        getNewCartproduct();
        getHistory();
        getTotal();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    protected void initViewsAndEvents(View view) {
        // Created here, before boutiqueAdapter is built over it further down.
        productList = new ArrayList<>();
        tvMessageNum.setBackgroundResource(R.drawable.new_person_order_bg);
        tvMessageNum.setTextColor(OtherUtils.getColor(R.color.white));
        // Vertical scrolling is switched off so the list lays out all rows and the surrounding
        // page does the scrolling.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvNewCart.setLayoutManager(layoutManager);
        // The adapter receives the live cartNewBeanList, not a copy made here.
        rvNewCartAdapter = new NewCartListAdapter((Activity) mContext, cartNewBeanList);
        // Adds a 10dp divider in color c_f2f2f2 between groups. requireNonNull throws if the
        // fragment is no longer attached to an activity.
        SimpleDividerItemDecoration decoration = new SimpleDividerItemDecoration(mContext, Objects.requireNonNull(getActivity()).getResources().getDrawable(R.color.c_f2f2f2), DensityUtil.dp2px(10));
        rvNewCart.addItemDecoration(decoration);
        rvNewCart.setAdapter(rvNewCartAdapter);
        rvNewCartAdapter.setListener(new NewCartListAdapter.OnItemClickListener() {
            @Override
            public void click(View view, int position, CartNewProductBean cartNewProductBean) {
                // Only taps on the group's select area are handled; taps on any other view id of
                // the row are ignored.
                if (view.getId() == R.id.ll_cart_select_layout) {
                    CartNewProductBean cartNewBean = rvNewCartAdapter.getItem(position);
                    // Flips the group flag and applies the new value to every product in the
                    // group. For example, an unselected group with 1 of 3 products selected ends
                    // with all 3 selected after a tap.
                    if (cartNewBean.isShopCartSelect()) {
                        cartNewBean.setShopCartSelect(false);
                        List<ProductBean> litss = cartNewBean.getLitss();
                        if (litss != null && litss.size() > 0) {
                            for (int i = 0; i < litss.size(); i++) {
                                if (litss.get(i).isSeleck()) {
                                    litss.get(i).setSeleck(false);
                                }
                            }
                        }
                        cartNewBean.setLitss(litss);

                    } else {
                        cartNewBean.setShopCartSelect(true);
                        List<ProductBean> litss = cartNewBean.getLitss();
                        if (litss != null && litss.size() > 0) {
                            for (int i = 0; i < litss.size(); i++) {
                                if (!litss.get(i).isSeleck()) {
                                    litss.get(i).setSeleck(true);
                                }
                            }
                        }
                        cartNewBean.setLitss(litss);
                    }
                    // The order matters: the rows are redrawn, select-all is re-derived from the
                    // group flags, and then the totals are requested for the new selection.
                    rvNewCartAdapter.notifyDataSetChanged();
                    updateBottomSelectAllCheckBoxStatus();
                    getActiveReqData();
                }
            }

            @Override
            public void productSelectClick(NewCartListAdapter.CartProductHolder postingHolder, int groupPosition, int productPosition, ProductBean productBean) {
                try {
                    // Toggles the single product. The group flag then becomes true only if every
                    // product in the group is selected; for example, 2 of 3 selected gives false.
                    if (productBean.isSeleck()) {
                        productBean.setSeleck(false);
                    } else {
                        productBean.setSeleck(true);
                    }
                    // Redraws the tapped product row right away, before the full notify that
                    // follows refreshes the group's checkbox.
                    postingHolder.updateProductData(productPosition, productBean);

                    CartNewProductBean cartNewBean = rvNewCartAdapter.getItem(groupPosition);
                    boolean isAllSelect = true;
                    List<ProductBean> litss = cartNewBean.getLitss();
                    for (int i = 0; i < litss.size(); i++) {
                        if (!litss.get(i).isSeleck()) {
                            isAllSelect = false;
                        }
                    }
                    cartNewBean.setShopCartSelect(isAllSelect);
                    rvNewCartAdapter.notifyDataSetChanged();
                    updateBottomSelectAllCheckBoxStatus();
                    getActiveReqData();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void productReduceClick(NewCartListAdapter.CartProductHolder postingHolder, int groupPosition, int productPosition, ProductBean productBean) {
                try {
                    // Reducing a count of 1 or less opens the delete confirmation instead of
                    // sending a request that would bring the count to 0. A non-numeric cart_num
                    // makes parseInt throw, and the catch below prints it.
                    if (Integer.parseInt(productBean.getCart_num()) <= 1) {
                        deleteCart(groupPosition, productPosition);
                        return;
                    }
                    MapUtils instance = MapUtils.getInstance();
                    // The server is told which product and SKU to decrement.
                    instance.put("product_id", productBean.getProduct_id());
                    instance.put("sku_id", productBean.getSku_id());
                    HttpUtils.postDefault(CartNewFragment.this, Api.REDUCEPRODUCTNUM, instance, BaseBean.class, new OKHttpListener<BaseBean>() {
                        @Override
                        public void onNext(BaseBean bean) {
                            super.onNext(bean);
                        }

                        // The server answer is awaited before anything changes locally. onEmpty
                        // and onSuccess both lower the displayed count by one, for example "3" to
                        // "2", redraw the row and re-request the totals.
                        @Override
                        public void onEmpty(BaseBean bean) {
                            super.onEmpty(bean);
                            productBean.setCart_num(MathExtend.subtract(productBean.getCart_num(), "1"));
                            postingHolder.updateProductData(productPosition, productBean);
                            getActiveReqData();
                        }

                        @Override
                        public void onSuccess(BaseBean bean) {
                            productBean.setCart_num(MathExtend.subtract(productBean.getCart_num(), "1"));
                            postingHolder.updateProductData(productPosition, productBean);
                            getActiveReqData();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void productAddClick(NewCartListAdapter.CartProductHolder postingHolder, int groupPosition, int productPosition, ProductBean productBean) {
                try {
                    // The increment request sends the product, live plan and SKU.
                    MapUtils instance = MapUtils.getInstance();
                    instance.put("product_id", productBean.getProduct_id());
                    instance.put("live_plan_id", productBean.getLive_plan_id());
                    instance.put("sku_id", productBean.getSku_id());
                    // ap_id is sent only when an earlier promotion response attached a marketing
                    // entry to this product, and then only the first entry's id.
                    if (productBean.getMarketingListsBean() != null && productBean.getMarketingListsBean().getMarketing().size() > 0 && productBean.getMarketingListsBean().getMarketing().get(0) != null) {
                        instance.put("ap_id", productBean.getMarketingListsBean().getMarketing().get(0).getId());
                    }
                    HttpUtils.postDefault(CartNewFragment.this, Api.ADDPRODUCTNUM, instance, BaseBean.class, new OKHttpListener<BaseBean>() {
                        @Override
                        public void onNext(BaseBean bean) {
                            super.onNext(bean);
                        }

                        // Both response paths raise the local count by one, for example "2" to
                        // "3", then redraw the row and refresh the totals.
                        @Override
                        public void onEmpty(BaseBean bean) {
                            super.onEmpty(bean);
                            productBean.setCart_num(MathExtend.add(productBean.getCart_num(), "1"));
                            postingHolder.updateProductData(productPosition, productBean);
                            getActiveReqData();
                        }

                        @Override
                        public void onSuccess(BaseBean bean) {
                            productBean.setCart_num(MathExtend.add(productBean.getCart_num(), "1"));
                            postingHolder.updateProductData(productPosition, productBean);
                            getActiveReqData();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void productItemLongClick(NewCartListAdapter.CartProductHolder postingHolder, int groupPosition, int productPosition, ProductBean productBean) {
                // A long press on a product row goes to the same confirm-then-delete flow as
                // reducing from 1.
                deleteCart(groupPosition, productPosition);
            }
        });
        boutiqueAdapter = new BoutiqueAdapter((Activity) mContext, productList);
        gBoutique.setAdapter(boutiqueAdapter);
        // Load-more is disabled. A pull-to-refresh reruns the full first-visible load through
        // SoundSmartRefreshImp.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(new SoundSmartRefreshImp(mContext, refreshLayout -> onFragmentFirstVisible()));
        // Opens the tapped recommendation's detail page and logs a tracking event with its name
        // and price.
        gBoutique.setOnItemClickListener((parent, view1, position, id) -> {
            Intent intent = new Intent(mContext, GoodDetailActivity.class);
            intent.putExtra("product_id", productList.get(position).getProduct_id());
            startActivity(intent);
            ProductBean bean = productList.get(position);
            Constant.trackEvent(mContext, "shopcart_product_recommend", Constant.getProductParam(bean.getProduct_name(), bean.getProduct_price(), null));
        });
        // Both helpers set up adapters that later responses fill: the exchange list from
        // promotions, the recommendation grid from getHistory.
        initExchangeGood();
        updateThinkYouLikeView();
    }

    private void initExchangeGood() {
        // Scrolling is disabled so the outer page scrolls, the same as for the cart list.
        exchangeList.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Starts empty. getProductActiveData replaces its data on every promotion response.
        exchangeGoodAdapter = new ExchangeGoodAdapter(new ArrayList<>());
        exchangeList.setAdapter(exchangeGoodAdapter);
        exchangeList.addItemDecoration(new SimpleDividerItemDecoration(mContext, DensityUtil.dp2px(1)));
        // Tapping a repurchase item opens its product detail page.
        exchangeGoodAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(mContext, GoodDetailActivity.class);
            intent.putExtra("product_id", exchangeGoodAdapter.getItem(position).getProduct_id());
            startActivity(intent);
        });
        // The position is captured at long-press time but used only after confirmation. It is
        // checked against the current data size because the list may be replaced by a promotion
        // response while the dialog is open.
        exchangeGoodAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            new MyAlertDialog(mContext).setTitle("确定删除").setMessage("确定要删除这个商品吗")
                    .setNegativeButton("取消", null).setPositiveButton("确定", (dialog, which) -> {
                        if (position >= exchangeGoodAdapter.getData().size()) {
                            ToastUtil.toast("删除商品出错了，请先刷新购物车数据后重试");
                            return;
                        }
                        try {
                            ExchangeGoodBean bean = exchangeGoodAdapter.getItem(position);
                            MapUtils instance = MapUtils.getInstance();
                            instance.put("product_id", bean.getProduct_id());
                            instance.put("sku_id", bean.getSku_id());
                            // Inside the lambda, this still refers to the fragment, because Java
                            // lambdas do not rebind this.
                            HttpUtils.postDialog(this, Api.GET_DELETEPRODUCTNUM, instance, BaseBean.class, new OKHttpListener<BaseBean>() {
                                @Override
                                public void onEmpty(BaseBean bean) {
                                    super.onEmpty(bean);
                                    // Both outcomes reload the whole cart. That reload leads to a
                                    // new promotion request, which refills this exchange list.
                                    getNewCartproduct();
                                }

                                @Override
                                public void onSuccess(BaseBean bean) {
                                    getNewCartproduct();
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }).create().show();
            // Returning true consumes the long click so no ordinary click fires after it.
            return true;
        });
    }

    /**
     * 更新底部的全选按钮状态
     */
    private void updateBottomSelectAllCheckBoxStatus() {
        // Becomes true only if every group's flag is set. An empty cart also yields true, because
        // the loop never runs.
        boolean isAllSelect = true;
        for (int i = 0; i < cartNewBeanList.size(); i++) {
            if (!cartNewBeanList.get(i).isShopCartSelect()) {
                isAllSelect = false;
            }
        }
        // Stored so the next select-all tap does the opposite of what the checkbox now shows.
        isBottomSelectAllClick = isAllSelect;
        tbCartSelectAll.setChecked(isAllSelect);
    }


    /**
     * 获取购物车数据
     */
    final void getNewCartproduct() {
        // The cart is fetched from the server; the response either fills cartNewBeanList or
        // switches the screen to its empty state.
        HttpUtils.postDefault(this, Api.CART_NEW_PRODUCT, MapUtils.getInstance(), CartNewBean.class, new OKHttpListener<CartNewBean>() {
            @Override
            public void onEmpty(BaseBean bean) {
                // The list is cleared and the cart area hidden. The adapter is not notified here,
                // since its RecyclerView is set to GONE.
                cartNewBeanList.clear();
                llCartEmpty.setVisibility(View.VISIBLE);
                rvNewCart.setVisibility(View.GONE);
                rlBt.setVisibility(View.GONE);
            }

            @Override
            public void onNext(BaseBean bean) {
                super.onNext(bean);
                // Null-checked because the response can arrive after onDestroyView has unbound the
                // views.
                if (mSmartRefreshLayout != null) mSmartRefreshLayout.finishRefresh();
                // Shows the manage button only when cartNewBeanList holds groups at the moment
                // onNext runs.
                if (cartNewBeanList.size() == 0) {
                    tvCartManage.setVisibility(View.GONE);
                } else {
                    tvCartManage.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onSuccess(CartNewBean data) {
                // Select-all is checked before the new data is read; the groups come back
                // unselected, so it is set again from them once they are in.
                tbCartSelectAll.setChecked(true);
                cartNewBeanList.clear();
                // A null or empty data list switches to the empty state. The exchange items are
                // cleared straight from the adapter's list and their section hidden.
                if (data.getData() == null || data.getData().size() == 0) {
                    llCartEmpty.setVisibility(View.VISIBLE);
                    rvNewCart.setVisibility(View.GONE);
                    rlBt.setVisibility(View.GONE);
                    exchangeGoodAdapter.getData().clear();
                    exchangeLayout.setVisibility(View.GONE);
                } else {
                    rlBt.setVisibility(View.VISIBLE);
                    llCartEmpty.setVisibility(View.GONE);
                    rvNewCart.setVisibility(View.VISIBLE);
                    // The new groups are added into the same list the adapter holds, then the rows
                    // are redrawn.
                    cartNewBeanList.addAll(data.getData());
                    rvNewCartAdapter.notifyDataSetChanged();
                    updateBottomSelectAllCheckBoxStatus();
                    // Fresh cart data refreshes the totals, through a promotion request when
                    // items are selected.
                    getActiveReqData();
                }
            }
        });
    }

    /**
     * 获取组装活动的选中数据
     */
    private void getActiveReqData() {
        // Cleared first so products deselected since the last call drop out of the request.
        activeListReq.clear();
        for (int i = 0; i < cartNewBeanList.size(); i++) {
            List<ProductBean> litss = cartNewBeanList.get(i).getLitss();
            // Reads each group's getLitss without a null check, so every group is expected to
            // carry a product list.
            for (int j = 0; j < litss.size(); j++) {
                ProductBean productBean = litss.get(j);
                if (productBean.isSeleck()) {
                    // Records the SKU id and cart count of each selected product in cart order.
                    activeListReq.add(new CartActivieRequestItemBean(productBean.getSku_id(), productBean.getCart_num()));
                }
            }
        }
        // getProductActiveData declares Exception because JSONObject.put can throw JSONException.
        // Any failure is printed here and not passed on.
        try {
            getProductActiveData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * With a non-empty selection it posts a JSON body such as
     * {"sku_lists":[{"sku_id":…,"num":…}]}, one object per selected SKU, and applies the promotion
     * result. With no selection it only resets the footer and sends no request.
     */
    private void getProductActiveData() throws Exception {
        if (activeListReq != null && activeListReq.size() > 0) {
            final JSONObject paramsObj = new JSONObject();
            JSONArray sku_lists = new JSONArray();
            for (int i = 0; i < activeListReq.size(); i++) {
                final JSONObject params = new JSONObject();
                params.put("sku_id", activeListReq.get(i).getSku_id());
                params.put("num", activeListReq.get(i).getNum());
                sku_lists.put(params);
            }
            paramsObj.put("sku_lists", sku_lists);
            // The body is sent as a raw JSON string, not as a form map like the other requests.
            HttpUtils.postDialogFornJson(this, Api.GET_CART_MARKETING, paramsObj.toString(), BaseBean.class, new OKHttpListener<BaseBean>() {
                @Override
                public void onSuccess(BaseBean bean) {
                    try {
                        // The raw response text is parsed, and its "data" member is mapped with
                        // Gson into CartProductActiveBean.
                        JSONObject jsonObject = new JSONObject(bean.response);
                        CartProductActiveBean result = HttpUtils.mGson.fromJson(jsonObject.getString("data"), CartProductActiveBean.class);
                        // Saved in fields so updatePriceAndCount, called from onNext, can use
                        // them.
                        total_reduce_money = result.getTotal_reduce_money();
                        total_reduce_money_msg = result.getTotal_reduce_money_msg();
                        List<MarketingListsBean> marketing_lists = result.getMarketing_lists();
                        // Attaches to every cart product whose string sku_id equals the number of
                        // a marketing entry. For example, "105" matches 105 through "" + skuId.
                        // When several entries match, the last one wins. Products with no match
                        // keep whatever entry they already had.
                        for (int i = 0; i < cartNewBeanList.size(); i++) {
                            List<ProductBean> productBeans = cartNewBeanList.get(i).getLitss();
                            for (int j = 0; j < productBeans.size(); j++) {
                                ProductBean mProductBean = productBeans.get(j);
                                String sku_id = mProductBean.getSku_id();
                                for (int k = 0; k < marketing_lists.size(); k++) {
                                    int skuId = marketing_lists.get(k).getSku_id();
                                    MarketingListsBean marketingListsBean = marketing_lists.get(k);
                                    if (sku_id.equals("" + skuId)) {
                                        mProductBean.setMarketingListsBean(marketingListsBean);
                                    }
                                }
                            }
                        }
                        rvNewCartAdapter.notifyDataSetChanged();
                        // Shows the repurchase section's image and title from the response.
                        GlideUtil.load(mContext, result.getRepurchase_img(), exchangeIcon);
                        exchangeTitle.setText(result.getRepurchase_text());
                        // The repurchase section is visible only when the response lists at least
                        // one repurchase item.
                        if (result.getRepurchase_lists().size() == 0) {
                            exchangeLayout.setVisibility(View.GONE);
                        } else {
                            exchangeLayout.setVisibility(View.VISIBLE);
                        }
                        // Replaces the previous repurchase items instead of appending to them.
                        exchangeGoodAdapter.getData().clear();
                        exchangeGoodAdapter.addData(result.getRepurchase_lists());
                        // The banner shows the first gift's description. Tapping the detail text
                        // opens a dialog with the whole gift list.
                        if(result.getActivity_gift_list().size()>0){
                            topSign.setVisibility(View.VISIBLE);
                            signText.setText(result.getActivity_gift_list().get(0).getGift_desc());
                            detailText.setOnClickListener(v -> new NewTicketSignDialog((Activity) mContext, result.getActivity_gift_list()).show());
                        }else{
                            topSign.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onNext(BaseBean bean) {
                    // Recomputes the footer from the current selection and the stored discount,
                    // and closes manage mode if it was open.
                    super.onNext(bean);
                    updatePriceAndCount();
                    updateManagerAndComplete(false);
                }
            });
        } else {//没有选中的商品时显示默认的价格和数量
            // Nothing is selected, so the footer is reset to zero without contacting the server.
            updateDefaultPriceAndCount();
            return;
        }

    }

    @Subscribe
    public void LogonSucceed(String Event) {
        if ("loginSucceed".equals(Event)) {
            onFragmentFirstVisible();
        } else if ("needrefresh".equals(Event)) {
            onFragmentFirstVisible();
        } else if ("refreshCart".equals(Event)) {
            getHistory();
            return;
        } else if ("needrefreshCart".equals(Event)) {
            getNewCartproduct();
            return;
        } else if ("MyUmengNotification".equals(Event)) {
            getTotal();
        } else if ("getnoreadcount".equals(Event)) {
            getTotal();
        }

    }


    /**
     * 删除购物车的数据
     *
     * @param index
     * @param productIndex
     */
    private void deleteCart(int index, int productIndex) {
        // Deletion happens only after confirmation. The group index is rechecked on confirm
        // because the cart can be reloaded while the dialog is open.
        new MyAlertDialog(mContext).setTitle("确定删除").setMessage("确定要删除这个商品吗")
                .setNegativeButton("取消", null).setPositiveButton("确定", (dialog, which) -> {
                    if (index >= cartNewBeanList.size()) {
                        ToastUtil.toast("删除商品出错了，请先刷新购物车数据后重试");
                        return;
                    }
                    getdeleteproductnum(index, productIndex);
                }).create().show();
    }


    /**
     * 删除商品
     */
    private void getdeleteproductnum(int index, int productIndex) {
        try {
            // An out-of-range group or product index throws here and is printed by the catch
            // below, so no request is sent.
            CartNewProductBean cartNewBean = cartNewBeanList.get(index);
            ProductBean productBean = cartNewBean.getLitss().get(productIndex);
            MapUtils instance = MapUtils.getInstance();
            instance.put("product_id", productBean.getProduct_id());
            instance.put("sku_id", productBean.getSku_id());
            // The server deletes by product and SKU, and both outcomes reload the whole cart
            // instead of removing the row locally.
            HttpUtils.postDialog(this, Api.GET_DELETEPRODUCTNUM, instance, BaseBean.class, new OKHttpListener<BaseBean>() {
                @Override
                public void onEmpty(BaseBean bean) {
                    super.onEmpty(bean);
                    getNewCartproduct();
                }

                @Override
                public void onSuccess(BaseBean bean) {
                    getNewCartproduct();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife-bound views; later callbacks must not touch them.
        unbinder.unbind();
    }


    /**
     * 更新购物车数据
     */
    public void updatePriceAndCount() {
        // Sums real_price × cart_num over the selected products, adds repurchase_price × cart_num
        // for every exchange item, and subtracts the stored discount. For example, 10.00×2 +
        // 5.50×1 + 3.00×1 − 2.00 gives 26.50. The count shown is 3, because it counts item lines,
        // not units.
        try {
            int productCount = 0;
            String price = "0.00";
            for (int i = 0; i < cartNewBeanList.size(); i++) {
                List<ProductBean> litss = cartNewBeanList.get(i).getLitss();
                for (int j = 0; j < litss.size(); j++) {
                    if (litss.get(j).isSeleck()) {
                        ProductBean productBean = litss.get(j);
                        price = MathExtend.add(price, MathExtend.multiply(productBean.getReal_price(), productBean.getCart_num()));
                        productCount++;
                    }
                }
            }
            // Null-checked because this public method can run before initExchangeGood has created
            // the adapter.
            if(exchangeGoodAdapter!=null){
                // Exchange items always count toward the total; they have no selection of their
                // own.
                productCount += exchangeGoodAdapter.getData().size();
                for (ExchangeGoodBean bean : exchangeGoodAdapter.getData()){
                    price = MathExtend.add(price, MathExtend.multiply(bean.getRepurchase_price(), bean.getCart_num() + ""));
                }
            }

            // All arithmetic goes through MathExtend on decimal strings, and any failure is
            // printed and leaves the previous footer text.
            tvPriceAll.setText(MathExtend.subtract(price, total_reduce_money));
            tvCartSubmit.setText("结算" + "(" + productCount + ")" + "件");
            tvEconomize.setText(total_reduce_money_msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新默认的购物车数据（0.00）展示
     */
    public void updateDefaultPriceAndCount() {
        // Only the displayed text is reset to zero; total_reduce_money and total_reduce_money_msg
        // keep their values.
        tvPriceAll.setText("0.00");
        tvCartSubmit.setText("结算" + "(" + 0 + ")" + "件");
        tvEconomize.setText("已为你节省0.00元");
    }


    @OnClick({R.id.rb_cart_select_all, R.id.tv_cart_submit, R.id.tv_delete_manage, R.id.tv_cart_manage,
            R.id.iv_message, R.id.tv_continue})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_message:
                // Opening messages requires a stored user token; without one the login screen
                // opens instead.
                if (TextUtils.isEmpty(UserModel.getInstance().getUserToken())) {
                    OtherUtils.toLoginActivity((Activity) mContext);
                } else {
                    startActivity(new Intent(mContext, NotificationMessageActivity.class));
                }
                break;
            case R.id.rb_cart_select_all:
                // Only groups whose flag differs from the target are changed, along with their
                // products. A group that is already unselected is skipped, so any products
                // selected inside it stay selected when the selection is cleared.
                if (isBottomSelectAllClick) {//表示全部都是选中（点击之后全部不选中）
                    isBottomSelectAllClick = false;
                    for (int i = 0; i < cartNewBeanList.size(); i++) {
                        if (cartNewBeanList.get(i).isShopCartSelect()) {
                            cartNewBeanList.get(i).setShopCartSelect(false);
                            List<ProductBean> litss = cartNewBeanList.get(i).getLitss();
                            for (int j = 0; j < litss.size(); j++) {
                                if (litss.get(j).isSeleck()) {
                                    litss.get(j).setSeleck(false);
                                }
                            }
                        }
                    }
                } else {//表示之前全部都是没有选中（点击之后全部选中）
                    isBottomSelectAllClick = true;
                    for (int i = 0; i < cartNewBeanList.size(); i++) {
                        if (!cartNewBeanList.get(i).isShopCartSelect()) {
                            cartNewBeanList.get(i).setShopCartSelect(true);
                            List<ProductBean> litss = cartNewBeanList.get(i).getLitss();
                            for (int j = 0; j < litss.size(); j++) {
                                if (!litss.get(j).isSeleck()) {
                                    litss.get(j).setSeleck(true);
                                }
                            }
                        }
                    }
                }
                // Redraws the rows, sets the checkbox to the new state and re-requests the totals.
                rvNewCartAdapter.notifyDataSetChanged();
                tbCartSelectAll.setChecked(isBottomSelectAllClick);
                getActiveReqData();
                break;
            case R.id.tv_cart_submit:
                //提交订单
                /**{"cart":[{"sku_id":"22323","num":2,"live_plan_id":"0"}]}*/
                try {
                    // Any exception thrown while building or sending the order is printed and
                    // shown as a failure toast.
                    submitOrder();
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.toast("订单提交失败");
                }
                break;
            case R.id.tv_cart_manage:
                // true means a user tap, so manage mode toggles. The promotion response passes
                // false, which only leaves manage mode.
                updateManagerAndComplete(true);
                break;
            case R.id.tv_delete_manage:
                //删除
                deleteManageDlalog();
                break;
            case R.id.tv_continue:
                // The action depends on the button's current text. When it shows the login prompt,
                // the login screen opens; otherwise "toBlank" is posted on EventBus.
                if (tvContinue.getText().toString().equals("请先登录")) {
                    OtherUtils.toLoginActivity((Activity) mContext);
                } else {
                    EventBus.getDefault().post("toBlank");

                }
                break;
            default:
                break;
        }
    }

    /**
     * 更新购物车的管理和完成按钮
     */
    private void updateManagerAndComplete(boolean isManage) {
        // With isManage true, the mode toggles, but not on an empty cart. With false, manage mode
        // is only left, never entered.
        if (isManage) {
            if (cartNewBeanList == null || cartNewBeanList.size() == 0) {
                ToastUtil.toast("没有商品需要管理");
                return;
            }
            if (isMenage) {//当前的状态是管理
                isMenage = false;
                tvCartManage.setText("管理");
                rlBuy.setVisibility(View.VISIBLE);
                llManage.setVisibility(View.GONE);
            } else {
                isMenage = true;
                tvCartManage.setText("完成");
                rlBuy.setVisibility(View.GONE);
                llManage.setVisibility(View.VISIBLE);
            }
        } else {
            if (isMenage) {//当前的状态是管理
                isMenage = false;
                tvCartManage.setText("管理");
                rlBuy.setVisibility(View.VISIBLE);
                llManage.setVisibility(View.GONE);
            }
        }
    }


    /**
     * 删除管理
     */
    private void deleteManageDlalog() {
        // Counts the selected product lines. A count of zero is refused; otherwise the count is
        // formatted into the tv_delete_cart string for the confirmation.
        if (cartNewBeanList == null || cartNewBeanList.size() == 0) {
            ToastUtil.toast("没有可以选择的商品");
            return;
        }
        int count = 0;
        for (int i = 0; i < cartNewBeanList.size(); i++) {
            List<ProductBean> litss = cartNewBeanList.get(i).getLitss();
            for (int j = 0; j < litss.size(); j++) {
                if (litss.get(j).isSeleck()) {
                    count++;
                }
            }
        }
        if (count == 0) {
            ToastUtil.toast("请先选择商品");
            return;
        }
        MyAlertDialog Dialog = new MyAlertDialog(mContext);
        Dialog.setMessage(getResources().getString(R.string.tv_delete_cart, count));
        Dialog.setPositiveButton("确定", (dialog, which) -> {
            //网络请求删除选中数据之后更新adapter数据
            deleteManage();

        });
        Dialog.setNegativeButton("我再想想", null);
        Dialog.create().show();
    }

    /**
     * 发送网络请求的删除方法
     */
    private void deleteManage() {
        try {
            if (cartNewBeanList == null || cartNewBeanList.size() == 0) {
                ToastUtil.toast("没有可以选择的商品");
                return;
            }
            // Builds a comma-separated list of the selected cart ids. For example, ids 7 and 9
            // give "7,9" once the trailing comma is cut off.
            String cart_id_str = null;//发送网络请求的拼接id
            for (int i = 0; i < cartNewBeanList.size(); i++) {
                List<ProductBean> litss = cartNewBeanList.get(i).getLitss();
                for (int j = 0; j < litss.size(); j++) {
                    if (litss.get(j).isSeleck()) {
                        if (cart_id_str == null) {
                            cart_id_str = litss.get(j).getCart_id() + ",";
                        } else {
                            cart_id_str = cart_id_str + litss.get(j).getCart_id() + ",";
                        }
                    }
                }
            }
            // The trailing comma is removed only when at least one id was added. With no selection
            // the value stays null and is put into the request as null.
            if (!TextUtils.isEmpty(cart_id_str)) {
                cart_id_str = cart_id_str.substring(0, cart_id_str.length() - 1);
            }
            MapUtils instance = MapUtils.getInstance();
            instance.put("cart_id_str", cart_id_str);
            // Both outcomes reload the cart, and that reload refreshes the selection and the
            // totals.
            HttpUtils.postDialog(this, Api.DELETE_PRODUCTS, instance, BaseBean.class, new OKHttpListener<BaseBean>() {
                @Override
                public void onEmpty(BaseBean bean) {
                    super.onEmpty(bean);
                    getNewCartproduct();
                }

                @Override
                public void onSuccess(BaseBean bean) {
                    getNewCartproduct();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 提交订单
     */
    private void submitOrder() throws Exception {
        // Nothing happens, not even a toast, when the cart has no groups.
        if (cartNewBeanList != null && cartNewBeanList.size() > 0) {
            final JSONObject paramsObj = new JSONObject();
            JSONArray cart = new JSONArray();
            int count = 0;
            for (int i = 0; i < cartNewBeanList.size(); i++) {
                List<ProductBean> litss = cartNewBeanList.get(i).getLitss();
                for (int j = 0; j < litss.size(); j++) {
                    if (litss.get(j).isSeleck()) {
                        ProductBean productBean = litss.get(j);
                        count++;
                        // Each selected product becomes one cart entry with its SKU, count and
                        // live plan id.
                        JSONObject cartObj = new JSONObject();
                        cartObj.put("sku_id", productBean.getSku_id());
                        cartObj.put("num", productBean.getCart_num());
                        cartObj.put("live_plan_id", productBean.getLive_plan_id());
                        cart.put(cartObj);
                    }
                }
            }
            // Every exchange item is appended as well, whether or not any cart product is
            // selected.
            if (exchangeGoodAdapter != null) {
                for (ExchangeGoodBean bean : exchangeGoodAdapter.getData()) {
                    JSONObject cartObj = new JSONObject();
                    cartObj.put("sku_id", bean.getSku_id());
                    cartObj.put("num", bean.getCart_num());
                    cartObj.put("live_plan_id", bean.getLive_plan_id());
                    cart.put(cartObj);
                }
            }
            // count covers only cart products, so exchange items alone never allow an order to be
            // submitted.
            if (count == 0) {
                ToastUtil.toast("请先选择需要购买的商品");
                return;
            }
            paramsObj.put("cart", cart);
            // On success, "data" is mapped into SubmitNewBean and passed under "mSubmitBean" to
            // SubmitOrderNewActivity. putExtra accepts it only as a Serializable or Parcelable
            // value.
            HttpUtils.postDialogFornJson(this, Api.GET_ORDERCHECKOUT, paramsObj.toString(), BaseBean.class, new OKHttpListener<BaseBean>() {
                @Override
                public void onSuccess(BaseBean bean) {
                    try {
                        JSONObject jsonObject = new JSONObject(bean.response);
                        SubmitNewBean result = HttpUtils.mGson.fromJson(jsonObject.getString("data"), SubmitNewBean.class);
                        Intent intent = new Intent(mContext, SubmitOrderNewActivity.class);
                        intent.putExtra("mSubmitBean", result);
                        startActivity(intent);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

    }

    /**
     * 隐藏消息数量
     */
    private void getTotal() {
        // It fetches nothing; it only hides the unread-count badge.
        tvMessageNum.setVisibility(View.GONE);
    }

    private void updateThinkYouLikeView() {
        // Each tile is half the screen width minus 37dp of margins and spacing. For example, a
        // 1080px screen at 3x density gives (1080 − 111) / 2 = 484px with integer division. Tiles
        // are square, width × width.
        int width = (DensityUtil.getWith(mContext) - DensityUtil.dp2px(37)) / 2;
        newCartProductAdapter = new NewCartProductAdapter(R.layout.item_new_cart_boutique, mProductList, width, width);
        // Taking focus away keeps the grid from grabbing focus and scrolling the surrounding page.
        mRecyclerView.setFocusable(false);
        LinearLayout.LayoutParams mRLLP = (LinearLayout.LayoutParams) mRecyclerView.getLayoutParams();
        // Adds 10dp side margins so the grid lines up with the cards above it.
        mRLLP.leftMargin = DensityUtil.dp2px(10);
        mRLLP.rightMargin = DensityUtil.dp2px(10);
        mRecyclerView.setLayoutParams(mRLLP);
        for (int i = 0; i < mRecyclerView.getItemDecorationCount(); i++) {
            mRecyclerView.removeItemDecorationAt(i);
        }
        // Two columns, with vertical scrolling switched off so the whole grid lays out inside the
        // outer page.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // The 8dp spacing decoration for the two-column grid is added in a posted runnable, so it
        // runs after the current setup on the view's message queue.
        mRecyclerView.post(() -> {
            int recyItemMargin = DensityUtil.dp2px(8);
            mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2, recyItemMargin, true));
        });

        mRecyclerView.setAdapter(newCartProductAdapter);
    }

    /**
     * 获取购物车猜你喜欢数据
     */
    private void getHistory() {
        // On success, the section title is set and mProductList's contents are replaced with the
        // returned products in place. Nothing changes when data is null.
        HttpUtils.postDefault(this, Api.GET_HISTORY, MapUtils.getInstance(), CartHistoryBean.class, new OKHttpListener<CartHistoryBean>() {
            @Override
            public void onSuccess(CartHistoryBean bean) {
                String s = JSON.toJSONString(bean);
                CartHistoryBean.DataBean data = bean.getData();
                if(data!=null) {
                    tvHistory.setText(bean.getData().getTitle());
                    List<ProductBean> product_list = data.getProduct_list();
                    mProductList.clear();
                    mProductList.addAll(product_list);
                    newCartProductAdapter.notifyDataSetChanged();
                }
            }
        });
    }
}
