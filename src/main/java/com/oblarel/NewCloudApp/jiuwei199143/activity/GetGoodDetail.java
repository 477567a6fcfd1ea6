/*
 * Shows a pickup order checkout. It loads the product row, an address slot and a summary row from
 * a checkout endpoint, lets the user pick an address and change the quantity, re-prices freight
 * after each change, and then submits the order. Quantity changes and address results both lead
 * into refreshFreight, which posts to the same checkout endpoint again and writes the new delivery
 * money (and, in boss mode, the deduction) straight into the adapter's views. Submitting shows a
 * confirmation dialog. The order then either finishes at once or opens a payment window that
 * reports back through mHandler, which also receives the payment events caught by payType. The
 * isBoss intent flag picks the boss or store endpoints throughout and chooses which refresh event
 * is posted on success.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import anet.channel.util.StringUtils;

import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.GetGoodDetailAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.AddressBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SignRuleBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.StoreOrderBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.StoreOrderResult;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MathExtend;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ToastUtil;
import com.oblarel.NewCloudApp.jiuwei199143.widget.MyStoreDialog;
import com.oblarel.NewCloudApp.jiuwei199143.widget.PayPopWindow;
import com.oblarel.NewCloudApp.jiuwei199143.widget.StoreConfirmDialog;

import java.util.ArrayList;
import java.util.List;

import org.android.agoo.common.CallBack;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @Description:提货订单详情
 */
public class GetGoodDetail extends BaseActivity {
    /**
     * Bound views: the order rows list, the rule link (hidden in boss mode) and the page title.
     */
    RecyclerView list;
    TextView rule;
    TextView title;
    private GetGoodDetailAdapter getGoodDetailAdapter;
    /**
     * Once loaded, the adapter rows keep a fixed order: index 0 is the product info, index 1 the
     * address slot and index 2 a holder of type 4. Several methods read or replace indexes 0 and 1
     * directly.
     */
    private List<BaseHolderBean> mData = new ArrayList<>();
    /**
     * Sku id passed in the intent as "id". It is sent as sku_id whenever the adapter has no
     * selected sku.
     */
    private String id;
    /**
     * Delivery and deduction amounts from the latest checkout response, passed to the confirm
     * dialog in order(). getData sets deduceMoney only in boss mode, but every successful
     * refreshFreight sets it.
     */
    private String deliverMoney;
    private String deduceMoney;
    private String productId;
    /**
     * Receives payment outcomes on the main thread. Messages with what 2 come from payType, and
     * the handler is also given to PayPopWindow in order(). Each case calls paySucceed on success
     * and otherwise shows a failure toast.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    String resultStatus = (String) msg.obj;
                    // Only the exact status string "9000" counts as success; any other value, null
                    // included, is treated as a failure.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        paySucceed();
                    } else {
                        ToastUtil.toast("订单支付失败！");
                    }
                    break;
                }
                case 2:
                    // payType puts 0 for success and -1 for cancel or failure; any other value is
                    // ignored with no toast.
                    int payResult = (Integer) msg.obj;
                    if (payResult == 0) {
                        paySucceed();
                    } else if (payResult == -1) {
                        ToastUtil.toast("订单支付失败！");
                    }
                    break;
                case 3:
                    // In this case the result arrives in arg1 rather than obj, and only 10000
                    // counts as success.
                    if (msg.arg1 == 10000) {
                        paySucceed();
                    } else {
                        ToastUtil.toast("订单支付失败！");
                    }
                    break;
            }
        }
    };
    /**
     * Set from the intent. It selects the boss endpoints, the per-sku stock rule in the click
     * handler, the extra request fields and the refresh event name.
     */
    private boolean isBoss;
    private PayPopWindow mPopupWindow;

