/*
 * Parses a balance response with Gson. For example, {"data":{"money":"0.01"}} gives
 * getData().getMoney() equal to "0.01".
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.google.gson.Gson;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

public class BalanceBean extends BaseBean {

    public static BalanceBean objectFromData(String str) {

        // Creates a new Gson for each call. A null input yields null, and malformed JSON throws
        // JsonSyntaxException.
        return new Gson().fromJson(str, BalanceBean.class);
    }
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        public static DataBean objectFromData(String str) {

            return new Gson().fromJson(str, DataBean.class);
        }
        /**
         * money : 0.01
         */

        private String money;

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }
}
