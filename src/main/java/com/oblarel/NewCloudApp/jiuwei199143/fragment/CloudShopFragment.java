/*
 * Shows a cart grouped by store: getData posts to Api.GET_CART_PRODUCTSTORE, replaces the
 * CloudShopStoreAdapter list, and setCount fills the footer total and the counts. Selection state
 * lives on the store and product beans themselves, so store taps and all-select taps rewrite those
 * flags, redraw the adapter and re-sum only the selected products in selectCountAndMoney. Quantity
 * changes, single and batch deletes, and checkout each post a request. A successful delete leaves
 * delete mode and reloads, and checkout opens CloudGetGoodActivity with the server's reply.
 * isDeleteMode and isEmpty together decide which footer views and whether the empty view are
 * visible.
 */
package com.oblarel.NewCloudApp.jiuwei199143.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.activity.CloudGetGoodActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.CloudStoreActivity;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.CloudShopGoodAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.CloudShopStoreAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseFragment;
import com.oblarel.NewCloudApp.jiuwei199143.bean.CartNewBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.CartNewProductBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.CloudGetGoodBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MathExtend;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ToastUtil;
import com.oblarel.NewCloudApp.jiuwei199143.widget.MyAlertDialog;
import com.oblarel.NewCloudApp.jiuwei199143.widget.dialog.CloudInputDialog;

import java.util.ArrayList;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives callbacks from the adapters through ItemClickImp: click(type) reports selection changes
 * and click(adapter, position, type, num) reports quantity actions on one product row.
 */
public class CloudShopFragment extends BaseFragment implements CloudShopStoreAdapter.ItemClickImp {

    /**
     * Returned by ButterKnife.bind and released in onDestroyView.
     */
    private Unbinder unbinder;
    /**
     * These package-private view fields are assigned by CloudShopFragment_ViewBinding when
     * onCreateView binds, and are nulled again by unbind.
     */
    RecyclerView list;
    TextView title;
    TextView rule;
    TextView totalMoney;
    TextView daiKuan;
    TextView commit;
    ImageView allSelect;
    ConstraintLayout topLayout;
    TextView keYong;
    TextView totalText;
    TextView delete;
    TextView emptyView;

    /**
     * Flipped by the all-select tap and recomputed by setAllSelectStatus; it starts true, matching
     * the selected icon that setCount shows after each load.
     */
    private boolean allGoodSelect = true;
    /**
     * Switches the footer between the checkout layout and the delete layout; it is reset to false
     * after a successful delete.
     */
    private boolean isDeleteMode = false;
    /**
     * Records whether the last load returned no stores, so setDeleteMode can show the empty view
     * again when delete mode is left.
     */
    private boolean isEmpty = false;
    private CloudShopStoreAdapter cloudShopStoreAdapter;
    ImageView back;
    SmartRefreshLayout refreshLayout;

