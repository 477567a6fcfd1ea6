/*
 * Wraps one DataBean holding remainmoney as a string and a list of ProductBean entries in
 * product_list. Both are getter-only, and the list is returned as stored, not copied.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

public class MoneySpecAreaBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String remainmoney;
        private List<ProductBean> product_list;

        public String getRemainmoney() {
            return remainmoney;
        }

        public List<ProductBean> getProduct_list() {
            return product_list;
        }
    }
}
