package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.app.Activity;

import com.oblarel.NewCloudApp.jiuwei199143.bean.GoodDetailBean;

import java.util.List;

/**
 * Picture description of the balance-product detail; the same pictures as the product detail's.
 */
public class GoodMoneyDetailPicAdapter extends GoodDetailPicAdapter {

    public GoodMoneyDetailPicAdapter(Activity activity, List<GoodDetailBean.DataBean.ProductRichTextsBean> list) {
        super(activity, list);
    }
}
