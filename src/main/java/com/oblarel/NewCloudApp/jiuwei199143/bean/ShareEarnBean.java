/*
 * Holds share earnings text, tip text and a show flag as a Serializable value. It has the same
 * fields as ProductNewBean's nested ShareEarnBean but is a separate type.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import java.io.Serializable;

public class ShareEarnBean implements Serializable {

private String earn_money;
private String earn_tips;
private int earn_show;

public String getEarn_money() {
    return earn_money;
}

public void setEarn_money(String earn_money) {
    this.earn_money = earn_money;
}

public String getEarn_tips() {
    return earn_tips;
}

public void setEarn_tips(String earn_tips) {
    this.earn_tips = earn_tips;
}

public int getEarn_show() {
    return earn_show;
}

public void setEarn_show(int earn_show) {
    this.earn_show = earn_show;
}
}
