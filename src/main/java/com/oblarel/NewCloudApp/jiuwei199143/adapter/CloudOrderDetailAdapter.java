/*
 * Shows one card per order with its number, status, time, recipient details and amounts, plus a
 * nested list of that order's products. The order money is shown with a leading minus as a
 * deduction, and the freight as a plain amount.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.CloudOrderDetailBean;

import java.util.List;

public class CloudOrderDetailAdapter extends BaseQuickAdapter<CloudOrderDetailBean.DataBean,BaseViewHolder> {
    public CloudOrderDetailAdapter( List<CloudOrderDetailBean.DataBean> data) {
        super(R.layout.adapter_cloud_order_detail1,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CloudOrderDetailBean.DataBean item) {
        helper.setText(R.id.order_number,item.getOrder_no());
        helper.setText(R.id.order_status,item.getOrder_status_str());
        helper.setText(R.id.order_time,item.getOrder_atime());
        helper.setText(R.id.name,item.getUser_name());
        helper.setText(R.id.phone,item.getUser_phone());
        helper.setText(R.id.address,item.getUser_address());
        helper.setText(R.id.di_kou,"-¥"+item.getOrder_money());
        helper.setText(R.id.yun_fei,"¥"+item.getOrder_wl_money());

        RecyclerView products = helper.getView(R.id.list);
        // Every bind builds a new CloudOrderProductAdapter from the product list with the flag 1,
        // so recycled cards never keep an earlier order's products.
        CloudOrderProductAdapter productAdapter=new CloudOrderProductAdapter(item.getProduct_list(),1);
        products.setLayoutManager(new LinearLayoutManager(mContext));
        products.setAdapter(productAdapter);


    }
}
