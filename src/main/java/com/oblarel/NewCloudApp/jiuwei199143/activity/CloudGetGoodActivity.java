/*
 * Shows a checkout screen for taking out goods and turns it into a submitted, paid order. initData
 * reads the intent extras and builds the list rows: a first row, one row per result item, and a
 * summary row. It also fills the delivery tip and the total. Picking an address through
 * AddressManageActivity replaces the first row and calls refreshDeliver, which re-posts the cart
 * and address and rebuilds the rows from the reply. Submitting needs an address and a confirmation
 * in CloudSubmitDialog, then posts the order. Payment outcomes from PayPopWindow, mHandler or the
 * EventBus subscriber all end in paySucceed or a failure toast, and the type extra picks the
 * endpoints and the screen opened after success.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import anet.channel.util.StringUtils;

import com.alibaba.fastjson.JSONArray;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.CloudGetGoodAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.AddressBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.AddressBeanPackage;
import com.oblarel.NewCloudApp.jiuwei199143.bean.CloudGetGoodBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.CloudGetGoodBeanPackage;
import com.oblarel.NewCloudApp.jiuwei199143.bean.CloudGetGoodResultPackage;
import com.oblarel.NewCloudApp.jiuwei199143.bean.StoreOrderResult;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ToastUtil;
import com.oblarel.NewCloudApp.jiuwei199143.widget.PayPopWindow;
import com.oblarel.NewCloudApp.jiuwei199143.widget.dialog.CloudSubmitDialog;

import java.util.ArrayList;
import java.util.List;

import org.android.agoo.common.CallBack;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class CloudGetGoodActivity extends BaseActivity {

    RecyclerView list;
    TextView tip;
    ConstraintLayout tipLayout;
    TextView price;
    TextView submit;

    /**
     * Adapter rows in display order: index 0 is the header/address slot, then the result items,
     * and last the summary package with holderType 3.
     */
    private List<BaseHolderBean> mData = new ArrayList<>();

    private CloudGetGoodAdapter cloudGetGoodAdapter;
    private PayPopWindow mPopupWindow;
    /**
     * Cart sent with every request; after the slashes are removed in initData it must be text that
     * JSONArray.parse accepts.
     */
    private String cart = "";
    /**
     * Replaced by refreshDeliver after an address is chosen, so the submit dialog shows the
     * refreshed deposit and total.
     */
    private CloudGetGoodBean cloudGetGoodBean;
    /**
     * Stays null until onActivityResult receives an address; click refuses to submit while it is
     * null.
     */
    private AddressBean mAddressBean;
    /**
     * Set from the "type" intent extra: 0 selects the landlady endpoints and
     * CloudOrderListActivity, and 1 selects the especial endpoints, OrderActivity and the changed
     * submit label.
     */
    private int type = 0;

    @Override
    public int setContentViewId() {
        return R.layout.activity_cloud_get_good;
    }

    @Override
    protected void initData() {
        cloudGetGoodBean = (CloudGetGoodBean) getIntent().getSerializableExtra("data");
        // The "cart" extra must be present, because the next line calls replaceAll on it.
        cart = getIntent().getStringExtra("cart");
        type = getIntent().getIntExtra("type", 0);
        cart = cart.replaceAll("/", "");
        list.setLayoutManager(new LinearLayoutManager(this));
        if (type == 1) {
            submit.setText("立即支付");
        }
        // Row built with 1 at index 0; onActivityResult and refreshDeliver both treat index 0 as
        // the slot the address row replaces.
        mData.add(new BaseHolderBean(1));
        List<BaseHolderBean> detailList = new ArrayList<>();
        for (CloudGetGoodBean.ResultBean bean : cloudGetGoodBean.getResult()) {
            CloudGetGoodResultPackage cloudGetGoodResultPackage = new CloudGetGoodResultPackage();
            cloudGetGoodResultPackage.setData(bean);
            detailList.add(cloudGetGoodResultPackage);
        }
        mData.addAll(detailList);
        CloudGetGoodBeanPackage cloudGetGoodBeanPackage = new CloudGetGoodBeanPackage();
        cloudGetGoodBeanPackage.setData(cloudGetGoodBean);
        cloudGetGoodBeanPackage.holderType = 3;
        mData.add(cloudGetGoodBeanPackage);
        cloudGetGoodAdapter = new CloudGetGoodAdapter(mData);
        list.setAdapter(cloudGetGoodAdapter);
        cloudGetGoodAdapter.notifyDataSetChanged();
        if (StringUtils.isNotBlank(cloudGetGoodBean.getOrder_delivery_tips())) {
            tip.setText(cloudGetGoodBean.getOrder_delivery_tips());
            tipLayout.setVisibility(View.VISIBLE);
        } else {
            tipLayout.setVisibility(View.GONE);
        }
        price.setText(cloudGetGoodBean.getPay_total_money());
    }

    @Override
    protected void setListener() {
        // Uses the adapter created in initData, so initData must have run before this listener is
        // set.
        cloudGetGoodAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.add_address_layout:
                case R.id.address_container:
                    Intent intent = new Intent(mActivity, AddressManageActivity.class);
                    intent.putExtra("form", "SubmitOrderActivity");
                    // Request code 0 is the case onActivityResult handles to read the chosen
                    // address.
                    startActivityForResult(intent, 0);
                    break;
            }
        });
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.submit:
                if (mAddressBean == null) {
                    ToastUtil.toast("请先选择地址！");
                    return;
                }
                submit();
                break;
        }
    }

    /**
     * The order is posted only after the user confirms in the dialog; the summary figures come
     * from the current cloudGetGoodBean.
     */
    private void submit() {
        CloudSubmitDialog mDialog = new CloudSubmitDialog(this, cloudGetGoodBean.getOrder_pop_tips(),
                cloudGetGoodBean.getTotal_deposit_money(), cloudGetGoodBean.getPay_total_money(), new CallBack() {
            @Override
            public void onSuccess() {
                MapUtils mapUtils = MapUtils.getInstance();
                mapUtils.put("cart", JSONArray.parse(cart));
                mapUtils.put("address_id", mAddressBean.getAddress_id());
                String url = type == 0 ? Api.LANDLADY_SUBMIT_ORDER : Api.ESPECIAL_SUBMIT_ORDER;
                HttpUtils.postDialog(CloudGetGoodActivity.this, url, mapUtils, StoreOrderResult.class, new OKHttpListener<StoreOrderResult>() {
                    @Override
                    public void onSuccess(StoreOrderResult bean) {
                        // A status of 200 is treated as already settled, so no payment popup is
                        // shown and the flow goes straight to paySucceed.
                        if (bean.getData().getStatus() == 200) {
                            paySucceed();
                        } else {
                            // Otherwise the popup gets mHandler so that payment results come back
                            // through handleMessage; it is anchored on the list.
                            mPopupWindow = new PayPopWindow(mActivity, bean.getData().getOrder_no(), mHandler, "GetGoodDetail", bean.getData().getPay_type());
                            mPopupWindow.setPayAmount(bean.getData().getPay_money() + "");
                            mPopupWindow.show(list);
                        }
                    }
                });
            }

            @Override
            public void onFailure(String code, String msg) {

            }
        });
        mDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Only request code 0, the address picker, is handled; other codes fall through with no
        // effect.
        switch (requestCode) {
            case 0:
                mAddressBean = (AddressBean) data.getSerializableExtra("address");
                // Row 0 is swapped for an AddressBeanPackage with holderType 2, but the adapter is
                // not notified here; the redraw comes only from refreshDeliver when its request
                // succeeds.
                if (cloudGetGoodAdapter.getData().size() > 0) {
                    mData.remove(0);
                    AddressBeanPackage addressBeanPackage = new AddressBeanPackage();
                    addressBeanPackage.holderType = 2;
                    addressBeanPackage.setAddressBean(mAddressBean);
                    mData.add(0, addressBeanPackage);
                    refreshDeliver();
                }
                break;
        }
    }

    /**
     * Re-runs checkout pricing for the chosen address and sends the map as a JSON string instead
     * of the form-style map used by submit.
     */
    private void refreshDeliver() {
        MapUtils mapUtils;
        mapUtils = MapUtils.getInstance();
        mapUtils.put("cart", JSONArray.parse(cart));
        mapUtils.put("address_id", mAddressBean.getAddress_id());
        String url = type == 0 ? Api.LANDLADY_ORDER_CHECK_OUT : Api.ESPECIAL_ORDER_CHECK_OUT;
        HttpUtils.postDialogFornJson(this, url, mapUtils.toJsonString(), BaseBean.class, new OKHttpListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                try {
                    // Parsing "data" happens before mData is touched, so a JSONException leaves
                    // the existing rows and totals unchanged.
                    JSONObject jsonObject = new JSONObject(bean.response);
                    cloudGetGoodBean = HttpUtils.mGson.fromJson(jsonObject.getString("data"),CloudGetGoodBean.class);
                    // The address row at index 0 is kept while everything after it is rebuilt from
                    // the new response.
                    BaseHolderBean title = mData.get(0);
                    mData.clear();
                    mData.add(title);

                    List<BaseHolderBean> detailList = new ArrayList<>();
                    for (CloudGetGoodBean.ResultBean resultBean : cloudGetGoodBean.getResult()) {
                        CloudGetGoodResultPackage cloudGetGoodResultPackage = new CloudGetGoodResultPackage();
                        cloudGetGoodResultPackage.setData(resultBean);
                        detailList.add(cloudGetGoodResultPackage);
                    }
                    mData.addAll(detailList);
                    CloudGetGoodBeanPackage cloudGetGoodBeanPackage = new CloudGetGoodBeanPackage();
                    cloudGetGoodBeanPackage.setData(cloudGetGoodBean);
                    cloudGetGoodBeanPackage.holderType = 3;
                    mData.add(cloudGetGoodBeanPackage);
                    cloudGetGoodAdapter.notifyDataSetChanged();
                    if (StringUtils.isNotBlank(cloudGetGoodBean.getOrder_delivery_tips())) {
                        tip.setText(cloudGetGoodBean.getOrder_delivery_tips());
                        tipLayout.setVisibility(View.VISIBLE);
                    } else {
                        tipLayout.setVisibility(View.GONE);
                    }
                    price.setText(cloudGetGoodBean.getPay_total_money());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Turns payment results into an outcome: for what 1 the string obj is compared with "9000",
     * for what 2 the int obj is 0 for success and -1 for failure, and for what 3 arg1 is compared
     * with 10000.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    if (TextUtils.equals((String) (msg.obj), "9000")) {
                        paySucceed();
                    } else {
                        ToastUtil.toast("订单支付失败！");
                    }
                    break;
                case 2:
                    int result = (int) msg.obj;
                    // Any value of 2 other than 0 or -1 is ignored, with no toast and no
                    // navigation.
                    if (result == 0) {
                        paySucceed();
                    } else if (result == -1) {
                        ToastUtil.toast("订单支付失败！");
                    }
                    break;
                case 3:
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
     * EventBus strings map to what 2 messages, "pay_success" to 0 and "pay_cancel" or "pay_fail"
     * to -1, so they share the handler's path; other strings post nothing.
     */
    @Subscribe
    public void payType(String message) {
        Message msg = Message.obtain();
        switch (message) {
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
     * Dismisses the popup if one was opened and routes by type. It then posts "cloud_refresh" for
     * other subscribers and closes this screen.
     */
    private void paySucceed() {
        ToastUtil.toast("订单支付成功");
        if (mPopupWindow != null)
            mPopupWindow.onDismiss();
        if (type == 1) {
            startActivity(new Intent(getActivity(), OrderActivity.class).putExtra("orderType", 3));
        } else {
            startActivity(new Intent(getActivity(), CloudOrderListActivity.class).putExtra("position", 1));
        }
        EventBus.getDefault().post("cloud_refresh");
        finish();
    }
}
