package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.app.Activity;

import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductBean;

import java.util.List;

/**
 * Product rows of the order detail: the rows of the order list, without the unboxing button
 * (that needs the order status, which the order list passes).
 */
public class OrderDetailGoodItemAdapter extends OrderListGoodItemAdapter {

    public OrderDetailGoodItemAdapter(Activity activity, List<ProductBean> list) {
        super(activity, list, null, null);
    }
}
