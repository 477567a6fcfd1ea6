/*
 * Only defines nested types. The outer class and DataBean have no fields or methods, and unlike
 * most beans here the outer class does not extend BaseBean, so the type that holds data is
 * ProductsBean.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

public class GroupBuyingBean {
    public static class DataBean {
        /**
         * All nine fields are strings. progressbar is supplied as its own value and is not derived
         * here from sell_number and limit_num_total.
         */
        public static class ProductsBean {
            private String goods_name;
            private String goods_img;
            private String goods_price;
            private String product_market_price;
            private String product_description;
            private String product_commission;
            private String limit_num_total;
            private String sell_number;
            private String progressbar;

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_img() {
                return goods_img;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public String getProduct_market_price() {
                return product_market_price;
            }

            public String getProduct_description() {
                return product_description;
            }

            public String getProduct_commission() {
                return product_commission;
            }

            public String getLimit_num_total() {
                return limit_num_total;
            }

            public String getSell_number() {
                return sell_number;
            }

            public String getProgressbar() {
                return progressbar;
            }
        }
    }
}