    @android.support.annotation.Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup container, @android.support.annotation.Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cloud_shop, null);
        // Assigns the view fields and onClick listeners through the generated binding; the
        // Unbinder is kept so the same bindings can be cleared later.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initViewsAndEvents(View view) {
        // The adapter starts empty and getData fills it; this fragment is passed as the
        // ItemClickImp that receives row callbacks.
        cloudShopStoreAdapter = new CloudShopStoreAdapter(new ArrayList<>(), this);
        list.setLayoutManager(new LinearLayoutManager(mContext));
        list.setAdapter(cloudShopStoreAdapter);
        // Placeholder total, shown until the first load runs setCount.
        totalMoney.setText("¥0.00");
        initListener();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on resume only while the host CloudStoreActivity reports page 0. The cast
        // requires that activity as host, and requireNonNull throws if the fragment is detached.
        if (((CloudStoreActivity) Objects.requireNonNull(getActivity())).getCurrentItem() == 0) {
            getData();
        }
    }

    private void initListener() {
        back.setOnClickListener(view -> getActivity().finish());
        // Pull-to-refresh reloads the cart; both the onSuccess and onNext paths end the refresh
        // indicator.
        refreshLayout.setOnRefreshListener(layout -> getData());
    }

    /**
     * EventBus subscriber: a string starting with "dai_kuan" carries display text after the
     * prefix, e.g. "dai_kuan12.50" shows "12.50". The null check skips events that arrive after
     * unbind has cleared the view.
     */
    @Subscribe
    public void event(String data) {
        if(data.startsWith("dai_kuan")){
            if(daiKuan != null)
                daiKuan.setText(data.replace("dai_kuan",""));
        }

    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        if (isVisible) {
            // Reloads every time the fragment becomes visible, in addition to the onResume path.
            getData();
        }
    }

    private void getData() {
        HttpUtils.postDialog(this, Api.GET_CART_PRODUCTSTORE, MapUtils.getInstance(), CartNewBean.class, new OKHttpListener<CartNewBean>() {
            @Override
            public void onSuccess(CartNewBean response) {
                // Clearing before adding replaces the list instead of appending to the previous
                // load.
                cloudShopStoreAdapter.getData().clear();
                cloudShopStoreAdapter.addData(response.getData());
                refreshLayout.finishRefresh();
                // Totals every product regardless of selection, and shows the selected all-select
                // icon.
                setCount();
                // An empty result shows the empty view only outside delete mode, but isEmpty is
                // recorded either way so setDeleteMode can restore the view later.
                if (response.getData().size() == 0) {
                    if (!isDeleteMode) {
                        emptyView.setVisibility(View.VISIBLE);
                    } else {
                        emptyView.setVisibility(View.GONE);
                    }
                    isEmpty = true;
                } else {
                    emptyView.setVisibility(View.GONE);
                    isEmpty = false;

                }


            }

            @Override
            public void onNext(BaseBean response) {
                // Stops the refresh indicator on this path too, after the base handling in
                // super.onNext.
                super.onNext(response);
                refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Sums sku_price × cart_num over every product, using decimal strings through MathExtend. For
     * example, 10.00×2 plus 3.50×1 gives "23.50", shown as ¥23.50. count counts product rows, not
     * units, so that example puts 2 in the commit and title labels.
     */
    private void setCount() {
        String total = "0.00";
        int count = 0;
        for (int i = 0; i < cloudShopStoreAdapter.getData().size(); i++) {
            CartNewProductBean bean = cloudShopStoreAdapter.getData().get(i);
            for (ProductBean productBean : bean.getLitss()) {
                total = MathExtend.add(total, MathExtend.multiply(productBean.getSku_price(), productBean.getCart_num()));
                count++;
            }
        }
        totalMoney.setText("¥" + total);
        if (count != 0) {
            commit.setText("去结算（" + count + ")");
        } else {
            commit.setText("去结算");
        }
        title.setText("购物车（" + count + ")");
        allSelect.setImageResource(R.mipmap.cart_ser);
    }

    /**
     * false pushes each store's flag down to its products, as after a store checkbox tap. true
     * derives each store's flag from its products: a store is selected only if all its products
     * are. Afterwards the list is redrawn, the all-select state is recomputed and the totals are
     * re-summed.
     */
    private void setSelectStatus(boolean isSelect) {
        if (!isSelect) {
            for (int i = 0; i < cloudShopStoreAdapter.getData().size(); i++) {
                CartNewProductBean bean = cloudShopStoreAdapter.getData().get(i);
                CartNewProductBean.StoreInfoBean storeInfoBean = bean.getStore_info();
                for (ProductBean productBean : bean.getLitss()) {
                    productBean.setSelect(storeInfoBean.isSelect());
                }
            }
        } else {
            for (int i = 0; i < cloudShopStoreAdapter.getData().size(); i++) {
                CartNewProductBean bean = cloudShopStoreAdapter.getData().get(i);
                CartNewProductBean.StoreInfoBean storeInfoBean = bean.getStore_info();
                // Starting false means a store with no products ends up unselected.
                boolean isAllSelected = false;
                for (ProductBean productBean : bean.getLitss()) {
                    if (!productBean.isSelect()) {
                        isAllSelected = false;
                        break;
                    }
                    isAllSelected = true;
                }
                if (isAllSelected) {
                    storeInfoBean.setSelect(true);
                } else {
                    storeInfoBean.setSelect(false);
                }
            }
        }
        cloudShopStoreAdapter.notifyDataSetChanged();
        setAllSelectStatus();
        selectCountAndMoney();
    }

    /**
     * Resets the flag, then stops at the first unselected store. Otherwise it sets true after each
     * store, and the inner break leaves only the product loop. It ends true only for a non-empty
     * list whose every store flag is set; an empty list shows the unselected icon.
     */
    private void setAllSelectStatus() {
        allGoodSelect = false;
        for (int i = 0; i < cloudShopStoreAdapter.getData().size(); i++) {
            CartNewProductBean bean = cloudShopStoreAdapter.getData().get(i);
            if (!bean.getStore_info().isSelect()) {
                allGoodSelect = false;
                break;
            }
            for (ProductBean productBean : bean.getLitss()) {
                if (!productBean.isSelect()) {
                    allGoodSelect = false;
                    break;

                }
            }
            allGoodSelect = true;
        }
        if (allGoodSelect) {
            allSelect.setImageResource(R.mipmap.cart_ser);
        } else {
            allSelect.setImageResource(R.mipmap.cart_nor);
        }
    }

    /**
     * Same summation as setCount but over selected products only, and the title is left unchanged.
     * For example, if only a 3.50×1 row is selected, the footer shows ¥3.50 and the commit label
     * shows 1.
     */
    private void selectCountAndMoney() {
        String total = "0.00";
        int count = 0;
        for (int i = 0; i < cloudShopStoreAdapter.getData().size(); i++) {
            CartNewProductBean bean = cloudShopStoreAdapter.getData().get(i);
            for (ProductBean productBean : bean.getLitss()) {
                if (productBean.isSelect()) {
                    total = MathExtend.add(total, MathExtend.multiply(productBean.getSku_price(), productBean.getCart_num()));
                    count++;
                }
            }
        }
        totalMoney.setText("¥" + total);
        if (count != 0) {
            commit.setText("去结算（" + count + ")");
        } else {
            commit.setText("去结算");
        }

    }

    /**
     * Sends the new quantity, and only after the server accepts it writes num into the row's bean,
     * redraws that single row and re-sums the selected totals.
     */
    private void handleNumber(final CloudShopGoodAdapter cloudShopGoodAdapter, int position, String productId, String skuId, String num) {
        MapUtils mapUtils = MapUtils.getInstance();
        mapUtils.put("product_id", productId);
        mapUtils.put("sku_id", skuId);
        mapUtils.put("num", num);
        HttpUtils.postDialog(this, Api.HANDLE_PRODUCT_NUM, mapUtils, BaseBean.class, new OKHttpListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean response) {
                ((ProductBean) cloudShopGoodAdapter.getItem(position)).setCart_num(num);
                cloudShopGoodAdapter.notifyItemChanged(position);
                selectCountAndMoney();

            }
        });
    }


    /**
     * Click dispatcher that the binding wires to rule, select_text, all_select, delete and commit.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rule:
                // The rule view toggles delete mode; leaving it re-sums the totals because the
                // checkout footer becomes visible again.
                isDeleteMode = !isDeleteMode;
                setDeleteMode();
                if (!isDeleteMode) {
                    selectCountAndMoney();
                }
                break;
            case R.id.select_text:
            case R.id.all_select:
                // Toggles all-select and writes the new flag into every store and product bean
                // before re-summing and redrawing.
                allGoodSelect = !allGoodSelect;
                if (allGoodSelect) {
                    allSelect.setImageResource(R.mipmap.cart_ser);
                } else {
                    allSelect.setImageResource(R.mipmap.cart_nor);
                }
                for (int i = 0; i < cloudShopStoreAdapter.getData().size(); i++) {
                    CartNewProductBean bean = cloudShopStoreAdapter.getData().get(i);
                    bean.getStore_info().setSelect(allGoodSelect);
                    for (ProductBean productBean : bean.getLitss()) {
                        productBean.setSelect(allGoodSelect);
                    }
                }
                selectCountAndMoney();
                cloudShopStoreAdapter.notifyDataSetChanged();
                break;
            case R.id.delete:
                int count = 0;
                // Collects the selected cart ids as a comma-separated list: ids 5 and 9 build
                // "5,9," and the trailing comma is then cut off, leaving "5,9".
                String cartIds = null;
                for (CartNewProductBean bean : cloudShopStoreAdapter.getData()) {
                    for (ProductBean productBean : bean.getLitss()) {
                        if (productBean.isSelect()) {
                            if (cartIds == null) {
                                cartIds = productBean.getCart_id() + ",";
                            } else {
                                cartIds = cartIds + productBean.getCart_id() + ",";
                            }
                            count++;
                        }
                    }
                }
                if (!TextUtils.isEmpty(cartIds)) {
                    cartIds = cartIds.substring(0, cartIds.length() - 1);
                }
                // With nothing selected it shows a toast and sends no request.
                if (count == 0) {
                    ToastUtil.toast("请先选择商品");
                    return;
                }
                deleteGoods(count, cartIds);
                break;
            case R.id.commit:
                getOrderData();
                break;
        }

    }

    /**
     * Builds {"cart":[{"sku_id":…,"num":…},…]} from the selected products and posts it as JSON. On
     * success it parses the reply's "data" into a CloudGetGoodBean and opens CloudGetGoodActivity
     * with that bean and the bare array string.
     */
    private void getOrderData() {
        try {
            JSONObject jsonObjectCart = new JSONObject();
            JSONArray jsonArray = new JSONArray();
            // This local shadows the field and becomes true once any selected product has been
            // added.
            boolean isEmpty = false;
            for (int i = 0; i < cloudShopStoreAdapter.getData().size(); i++) {
                CartNewProductBean bean = cloudShopStoreAdapter.getData().get(i);
                for (ProductBean productBean : bean.getLitss()) {
                    if (productBean.isSelect()) {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("sku_id", productBean.getSku_id());
                        jsonObject.put("num", productBean.getCart_num());
                        jsonArray.put(jsonObject);
                        isEmpty = true;
                    }
                }
            }
            if (!isEmpty) {
                ToastUtil.toast("请先选择商品");

                return;
            }
            jsonObjectCart.put("cart", jsonArray);
            // The array string is captured before the request, so the next activity receives
            // exactly the items that were sent.
            String cart = jsonArray.toString();

            HttpUtils.postDialogFornJson(this, Api.LANDLADY_ORDER_CHECK_OUT, jsonObjectCart.toString(), BaseBean.class, new OKHttpListener<BaseBean>() {
                @Override
                public void onSuccess(BaseBean response) {
                    JSONObject jsonObject = null;
                    try {
                        // Re-parses the raw response body; a JSONException is only printed, and no
                        // activity is opened.
                        jsonObject = new JSONObject(response.response);
                        CloudGetGoodBean cloudGetGoodBean = HttpUtils.mGson.fromJson(jsonObject.getString("data"), CloudGetGoodBean.class);
                        Intent intent = new Intent(getActivity(), CloudGetGoodActivity.class);
                        intent.putExtra("data", cloudGetGoodBean);
                        intent.putExtra("cart", cart);
                        startActivity(intent);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Delete mode hides the totals and checkout views and shows only the delete button. Leaving it
     * restores those views and shows the empty view according to isEmpty.
     */
    private void setDeleteMode() {
        if (isDeleteMode) {
            rule.setText("完成");
            topLayout.setVisibility(View.GONE);
            keYong.setVisibility(View.GONE);
            daiKuan.setVisibility(View.GONE);
            totalText.setVisibility(View.GONE);
            totalMoney.setVisibility(View.GONE);
            commit.setVisibility(View.GONE);
            delete.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        } else {
            rule.setText("管理");
            topLayout.setVisibility(View.VISIBLE);
            keYong.setVisibility(View.VISIBLE);
            daiKuan.setVisibility(View.VISIBLE);
            totalText.setVisibility(View.VISIBLE);
            totalMoney.setVisibility(View.VISIBLE);
            commit.setVisibility(View.VISIBLE);
            delete.setVisibility(View.GONE);
            if (isEmpty) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and click listeners; the binding throws if it is unbound a
        // second time.
        unbinder.unbind();
    }

    @Override
    public void click(CloudShopGoodAdapter cloudShopGoodAdapter, int position, int type, String num) {
        ProductBean productBean = (ProductBean) cloudShopGoodAdapter.getItem(position);
        if (type == 0) {
            num = MathExtend.add(num, "1");
        } else if (type == 1) {
            num = MathExtend.subtract(num, "1");
            if (num.equals("0")) {
                deleteGood(productBean.getCart_id());
                return;
            }
        } else if (type == 2) {
            new CloudInputDialog(getActivity(), this, cloudShopGoodAdapter, num, type, position).show();
            return;
        }
        handleNumber(cloudShopGoodAdapter, position, productBean.getProduct_id(), productBean.getSku_id(), num);
    }

    /**
     * type 0 derives store flags from product flags; any other type pushes store flags down to
     * their products.
     */
    @Override
    public void click(int type) {
        setSelectStatus(type == 0);

    }

    /**
     * Asks for confirmation before deleting a single cart row.
     */
    private void deleteGood(String cartId) {
        new MyAlertDialog(mContext)
                .setTitle("确定删除")
                .setMessage("确定要删除这个商品吗")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    delete(cartId);
                })
                .create().show();
    }

    private void deleteGoods(int count, String cartIds) {
        MyAlertDialog dialog = new MyAlertDialog(mContext);
        // Formats the selected row count into R.string.tv_delete_cart for the confirmation
        // message.
        dialog.setMessage(getResources().getString(R.string.tv_delete_cart, count));
        dialog.setPositiveButton("确定", (dialog1, which) -> {
            delete(cartIds);
        });
        dialog.setNegativeButton("我再想想", null);
        dialog.create().show();
    }

    /**
     * Posts the ids as cart_id_str. On success it leaves delete mode and reloads, which also
     * recomputes the totals and the empty state.
     */
    private void delete(String cartIds) {
        MapUtils mapUtils = MapUtils.getInstance();
        mapUtils.put("cart_id_str", cartIds);
        HttpUtils.postDialog(this, Api.CLOUD_DELETE_PRODUCTS, mapUtils, BaseBean.class, new OKHttpListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean response) {
                isDeleteMode = false;
                setDeleteMode();
                getData();
            }
        });
    }
}
