/*
 * Response listing sales orders, each with an id, number, time, status, amount and a
 * product-display flag, all as text. Entries can only be read.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

public class SalesDetailBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String order_id;
        private String order_no;
        private String order_atime;
        /**
         * order_status is text, so states are matched by string comparison, never by number.
         */
        private String order_status;
        private String order_money;
        /**
         * is_show_product is a text flag, not a boolean, so callers compare its string.
         */
        private String is_show_product;

        public String getOrder_id() {
            return order_id;
        }

        public String getOrder_no() {
            return order_no;
        }

        public String getOrder_atime() {
            return order_atime;
        }

        public String getOrder_status() {
            return order_status;
        }

        public String getOrder_money() {
            return order_money;
        }

        public String getIs_show_product() {
            return is_show_product;
        }
    }
}
