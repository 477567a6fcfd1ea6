package com.oblarel.NewCloudApp.jiuwei199143.bean;

/**
 * One selected cart line sent when asking for the promotions that apply to the selection.
 */
public class CartActivieRequestItemBean {
    private String sku_id;
    private String num;

    public CartActivieRequestItemBean(String sku_id, String num) {
        this.sku_id = sku_id;
        this.num = num;
    }

    public String getSku_id() {
        return sku_id;
    }

    public String getNum() {
        return num;
    }
}
