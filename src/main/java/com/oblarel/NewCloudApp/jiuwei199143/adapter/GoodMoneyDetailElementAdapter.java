package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.app.Activity;

import com.oblarel.NewCloudApp.jiuwei199143.bean.GoodDetailBean;

import java.util.List;

/**
 * Parameter rows of the balance-product detail; the same rows as the product detail's.
 */
public class GoodMoneyDetailElementAdapter extends GoodDetailElementAdapter {

    public GoodMoneyDetailElementAdapter(Activity activity, List<GoodDetailBean.DataBean.ParametesBean> list) {
        super(activity, list);
    }
}
