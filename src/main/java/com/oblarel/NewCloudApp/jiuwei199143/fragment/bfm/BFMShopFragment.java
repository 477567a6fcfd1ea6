/*
 * Shows a cart grouped by store and keeps store and product selection flags in step with a
 * select-all toggle. It also calls the server to load the cart, change quantities, delete items
 * and check out. getData fills CloudShopStoreAdapter, and every later action reads and changes the
 * beans held in that adapter's list, which is the state shared by all methods. After a selection
 * or quantity change the fragment recomputes the select-all icon and the selected total and count
 * on the checkout button. A management mode swaps the checkout controls for a delete button, and a
 * successful delete leaves that mode and reloads.
 */
package com.oblarel.NewCloudApp.jiuwei199143.fragment.bfm;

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
import com.oblarel.NewCloudApp.jiuwei199143.activity.bfm.BFMHomeActivity;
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
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives store-level and product-level callbacks from CloudShopStoreAdapter through
 * ItemClickImp. The view fields are filled by the ButterKnife binding made in onCreateView and
 * cleared in onDestroyView.
 */
public class BFMShopFragment extends BaseFragment implements CloudShopStoreAdapter.ItemClickImp {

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
    ImageView back;
    SmartRefreshLayout refreshLayout;
    private Unbinder unbinder;
    private CloudShopStoreAdapter cloudShopStoreAdapter;
    /**
     * Toggled by the select-all tap and recomputed from the store and product flags on each load.
     */
    private boolean allGoodSelect = true;
    /**
     * True while the management mode is shown; flipped by the rule button and reset after a
     * successful delete.
     */
    private boolean isDeleteMode = false;
    /**
     * Set by each load so that leaving delete mode can restore the empty view, which delete mode
     * hides.
     */
    private boolean isEmpty = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bfm_shop_fragment, null);
        // Until this returns, and again after onDestroyView, every view field is null.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initViewsAndEvents(View rootView) {
        // The adapter's list is later cleared and refilled in place by getData rather than
        // replaced.
        cloudShopStoreAdapter = new CloudShopStoreAdapter(new ArrayList(), this);
        list.setLayoutManager(new LinearLayoutManager(mContext));
        list.setAdapter(cloudShopStoreAdapter);
        // Placeholder total shown until the first load finishes.
        totalMoney.setText("\u00a50.00");
        initListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only when the hosting BFMHomeActivity reports page 0 as current. The cast throws
        // ClassCastException under any other activity, and requireNonNull throws if the fragment
        // is detached.
        if (((BFMHomeActivity) Objects.requireNonNull(getActivity())).getCurrentItem() == 0) {
            getData();
        }
    }

    private void initListener() {
        back.setOnClickListener(view -> getActivity().finish());

        // Pull-to-refresh reuses the normal load; both callbacks in getData call finishRefresh so
        // the spinner stops.
        refreshLayout.setOnRefreshListener(refreshLayout -> getData());
    }

    /**
     * EventBus string events starting with "dai_kuan" carry text for daiKuan after the prefix is
     * removed, e.g. "dai_kuan12.00" shows "12.00". The null check skips updates that arrive while
     * the views are unbound.
     */
    @Subscribe
    public void event(String event) {
        if (event.startsWith("dai_kuan")) {
            if (daiKuan != null) {
                daiKuan.setText(event.replace("dai_kuan", ""));
            }
        }
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // The cart also reloads on becoming visible, so this path and onResume can each start a
        // load.
        if (isVisible) {
            getData();
        }
    }

    private void getData() {
        HttpUtils.postDialog(this, Api.ESPECIAL_GET_CART_PRODUCTSTORE, MapUtils.getInstance(), CartNewBean.class, new OKHttpListener<CartNewBean>() {
            @Override
            public void onSuccess(CartNewBean cartNewBean) {
                // Clearing and re-adding drops the old beans, so selection flags after a load come
                // only from the server data.
                cloudShopStoreAdapter.getData().clear();
                cloudShopStoreAdapter.addData(cartNewBean.getData());
                refreshLayout.finishRefresh();
                // setCount totals every product, selected or not, and then refreshes the
                // select-all icon.
                setCount();

                if (cartNewBean.getData().size() == 0) {
                    // In delete mode the empty view stays hidden, and isEmpty remembers the state
                    // for setDeleteMode to restore later.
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
            public void onNext(BaseBean baseBean) {
                super.onNext(baseBean);
                refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Sums sku_price times cart_num over every product using MathExtend string arithmetic. For
     * example, 12.50 × 2 plus 3.00 × 1 totals 28, with two products counted. Both the checkout
     * label and the title show that product count.
     */
    private void setCount() {
        String totalMoneyS = "0.00";
        int totalGoodCount = 0;
        for (int i = 0; i < cloudShopStoreAdapter.getData().size(); i++) {
            CartNewProductBean cartProductBean = cloudShopStoreAdapter.getData().get(i);
            List<ProductBean> productBeans = cartProductBean.getLitss();
            for (ProductBean productBean : productBeans) {
                String price = productBean.getSku_price();
                totalMoneyS = MathExtend.add(totalMoneyS, MathExtend.multiply(price, productBean.getCart_num()));
                totalGoodCount++;
            }
        }
        totalMoney.setText("\u00a5" + totalMoneyS);
        if (totalGoodCount != 0) {
            commit.setText("去结算（" + totalGoodCount + ")");
        } else {
            commit.setText("去结算");
        }
        title.setText("购物车（" + totalGoodCount + ")");
        setAllSelectStatus();
    }

    /**
     * With false, copies each store's flag onto all its products. With true, derives each store's
     * flag from its products, so a store is selected only if it has at least one product and all
     * are selected. It then redraws and recomputes the select-all icon and the selected totals.
     */
    private void setSelectStatus(boolean isSelectAll) {
        if (!isSelectAll) {
            for (int i = 0; i < cloudShopStoreAdapter.getData().size(); i++) {
                CartNewProductBean bean = cloudShopStoreAdapter.getData().get(i);
                boolean shopSelect = bean.getStore_info().isSelect();

                List<ProductBean> productBeans = bean.getLitss();
                for (ProductBean productBean : productBeans) {
                    productBean.setSelect(shopSelect);
                }
            }
        } else {
            for (int i = 0; i < cloudShopStoreAdapter.getData().size(); i++) {
                CartNewProductBean bean = cloudShopStoreAdapter.getData().get(i);
                CartNewProductBean.StoreInfoBean storeInfoBean = bean.getStore_info();

                // a store without products counts as not selected
                boolean shopSelect = false;
                List<ProductBean> productBeans = bean.getLitss();
                for (ProductBean productBean : productBeans) {
                    if (!productBean.isSelect()) {
                        shopSelect = false;
                        break;
                    }
                    shopSelect = true;
                }

                if (shopSelect) {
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
     * Starts false, so an empty cart shows the unselected icon. A store whose own flag is
     * unselected ends the scan at once with false.
     */
    private void setAllSelectStatus() {
        allGoodSelect = false;
        for (int i = 0; i < cloudShopStoreAdapter.getData().size(); i++) {
            CartNewProductBean bean = cloudShopStoreAdapter.getData().get(i);
            CartNewProductBean.StoreInfoBean storeInfoBean = bean.getStore_info();
            if (!storeInfoBean.isSelect()) {
                allGoodSelect = false;
                break;
            }
            List<ProductBean> productBeans = bean.getLitss();
            for (ProductBean productBean : productBeans) {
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
     * Like setCount but counts and totals only selected products. It runs after each selection,
     * quantity or mode change, so the checkout button reflects the current selection.
     */
    private void selectCountAndMoney() {
        int totalCount = 0;
        String totalMoneyS = "0.00";
        for (int i = 0; i < cloudShopStoreAdapter.getData().size(); i++) {
            CartNewProductBean cartNewProductBean = cloudShopStoreAdapter.getData().get(i);
            List<ProductBean> products = cartNewProductBean.getLitss();

            for (ProductBean productBean : products) {
                if (productBean.isSelect()) {
                    totalMoneyS = MathExtend.add(totalMoneyS, MathExtend.multiply(productBean.getSku_price(), productBean.getCart_num()));
                    totalCount++;
                }
            }
        }
        totalMoney.setText("\u00a5" + totalMoneyS);
        if (totalCount != 0) {
            commit.setText("去结算（" + totalCount + ")");
        } else {
            commit.setText("去结算");
        }
    }

    /**
     * Sends the new absolute quantity. The local bean and row change only in onSuccess, so a
     * failed request leaves the old number shown.
     */
    private void handleNumber(CloudShopGoodAdapter adapter, int position, String product_id, String sku_id, String num) {
        MapUtils mapUtils = MapUtils.getInstance();
        mapUtils.put("product_id", product_id);
        mapUtils.put("sku_id", sku_id);
        mapUtils.put("num", num);
        HttpUtils.postDialog(this, Api.ESPECIAL_HANDLE_PRODUCT_NUM, mapUtils, BaseBean.class, new OKHttpListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                // The row is looked up by position when the response arrives, so the list is
                // expected not to shift while the request is pending.
                ProductBean productBean = (ProductBean) adapter.getItem(position);
                productBean.setCart_num(num);
                adapter.notifyItemChanged(position);
                selectCountAndMoney();
            }
        });
    }

    /**
     * Wired by the binding class to the rule, commit, all_select, delete and select_text views.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.all_select:
            case R.id.select_text://全选
                // Flips the toggle, then writes the new value onto every store and product so all
                // flags agree.
                allGoodSelect = !allGoodSelect;
                if (allGoodSelect) {
                    allSelect.setImageResource(R.mipmap.cart_ser);
                } else {
                    allSelect.setImageResource(R.mipmap.cart_nor);
                }

                for (int i = 0; i < cloudShopStoreAdapter.getData().size(); i++) {
                    CartNewProductBean cartListBean = cloudShopStoreAdapter.getData().get(i);
                    cartListBean.getStore_info().setSelect(allGoodSelect);
                    List<ProductBean> products = cartListBean.getLitss();
                    for (ProductBean productBean : products) {
                        productBean.setSelect(allGoodSelect);
                    }
                }
                selectCountAndMoney();
                cloudShopStoreAdapter.notifyDataSetChanged();
                break;
            case R.id.rule://管理
                // Leaving management mode recomputes totals, since selections may have changed
                // while the totals were hidden.
                isDeleteMode = !isDeleteMode;
                setDeleteMode();
                if (!isDeleteMode) {
                    selectCountAndMoney();
                }
                break;
            case R.id.commit://结算
                getOrderData();
                break;
            case R.id.delete://删除
                // Builds a comma list of selected cart ids. Selected ids 5 and 9 give "5,9,",
                // which is trimmed below to "5,9". With nothing selected, a toast is shown and no
                // dialog opens.
                int selectCount = 0;
                String string = null;
                List<CartNewProductBean> cartListBeans = cloudShopStoreAdapter.getData();
                for (CartNewProductBean cartListBean : cartListBeans) {
                    List<ProductBean> products = cartListBean.getLitss();
                    for (ProductBean productBean : products) {
                        if (productBean.isSelect()) {
                            if (string == null) {
                                string = productBean.getCart_id() + ",";
                            } else {
                                string = string + productBean.getCart_id() + ",";
                            }
                            selectCount++;
                        }
                    }
                }
                if (!TextUtils.isEmpty(string)) {
                    string = string.substring(0, string.length() - 1);
                }
                if (selectCount == 0) {
                    ToastUtil.toast("请先选择商品");
                    return;
                }
                deleteGoods(selectCount, string);
                break;
        }
    }

    /**
     * Builds {"cart":[{"sku_id":..,"num":..},..]} from the selected products and posts it as a
     * JSON body. On success, the response's "data" field is parsed into a CloudGetGoodBean. That
     * bean, the cart array string and type 1 are passed to CloudGetGoodActivity.
     */
    private void getOrderData() {
        try {
            JSONObject data = new JSONObject();
            JSONArray cartArray = new JSONArray();
            boolean canCommit = false;
            for (int i = 0; i < cloudShopStoreAdapter.getData().size(); i++) {
                CartNewProductBean cartListBean = cloudShopStoreAdapter.getData().get(i);
                List<ProductBean> productInfos = cartListBean.getLitss();
                for (ProductBean productInfo : productInfos) {
                    if (productInfo.isSelect()) {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("sku_id", productInfo.getSku_id());
                        jsonObject.put("num", productInfo.getCart_num());
                        cartArray.put(jsonObject);
                        canCommit = true;
                    }
                }
            }
            // Without any selected product, a toast is shown and no request is sent.
            if (!canCommit) {
                ToastUtil.toast("请先选择商品");
                return;
            }
            data.put("cart", cartArray);
            // The array string is captured before the async call so that the intent can carry it.
            String cart = cartArray.toString();
            HttpUtils.postDialogFornJson(this, Api.ESPECIAL_ORDER_CHECK_OUT, data.toString(), BaseBean.class, new OKHttpListener<BaseBean>() {
                @Override
                public void onSuccess(BaseBean baseBean) {
                    try {
                        JSONObject jsonObject = new JSONObject(baseBean.response);
                        CloudGetGoodBean cloudGetGoodBean = HttpUtils.mGson.fromJson(jsonObject.getString("data"), CloudGetGoodBean.class);
                        Intent intent = new Intent(getActivity(), CloudGetGoodActivity.class);
                        intent.putExtra("data", cloudGetGoodBean);
                        intent.putExtra("cart", cart);
                        intent.putExtra("type", 1);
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
     * The two branches mirror each other. Delete mode hides the totals, checkout and top layout
     * and shows only delete; leaving it restores them and shows the empty view only if the last
     * load was empty.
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
        // Releases the bindings made in onCreateView; unbind throws IllegalStateException if it
        // runs twice.
        unbinder.unbind();
    }

    // type: 0 = add one, 1 = remove one, 2 = enter a number
    @Override
    public void click(CloudShopGoodAdapter adapter, int position, int type, String num) {
        ProductBean productBean = (ProductBean) adapter.getItem(position);
        if (type == 0) {
            num = MathExtend.add(num, "1");
        } else if (type == 1) {
            num = MathExtend.subtract(num, "1");
            if (num.equals("0")) {
                deleteGood(productBean.getCart_id());
                return;
            }
        } else if (type == 2) {
            new CloudInputDialog(getActivity(), this, adapter, num, type, position).show();
            return;
        }
        handleNumber(adapter, position, productBean.getProduct_id(), productBean.getSku_id(), num);
    }

    @Override
    public void click(int position) {
        // Position 0 derives store flags from products; any other value copies store flags onto
        // products.
        setSelectStatus(position == 0);
    }

    /**
     * Single-item confirmation used when a decrement reaches zero; confirming deletes that one
     * cart id.
     */
    private void deleteGood(String cartIds) {
        new MyAlertDialog(mContext).setTitle("确定删除")
                .setMessage("确定要删除这个商品吗")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> delete(cartIds)).create().show();
    }

    private void deleteGoods(int count, String cartIds) {
        MyAlertDialog dialog = new MyAlertDialog(mContext);
        // The confirmation message is formatted from tv_delete_cart with the number of selected
        // items.
        dialog.setMessage(getResources().getString(R.string.tv_delete_cart, count));
        dialog.setPositiveButton("确定", (dialog1, which) -> delete(cartIds));
        dialog.setNegativeButton("我再想想", null);
        dialog.create().show();
    }

    /**
     * Deletes the given comma-separated cart ids. On success it leaves management mode and
     * reloads, which also recomputes totals and the empty view.
     */
    private void delete(String cartIds) {
        MapUtils mapUtils = MapUtils.getInstance();
        mapUtils.put("cart_id_str", cartIds);
        HttpUtils.postDialog(this, Api.ESPECIAL_CLOUD_DELETE_PRODUCTS, mapUtils, BaseBean.class, new OKHttpListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                isDeleteMode = false;
                setDeleteMode();
                getData();
            }
        });
    }
}
