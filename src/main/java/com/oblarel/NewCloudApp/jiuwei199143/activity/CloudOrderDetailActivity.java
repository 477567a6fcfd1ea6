/*
 * Shows one cloud order's details and lets the user act on it. initData reads the order number
 * from the launching Intent, sets up an empty list adapter and calls getData. getData posts that
 * number and fills the list, price and item count, then chooses which action buttons to show from
 * the order status. onClick handles taps on those buttons, wired up by
 * CloudOrderDetailActivity_ViewBinding. A confirmed receipt goes to HttpOkReceive, which closes
 * the screen and posts "change_tab" on the default EventBus.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.CloudOrderDetailAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.CloudOrderDetailBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ToastUtil;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.MyAlertDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class CloudOrderDetailActivity extends BaseActivity {


    /**
     * These views are assigned by CloudOrderDetailActivity_ViewBinding from layout ids, and unbind
     * sets them back to null.
     */
    ImmersionTitleView titleBar;
    RecyclerView list;
    TextView price;
    TextView count;
    TextView keFu;
    TextView wuLiu;
    TextView confirmButton;


    private String order_sn;
    private CloudOrderDetailAdapter cloudOrderDetailAdapter;
    /**
     * Stays null until the first getData response arrives; onClick reads the order number from it
     * for the logistics and confirm actions.
     */
    private CloudOrderDetailBean cloudOrderDetailBean;

    @Override
    public int setContentViewId() {
        return R.layout.activity_cloud_order_detail;
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {
        // The extra is read under the key "order_sn"; if the caller did not set it, null is what
        // gets posted.
        order_sn = getIntent().getStringExtra("order_sn");
        // The adapter starts with an empty list so the RecyclerView can be attached before any
        // data exists; getData fills it later.
        cloudOrderDetailAdapter = new CloudOrderDetailAdapter(new ArrayList<>());
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(cloudOrderDetailAdapter);
        getData();
    }

    private void getData() {
        MapUtils mapUtils = MapUtils.getInstance();
        mapUtils.put("order_sn", order_sn);

        HttpUtils.postDialog(this, Api.LANDLADY_ORDER_INFO, mapUtils, CloudOrderDetailBean.class, new OKHttpListener<CloudOrderDetailBean>() {
            @Override
            public void onSuccess(CloudOrderDetailBean bean) {
                cloudOrderDetailBean = bean;
                // The response's whole data object is passed to addData, and the same object also
                // supplies the price, count and status below.
                cloudOrderDetailAdapter.addData(bean.getData());
                price.setText(bean.getData().getOrder_wl_money());
                // Wraps the total, so a total_nums of 3 shows as "(共3件)".
                count.setText("(共" + bean.getData().getTotal_nums() + "件)");
                // Status sets the buttons: "2" shows customer service only, "3" shows customer
                // service, logistics and confirm, "4" shows logistics only, and any other value
                // hides all three.
                if (bean.getData().getOrder_status().equals("2")) {
                    keFu.setVisibility(View.VISIBLE);
                    wuLiu.setVisibility(View.GONE);
                    confirmButton.setVisibility(View.GONE);
                } else if (bean.getData().getOrder_status().equals("3")) {
                    keFu.setVisibility(View.VISIBLE);
                    wuLiu.setVisibility(View.VISIBLE);
                    confirmButton.setVisibility(View.VISIBLE);
                } else if (bean.getData().getOrder_status().equals("4")) {
                    keFu.setVisibility(View.GONE);
                    wuLiu.setVisibility(View.VISIBLE);
                    confirmButton.setVisibility(View.GONE);
                } else {
                    keFu.setVisibility(View.GONE);
                    wuLiu.setVisibility(View.GONE);
                    confirmButton.setVisibility(View.GONE);
                }

            }
        });
    }


    /**
     * Reached through the click listeners that CloudOrderDetailActivity_ViewBinding sets on ke_fu,
     * wu_liu and confirm_button.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ke_fu:
                OtherUtils.startQiyu(this);
                break;
            case R.id.wu_liu:
                Intent intent = new Intent(this, LookLogisticsActivity.class);
                // The order's order_no is sent under the extra key "order_sn".
                intent.putExtra("order_sn", cloudOrderDetailBean.getData().getOrder_no());
                startActivity(intent);
                break;
            case R.id.confirm_button:
                // The request is only sent from the dialog's positive button; the negative button
                // passes a null listener and does nothing more.
                new MyAlertDialog(this)
                        .setTitle("确认收货")
                        .setMessage("您确认要确认收货吗?确认收货后不再退换商品！")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", (dialog, which) -> {
                            HttpOkReceive(cloudOrderDetailBean.getData().getOrder_no());
                        })
                        .create().show();
                break;
        }
    }


    /**
     * Posts the order number under "order_no" to confirm receipt.
     */
    private void HttpOkReceive(String ordersn) {
        MapUtils mapUtils = MapUtils.getInstance();
        mapUtils.put("order_no", ordersn);
        HttpUtils.postDialog(this, Api.ORDER_GET_CONFIRMORDER, mapUtils, BaseBean.class, new OKHttpListener<BaseBean>() {
            @Override
            public void onNext(BaseBean bean) {
                super.onNext(bean);
            }

            @Override
            public void onEmpty(BaseBean bean) {
                super.onEmpty(bean);
                // Only a response code equal to HttpUtils.CODE_SUCCESS closes this screen and
                // posts "change_tab"; any other code in this callback leaves the screen open.
                if (bean.code == HttpUtils.CODE_SUCCESS) {
                    finish();
                    EventBus.getDefault().post("change_tab");
                }
            }

            @Override
            public void onSuccess(BaseBean bean) {
                // Shows the server's message as a toast when this callback runs.
                ToastUtil.toast(bean.message);
            }

        });
    }

}
