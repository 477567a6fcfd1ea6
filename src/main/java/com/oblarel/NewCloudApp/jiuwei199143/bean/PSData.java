/*
 * Wraps a list of ProductNewBean in a BaseBean subclass. The list stays null until setData is
 * called.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

public class PSData extends BaseBean {
    /**
     * 我的普通商品
     */
    private List<ProductNewBean> data;

    public List<ProductNewBean> getData() {
        return data;
    }

    public void setData(List<ProductNewBean> data) {
        this.data = data;
    }
}
