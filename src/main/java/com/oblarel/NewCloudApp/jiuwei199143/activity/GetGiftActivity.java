/*
 * Gift-claim screen that loads a gift's product info by the "value" extra, lets the user pick an
 * address and a spec, and then submits an order. The order either finishes at once or opens a
 * payment popup. The list rows live in mData as BaseHolderBean items told apart by holderType: the
 * product row (1), a type-2 row at index 1 that a chosen address (type 3) later replaces, and a
 * type-4 row. Picking an address returns through onActivityResult, which swaps row 1 and asks the
 * server again with the address id to get the freight. Payment outcomes reach mHandler either
 * directly or as EventBus strings through payType, and each ends in paySucceed or a failure toast.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import anet.channel.util.StringUtils;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.GetGiftAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.AddressBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.GetGiftBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.StoreOrderBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.StoreOrderResult;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ToastUtil;
import com.oblarel.NewCloudApp.jiuwei199143.widget.PayPopWindow;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class GetGiftActivity extends BaseActivity {
    
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rule)
    TextView rule;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    
    private GetGiftAdapter getGiftAdapter;

    /**
     * Gift id from the "value" extra, or "-1" when the extra is missing or blank. It is sent as
     * gift_id on both the info request and the order request.
     */
    private String value;
    /**
     * Set only in onActivityResult. It stays null until the user picks an address, and while null
     * the submit handler refuses to order.
     */
    private AddressBean mAddressBean;
    private String orderNo = "";

    /**
     * Passed to the adapter in initData. Rows are added and swapped here and then the adapter is
     * notified.
     */
    private List<BaseHolderBean> mData = new ArrayList<>();
    private PayPopWindow mPopupWindow;

    @Override
    public int setContentViewId() {
        return R.layout.activity_task_detail;
    }

    @Override
    protected void setListener() {
        back.setOnClickListener(view -> finish());

        // Both address views open the address manager with request code 0 and a "form" extra. The
        // chosen address comes back in onActivityResult.
        getGiftAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.add_address:
                case R.id.address_layout:
                    Intent intent = new Intent(mActivity, AddressManageActivity.class);
                    intent.putExtra("form", "SubmitOrderActivity");
                    startActivityForResult(intent, 0);
                    break;
                // Submit checks the address first and then a non-blank sku id from the adapter. It
                // toasts and stops at the first one that is missing, so order() only runs with
                // both present.
                case R.id.submit:
                    if (mAddressBean == null) {
                        ToastUtil.toast("请先选择地址！");
                        return;
                    }

                    if (StringUtils.isBlank( getGiftAdapter.getSkuId())) {
                        ToastUtil.toast("请选择规格");
                        return;
                    }
                    order();
                    break;
            }
        });
    }

    @Override
    protected void initData() {
        value = getIntent().getStringExtra("value");
        if (StringUtils.isBlank(value)) {
            value = "-1";
        }

        title.setText("领取礼品");
        rule.setVisibility(View.INVISIBLE);
        getGiftAdapter = new GetGiftAdapter(mData);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(getGiftAdapter);
        // An empty address id marks the first load, the only call that builds the rows.
        getData("");
    }
    /**
     * Toasts, opens PaySuccessActivity with the current orderNo and closes this screen. order()
     * repeats the same steps inline when no payment popup is needed.
     */
    private void paySucceed() {
        ToastUtil.toast("订单支付成功");
        Intent intent = new Intent();
        intent.setClass(mActivity, PaySuccessActivity.class);
        intent.putExtra("orderNo", orderNo);
        startActivity(intent);
        finish();
    }

    /**
     * Turns EventBus payment strings into a what=2 message whose obj is 0 for success or -1 for
     * cancel or failure, so mHandler handles them like its other payment outcomes. Any other
     * string sends nothing.
     */
    @Subscribe
    public void payType(String type) {
        Message message = Message.obtain();
        switch (type) {
            case "pay_success":
                message.what = 2;
                message.obj = 0;
                mHandler.sendMessage(message);
                break;
            case "pay_cancel":
            case "pay_fail":
                message.what = 2;
                message.obj = -1;
                mHandler.sendMessage(message);
                break;
        }
    }
    /**
     * Handles three payment result shapes: what 1 carries a status string in obj, what 2 an
     * Integer in obj, and what 3 a code in arg1, where 10000 counts as success. The no-argument
     * Handler binds to the Looper of the thread creating the activity, so paySucceed and the
     * toasts run on that thread.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            int type;
            switch (msg.what) {
                case 1:
                    String resultStatus = (String) msg.obj;
                    // 判断resultStatus 为“9000”则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        paySucceed();
                    } else {
                        ToastUtil.toast("订单支付失败！");
                    }
                    break;
                case 2:
                    // obj must be an Integer, as payType sends. Values other than 0 and -1 do
                    // nothing.
                    type = (Integer) msg.obj;
                    if (type == 0) {
                        paySucceed();
                    } else if (type == -1) {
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
     * With an empty address id, the reply builds the list: the result tagged holderType 1, then
     * new rows of type 2 and type 4, all appended to mData. With an address id, only the freight
     * amount is handed to the adapter and the rows are left as they are.
     */
    private void getData(String addressId) {
        MapUtils map = MapUtils.getInstance();
        map.put("gift_id", value);
        if (StringUtils.isNotBlank(addressId)) {
            map.put("address_id", addressId);
        }
        HttpUtils.postDialog(this, Api.GET_TASK_PRODUCT_INFO, map, GetGiftBean.class, new OKHttpListener<GetGiftBean>() {
            @Override
            public void onSuccess(GetGiftBean bean) {
                if (StringUtils.isBlank(addressId)) {

                    bean.getData().getResult().holderType = 1;
                    mData.add(bean.getData().getResult());

                    BaseHolderBean baseHolderBean = new BaseHolderBean(2);
                    mData.add(baseHolderBean);

                    BaseHolderBean baseHolderBean1 = new BaseHolderBean(4);
                    mData.add(baseHolderBean1);
                    getGiftAdapter.notifyDataSetChanged();
                }else {
                    getGiftAdapter.setDeliver(bean.getData().getResult().getFreight_money());
                }
            }
        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick keeps the current address and rows. data is only read after this check,
        // so a null Intent is fine on cancel.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 0:
                mAddressBean = (AddressBean) data.getSerializableExtra("address");

                // Index 1 is the row the first load put after the product row. The size check
                // skips the swap when the first load has not yet filled the list, and mAddressBean
                // is still updated either way.
                if (getGiftAdapter.getData().size() > 0) {
                    mData.remove(1);
                    // Copies the picked AddressBean's fields into a StoreOrderBean address row
                    // tagged 3.
                    StoreOrderBean.DataBean.AddressInfoBean addressInfoBean = new StoreOrderBean.DataBean.AddressInfoBean();
                    addressInfoBean.holderType = 3;
                    addressInfoBean.setAddress(mAddressBean.getAddress());
                    addressInfoBean.setAddress_id(mAddressBean.getAddress_id());
                    addressInfoBean.setArea_name(mAddressBean.getArea_name());
                    addressInfoBean.setCity_name(mAddressBean.getCity_name());
                    addressInfoBean.setMember_name(mAddressBean.getMember_name());
                    addressInfoBean.setMember_phone(mAddressBean.getMember_phone());
                    addressInfoBean.setProvince_name(mAddressBean.getProvince_name());
                    addressInfoBean.holderType = 3;
                    mData.add(1, addressInfoBean);
                    // Only position 1 is refreshed, because removing and then inserting leaves the
                    // row count unchanged.
                    getGiftAdapter.notifyItemChanged(1);

                    // Asks the server again with the new address id so the adapter's freight
                    // follows the chosen address.
                    getData(addressInfoBean.getAddress_id());
                }
                break;
        }
    }
    /**
     * Posts sku_id, gift_id and address_id. mAddressBean is non-null here because the submit
     * handler checks it first. A reply status of 200 goes straight to PaySuccessActivity. Any
     * other status opens PayPopWindow with the order number, mHandler, the "GetGoodDetail" string
     * and the pay type, showing pay_money and anchored on the list.
     */
    private void order() {
        String url = Api.TASK_SUBMIT_ORDER;
        MapUtils map = MapUtils.getInstance();
        map.put("sku_id", getGiftAdapter.getSkuId());
        map.put("gift_id", value);
        map.put("address_id", mAddressBean.getAddress_id());
        HttpUtils.postDialog(this, url, map, StoreOrderResult.class, new OKHttpListener<StoreOrderResult>() {

            @Override
            public void onSuccess(StoreOrderResult bean) {
                // orderNo is stored before the status check so both branches, and a later
                // paySucceed through mHandler, use it.
                orderNo = bean.getData().getOrder_no();
                if (bean.getData().getStatus() == 200) {
                    ToastUtil.toast("订单支付成功");
                    Intent intent = new Intent();
                    intent.setClass(mActivity, PaySuccessActivity.class);
                    intent.putExtra("orderNo", orderNo);
                    startActivity(intent);
                    finish();
                } else {
                    mPopupWindow = new PayPopWindow(mActivity, bean.getData().getOrder_no(),
                            mHandler, "GetGoodDetail", bean.getData().getPay_type());
                    mPopupWindow.setPayAmount(bean.getData().getPay_money() + "");
                    mPopupWindow.show(list);
                }
            }
        });
    }
}
