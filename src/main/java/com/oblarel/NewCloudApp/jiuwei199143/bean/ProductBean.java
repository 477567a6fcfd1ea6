/*
 * Holds one product line as a flat set of fields, grouped by the product, SKU, cart, goods, advert
 * and timer prefixes in their names. A screen reads the subset it needs, and every other field
 * stays null, or zero and false for primitives. Prices, counts, ids and image sizes are almost all
 * kept as text, so arithmetic or comparison needs parsing first and must handle null or
 * non-numeric text. Only cart_num, num, the two ticks and the promotion link have setters.
 * Everything else is fixed once the object is built.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;

import java.io.Serializable;
import java.util.List;

/**
 * Extending BaseHolderBean gives each line the holderType that list adapters switch on, as
 * RecommendBrandBean.setBrand_listType writes it.
 */
public class ProductBean extends BaseHolderBean {

    /**
     * product_id, goods_id, sku_id, cart_id, tuan_id and ordergood_id are separate text fields.
     * Two lines can only be matched on the same field, since nothing here links one id to another.
     */
    private String product_id;
    private String product_name;
    private String product_logo;
    private String product_long_logo;
    private String product_icon;
    /**
     * Every price field on this class is a String, including sku_price, goods_price, now_price,
     * real_price, price and tuan_price. Compare them only after parsing, because string order puts
     * "10.00" before "9.00".
     */
    private String product_price;
    private String product_market_price;
    /**
     * Counts such as product_num, cart_num, people_num and sell_num are text as well. A missing
     * value is null, not "0".
     */
    private String product_num;
    private String product_description;
    private String product_tips;
    private String product_tags;
    private String product_text;
    private String product_label;
    private String product_tuan_tips;
    private String prooduct_director_price;
    /**
     * cart_num is the only text field with a setter, so a changed quantity goes back as text:
     * after setCart_num(String.valueOf(3)), getCart_num() returns "3".
     */
    private String cart_id;
    private String cart_num;
    private String sku_id;
    private String sku_info;
    private String sku_price;
    private String sku_unit;
    private String ap_id;
    private String live_plan_id;
    private String goods_id;
    private String goods_name;
    private String goods_price;
    private String goods_img;
    private String goods_long_img;
    private String icon_url;
    /**
     * img_width and img_height are text. An aspect ratio needs both parsed, for example "750" and
     * "375" give 2.0. Guard against null and "0" before dividing.
     */
    private String img_width;
    private String img_height;
    private String now_price;
    private String real_price;
    private String price;
    private String people_num;
    private String tuan_id;
    private String tuan_price;
    private String tuan_people_num;
    private String possible_take_stock;
    private String possible_stock_text;
    private String ordergood_id;
    private String shaidan;
    private String open_word;
    private String tag;
    private String time_tips;
    /**
     * residue_time is the only long field here, so it can hold values past int range. When absent
     * it reads as 0, the same as a real zero.
     */
    private long residue_time;
    /**
     * The int fields time, num, sale_ratio, show_style and timer_show_active default to 0. An
     * absent value cannot be told apart from a sent 0.
     */
    private int time;
    /**
     * num is an int with a setter, unlike the text cart_num, so the two quantities are kept and
     * updated separately.
     */
    private int num;
    /**
     * sale_ratio is an int, while sale_ratio_value beside it is text. Neither is derived from the
     * other in this class.
     */
    private int sale_ratio;
    private String sale_ratio_value;
    private String sell_num;
    private String all_num_test;
    private int show_style;
    /**
     * buy_headimg may be null when not sent, so check it before iterating.
     */
    private List<BuyHeadimgBean> buy_headimg;
    private String advert_url;
    private String advert_name;
    private String advert_text;
    private String advert_price_text;
    private int timer_show_active;
    private String timer_value;
    private String timer_msg;
    /**
     * Inside ProductBean the name ShareEarnBean resolves to the nested subclass, which shadows the
     * package's own ShareEarnBean. This field therefore only accepts that subtype.
     */
    private ShareEarnBean share_earn;
    /** Ticked in the cart list (CartFragment); kept on the phone, not sent by the server. */
    private boolean seleck;
    /** Ticked in the shop and cloud-stock lists; kept on the phone, not sent by the server. */
    private boolean select;
    /** The promotions of this line's SKU, matched to it on the phone (CartNewFragment). */
    private MarketingListsBean marketingListsBean;