    /**
     * Handles clicks on row children. It uses getGoodDetailAdapter, so initData must already have
     * created the adapter.
     */
    @Override
    protected void setListener() {
        getGoodDetailAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Row at the clicked position. The add and reduce cases cast it to product info, so
            // those buttons are expected only on that row; on any other row the cast throws
            // ClassCastException.
            BaseHolderBean bean = mData.get(position);
            switch (view.getId()) {
                case R.id.add_address:
                case R.id.address_layout:
                    // Request code 0 is the code onActivityResult matches to pick up the chosen
                    // address.
                    Intent addressIntent = new Intent(mActivity, AddressManageActivity.class);
                    addressIntent.putExtra("form", "SubmitOrderActivity");
                    startActivityForResult(addressIntent, 0);
                    break;
                case R.id.submit:
                    // An address must be chosen first; mAddressBean is only set by
                    // onActivityResult.
                    if (mAddressBean == null) {
                        ToastUtil.toast("请先选择地址！");
                        return;
                    }

                    StoreOrderBean.DataBean.ProductInfoBean productInfoBean1 = (StoreOrderBean.DataBean.ProductInfoBean) mData.get(0);

                    // Stock limit: by default the product's all_num. In boss mode with several
                    // skus and one selected (index not -1), the selected sku's stock_num is used
                    // instead.
                    String des = productInfoBean1.getAll_num();
                    if (isBoss) {
                        if (getGoodDetailAdapter.productInfoBean.getSku_lists().size() == 1) {
                            des = productInfoBean1.getAll_num();
                        } else {
                            if (getGoodDetailAdapter.getSelectIndex() == -1) {
                                des = productInfoBean1.getAll_num();
                            } else {
                                des = productInfoBean1.getSku_lists().get(getGoodDetailAdapter.getSelectIndex()).getStock_num();
                            }
                        }
                    }
                    // Both values go through Integer.parseInt, which throws NumberFormatException
                    // on a non-numeric string. Example: a count of 5 with stock "3" stops here
                    // with a toast naming 3.
                    if (getGoodDetailAdapter.getCount() > Integer.parseInt(des)) {
                        ToastUtil.toast("库存剩余数量为" + des);
                        return;
                    }

                    // A count below the minimum is refused only when stock could cover the
                    // minimum. For example, minimum 10, stock 8 and count 5 passes this check, so
                    // a short stock can still be ordered.
                    if (getGoodDetailAdapter.getCount() < Integer.parseInt(productInfoBean1.getMin_send_num())) {
                        if (Integer.parseInt(des) >= Integer.parseInt(productInfoBean1.getMin_send_num())) {
                            ToastUtil.toast("该商品发货起始数量为" + productInfoBean1.getMin_send_num());
                            return;
                        }
                    }

                    // This check comes last, so the stock and minimum messages take priority over
                    // a missing sku choice.
                    if (StringUtils.isBlank(getGoodDetailAdapter.getSkuId())) {
                        ToastUtil.toast("请选择规格");
                        return;
                    }

                    order();
                    break;
                case R.id.tv_add:
                    StoreOrderBean.DataBean.ProductInfoBean productInfoBean = (StoreOrderBean.DataBean.ProductInfoBean) bean;

                    // Same stock limit as the submit check, taken from this row's product info.
                    String des1 = productInfoBean.getAll_num();
                    if (isBoss) {
                        if (getGoodDetailAdapter.productInfoBean.getSku_lists().size() == 1) {
                            des1 = productInfoBean.getAll_num();
                        } else {
                            if (getGoodDetailAdapter.getSelectIndex() == -1) {
                                des1 = productInfoBean.getAll_num();
                            } else {
                                des1 = productInfoBean.getSku_lists().get(getGoodDetailAdapter.getSelectIndex()).getStock_num();
                            }
                        }
                    }
                    // Adds one only while the count is below stock. The count is kept as a string,
                    // increased with MathExtend, and then refreshFreight re-prices for the new
                    // quantity. Example: count 2 with stock "3" becomes 3, and a further tap shows
                    // the stock toast.
                    if (getGoodDetailAdapter.getCount() < Integer.parseInt(des1)) {
                        getGoodDetailAdapter.setCount(MathExtend.add(getGoodDetailAdapter.getCountStr(), "1"));
                        refreshFreight(getGoodDetailAdapter.getCountStr());
                    } else {
                        ToastUtil.toast("库存剩余数量为" + des1);
                        return;
                    }

                    break;
                case R.id.tv_reduce:
                    productInfoBean = (StoreOrderBean.DataBean.ProductInfoBean) bean;

                    // Subtracts one only while the count is above min_send_num, so this button
                    // never takes the count below the minimum.
                    if (getGoodDetailAdapter.getCount() > Integer.parseInt(productInfoBean.getMin_send_num())) {
                        getGoodDetailAdapter.setCount(MathExtend.subtract(getGoodDetailAdapter.getCountStr(), "1"));
                        refreshFreight(getGoodDetailAdapter.getCountStr());
                    } else {
                        ToastUtil.toast("该商品发货起始数量为" + productInfoBean.getMin_send_num());
                        return;
                    }
                    break;
            }
        });
    }

    /**
     * Reads the intent extras, sets up the title and adapter, and starts the first load. The
     * adapter is created here, before any click handling uses it.
     */
    @Override
    protected void initData() {
        id = getIntent().getStringExtra("id");
        productId = getIntent().getStringExtra("product_id");
        isBoss = getIntent().getBooleanExtra("isBoss", false);
        title.setText("提货订单");
        if (isBoss) {
            rule.setVisibility(View.INVISIBLE);
        }
        // The adapter reports through this CallBack's onFailure. Its errorCode string is passed to
        // refreshFreight as the quantity, and refreshFreight also treats the literal "isBoss" as a
        // reset request.
        getGoodDetailAdapter = new GetGoodDetailAdapter(mData, new CallBack() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailure(String errorCode, String msg) {
                refreshFreight(errorCode);
            }
        });
        getGoodDetailAdapter.setBoos(isBoss);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(getGoodDetailAdapter);
        // Rows are only added when this request succeeds; until then mData stays empty.
        getData();
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_get_good_detail;
    }

    /**
     * EventBus subscriber that turns payment result strings into handler messages with what 2. Any
     * other string posted on the bus is ignored, and the message it obtained is never sent.
     */
    @Subscribe
    public void payType(String type) {
        Message msg = Message.obtain();
        switch (type) {
            case "pay_success":
                msg.what = 2;
                msg.obj = 0;
                mHandler.sendMessage(msg);
                break;
            case "pay_cancel":
            case "pay_fail":
                msg.what = 2;
                msg.obj = -1;
                mHandler.sendMessage(msg);
                break;
        }
    }

    /**
     * Notifies the matching list screen through EventBus with "boss_refresh" or "store_refresh",
     * then closes this screen.
     */
    private void paySucceed() {
        ToastUtil.toast("订单支付成功");
        if (isBoss) {
            EventBus.getDefault().post("boss_refresh");
        } else {
            EventBus.getDefault().post("store_refresh");
        }
        finish();
    }


    /**
     * Click handler for the rule and back views: the rule view fetches and shows the rules dialog,
     * and back closes the screen.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rule:
                getRuleData();
                break;
            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * Only RESULT_OK is handled; a cancelled address pick leaves the current address unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 0:
                // The address is stored even while the list is still empty, so submit can proceed.
                // The row and the freight are only refreshed once data has loaded.
                mAddressBean = (AddressBean) data.getSerializableExtra("address");
                if (getGoodDetailAdapter.getData().size() > 0) {
                    // Replaces the address slot at index 1 with a type 3 row built from the chosen
                    // address. Removing and then adding keeps the size the same, so
                    // notifyItemChanged(1) is enough.
                    mData.remove(1);
                    StoreOrderBean.DataBean.AddressInfoBean addressInfoBean = new StoreOrderBean.DataBean.AddressInfoBean();
                    addressInfoBean.holderType = 3;
                    addressInfoBean.setAddress(mAddressBean.getAddress());
                    addressInfoBean.setAddress_id(mAddressBean.getAddress_id());
                    addressInfoBean.setArea_name(mAddressBean.getArea_name());
                    addressInfoBean.setCity_name(mAddressBean.getCity_name());
                    addressInfoBean.setMember_name(mAddressBean.getMember_name());
                    addressInfoBean.setMember_phone(mAddressBean.getMember_phone());
                    addressInfoBean.setProvince_name(mAddressBean.getProvince_name());
                    mData.add(1, addressInfoBean);
                    getGoodDetailAdapter.notifyItemChanged(1);

                    // Re-prices with the current count, now sending address_id as well.
                    refreshFreight(getGoodDetailAdapter.getCountStr());
                }
                break;
            default:
        }
    }

    /**
     * Chosen delivery address. It stays null until one is picked, and while it is null submit is
     * blocked.
     */
    private AddressBean mAddressBean;

    /**
     * 获取结算商品数据
     */
    private void getData() {
        // Boss mode uses the boss checkout endpoint and also sends product_id.
        String url = isBoss ? Api.BOSS_CHECK_OUT : Api.CHECK_OUT;
        MapUtils maps = MapUtils.getInstance();
        maps.put("sku_id", id);
        if (isBoss) {
            maps.put("product_id", productId);
        }
        HttpUtils.postDialog(this, url, maps, StoreOrderBean.class,
                new OKHttpListener<StoreOrderBean>() {
                    @Override
                    public void onSuccess(StoreOrderBean data) {
                        // Builds the three rows. The product info gets default_num and the
                        // delivery money copied from the top level of the reply, followed by the
                        // holders of type 2 and 4.
                        deliverMoney = data.getData().getDelivery_all_money();
                        if (isBoss) {
                            deduceMoney = data.getData().getProduct_info().getDeduction_deposit_money();
                        }
                        data.getData().getProduct_info().holderType = 1;
                        data.getData().getProduct_info().setDefault_num(data.getData().getDefault_num());
                        data.getData().getProduct_info().setDelivery_all_money(data.getData().getDelivery_all_money());
                        mData.add(data.getData().getProduct_info());
                        mData.add(new BaseHolderBean(2));
                        mData.add(new BaseHolderBean(4));
                        getGoodDetailAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onNext(BaseBean bean) {
                        super.onNext(bean);
                        // Any response with CODE_ERROR closes the screen, since the rows cannot be
                        // built without data.
                        if (bean.code == HttpUtils.CODE_ERROR) {
                            finish();
                        }
                    }
                });
    }

    /**
     * Posts checkout again with the given quantity and the current sku and address, then writes
     * the returned amounts into the adapter's views. num is either a quantity string or the
     * literal "isBoss", which resets boss mode to the default quantity.
     */
    private void refreshFreight(String num) {
        String url = isBoss ? Api.BOSS_CHECK_OUT : Api.CHECK_OUT;
        // Copies the quantity into the input field and moves the cursor to its end. This is
        // skipped for "isBoss" and before the field exists.
        if (getGoodDetailAdapter.tvSelectNum != null && !num.equals("isBoss")) {
            getGoodDetailAdapter.tvSelectNum.setText(num);
            getGoodDetailAdapter.tvSelectNum.setSelection(num.length());
        }
        MapUtils maps = MapUtils.getInstance();
        // Falls back to the intent sku id when no sku is selected.
        maps.put("sku_id", StringUtils.isBlank(getGoodDetailAdapter.getSkuId()) ? id : getGoodDetailAdapter.getSkuId());
        maps.put("number", num);
        if (mAddressBean != null) {
            maps.put("address_id", mAddressBean.getAddress_id());
        }
        // Boss requests add product_id and is_default 1. For "isBoss", number is put again as 0
        // and is_default as 2, and the reply's default_num is then applied below.
        if (isBoss) {
            maps.put("product_id", productId);
            maps.put("is_default", 1);
            if (num.equals("isBoss")) {
                maps.put("number", 0);
                maps.put("is_default", 2);
            }
        }
        HttpUtils.postDialog(this, url, maps, StoreOrderBean.class,
                new OKHttpListener<StoreOrderBean>() {
                    @Override
                    public void onSuccess(StoreOrderBean data) {
                        deliverMoney = data.getData().getDelivery_all_money();
                        deduceMoney = data.getData().getProduct_info().getDeduction_deposit_money();
                        // Delivery money is shown in both modes; the discount view and the stored
                        // product info are only updated in boss mode.
                        getGoodDetailAdapter.deliverCount.setText(deliverMoney);
                        if (isBoss) {
                            getGoodDetailAdapter.discount.setText(deduceMoney);
                            getGoodDetailAdapter.productInfoBean.setDeduction_deposit_money(deduceMoney);
                            getGoodDetailAdapter.productInfoBean.setDelivery_all_money(data.getData().getDelivery_all_money());
                            if (num.equals("isBoss")) {//加减按钮数字重置为默认数量
                                // After a reset, row 0 is rebuilt from the reply with the new
                                // amounts and default_num, and the adapter count is set to that
                                // default.
                                data.getData().getProduct_info().setDeduction_deposit_money(deduceMoney);
                                data.getData().getProduct_info().setDelivery_all_money(deliverMoney);
                                data.getData().getProduct_info().setDefault_num(data.getData().getDefault_num());
                                data.getData().getProduct_info().holderType = 1;
                                getGoodDetailAdapter.setCount(data.getData().getDefault_num());
                                mData.remove(0);
                                mData.add(0, data.getData().getProduct_info());
                                getGoodDetailAdapter.notifyItemChanged(0);
                            }
                        }
                    }
                });
    }

    /**
     * 获取规则说明
     */
    private void getRuleData() {
        // Posts with no parameters and shows the returned title and list in a MyStoreDialog.
        MapUtils maps = MapUtils.getInstance();
        HttpUtils.postDialog(this, Api.GET_RULE, maps, SignRuleBean.class,
                new OKHttpListener<SignRuleBean>() {
                    @Override
                    public void onSuccess(SignRuleBean data) {
                        MyStoreDialog msdlg = new MyStoreDialog(mActivity, data.getData().getTitle(), data.getData().getLists());
                        msdlg.show();
                    }
                });
    }

    /**
     * 提交订单
     */
    private void order() {
        // Shows a confirmation with the quantity and unit, the delivery money, the product type
        // and, in boss mode, the deduction. The order is submitted only if the user confirms.
        String url = isBoss ? Api.BOSS_SUBMIT_ORDER : Api.SUBMIT_ORDER;
        StoreOrderBean.DataBean.ProductInfoBean productInfoBean = (StoreOrderBean.DataBean.ProductInfoBean) getGoodDetailAdapter.getData().get(0);
        StoreConfirmDialog mStoreConfirmDialog = new StoreConfirmDialog(mActivity, getGoodDetailAdapter.getCountStr() + productInfoBean.getUnit_name(), deliverMoney, getGoodDetailAdapter.getProductType(), isBoss, deduceMoney, new CallBack() {
            @Override
            public void onSuccess() {
                // mAddressBean is non-null here, because the submit click checks it before calling
                // order.
                MapUtils maps = MapUtils.getInstance();
                maps.put("sku_id", StringUtils.isBlank(getGoodDetailAdapter.getSkuId()) ? id : getGoodDetailAdapter.getSkuId());
                maps.put("number", getGoodDetailAdapter.getCount());
                maps.put("address_id", mAddressBean.getAddress_id());
                HttpUtils.postDialog(GetGoodDetail.this, url, maps, StoreOrderResult.class,
                        new OKHttpListener<StoreOrderResult>() {
                            @Override
                            public void onSuccess(StoreOrderResult data) {
                                // Status 200 means no payment step is needed: the same refresh
                                // event and toast as paySucceed, then finish. Otherwise a
                                // PayPopWindow for the returned order number and pay type opens
                                // anchored to the list and reports the outcome to mHandler.
                                if (data.getData().getStatus() == 200) {
                                    if (isBoss) {
                                        EventBus.getDefault().post("boss_refresh");
                                    } else {
                                        EventBus.getDefault().post("store_refresh");
                                    }
                                    ToastUtil.toast("订单支付成功");
                                    finish();
                                } else {
                                    mPopupWindow = new PayPopWindow(mActivity, data.getData().getOrder_no(), mHandler, "GetGoodDetail", data.getData().getPay_type());
                                    mPopupWindow.setPayAmount("" + data.getData().getPay_money());
                                    mPopupWindow.show(list);
                                }
                            }
                        });

            }

            @Override
            public void onFailure(String s, String s1) {

            }

        });
        mStoreConfirmDialog.show();
    }
}
