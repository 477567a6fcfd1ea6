/*
 * Cart response whose data is a list of CartNewProductBean items rather than a wrapper object; the
 * getter and setter pass that list by reference.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

public class CartNewBean extends BaseBean {
    private List<CartNewProductBean> data;

    public List<CartNewProductBean> getData() {
        return data;
    }

    public void setData(List<CartNewProductBean> data) {
        this.data = data;
    }
}
