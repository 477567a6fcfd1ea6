/*
 * Models a list of recommended products, each with an id, logo, name, price, market price and
 * count, all held as strings.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

public class GoodDetailYouLikeBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String product_id;
        private String product_logo;
        private String product_name;
        /**
         * Price and market price are separate strings, so a saving such as 99.00 minus 79.00
         * equals 20.00 needs both parsed first.
         */
        private String product_price;
        private String product_market_price;
        private String product_num;

        public String getProduct_id() {
            return product_id;
        }

        public String getProduct_logo() {
            return product_logo;
        }

        public String getProduct_name() {
            return product_name;
        }

        public String getProduct_price() {
            return product_price;
        }

        public String getProduct_market_price() {
            return product_market_price;
        }

        public String getProduct_num() {
            return product_num;
        }
    }
}
