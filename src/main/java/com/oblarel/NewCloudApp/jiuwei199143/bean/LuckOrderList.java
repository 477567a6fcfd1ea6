/*
 * Wraps a list of DataBean rows, each holding ten string fields read through getters only. The
 * status comes twice, as status and status_word, and the two are stored and returned
 * independently. Nothing here converts or checks a value, and any field never filled reads null.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

public class LuckOrderList extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String luck_id;
        private String order_no;
        private String status;
        private String status_word;
        private String product_img;
        private String product_name;
        /**
         * Kept as a string, so a caller doing arithmetic must parse it and handle null or
         * non-numeric text itself.
         */
        private String now_price;
        private String content;
        private String share_title;
        private String share_url;

        public String getLuck_id() {
            return luck_id;
        }

        public String getOrder_no() {
            return order_no;
        }

        public String getStatus() {
            return status;
        }

        public String getStatus_word() {
            return status_word;
        }

        public String getProduct_img() {
            return product_img;
        }

        public String getProduct_name() {
            return product_name;
        }

        public String getNow_price() {
            return now_price;
        }

        public String getContent() {
            return content;
        }

        public String getShare_title() {
            return share_title;
        }

        public String getShare_url() {
            return share_url;
        }
    }
}
