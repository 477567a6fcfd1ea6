/*
 * Renders each cloud order as a row with shop name, status and order number, a nested product
 * list, and action buttons whose visibility follows the order status. Taps on copy, wu_liu, ke_fu
 * and confirm_button go to the adapter's item child click listener. A tap on any product opens
 * CloudOrderDetailActivity with the order number passed as order_sn.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.activity.CloudOrderDetailActivity;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.CloudOrderProductAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.bean.CloudOrderBean;

import java.util.List;

public class CloudOrderListAdapter extends BaseQuickAdapter<CloudOrderBean.DataBean, BaseViewHolder> {

    public CloudOrderListAdapter(List<CloudOrderBean.DataBean> data) {
        super(R.layout.adapter_cloud_order_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CloudOrderBean.DataBean item) {
        helper.setText(R.id.store_name, item.getShop_name())
                .setText(R.id.status, item.getOrder_status_str())
                .setText(R.id.order_number, item.getOrder_no())
                .addOnClickListener(R.id.copy, R.id.wu_liu, R.id.ke_fu, R.id.confirm_button);
        // A fresh product adapter and layout manager are set on every bind, so a recycled row
        // never keeps the previous order's products.
        CloudOrderProductAdapter productAdapter = new CloudOrderProductAdapter(item.getProduct_list());
        RecyclerView view = helper.getView(R.id.list);
        view.setLayoutManager(new LinearLayoutManager(mContext));
        view.setAdapter(productAdapter);
        // The lambda captures this bind's item, so the detail screen gets the order of the row
        // whose product was tapped.
        productAdapter.setOnItemClickListener((adapter, view1, position) ->
                mContext.startActivity(new Intent(mContext, CloudOrderDetailActivity.class).putExtra("order_sn", item.getOrder_no())));
        // setGone(id, true) shows a view and false hides it. Status "2" shows only ke_fu, "3"
        // shows all three, "4" shows only wu_liu, and any other status hides all three. Every
        // branch sets all three views, so recycled rows keep no stale visibility.
        if (item.getOrder_status().equals("2")) {
            helper.setGone(R.id.ke_fu, true);
            helper.setGone(R.id.wu_liu, false);
            helper.setGone(R.id.confirm_button, false);
        } else if (item.getOrder_status().equals("3")) {
            helper.setGone(R.id.ke_fu, true);
            helper.setGone(R.id.wu_liu, true);
            helper.setGone(R.id.confirm_button, true);
        } else if (item.getOrder_status().equals("4")) {
            helper.setGone(R.id.ke_fu, false);
            helper.setGone(R.id.wu_liu, true);
            helper.setGone(R.id.confirm_button, false);
        } else {
            helper.setGone(R.id.ke_fu, false);
            helper.setGone(R.id.wu_liu, false);
            helper.setGone(R.id.confirm_button, false);

        }
    }
}
