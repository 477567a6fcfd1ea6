/*
 * Holds one product entry read from JSON by Gson: each field is filled from the JSON key of the
 * same name, and a field stays null when its key is absent. objectFromData is the class's only
 * parsing entry point; everything else is plain field access. Through BaseHolderBean each instance
 * also carries a holderType, which list wrappers such as ScondLabelProductBean.DataBean overwrite
 * after parsing. Share earnings arrive as a nested share_earn object and are read into the inner
 * ShareEarnBean class.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.google.gson.Gson;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;

import java.io.Serializable;

/**
 * Implements Serializable so a whole product can go through Java serialization. The nested
 * share_earn object is Serializable too, so it is written out with the product.
 */
public class ProductNewBean extends BaseHolderBean implements Serializable {

/**
 * Every price, count, label and text value is kept as a String. Gson fills a String field from
 * either quoted text or a bare JSON number, so code that does arithmetic or comparison on these
 * values must parse them first and handle null.
 */
private String exchange_deduction_text;
private String advert_name;
private String product_name;
/**
 * Independent of market_price further down: each is filled only from its own key, so a response
 * that sends one leaves the other null.
 */
private String product_market_price;
private String product_description;
private String product_id;
private String product_num;
private String product_logo;
private String product_price;
/**
 * product_tags, product_tag and product_label are three separate keys. None is derived from
 * another, so setting one leaves the others unchanged.
 */
private String product_tags;
private String product_label;
private String market_price;
private String product_tag;
/**
 * The person labels are three numbered fields, not a list. Gson drops JSON keys that have no
 * matching field, so any label beyond these three is ignored.
 */
private String product_person_label1;
private String product_person_label2;
private String product_person_label3;
private String product_types;
private String product_balance;
/**
 * Held as a String like the other counts; parse it before comparing it with a quantity.
 */
private String limit_balance_nums;
private String limit_text;
private String product_tips;
private String deduction_text;
private String delete_price;
private String product_text;
private String product_long_logo;
private String advert_price_text;
private String advert_url;
private String advert_text;
private String display_saled;
private String product_icon;
private String product_point_text;
private String product_point_deduction;

public String getDisplay_saled() {
    return display_saled;
}

public void setDisplay_saled(String display_saled) {
    this.display_saled = display_saled;
}

/**
 * Inside this class the type name resolves to the nested ProductNewBean.ShareEarnBean, which
 * shadows the top-level ShareEarnBean in the same package. An instance of the top-level class
 * therefore cannot be passed to setShare_earn.
 */
private ShareEarnBean share_earn;

public ShareEarnBean getShare_earn() {
    return share_earn;
}

public void setShare_earn(ShareEarnBean share_earn) {
    this.share_earn = share_earn;
}

public String getExchange_deduction_text() {
    return exchange_deduction_text;
}

public void setExchange_deduction_text(String exchange_deduction_text) {
    this.exchange_deduction_text = exchange_deduction_text;
}

public String getAdvert_name() {
    return advert_name;
}

public void setAdvert_name(String advert_name) {
    this.advert_name = advert_name;
}

/**
 * Builds a new Gson on each call and maps the whole JSON text onto a fresh ProductNewBean,
 * recursing into share_earn. A null argument yields null, and malformed JSON makes Gson throw
 * JsonSyntaxException.
 */
public static ProductNewBean objectFromData(String str) {

    return new Gson().fromJson(str, ProductNewBean.class);
}

public String getProduct_name() {
    return product_name;
}

public void setProduct_name(String product_name) {
    this.product_name = product_name;
}

public String getProduct_market_price() {
    return product_market_price;
}

public void setProduct_market_price(String product_market_price) {
    this.product_market_price = product_market_price;
}

public String getProduct_description() {
    return product_description;
}

public void setProduct_description(String product_description) {
    this.product_description = product_description;
}

public String getProduct_id() {
    return product_id;
}

public void setProduct_id(String product_id) {
    this.product_id = product_id;
}

public String getProduct_num() {
    return product_num;
}

public void setProduct_num(String product_num) {
    this.product_num = product_num;
}

public String getProduct_logo() {
    return product_logo;
}

public void setProduct_logo(String product_logo) {
    this.product_logo = product_logo;
}

public String getProduct_price() {
    return product_price;
}

public void setProduct_price(String product_price) {
    this.product_price = product_price;
}

public String getProduct_tags() {
    return product_tags;
}

public void setProduct_tags(String product_tags) {
    this.product_tags = product_tags;
}

public String getProduct_label() {
    return product_label;
}

public void setProduct_label(String product_label) {
    this.product_label = product_label;
}

public String getMarket_price() {
    return market_price;
}

public void setMarket_price(String market_price) {
    this.market_price = market_price;
}

public String getProduct_tag() {
    return product_tag;
}

public void setProduct_tag(String product_tag) {
    this.product_tag = product_tag;
}

public String getProduct_person_label1() {
    return product_person_label1;
}

public void setProduct_person_label1(String product_person_label1) {
    this.product_person_label1 = product_person_label1;
}

public String getProduct_person_label2() {
    return product_person_label2;
}

public void setProduct_person_label2(String product_person_label2) {
    this.product_person_label2 = product_person_label2;
}

public String getProduct_person_label3() {
    return product_person_label3;
}

public void setProduct_person_label3(String product_person_label3) {
    this.product_person_label3 = product_person_label3;
}

public String getProduct_types() {
    return product_types;
}

public void setProduct_types(String product_types) {
    this.product_types = product_types;
}

public String getProduct_balance() {
    return product_balance;
}

public void setProduct_balance(String product_balance) {
    this.product_balance = product_balance;
}

public String getLimit_balance_nums() {
    return limit_balance_nums;
}

public void setLimit_balance_nums(String limit_balance_nums) {
    this.limit_balance_nums = limit_balance_nums;
}

public String getLimit_text() {
    return limit_text;
}

public void setLimit_text(String limit_text) {
    this.limit_text = limit_text;
}

public String getProduct_tips() {
    return product_tips;
}

public void setProduct_tips(String product_tips) {
    this.product_tips = product_tips;
}

public String getDeduction_text() {
    return deduction_text;
}

public void setDeduction_text(String deduction_text) {
    this.deduction_text = deduction_text;
}

public String getDelete_price() {
    return delete_price;
}

public void setDelete_price(String delete_price) {
    this.delete_price = delete_price;
}

public String getProduct_text() {
    return product_text;
}

public void setProduct_text(String product_text) {
    this.product_text = product_text;
}

public String getProduct_long_logo() {
    return product_long_logo;
}

public void setProduct_long_logo(String product_long_logo) {
    this.product_long_logo = product_long_logo;
}

public String getAdvert_price_text() {
    return advert_price_text;
}

public void setAdvert_price_text(String advert_price_text) {
    this.advert_price_text = advert_price_text;
}

public String getAdvert_url() {
    return advert_url;
}

public void setAdvert_url(String advert_url) {
    this.advert_url = advert_url;
}

public String getAdvert_text() {
    return advert_text;
}

public void setAdvert_text(String advert_text) {
    this.advert_text = advert_text;
}

public String getProduct_icon() {
    return product_icon;
}

public void setProduct_icon(String product_icon) {
    this.product_icon = product_icon;
}

public String getProduct_point_text() {
    return product_point_text;
}

public void setProduct_point_text(String product_point_text) {
    this.product_point_text = product_point_text;
}

public String getProduct_point_deduction() {
    return product_point_deduction;
}

public void setProduct_point_deduction(String product_point_deduction) {
    this.product_point_deduction = product_point_deduction;
}

/**
 * Nested copy of the share-earnings shape, with the same three fields as the top-level
 * ShareEarnBean but a distinct type. Gson fills it from the product's share_earn object.
 */
public static class ShareEarnBean implements Serializable {
    private String earn_money;
    private String earn_tips;
    /**
     * Primitive int, so it reads 0 when the key is missing. That cannot be told apart from a JSON
     * value of 0.
     */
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
}
