/*
 * Holds one block with a show flag, a money label and a remainder amount, as in the JSON sample
 * above; all three are Strings and nothing is computed.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

/**
 {
 "data": {
 "is_show": 1,
 "money_text": "可用额度/信用额度 *",
 "remainder_money": "*"
 }
 }
 */
public class DirectorSpecialBean extends BaseBean {
    /**
     * is_show : 1
     * money_text : 可用额度/信用额度 *
     * remainder_money : *
     */

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * is_show appears as the number 1 in the sample but is a String field here, so tests
         * against it compare text such as "1".
         */
        private String is_show;
        private String money_text;
        private String remainder_money;

        public String getIs_show() {
            return is_show;
        }

        public void setIs_show(String is_show) {
            this.is_show = is_show;
        }

        public String getMoney_text() {
            return money_text;
        }

        public void setMoney_text(String money_text) {
            this.money_text = money_text;
        }

        public String getRemainder_money() {
            return remainder_money;
        }

        public void setRemainder_money(String remainder_money) {
            this.remainder_money = remainder_money;
        }
    }
}
