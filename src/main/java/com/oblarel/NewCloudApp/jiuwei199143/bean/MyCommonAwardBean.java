/*
 * Wraps a list of DataBean rows, each with thirteen string fields read through getters only. One
 * row type carries two groups of fields, the withdraw_* ones and the order_* ones, next to shared
 * ones such as type, create_time, remark and money. Nothing in this class ties which group is
 * filled to the value of type, so a caller reading either group must check each field for null.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

public class MyCommonAwardBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * A plain string; no constant or enum in this class limits its values.
         */
        private String type;
        private String withdraw_order;
        private String withdraw_money;
        private String withdraw_status;
        private String create_time;
        private String complete_time;
        /**
         * Separate from complete_time; the two are stored and returned independently.
         */
        private String complete_time_type;
        private String remark;
        private String order_no;
        private String order_money;
        private String order_ftime;
        private String source_text;
        private String money;

        public String getType() {
            return type;
        }

        public String getWithdraw_order() {
            return withdraw_order;
        }

        public String getWithdraw_money() {
            return withdraw_money;
        }

        public String getWithdraw_status() {
            return withdraw_status;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getComplete_time() {
            return complete_time;
        }

        public String getComplete_time_type() {
            return complete_time_type;
        }

        public String getRemark() {
            return remark;
        }

        public String getOrder_no() {
            return order_no;
        }

        public String getOrder_money() {
            return order_money;
        }

        public String getOrder_ftime() {
            return order_ftime;
        }

        public String getSource_text() {
            return source_text;
        }

        public String getMoney() {
            return money;
        }
    }
}
