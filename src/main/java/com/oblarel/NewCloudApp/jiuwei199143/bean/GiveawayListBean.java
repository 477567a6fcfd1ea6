/*
 * Represents one selectable giveaway product that implements java.io.Serializable, so it can be
 * put in an Intent extra. select is its only mutable field.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

public class GiveawayListBean implements java.io.Serializable {
    private String sku_id;
    private String product_name;
    private String product_logo;
    private String product_description;
    private String price;
    /**
     * Starts as false because nothing here initialises it; setSelect changes it in place.
     */
    private boolean select;

    public String getSku_id() {
        return sku_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getProduct_logo() {
        return product_logo;
    }

    public String getProduct_description() {
        return product_description;
    }

    public String getPrice() {
        return price;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
