/*
 * Holds a list of team member records, each with id, nickname, phone, join time, avatar, order
 * count and order amount, all as Strings. The outer bean extends BaseBean and stores the list
 * directly; getters return the same list and values that were set, with no copying, parsing or
 * checks.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

public class TeamDetailBean extends BaseBean{

    /**
     * May be null before setData runs or empty when there are no records; callers iterating it
     * must handle both cases.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String member_id;
        private String wx_nickname;
        private String member_phone;
        private String member_time;
        private String wx_headimg;
        /**
         * order_num and ordermoney are text, so totals, or sorting by amount, need parsing and
         * handling of null or non-numeric values first.
         */
        private String order_num;
        private String ordermoney;

        public String getMember_id() {
            return member_id;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        public String getWx_nickname() {
            return wx_nickname;
        }

        public void setWx_nickname(String wx_nickname) {
            this.wx_nickname = wx_nickname;
        }

        public String getMember_phone() {
            return member_phone;
        }

        public void setMember_phone(String member_phone) {
            this.member_phone = member_phone;
        }

        public String getMember_time() {
            return member_time;
        }

        public void setMember_time(String member_time) {
            this.member_time = member_time;
        }

        public String getWx_headimg() {
            return wx_headimg;
        }

        public void setWx_headimg(String wx_headimg) {
            this.wx_headimg = wx_headimg;
        }

        public String getOrder_num() {
            return order_num;
        }

        public void setOrder_num(String order_num) {
            this.order_num = order_num;
        }

        public String getOrdermoney() {
            return ordermoney;
        }

        public void setOrdermoney(String ordermoney) {
            this.ordermoney = ordermoney;
        }
    }
}
