/*
 * Parses a response whose data key holds an array of per-user balance records. objectFromData runs
 * Gson over the whole string and builds a List with one DataBean per array element, and DataBean
 * can also be parsed alone from a single object string. Money values stay as text, so nothing is
 * rounded before display.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.google.gson.Gson;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

public class DuobiBean extends BaseBean{


    private List<DataBean> data;

    /**
     * Creates a fresh Gson on each call; malformed JSON makes Gson throw, and a missing data key
     * leaves getData() null rather than an empty list.
     */
    public static DuobiBean objectFromData(String str) {

        return new Gson().fromJson(str, DuobiBean.class);
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * remain_money : 681.80
         * remain_rebate : 0.0
         * wx_headimg :
         * grade_info : V0
         */

        private String remain_money;
        /**
         * remain_money "681.80" and remain_rebate "0.0" keep exactly the server's digits, so parse
         * them only where arithmetic is needed.
         */
        private String remain_rebate;
        private String wx_headimg;
        private String grade_info;
        /**
         * These two keys are absent from the sample, so they stay null whenever the server omits
         * them.
         */
        private String wx_nickname;
        private String is_show_card;

        public String getIs_show_card() {
            return is_show_card;
        }

        public void setIs_show_card(String is_show_card) {
            this.is_show_card = is_show_card;
        }

        public String getWx_nickname() {
            return wx_nickname;
        }

        public void setWx_nickname(String wx_nickname) {
            this.wx_nickname = wx_nickname;
        }

        public static DataBean objectFromData(String str) {

            return new Gson().fromJson(str, DataBean.class);
        }

        public String getRemain_money() {
            return remain_money;
        }

        public void setRemain_money(String remain_money) {
            this.remain_money = remain_money;
        }

        public String getRemain_rebate() {
            return remain_rebate;
        }

        public void setRemain_rebate(String remain_rebate) {
            this.remain_rebate = remain_rebate;
        }

        public String getWx_headimg() {
            return wx_headimg;
        }

        public void setWx_headimg(String wx_headimg) {
            this.wx_headimg = wx_headimg;
        }

        public String getGrade_info() {
            return grade_info;
        }

        public void setGrade_info(String grade_info) {
            this.grade_info = grade_info;
        }
    }
}
