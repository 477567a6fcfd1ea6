/*
 * Holds a list of orders, each with a shop name, order number, a status code and its display
 * string, and a list of product lines. CloudOrderDetailBean also uses the product line type, so
 * its fields serve both the list and the detail payloads.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

public class CloudOrderBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String shop_name;
        private String order_no;
        /**
         * Status comes in two forms, a raw code for logic and a ready-made string for display, and
         * this class does not relate them.
         */
        private String order_status;
        private String order_status_str;
        private List<ProductListBean> product_list;

        public String getShop_name() {
            return shop_name;
        }

        public String getOrder_no() {
            return order_no;
        }

        public String getOrder_status() {
            return order_status;
        }

        public String getOrder_status_str() {
            return order_status_str;
        }

        public List<ProductListBean> getProduct_list() {
            return product_list;
        }

        public static class ProductListBean {
            private String product_name;
            private String product_logo;
            private String sku_info;
            /**
             * Price and quantity are both strings, so a caller computing a line total parses both
             * first.
             */
            private String now_price;
            private String product_num;

            public String getProduct_name() {
                return product_name;
            }

            public String getProduct_logo() {
                return product_logo;
            }

            public String getSku_info() {
                return sku_info;
            }

            public String getNow_price() {
                return now_price;
            }

            public String getProduct_num() {
                return product_num;
            }
        }
    }
}