    public String getProduct_id() {
        return product_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getProduct_logo() {
        return product_logo;
    }

    public String getProduct_long_logo() {
        return product_long_logo;
    }

    public String getProduct_icon() {
        return product_icon;
    }

    public String getProduct_price() {
        return product_price;
    }

    public String getProduct_market_price() {
        return product_market_price;
    }

    public String getProduct_num() {
        return product_num;
    }

    public String getProduct_description() {
        return product_description;
    }

    public String getProduct_tips() {
        return product_tips;
    }

    public String getProduct_tags() {
        return product_tags;
    }

    public String getProduct_text() {
        return product_text;
    }

    public String getProduct_label() {
        return product_label;
    }

    public String getProduct_tuan_tips() {
        return product_tuan_tips;
    }

    public String getProoduct_director_price() {
        return prooduct_director_price;
    }

    public String getCart_id() {
        return cart_id;
    }

    public String getCart_num() {
        return cart_num;
    }

    /**
     * Stores the new count exactly as given. No check is made that the text is numeric or
     * positive.
     */
    public void setCart_num(String cart_num) {
        this.cart_num = cart_num;
    }

    public String getSku_id() {
        return sku_id;
    }

    public String getSku_info() {
        return sku_info;
    }

    public String getSku_price() {
        return sku_price;
    }

    public String getSku_unit() {
        return sku_unit;
    }

    public String getAp_id() {
        return ap_id;
    }

    public String getLive_plan_id() {
        return live_plan_id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public String getGoods_long_img() {
        return goods_long_img;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public String getImg_width() {
        return img_width;
    }

    public String getImg_height() {
        return img_height;
    }

    public String getNow_price() {
        return now_price;
    }

    public String getReal_price() {
        return real_price;
    }

    public String getPrice() {
        return price;
    }

    public String getPeople_num() {
        return people_num;
    }

    public String getTuan_id() {
        return tuan_id;
    }

    public String getTuan_price() {
        return tuan_price;
    }

    public String getTuan_people_num() {
        return tuan_people_num;
    }

    public String getPossible_take_stock() {
        return possible_take_stock;
    }

    public String getPossible_stock_text() {
        return possible_stock_text;
    }

    public String getOrdergood_id() {
        return ordergood_id;
    }

    public String getShaidan() {
        return shaidan;
    }

    public String getOpen_word() {
        return open_word;
    }

    public String getTag() {
        return tag;
    }

    public String getTime_tips() {
        return time_tips;
    }

    public long getResidue_time() {
        return residue_time;
    }

    public int getTime() {
        return time;
    }

    public int getNum() {
        return num;
    }

    /**
     * Overwrites num with no range check, so 0 or a negative value is stored as is.
     */
    public void setNum(int num) {
        this.num = num;
    }

    public int getSale_ratio() {
        return sale_ratio;
    }

    public String getSale_ratio_value() {
        return sale_ratio_value;
    }

    public String getSell_num() {
        return sell_num;
    }

    public String getAll_num_test() {
        return all_num_test;
    }

    public int getShow_style() {
        return show_style;
    }

    /**
     * Returns the field's own list, not a copy, so changes made through it change this bean.
     */
    public List<BuyHeadimgBean> getBuy_headimg() {
        return buy_headimg;
    }

    public String getAdvert_url() {
        return advert_url;
    }

    public String getAdvert_name() {
        return advert_name;
    }

    public String getAdvert_text() {
        return advert_text;
    }

    public String getAdvert_price_text() {
        return advert_price_text;
    }

    public int getTimer_show_active() {
        return timer_show_active;
    }

    public String getTimer_value() {
        return timer_value;
    }

    public String getTimer_msg() {
        return timer_msg;
    }

    public ShareEarnBean getShare_earn() {
        return share_earn;
    }

    public boolean isSeleck() {
        return seleck;
    }

    public void setSeleck(boolean seleck) {
        this.seleck = seleck;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public MarketingListsBean getMarketingListsBean() {
        return marketingListsBean;
    }

    public void setMarketingListsBean(MarketingListsBean marketingListsBean) {
        this.marketingListsBean = marketingListsBean;
    }

    /**
     * Serializable so it can go through Java serialization. It carries only a nickname string.
     */
    public static class BuyHeadimgBean implements Serializable {

        private String wx_nickname;

        public String getWx_nickname() {
            return wx_nickname;
        }
    }

    /** bean.ShareEarnBean under the name the adapters use for this list. */
    public static class ShareEarnBean extends com.oblarel.NewCloudApp.jiuwei199143.bean.ShareEarnBean {
    }
}
