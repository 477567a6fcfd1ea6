/*
 * Models a response made of titled sections, each with its own list of ProductBean entries. No
 * code here assigns the fields, so every getter returns null until the object is filled in
 * elsewhere.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

public class DredgeDirectorBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private List<ProductBean> product_list;

        public String getTitle() {
            return title;
        }

        public List<ProductBean> getProduct_list() {
            return product_list;
        }
    }
}
