/*
 * Holds a ranked list of products, each with an image, a name and a sold count as strings. The
 * list order is the only rank, because no position field exists.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

public class ShareRankPackage extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String product_img;
        private String product_name;
        private String sell_num;

        public String getProduct_img() {
            return product_img;
        }

        public String getProduct_name() {
            return product_name;
        }

        public String getSell_num() {
            return sell_num;
        }
    }
}
