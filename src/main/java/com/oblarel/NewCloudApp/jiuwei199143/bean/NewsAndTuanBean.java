/*
 * Wraps one DataBean with a BannerBean in newpinbackground and a ProductBean list in
 * pingtuan_products, both readable through getters.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

public class NewsAndTuanBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private BannerBean newpinbackground;
        private List<ProductBean> pingtuan_products;

        public BannerBean getNewpinbackground() {
            return newpinbackground;
        }

        public List<ProductBean> getPingtuan_products() {
            return pingtuan_products;
        }

        /**
         * The only setter in this file; it stores the given reference as is, so the bean then
         * shares that list with the caller, and null is accepted.
         */
        public void setPingtuan_products(List<ProductBean> pingtuan_products) {
            this.pingtuan_products = pingtuan_products;
        }
    }
}
