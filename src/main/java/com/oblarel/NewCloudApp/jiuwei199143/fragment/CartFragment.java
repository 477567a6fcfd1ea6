/*
 * Drives the shopping-cart screen. It loads the cart rows and a recommendation grid from the
 * server, and lets the user change quantities, select rows, delete them, move them to favorites
 * and check out. The rows live in cartBeanList, one list shared with RvCartAdapter, so every
 * change edits that list in place and then notifies the adapter. Each row's selection flag
 * (isSeleck) drives the select-all box, the delete and move dialogs, the checkout payload and
 * pricesCount. pricesCount recomputes the bottom-bar totals after every change to quantity,
 * selection or rows. initViewsAndEvents must create the lists and adapters before any request
 * callback runs, because every callback writes into them.
 */
package com.oblarel.NewCloudApp.jiuwei199143.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.activity.GoodDetailActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.NotificationMessageActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.SubmitOrderNewActivity;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.BoutiqueAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.RvCartAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseFragment;
import com.oblarel.NewCloudApp.jiuwei199143.bean.CartBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.CartHistoryBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SubmitNewBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.UserModel;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.service.SoundSmartRefreshImp;
import com.oblarel.NewCloudApp.jiuwei199143.utils.Constant;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MathExtend;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ToastUtil;
import com.oblarel.NewCloudApp.jiuwei199143.widget.GridViewForScrollView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.MyAlertDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @desc: 购物车
 */
@Deprecated
public class CartFragment extends BaseFragment {

