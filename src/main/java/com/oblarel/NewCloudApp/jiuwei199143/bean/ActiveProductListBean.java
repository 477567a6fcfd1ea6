/*
 * Holds a list of product entries under data, on top of BaseBean, each read only through getters.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

public class ActiveProductListBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String product_id;
        private String product_name;
        private String product_logo;
        private String product_text;
        private String product_buy;
        /**
         * product_num is a String here, not an int as in ActiveDetailBean, so code that counts
         * with it must parse it first and handle a null or non-numeric value.
         */
        private String product_num;
        /**
         * price and market_price are Strings too; comparing them as text orders them wrongly, e.g.
         * "10" sorts before "9".
         */
        private String price;
        private String market_price;
        private String tags;

        public String getProduct_id() {
            return product_id;
        }

        public String getProduct_name() {
            return product_name;
        }

        public String getProduct_logo() {
            return product_logo;
        }

        public String getProduct_text() {
            return product_text;
        }

        public String getProduct_buy() {
            return product_buy;
        }

        public String getProduct_num() {
            return product_num;
        }

        public String getPrice() {
            return price;
        }

        public String getMarket_price() {
            return market_price;
        }

        public String getTags() {
            return tags;
        }
    }
}
