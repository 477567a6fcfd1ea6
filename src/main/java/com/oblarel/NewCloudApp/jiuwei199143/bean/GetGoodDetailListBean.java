package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

/**
 * Models a list of orders, each with an id, number, status, time, amount and member phone. Every
 * field is a string, so status codes and amounts are parsed or compared as text.
 */
public class GetGoodDetailListBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String order_id;
        private String order_no;
        private String order_status;
        /**
         * No date type is used here, so any formatting or comparison of this time works on raw
         * text.
         */
        private String order_ptime;
        private String order_money;
        private String member_phone;

        public String getOrder_id() {
            return order_id;
        }

        public String getOrder_no() {
            return order_no;
        }

        public String getOrder_status() {
            return order_status;
        }

        public String getOrder_ptime() {
            return order_ptime;
        }

        public String getOrder_money() {
            return order_money;
        }

        public String getMember_phone() {
            return member_phone;
        }
    }
}