    /**
     * Unread-message badge; getTotal only ever hides it.
     */
    @BindView(R.id.tv_message_num)
    TextView tvMessageNum;
    @BindView(R.id.tb_cart_select_all)
    RadioButton tbCartSelectAll;
    @BindView(R.id.tv_cart_manage)
    TextView tvCartManage;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rv_cart)
    RecyclerView rvCart;
    @BindView(R.id.rl_notification)
    RelativeLayout rlNotification;


    /**
     * Released in onDestroyView; after unbind the bound view fields are null again.
     */
    Unbinder unbinder;
    /**
     * The same list instance is given to RvCartAdapter, so it must be cleared and refilled rather
     * than reassigned, or the adapter would keep showing the old rows.
     */
    private List<ProductBean> cartBeanList;
    private RvCartAdapter rvCartAdapter;
    /**
     * Backs the recommendation grid through BoutiqueAdapter and is refilled in place by
     * getHistory.
     */
    private List<ProductBean> productList;
    private BoutiqueAdapter boutiqueAdapter;
    /**
     * Manage-mode flag, toggled by tv_cart_manage. It is false when the adapter is built, and
     * later changes reach the adapter through notifyDataChanged.
     */
    private boolean isMenage;
    /**
     * Display strings written by pricesCount and kept between calls. A pass that skips an
     * assignment leaves the previous value showing.
     */
    private String totalNumber;
    private String totalPrices;

    @BindView(R.id.g_boutique)
    GridViewForScrollView gBoutique;
    @BindView(R.id.ll_manage)
    LinearLayout llManage;
    @BindView(R.id.rl_buy)
    RelativeLayout rlBuy;
    @BindView(R.id.ll_cart_empty)
    LinearLayout llCartEmpty;
    @BindView(R.id.tv_history)
    TextView tvHistory;
    @BindView(R.id.tv_continue)
    TextView tvContinue;
    @BindView(R.id.tv_cart_submit)
    TextView tvCartSubmit;
    @BindView(R.id.tv_price_all)
    TextView tvPriceAll;
    @BindView(R.id.tv_total_number)
    TextView tvTotalNumber;
    @BindView(R.id.tv_economize)
    TextView tvEconomize;
    @BindView(R.id.rl_bt)
    RelativeLayout rlBt;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        // Fields marked @BindView stay null until ButterKnife.bind runs here.
        View view = inflater.inflate(R.layout.fragment_cart, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void onFragmentFirstVisible() {
        // Also serves as the full reload for pull-to-refresh and for the "loginSucceed" and
        // "needrefresh" events. It fires the cart request, the recommendation request and the
        // badge reset.
        super.onFragmentFirstVisible();
        getCartproduct();
        getHistory();
        getTotal();

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * 隐藏未读消息数
     */
    private void getTotal() {
        tvMessageNum.setVisibility(View.GONE);
    }

    private void getHistory() {
        // Sends an empty parameter map. The reply's product list replaces productList's contents,
        // and its title fills tvHistory.
        HttpUtils.postDefault(this, Api.GET_HISTORY, MapUtils.getInstance(), CartHistoryBean.class, new OKHttpListener<CartHistoryBean>() {
            @Override
            public void onSuccess(CartHistoryBean baseBean) {
                productList.clear();
                productList.addAll(baseBean.getData().getProduct_list());
                boutiqueAdapter.notifyDataSetChanged();
                tvHistory.setText(baseBean.getData().getTitle());
            }
        });
    }

    private void getCartproduct() {
        // Loads the cart. An empty reply, null data or an empty data list each switch to the empty
        // view and hide the list and the bottom buy/manage bar.
        HttpUtils.postDefault(this, Api.CARTPRODUCT, MapUtils.getInstance(), CartBean.class, new OKHttpListener<CartBean>() {

            @Override
            public void onEmpty(BaseBean baseBean) {
                cartBeanList.clear();
                llCartEmpty.setVisibility(View.VISIBLE);
                rvCart.setVisibility(View.GONE);
                rlBt.setVisibility(View.GONE);


            }

            @Override
            public void onNext(BaseBean baseBean) {
                super.onNext(baseBean);
                // The refresh layout can be null once the view has been unbound, so the refresh is
                // only finished when it still exists.
                if (mSmartRefreshLayout != null) {
                    mSmartRefreshLayout.finishRefresh();
                }
                // The manage button is shown only while cartBeanList holds rows at the moment this
                // callback runs.
                if (cartBeanList.size() == 0) {
                    tvCartManage.setVisibility(View.GONE);
                } else {
                    tvCartManage.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onSuccess(CartBean bean) {
                // The select-all box is set to checked here whatever the rows' own isSeleck flags
                // say.
                tbCartSelectAll.setChecked(true);

                if (bean.getData() == null || bean.getData().size() == 0) {
                    cartBeanList.clear();
                    rvCartAdapter.notifyDataSetChanged();
                    llCartEmpty.setVisibility(View.VISIBLE);
                    rvCart.setVisibility(View.GONE);
                    rlBt.setVisibility(View.GONE);

                } else {
                    rlBt.setVisibility(View.VISIBLE);
                    llCartEmpty.setVisibility(View.GONE);
                    rvCart.setVisibility(View.VISIBLE);
                    // Clear then addAll keeps the adapter's list reference valid.
                    cartBeanList.clear();
                    cartBeanList.addAll(bean.getData());
                    rvCartAdapter.notifyDataSetChanged();
                    // Totals are recomputed only when rows arrived; the empty branch leaves the
                    // bottom labels untouched.
                    pricesCount();
                }

            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * EventBus subscriber for String events. "loginSucceed" and "needrefresh" reload everything,
     * "refreshCart" reloads only the recommendations, "needrefreshCart" reloads only the cart
     * rows, and the two notification events reset the badge. Any other string is ignored.
     */
    @Subscribe
    public void LogonSucceed(String state) {
        if (state.equals("loginSucceed")) {
            onFragmentFirstVisible();
        } else if (state.equals("needrefresh")) {
            onFragmentFirstVisible();

        } else if (state.equals("refreshCart")) {
            getHistory();
        } else if (state.equals("needrefreshCart")) {
            getCartproduct();

        } else if (state.equals("MyUmengNotification")) {
            getTotal();
        } else if (state.equals("getnoreadcount")) {
            getTotal();
        }
    }

    @Override
    protected void initViewsAndEvents(View rootView) {
        // These lists must exist before any request returns, since every callback clears or reads
        // them.
        cartBeanList = new ArrayList<>();
        productList = new ArrayList<>();
        tvMessageNum.setBackgroundResource(R.drawable.new_person_order_bg);
        tvMessageNum.setTextColor(getResources().getColor(R.color.white));
        LinearLayoutManager llm = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            } // 禁止滚动
        };
        rvCart.setLayoutManager(llm);
        // isMenage is still false here, so the adapter starts in normal mode.
        rvCartAdapter = new RvCartAdapter(R.layout.item_rv_cart, cartBeanList, isMenage);
        rvCart.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        rvCart.setAdapter(rvCartAdapter);
        // A long press routes to the same confirm-then-delete path as the delete icon. Returning
        // true consumes the press.
        rvCartAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, final int position) {
                deleteCart(position);
                return true;
            }
        });
        rvCartAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, final View view, final int position) {
                // The row object and position are captured final for use in the request callbacks.
                final ProductBean cartBean = cartBeanList.get(position);
                // Increase: the button stays disabled until onNext. Both onEmpty and onSuccess add
                // "1" to the local cart_num rather than reading a count from the reply, so "3"
                // becomes "4", and then the totals are recomputed.
                if (view.getId() == R.id.tv_add) {
                    view.setEnabled(false);//设置按钮点击一次就不能再响应
                    MapUtils map = MapUtils.getInstance();
                    map.put("product_id", cartBean.getProduct_id());
                    map.put("live_plan_id", cartBean.getLive_plan_id());
                    map.put("sku_id", cartBean.getSku_id());
                    map.put("ap_id", cartBean.getAp_id());
                    HttpUtils.postDefault(CartFragment.this, Api.ADDPRODUCTNUM, map, BaseBean.class, new OKHttpListener<BaseBean>() {


                        @Override
                        public void onEmpty(BaseBean baseBean) {
                            super.onEmpty(baseBean);
                            cartBean.setCart_num(MathExtend.add(cartBean.getCart_num(), "1"));
                            rvCartAdapter.notifyDataSetChanged();
                            pricesCount();
                        }

                        @Override
                        public void onSuccess(BaseBean bean) {
                            cartBean.setCart_num(MathExtend.add(cartBean.getCart_num(), "1"));
                            rvCartAdapter.notifyDataSetChanged();
                            pricesCount();
                        }

                        @Override
                        public void onNext(BaseBean baseBean) {
                            super.onNext(baseBean);
                            view.setEnabled(true);
                        }
                    });
                } else if (view.getId() == R.id.tv_reduce) {
                    // cart_num must parse as an integer. At 1 or below the row is not reduced to
                    // 0; the user is offered deletion instead.
                    if (Integer.parseInt(cartBean.getCart_num()) <= 1) {
                        deleteCart(position);
                        return;
                    } else {
                        view.setEnabled(false);//设置按钮点击一次就不能再响应
                        MapUtils map = MapUtils.getInstance();
                        map.put("product_id", cartBean.getProduct_id());
                        map.put("sku_id", cartBean.getSku_id());
                        map.put("ap_id", cartBean.getAp_id());
                        HttpUtils.postDefault(CartFragment.this, Api.REDUCEPRODUCTNUM, map, BaseBean.class, new OKHttpListener<BaseBean>() {

                            @Override
                            public void onEmpty(BaseBean baseBean) {
                                super.onEmpty(baseBean);
                                cartBean.setCart_num(MathExtend.subtract(cartBean.getCart_num(), "1"));
                                // Only this row is redrawn after a decrement, whereas the
                                // increment path redraws the whole list.
                                rvCartAdapter.notifyItemChanged(position);
                                pricesCount();
                            }

                            @Override
                            public void onSuccess(BaseBean bean) {
                                cartBean.setCart_num(MathExtend.subtract(cartBean.getCart_num(), "1"));
                                rvCartAdapter.notifyItemChanged(position);
                                pricesCount();
                            }

                            @Override
                            public void onNext(BaseBean baseBean) {
                                super.onNext(baseBean);
                                view.setEnabled(true);
                            }
                        });
                    }
                } else if (view.getId() == R.id.ll_cart_select) {
                    // After the selection is flipped, the selected rows are recounted so the
                    // select-all box matches. With 3 rows and 2 selected the box is unchecked;
                    // with 3 of 3 it is checked.
                    if (cartBean.isSeleck()) {
                        cartBean.setSeleck(false);
                    } else {
                        cartBean.setSeleck(true);
                    }
                    int selectNum = 0;
                    for (int i = 0; i < cartBeanList.size(); i++) {
                        if (cartBeanList.get(i).isSeleck()) {
                            selectNum++;
                        }
                    }
                    if (selectNum == cartBeanList.size()) {
                        tbCartSelectAll.setChecked(true);
                    } else {
                        tbCartSelectAll.setChecked(false);
                    }
                    rvCartAdapter.notifyItemChanged(position);
                    pricesCount();
                } else if (view.getId() == R.id.rl_cart) {
                    // Opens the product detail with the row's product_id and ap_id.
                    Intent intent = new Intent(mContext, GoodDetailActivity.class);
                    intent.putExtra("product_id", cartBeanList.get(position).getProduct_id());
                    intent.putExtra("ap_id", cartBeanList.get(position).getAp_id());
                    startActivity(intent);

                } else if (view.getId() == R.id.iv_cart_delete) {
                    deleteCart(position);
                }
            }
        });
        // The cast requires mContext to be an Activity.
        boutiqueAdapter = new BoutiqueAdapter((Activity) mContext, productList);
        gBoutique.setAdapter(boutiqueAdapter);
        // Only pull-to-refresh is enabled; it reruns the full first-visible load.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(new SoundSmartRefreshImp(mContext, (refreshLayout) -> {
            onFragmentFirstVisible();
        }));
        gBoutique.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mContext, GoodDetailActivity.class);
                // Grid clicks open the detail with product_id only, with no ap_id, and log a
                // tracking event with the product name and price.
                intent.putExtra("product_id", productList.get(position).getProduct_id());
                startActivity(intent);
                ProductBean product = productList.get(position);
                Constant.trackEvent(mContext, "shopcart_product_recommend", Constant.getProductParam(product.getProduct_name(), product.getProduct_price(), null));
            }
        });
    }

    private void deleteCart(final int position) {
        // Confirmation dialog; nothing is sent until the positive button is pressed.
        MyAlertDialog dialog = new MyAlertDialog(mContext);
        dialog.setTitle("确定删除");
        dialog.setMessage("确定要删除这个商品吗");
        dialog.setNegativeButton("取消", null);
        dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The list may have shrunk while the dialog was open, so a position past the end
                // shows a toast instead of removing a row.
                if (position >= cartBeanList.size()) {
                    ToastUtil.toast("商品不存在");
                    return;
                }
                getdeleteproductnum(position);

            }
        });
        dialog.create().show();
    }

    private void getdeleteproductnum(final int position) {
        // Sends product_id, sku_id and ap_id for the row. On an empty or successful reply the row
        // at the captured position is removed. Then cartStaus runs before pricesCount, so the view
        // state is settled before the totals change.
        ProductBean cartBean = cartBeanList.get(position);
        MapUtils map = MapUtils.getInstance();
        map.put("product_id", cartBean.getProduct_id());
        map.put("sku_id", cartBean.getSku_id());
        map.put("ap_id", cartBean.getAp_id());
        HttpUtils.postDialog(this, Api.GET_DELETEPRODUCTNUM, map, BaseBean.class, new OKHttpListener<BaseBean>() {

            @Override
            public void onEmpty(BaseBean baseBean) {
                super.onEmpty(baseBean);
                cartBeanList.remove(position);
                rvCartAdapter.notifyDataSetChanged();
                cartStaus();
                pricesCount();
            }

            @Override
            public void onSuccess(BaseBean model) {
                cartBeanList.remove(position);
                rvCartAdapter.notifyDataSetChanged();
                cartStaus();
                pricesCount();
            }
        });
    }




    /**
     * With no rows, it switches to the empty view and hides the manage button and bottom bar.
     * Otherwise it only reshows the list and manage button, leaving the empty view and bottom bar
     * as they were.
     */
    private void cartStaus() {
        if (cartBeanList.size() == 0) {
            tvCartManage.setVisibility(View.GONE);
            llCartEmpty.setVisibility(View.VISIBLE);
            rvCart.setVisibility(View.GONE);
            rlBt.setVisibility(View.GONE);
        } else {
            rvCart.setVisibility(View.VISIBLE);
            tvCartManage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Makes two passes over cartBeanList. The first counts selected rows; with none, the totals
     * become "0" and "0.00". The second sums quantity, paid price and saving over the selected
     * rows.
     */
    public void pricesCount() {

        int selectNum = 0;
        String economize = "0.00";
        //判断商品是否選中
        for (int i = 0; i < cartBeanList.size(); i++) {
            if (cartBeanList.get(i).isSeleck()) {
                selectNum++;
            }
        }
        if (selectNum == 0) {
            totalNumber = 0 + "";
            totalPrices = "0.00";
        } else {
            int number = 0;
            String allPrice = "0.00";
            for (int i = 0; i < cartBeanList.size(); i++) {
                if (cartBeanList.get(i).isSeleck()) {
                    // A cart_num that fails to parse shows a debug toast and resets the running
                    // count to 0. totalNumber keeps whatever value it last received.
                    try {
                        number = number + Integer.parseInt(cartBeanList.get(i).getCart_num());
                        totalNumber = number + "";
                    } catch (Exception e) {
                        ToastUtil.toastDebug("返回的商品数量出问题了");
                        number = 0;
                    }
                    // Line total is real_price × cart_num, and the saving is (price − real_price)
                    // × cart_num. With price "12.00", real_price "9.90" and cart_num "2" that
                    // gives 19.80 paid and 4.20 saved, both added to the running totals through
                    // MathExtend.
                    String price = MathExtend.multiply(cartBeanList.get(i).getReal_price(), cartBeanList.get(i).getCart_num());
                    String economizePrice = MathExtend.multiply(MathExtend.subtract(cartBeanList.get(i).getPrice(), cartBeanList.get(i).getReal_price()), cartBeanList.get(i).getCart_num());
                    allPrice = MathExtend.add(allPrice, price);
                    economize = MathExtend.add(economize, economizePrice);
                    // Assigned on every selected row, so after the loop it holds the full sum.
                    totalPrices = allPrice;
                }

            }
        }
        tvPriceAll.setText("¥" + totalPrices);
        tvEconomize.setText("已为您节省¥" + economize);
        // Shows the summed quantity of the selected rows, not the number of selected rows.
        tvTotalNumber.setText("共(" + totalNumber + ")件");
    }

    /**
     * Click dispatcher for the header, the bottom buy bar and the manage bar.
     */
    @OnClick({R.id.iv_message, R.id.rb_cart_select_all, R.id.tv_delete_manage, R.id.tv_continue, R.id.tv_cart_submit, R.id.tv_cart_manage, R.id.tv_move_collect})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_message:
                // The message screen needs a user token; without one the user is sent to login.
                if (TextUtils.isEmpty(UserModel.getInstance().getUserToken())) {
                    OtherUtils.toLoginActivity((Activity) mContext);
                } else {
                    startActivity(new Intent(mContext, NotificationMessageActivity.class));
                }
                break;
            case R.id.tv_continue:
                // The choice rests on the button's current label: the log-in prompt text sends the
                // user to login, and any other label posts "toBlank" on EventBus.
                if (tvContinue.getText().toString().equals("请先登录")) {
                    OtherUtils.toLoginActivity((Activity) mContext);
                } else {
                    EventBus.getDefault().post("toBlank");
                }
                break;
            case R.id.tv_cart_submit:
                // Errors thrown while building the checkout JSON are caught here and reported with
                // a failure toast.
                try {
                    submitOrder();
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.toast("订单提交失败");
                }
                break;
            case R.id.rb_cart_select_all:
                // If every row is selected, all rows are cleared and the box unchecked; otherwise
                // all rows are selected. With an empty list the counts are both 0, so the clearing
                // branch runs but has nothing to loop over, and the box is not touched.
                int selectNum = 0;
                for (int i = 0; i < cartBeanList.size(); i++) {
                    if (cartBeanList.get(i).isSeleck()) {
                        selectNum++;
                    }
                }
                if (selectNum == cartBeanList.size()) {
                    for (int j = 0; j < cartBeanList.size(); j++) {
                        cartBeanList.get(j).setSeleck(false);
                        rvCartAdapter.notifyDataSetChanged();
                        tbCartSelectAll.setChecked(false);
                    }
                } else {
                    for (int j = 0; j < cartBeanList.size(); j++) {
                        cartBeanList.get(j).setSeleck(true);
                        rvCartAdapter.notifyDataSetChanged();
                        tbCartSelectAll.setChecked(true);
                    }
                }
                pricesCount();
                break;

            case R.id.tv_cart_manage:
                // Manage mode needs at least one row. Toggling swaps the buy bar for the manage
                // bar, relabels the button and pushes the new mode to the adapter.
                if (cartBeanList == null || cartBeanList.size() == 0) {
                    ToastUtil.toast("没有商品需要管理");
                    return;
                }
                if (isMenage) {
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
                rvCartAdapter.notifyDataChanged(isMenage);
                Constant.trackEvent(mContext, "shopcart_manager");
                break;
            case R.id.tv_delete_manage:
                deleteManageDlalog();
                break;
            case R.id.tv_move_collect:
                tvmovecollect();
                break;
        }
    }

    //删除商品
    private void deleteManageDlalog() {
        // Counts selected rows and also sums their quantities. The dialog text uses the quantity
        // sum, so two selected rows with cart_num 1 and 3 produce 4. Every selected cart_num must
        // parse as an integer.
        if (cartBeanList == null || cartBeanList.size() == 0) {
            ToastUtil.toast("没有可以选择的商品");
            return;
        }
        int selectCount = 0;
        int selectNum = 0;
        //判断商品是否選中
        for (int i = 0; i < cartBeanList.size(); i++) {
            if (cartBeanList.get(i).isSeleck()) {
                selectCount++;
                selectNum = selectNum + Integer.parseInt(cartBeanList.get(i).getCart_num());
            }
        }
        if (selectCount == 0) {
            ToastUtil.toast("请先选择商品");
            return;
        }
        //弹窗
        MyAlertDialog dialog = new MyAlertDialog(mContext);
        String message = getResources().getString(R.string.tv_delete_cart, selectNum);
        dialog.setMessage(message);
        dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                deleteManage();
            }
        });
        dialog.setNegativeButton("我再想想", null);
        dialog.create().show();
    }

    //请求删除商品
    private void deleteManage() {
        if (cartBeanList == null || cartBeanList.size() == 0) {
            ToastUtil.toast("没有可以选择的商品");
            return;
        }
        String ids = null;
        // Builds a comma-joined cart_id string with a trailing comma, which is then trimmed: ids
        // 12 and 15 give "12,15," and then "12,15".
        for (int i = 0; i < cartBeanList.size(); i++) {
            if (cartBeanList.get(i).isSeleck()) {
                if (ids == null) {
                    ids = cartBeanList.get(i).getCart_id() + ",";
                } else {
                    ids = ids + cartBeanList.get(i).getCart_id() + ",";
                }
            }
        }
        if (!TextUtils.isEmpty(ids)) {
            ids = ids.substring(0, ids.length() - 1);
        }

        MapUtils map = MapUtils.getInstance();
        map.put("cart_id_str", ids);
        HttpUtils.postDialog(this, Api.DELETE_PRODUCTS, map, BaseBean.class, new OKHttpListener<BaseBean>() {

            // The local list is pruned only in this onEmpty callback; onSuccess leaves
            // cartBeanList unchanged.
            @Override
            public void onEmpty(BaseBean baseBean) {
                super.onEmpty(baseBean);
                // Walks backwards so removing a row does not shift the indices still to be
                // visited.
                for (int i = cartBeanList.size() - 1; i >= 0; i--) {
                    if (cartBeanList.get(i).isSeleck()) {
                        cartBeanList.remove(i);
                    }
                }
                rvCartAdapter.notifyDataSetChanged();
                cartStaus();

            }

            @Override
            public void onSuccess(BaseBean model) {

            }
        });

    }

    private void tvmovecollect() {
        if (cartBeanList == null || cartBeanList.size() == 0) {
            ToastUtil.toast("没有可以选择的商品");
            return;
        }
        // Unlike the delete dialog, this one counts selected rows, not their quantities.
        int selectNum = 0;
        //判断商品是否選中
        for (int i = 0; i < cartBeanList.size(); i++) {
            if (cartBeanList.get(i).isSeleck()) {
                selectNum++;
            }
        }
        if (selectNum == 0) {
            ToastUtil.toast("请先选择商品");
            return;
        }
        //弹窗
        MyAlertDialog dialog = new MyAlertDialog(mContext);
        String message = mContext.getResources().getString(R.string.tv_move_cart, selectNum);
        dialog.setMessage(message);
        dialog.setPositiveButton("移入收藏", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                moveCollect();
            }
        });
        dialog.setNegativeButton("我再想想", null);
        dialog.create().show();

    }

    // 移入收藏
    private void moveCollect() {
        // Same id-string building as deleteManage. The request is sent only when at least one row
        // is selected; otherwise a toast is shown.
        String ids = null;
        for (int i = 0; i < cartBeanList.size(); i++) {
            if (cartBeanList.get(i).isSeleck()) {
                if (ids == null) {
                    ids = cartBeanList.get(i).getCart_id() + ",";
                } else {
                    ids = ids + cartBeanList.get(i).getCart_id() + ",";
                }
            }
        }
        if (!TextUtils.isEmpty(ids)) {
            ids = ids.substring(0, ids.length() - 1);
            MapUtils map = MapUtils.getInstance();
            map.put("cart_id_str", ids);
            HttpUtils.postDialog(this, Api.MOVE_TO_COLLECT, map, BaseBean.class, new OKHttpListener<BaseBean>() {

                @Override
                public void onEmpty(BaseBean baseBean) {
                    super.onEmpty(baseBean);
                    // Moved rows are removed from the cart locally on an empty reply, iterating
                    // backwards for the same index reason as deleteManage.
                    for (int i = cartBeanList.size() - 1; i >= 0; i--) {
                        if (cartBeanList.get(i).isSeleck()) {
                            cartBeanList.remove(i);
                        }
                    }
                    rvCartAdapter.notifyDataSetChanged();
                    cartStaus();
                }

                @Override
                public void onSuccess(BaseBean model) {

                }
            });
        } else {
            ToastUtil.toast("请选择需要移入的商品");
        }

    }

    private void submitOrder() throws Exception {
        // Builds {"cart":[{sku_id,num,ap_id,live_plan_id},…],"card_id":""} from the selected rows,
        // in list order, and posts it as a JSON body.
        JSONObject js = new JSONObject();
        JSONArray array = new JSONArray();
        int selectNum = 0;
        for (int i = 0; i < cartBeanList.size(); i++) {
            if (cartBeanList.get(i).isSeleck()) {
                selectNum++;
                JSONObject jsS = new JSONObject();
                jsS.put("sku_id", cartBeanList.get(i).getSku_id());
                jsS.put("num", cartBeanList.get(i).getCart_num());
                jsS.put("ap_id", cartBeanList.get(i).getAp_id());
                jsS.put("live_plan_id", cartBeanList.get(i).getLive_plan_id());
                array.put(jsS);
            }
        }
        // With no selection a toast is shown and no request is made.
        if (selectNum == 0) {
            ToastUtil.toast("请先选择需要购买的商品");
            return;
        }
        js.put("cart", array);
        js.put("card_id", "");

        HttpUtils.postDialogFornJson(this, Api.GET_ORDERCHECKOUT, js.toString(), BaseBean.class, new OKHttpListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                try {
                    // The raw response's "data" field is parsed with Gson into SubmitNewBean and
                    // passed as an Intent extra to the order-confirmation screen. A JSONException
                    // is only printed, and nothing opens.
                    JSONObject json = new JSONObject(bean.response);
                    SubmitNewBean mSubmitBean = HttpUtils.mGson.fromJson(json.getString("data"), SubmitNewBean.class);
                    Intent intent = new Intent(mContext, SubmitOrderNewActivity.class);
                    intent.putExtra("mSubmitBean", mSubmitBean);
                    startActivity(intent);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }
}
