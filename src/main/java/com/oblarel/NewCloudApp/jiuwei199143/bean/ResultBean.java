/*
 * Holds one store's section of an order result, read from JSON by objectFromData: store info,
 * three money amounts, a list of sub items and the freight insurance fields. select_insurance sits
 * beside the parsed fields as a boolean that the setters can toggle. When the JSON lacks that key,
 * Gson leaves it false.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, and so is its nested StoreInfoBean, so the store section is written out along with
 * its store info.
 */
public class ResultBean implements Serializable {

/**
 * Primitive int, so an absent key reads as 0, which is the same value as a JSON 0.
 */
private int freight_insurance_status;
/**
 * The price is a String, so parse it before adding it to any order total.
 */
private String freight_insurance_price;
private String freight_insurance_text;

/**
 * Defaults to false when the JSON has no select_insurance key.
 */
private boolean select_insurance;

public boolean isSelect_insurance() {
    return select_insurance;
}

public void setSelect_insurance(boolean select_insurance) {
    this.select_insurance = select_insurance;
}

/**
 * Creates a new Gson per call and fills every level, including store_info and sub_lists. Malformed
 * JSON throws JsonSyntaxException.
 */
public static ResultBean objectFromData(String str) {

    return new Gson().fromJson(str, ResultBean.class);
}

/**
 * The three money amounts are Strings, each read from its own key. Nothing here adds or subtracts
 * them, so any total must be computed by the caller after parsing.
 */
private String store_reduce_money;
private StoreInfoBean store_info;
private String store_money;
private String delivery_money;
/**
 * Each item maps to SubListsBean. A missing key leaves the list null rather than empty, so check
 * it before iterating.
 */
private List<SubListsBean> sub_lists;

public String getStore_reduce_money() {
    return store_reduce_money;
}

public void setStore_reduce_money(String store_reduce_money) {
    this.store_reduce_money = store_reduce_money;
}

public StoreInfoBean getStore_info() {
    return store_info;
}

public void setStore_info(StoreInfoBean store_info) {
    this.store_info = store_info;
}

public String getStore_money() {
    return store_money;
}

public void setStore_money(String store_money) {
    this.store_money = store_money;
}

public String getDelivery_money() {
    return delivery_money;
}

public void setDelivery_money(String delivery_money) {
    this.delivery_money = delivery_money;
}

public List<SubListsBean> getSub_lists() {
    return sub_lists;
}

public void setSub_lists(List<SubListsBean> sub_lists) {
    this.sub_lists = sub_lists;
}

public int getFreight_insurance_status() {
    return freight_insurance_status;
}

public void setFreight_insurance_status(int freight_insurance_status) {
    this.freight_insurance_status = freight_insurance_status;
}

public String getFreight_insurance_price() {
    return freight_insurance_price;
}

public void setFreight_insurance_price(String freight_insurance_price) {
    this.freight_insurance_price = freight_insurance_price;
}

public String getFreight_insurance_text() {
    return freight_insurance_text;
}

public void setFreight_insurance_text(String freight_insurance_text) {
    this.freight_insurance_text = freight_insurance_text;
}

/**
 * The id is a String, so a numeric id in the JSON arrives as text.
 */
public static class StoreInfoBean implements Serializable {

    private String id;
    private String name;
    private String shop_name;
    private String shop_img;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getShop_img() {
        return shop_img;
    }

    public void setShop_img(String shop_img) {
        this.shop_img = shop_img;
    }
}

}
