package com.oblarel.NewCloudApp.jiuwei199143.bean.request;

/** One exchanged sku and its count, sent by ExchangeGoodActivity (fastjson writes it through the getters). */
public class ExchangeBottomBean {

    private int sku_id;
    private int num;

    public int getSku_id() {
        return sku_id;
    }

    public void setSku_id(int sku_id) {
        this.sku_id = sku_id;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
