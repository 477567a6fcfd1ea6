/*
 * Read-only triple of pay_id, name and available strings; available is text, not a boolean, so
 * callers compare it as a string.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

public class PayTypeBean {

    private String pay_id;
    private String name;
    private String available;

    public String getPay_id() {
        return pay_id;
    }

    public String getName() {
        return name;
    }

    public String getAvailable() {
        return available;
    }
}
