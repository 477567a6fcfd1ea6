/*
 * Response model whose data is a list of ProductNewBean. The list is null until it is set, so
 * check it before iterating.
 */
package com.oblarel.NewCloudApp.jiuwei199143.base;

import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductNewBean;

import java.util.List;

public class BrandProductBean extends BaseBean {

    public List<ProductNewBean> getData() {
        return data;
    }

    public void setData(List<ProductNewBean> data) {
        this.data = data;
    }

    private List<ProductNewBean> data;
}
