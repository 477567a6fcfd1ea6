/*
 * Holds one offered product, filled by Gson from list items such as repurchase_lists, along with
 * cart and selection state that the sample payload does not carry. Parsing sets the server fields.
 * product_num, cart_id, cart_num and selected keep their defaults of 0, null, 0 and false until
 * code sets them or a payload happens to include those keys. objectFromData parses a single item
 * string on its own.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.google.gson.Gson;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

public class ExchangeGoodBean extends BaseBean {

    /**
     * live_plan_id : 9c48f5c5d32828b75937710f7b4ca7c8
     * sku_id :
     * product_id : 9152
     * product_name : 品牌特卖会
     * product_logo :
     * real_price : {}
     */

    private String live_plan_id;
    private String sku_id;
    private String product_id;
    private String product_name;
    private String product_logo;
    /**
     * Stays 0 after parsing unless the payload carries a product_num key.
     */
    private int product_num;//商品数量
    /**
     * Holds an object as escaped text, a map from string keys to price strings in the sample, so
     * reading the amounts needs a second parse of this string.
     */
    private String real_price;
    private String product_tips;
    private String cart_id;//购物车id
    private int cart_num;//购物车内数量
    private String sku_info;
    /**
     * Kept as a String; in the sample it is an empty string, not null, so emptiness checks need to
     * cover both.
     */
    private String repurchase_price;

    public int getRepurchase_num() {
        return repurchase_num;
    }

    public void setRepurchase_num(int repurchase_num) {
        this.repurchase_num = repurchase_num;
    }

    private String marketing_text;
    /**
     * The sample sends repurchase_num quoted, as "3"; Gson's int handling reads such a numeric
     * string into 3.
     */
    private int repurchase_num;
    /**
     * The sample items have no selected key, so after parsing it is false until setSelected is
     * called.
     */
    private boolean selected;
    public String getMarketing_text() {
        return marketing_text;
    }

    public void setMarketing_text(String marketing_text) {
        this.marketing_text = marketing_text;
    }


    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Builds a new Gson for each call and maps keys to fields by name; a malformed string makes
     * Gson throw.
     */
    public static ExchangeGoodBean objectFromData(String str) {

        return new Gson().fromJson(str, ExchangeGoodBean.class);
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getProduct_logo() {
        return product_logo;
    }

    public void setProduct_logo(String product_logo) {
        this.product_logo = product_logo;
    }

    public int getProduct_num() {
        return product_num;
    }

    public void setProduct_num(int product_num) {
        this.product_num = product_num;
    }

    public String getCart_id() {
        return cart_id;
    }

    public void setCart_id(String cart_id) {
        this.cart_id = cart_id;
    }

    public int getCart_num() {
        return cart_num;
    }

    public void setCart_num(int cart_num) {
        this.cart_num = cart_num;
    }

    public String getLive_plan_id() {
        return live_plan_id;
    }

    public void setLive_plan_id(String live_plan_id) {
        this.live_plan_id = live_plan_id;
    }

    public String getSku_id() {
        return sku_id;
    }

    public void setSku_id(String sku_id) {
        this.sku_id = sku_id;
    }

    public String getRepurchase_price() {
        return repurchase_price;
    }

    public void setRepurchase_price(String repurchase_price) {
        this.repurchase_price = repurchase_price;
    }

    public String getSku_info() {
        return sku_info;
    }

    public void setSku_info(String sku_info) {
        this.sku_info = sku_info;
    }

    public String getProduct_tips() {
        return product_tips;
    }

    public void setProduct_tips(String product_tips) {
        this.product_tips = product_tips;
    }

    public String getReal_price() {
        return real_price;
    }

    public void setReal_price(String real_price) {
        this.real_price = real_price;
    }
}
