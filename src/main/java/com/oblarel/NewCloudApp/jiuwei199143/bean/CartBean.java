/*
 * Wraps a list of ProductBean cart entries, returned by getData, which is null until assigned.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

public class CartBean extends BaseBean {
    private List<ProductBean> data;

    public List<ProductBean> getData() {
        return data;
    }
}
