/*
 * Holds a marketing id, a money amount and a message as three Strings with plain accessors. It
 * implements Serializable so it can be written with Java serialization, and every field is null
 * until set.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import java.io.Serializable;

public class MarketingReduceListsBean implements Serializable {
    private String marketing_id;
    private String money;
    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMarketing_id() {
        return marketing_id;
    }

    public void setMarketing_id(String marketing_id) {
        this.marketing_id = marketing_id;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
