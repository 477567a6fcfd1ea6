/*
 * Holds a list of team member rows like the detail records, but with a boolean button flag, an
 * order text and grade info in place of an order count. The outer bean extends BaseBean and stores
 * the list. DataBean also offers a static factory that builds a single row straight from a JSON
 * string with Gson.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.google.gson.Gson;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

@SuppressWarnings("all")
public class TeamListBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Parses one JSON object into a DataBean with a fresh Gson. By default Gson matches JSON
         * keys to field names exactly, so a key such as wx_nickname fills wx_nickname. Unknown
         * keys are ignored, and missing ones leave the field null or false. Malformed JSON makes
         * Gson throw JsonSyntaxException.
         */
        public static DataBean objectFromData(String str) {

            return new Gson().fromJson(str, DataBean.class);
        }

        private String member_id;
        private String wx_nickname;
        private String member_phone;
        private String member_time;
        private String wx_headimg;
        private String ordermoney;
        /**
         * A real boolean, unlike the String flags in the other beans; it stays false when a parsed
         * JSON object has no such key.
         */
        private boolean is_show_button;
        private String show_order_text; //当条进团业绩
        private String grade_info; //团队级别信息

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

        public String getOrdermoney() {
            return ordermoney;
        }

        public void setOrdermoney(String ordermoney) {
            this.ordermoney = ordermoney;
        }

        public String getShow_order_text() {
            return show_order_text;
        }

        public void setShow_order_text(String show_order_text) {
            this.show_order_text = show_order_text;
        }

        public String getGrade_info() {
            return grade_info;
        }

        public void setGrade_info(String grade_info) {
            this.grade_info = grade_info;
        }

        /**
         * Named with get rather than is; Gson reads fields directly, so the accessor name has no
         * effect on parsing.
         */
        public boolean getIs_show_button() {
            return is_show_button;
        }

        public void setIs_show_button(boolean is_show_button) {
            this.is_show_button = is_show_button;
        }
    }
}
