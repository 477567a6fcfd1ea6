/*
 * Holds one product-detail payload as plain data: ProductDetail wraps a single DataBean, and
 * DataBean carries the product's text, price, stock, shop, group-buy and promotion values plus
 * lists of small nested beans for banners, rich-text blocks, parameter pairs, service lines,
 * member cards and other entries. Values go in through the setters or by filling the fields
 * directly, and come out through the getters. No method checks, parses or converts anything,
 * except getOnsale_price, which swaps a null or empty value for "0". AdvertDataBean alone can also
 * build itself from a JSON string through Gson.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

/**
 * Its own state is the single data reference; any other members come from BaseBean.
 */
public class ProductDetail extends BaseBean {

    /**
     * Stays null until setData is called or the field is filled, so a chain such as
     * getData().getProduct_name() throws NullPointerException on an empty response.
     */
    private DataBean data;

    /**
     * Returns the held DataBean itself, not a copy, so any setter called on the result changes
     * this ProductDetail as well.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Stores the given reference as is, null included, replacing any earlier payload without
     * merging.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Declared static so it can be created on its own, without an enclosing ProductDetail
     * instance. Every accessor pair reads or writes just its own field, with getOnsale_price as
     * the one exception.
     */
    public static class DataBean {

        /**
         * An int, so an unset id reads as 0 and can't be told apart from a real id of 0, unlike
         * the String ids below, which read as null.
         */
        private int product_id;
        /**
         * Like every time field here except expired_time, this is kept as raw text; no parsing or
         * format check happens in this class, so callers comparing times must parse them first.
         */
        private String add_time;
        private String admin_id;
        private String store_id;
        private String repos_name;
        private String repos_info;
        private String product_name;
        private String product_keyword;
        /**
         * Numeric, while the grade and effect ids further down are Strings; compare each one with
         * the type it is declared as.
         */
        private int category_id;
        private String product_long_logo;
        private String product_logo;
        private String product_banner;
        private String product_png;
        private String product_sel_png;
        private String product_small_png;
        private String product_rich_text;
        private String product_video;
        private String product_description;
        /**
         * An int, while product_saled and product_balance next to it are Strings, so quantities
         * can't be compared without parsing those two first.
         */
        private int product_num;
        private String product_saled;
        private String product_balance;
        /**
         * All price fields are Strings, so doing arithmetic on them means parsing, and null or
         * non-numeric text has to be handled at that point, since no method here does it.
         */
        private String product_market_price;
        private String product_price;
        private String product_enterprise_price;
        private String product_origin_price;
        private String product_company_price;
        /**
         * The name is used as it stands, matched by getProoduct_director_price and
         * setProoduct_director_price; a mapper that fills fields by name needs the same spelling
         * in the source data.
         */
        private String prooduct_director_price;
        private String product_no;
        /**
         * Another int field; it defaults to 0 when unset, while the neighbouring product_no is a
         * String that defaults to null.
         */
        private int product_code;
        private String product_brand_grade_id;
        private String product_cately_grade_id;
        private String product_effect_id;
        private String product_catelyeffect_id;
        private String product_origin_name;
        private String product_suitable;
        private String product_effect;
        private String product_skin;
        private String product_capacity;
        private String product_show_capacity;
        private String package_instruction;
        private String product_say;
        private String product_label_ids;
        private String product_types;
        private String product_position_info;
        private String search_age;
        private String search_body;
        private String search_skin;
        private String search_effect;
        private String n_shipment_msg;
        private String update_stock_time;
        /**
         * Flag-like fields such as this one, product_freeshipping and is_collect are Strings,
         * while is_show_shop and is_sku are ints, so each must be tested with the matching type
         * rather than one shared check.
         */
        private String is_give_product;
        private String product_freeshipping;
        private String product_tips;
        private String deduction_stock_time;
        private String reward_proporiton_id;
        private String product_proportion;
        private String limit_start_time;
        private String limit_end_time;
        private String shop_id;
        private String shop_name;
        private String show_select_quantity;
        private String directors_logo;
        private String pic_logo;
        private String guama_logo;
        private String sku_id;
        /**
         * Unset it reads as 0; no method here reads it to choose behaviour.
         */
        private int type;
        /**
         * The only time-named field kept as an int; unset it is 0, and its unit isn't fixed by
         * anything in this class.
         */
        private int expired_time;
        private String share_url;
        private String display_saled;
        private String price;
        private String save_price;
        private String save_price_num;
        /**
         * Raw stored value, which may be null or empty; read it through getOnsale_price to get "0"
         * in those cases.
         */
        private String onsale_price;
        private String show_price;
        /**
         * Primitive boolean, false when unset; its accessor is isN_shipment_status, not
         * getN_shipment_status.
         */
        private boolean n_shipment_status;
        private String evaluation;
        private String is_collect;
        private String tuan_id;
        /**
         * Unset it reads as 0, which can't be told apart from an explicit zero.
         */
        private int people_num;
        private String tuan_price;
        private String deduction_text;
        /**
         * Each list field below is null until set, not empty, so iterating without a null check
         * throws.
         */
        private List<ProductBannersBean> product_banners;
        private List<ProductRichTextsBean> product_rich_texts;
        private List<ParametesBean> parametes;
        private List<ServiceBean> service;
        private List<TagBean> tags;
        /**
         * Single nested object, not a list; null when the payload carries no advert.
         */
        private AdvertDataBean advert_data;
        /**
         * Int flag; compare it as a number, unlike the String flags above.
         */
        private int is_show_shop;
        private boolean member_card_status;
        private ShareEarnBean share_earn;
        /**
         * An int, while sale_ratio_value is a String; nothing here keeps the two in step, so each
         * setter changes only its own field.
         */
        private int sale_ratio;
        private String sale_ratio_value;
        private String display_discount;
        /**
         * Holds elements of GoodStandInnerValueBean, with the generic accessor names getValue and
         * setValue.
         */
        private List<GoodStandInnerValueBean> value;
        private List<MemberCardListsBean> member_card_lists;
        private String name;
        /**
         * The name is used as it stands, matched by getAcivity_price and setAcivity_price.
         */
        private String acivity_price;

        /**
         * Null until set, like the other list fields; the getter hands back the same list object.
         */
        private List<BaseBannerBean> detail_top_advertising;
        private List<leadDataItemBean> lead_data;
        /**
         * Int flag, 0 when unset.
         */
        private int is_sku;

        /**
         * Accessors follow a different order from the field declarations; each pair still touches
         * only the field it names.
         */
        public String getDisplay_discount() {
            return display_discount;
        }

        public void setDisplay_discount(String display_discount) {
            this.display_discount = display_discount;
        }

        public List<GoodStandInnerValueBean> getValue() {
            return value;
        }

        /**
         * Keeps the caller's list reference without copying, so later changes to that list show up
         * through getValue.
         */
        public void setValue(List<GoodStandInnerValueBean> value) {
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Follows the is-prefix form used for boolean properties, so code that looks for a
         * get-prefixed accessor won't find this property.
         */
        public boolean isN_shipment_status() {
            return n_shipment_status;
        }

        public void setN_shipment_status(boolean n_shipment_status) {
            this.n_shipment_status = n_shipment_status;
        }

        public String getN_shipment_msg() {
            return n_shipment_msg;
        }

        public void setN_shipment_msg(String n_shipment_msg) {
            this.n_shipment_msg = n_shipment_msg;
        }

        public String getAcivity_price() {
            return acivity_price;
        }

        public void setAcivity_price(String acivity_price) {
            this.acivity_price = acivity_price;
        }

        /**
         * Returns the stored list directly; adding or removing items through the result changes
         * this bean.
         */
        public List<BaseBannerBean> getDetail_top_advertising() {
            return detail_top_advertising;
        }

        public void setDetail_top_advertising(List<BaseBannerBean> detail_top_advertising) {
            this.detail_top_advertising = detail_top_advertising;
        }

        public int getIs_show_shop() {
            return is_show_shop;
        }

        public void setIs_show_shop(int is_show_shop) {
            this.is_show_shop = is_show_shop;
        }

        public String getStore_id() {
            return store_id;
        }

        public void setStore_id(String store_id) {
            this.store_id = store_id;
        }

        public String getSku_id() {
            return sku_id;
        }

        public void setSku_id(String sku_id) {
            this.sku_id = sku_id;
        }

        /**
         * Returns the stored list or null; the element type is leadDataItemBean as declared.
         */
        public List<leadDataItemBean> getLead_data() {
            return lead_data;
        }

        public void setLead_data(List<leadDataItemBean> lead_data) {
            this.lead_data = lead_data;
        }

        /**
         * Returns 0 when never set, because the field is a primitive int.
         */
        public int getProduct_id() {
            return product_id;
        }

        public void setProduct_id(int product_id) {
            this.product_id = product_id;
        }

        public int getCategory_id() {
            return category_id;
        }

        public void setCategory_id(int category_id) {
            this.category_id = category_id;
        }

        public String getRepos_name() {
            return repos_name;
        }

        public void setRepos_name(String repos_name) {
            this.repos_name = repos_name;
        }

        public String getRepos_info() {
            return repos_info;
        }

        public void setRepos_info(String repos_info) {
            this.repos_info = repos_info;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getProduct_keyword() {
            return product_keyword;
        }

        public void setProduct_keyword(String product_keyword) {
            this.product_keyword = product_keyword;
        }

        public String getProduct_long_logo() {
            return product_long_logo;
        }

        public void setProduct_long_logo(String product_long_logo) {
            this.product_long_logo = product_long_logo;
        }

        public String getProduct_logo() {
            return product_logo;
        }

        public void setProduct_logo(String product_logo) {
            this.product_logo = product_logo;
        }

        public String getProduct_banner() {
            return product_banner;
        }

        public void setProduct_banner(String product_banner) {
            this.product_banner = product_banner;
        }

        public String getProduct_png() {
            return product_png;
        }

        public void setProduct_png(String product_png) {
            this.product_png = product_png;
        }

        public String getProduct_sel_png() {
            return product_sel_png;
        }

        public void setProduct_sel_png(String product_sel_png) {
            this.product_sel_png = product_sel_png;
        }

        public String getProduct_small_png() {
            return product_small_png;
        }

        public void setProduct_small_png(String product_small_png) {
            this.product_small_png = product_small_png;
        }

        public String getProduct_rich_text() {
            return product_rich_text;
        }

        public void setProduct_rich_text(String product_rich_text) {
            this.product_rich_text = product_rich_text;
        }

        public String getProduct_video() {
            return product_video;
        }

        public void setProduct_video(String product_video) {
            this.product_video = product_video;
        }

        public String getProduct_description() {
            return product_description;
        }

        public void setProduct_description(String product_description) {
            this.product_description = product_description;
        }

        public int getProduct_num() {
            return product_num;
        }

        public void setProduct_num(int product_num) {
            this.product_num = product_num;
        }

        public String getProduct_saled() {
            return product_saled;
        }

        public void setProduct_saled(String product_saled) {
            this.product_saled = product_saled;
        }

        public String getProduct_balance() {
            return product_balance;
        }

        public void setProduct_balance(String product_balance) {
            this.product_balance = product_balance;
        }

        public String getProduct_market_price() {
            return product_market_price;
        }

        public void setProduct_market_price(String product_market_price) {
            this.product_market_price = product_market_price;
        }

        public String getProduct_price() {
            return product_price;
        }

        public void setProduct_price(String product_price) {
            this.product_price = product_price;
        }

        public String getProduct_enterprise_price() {
            return product_enterprise_price;
        }

        public void setProduct_enterprise_price(String product_enterprise_price) {
            this.product_enterprise_price = product_enterprise_price;
        }

        public String getProduct_origin_price() {
            return product_origin_price;
        }

        public void setProduct_origin_price(String product_origin_price) {
            this.product_origin_price = product_origin_price;
        }

        public String getProduct_company_price() {
            return product_company_price;
        }

        public void setProduct_company_price(String product_company_price) {
            this.product_company_price = product_company_price;
        }

        /**
         * Reads prooduct_director_price; the accessor keeps the field's spelling.
         */
        public String getProoduct_director_price() {
            return prooduct_director_price;
        }

        public void setProoduct_director_price(String prooduct_director_price) {
            this.prooduct_director_price = prooduct_director_price;
        }

        public String getProduct_no() {
            return product_no;
        }

        public void setProduct_no(String product_no) {
            this.product_no = product_no;
        }

        public int getProduct_code() {
            return product_code;
        }

        public void setProduct_code(int product_code) {
            this.product_code = product_code;
        }

        public String getProduct_brand_grade_id() {
            return product_brand_grade_id;
        }

        public void setProduct_brand_grade_id(String product_brand_grade_id) {
            this.product_brand_grade_id = product_brand_grade_id;
        }

        public String getProduct_cately_grade_id() {
            return product_cately_grade_id;
        }

        public void setProduct_cately_grade_id(String product_cately_grade_id) {
            this.product_cately_grade_id = product_cately_grade_id;
        }

        public String getProduct_effect_id() {
            return product_effect_id;
        }

        public void setProduct_effect_id(String product_effect_id) {
            this.product_effect_id = product_effect_id;
        }

        public String getProduct_catelyeffect_id() {
            return product_catelyeffect_id;
        }

        public void setProduct_catelyeffect_id(String product_catelyeffect_id) {
            this.product_catelyeffect_id = product_catelyeffect_id;
        }

        public String getProduct_origin_name() {
            return product_origin_name;
        }

        public void setProduct_origin_name(String product_origin_name) {
            this.product_origin_name = product_origin_name;
        }

        public String getProduct_suitable() {
            return product_suitable;
        }

        public void setProduct_suitable(String product_suitable) {
            this.product_suitable = product_suitable;
        }

        public String getProduct_effect() {
            return product_effect;
        }

        public void setProduct_effect(String product_effect) {
            this.product_effect = product_effect;
        }

        public String getProduct_skin() {
            return product_skin;
        }

        public void setProduct_skin(String product_skin) {
            this.product_skin = product_skin;
        }

        public String getProduct_capacity() {
            return product_capacity;
        }

        public void setProduct_capacity(String product_capacity) {
            this.product_capacity = product_capacity;
        }

        public String getProduct_show_capacity() {
            return product_show_capacity;
        }

        public void setProduct_show_capacity(String product_show_capacity) {
            this.product_show_capacity = product_show_capacity;
        }

        public String getPackage_instruction() {
            return package_instruction;
        }

        public void setPackage_instruction(String package_instruction) {
            this.package_instruction = package_instruction;
        }

        public String getProduct_say() {
            return product_say;
        }

        public void setProduct_say(String product_say) {
            this.product_say = product_say;
        }

        public String getProduct_label_ids() {
            return product_label_ids;
        }

        public void setProduct_label_ids(String product_label_ids) {
            this.product_label_ids = product_label_ids;
        }

        public String getProduct_types() {
            return product_types;
        }

        public void setProduct_types(String product_types) {
            this.product_types = product_types;
        }

        public String getProduct_position_info() {
            return product_position_info;
        }

        public void setProduct_position_info(String product_position_info) {
            this.product_position_info = product_position_info;
        }

        public String getSearch_age() {
            return search_age;
        }

        public void setSearch_age(String search_age) {
            this.search_age = search_age;
        }

        public String getSearch_body() {
            return search_body;
        }

        public void setSearch_body(String search_body) {
            this.search_body = search_body;
        }

        public String getSearch_skin() {
            return search_skin;
        }

        public void setSearch_skin(String search_skin) {
            this.search_skin = search_skin;
        }

        public String getSearch_effect() {
            return search_effect;
        }

        public void setSearch_effect(String search_effect) {
            this.search_effect = search_effect;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getAdmin_id() {
            return admin_id;
        }

        public void setAdmin_id(String admin_id) {
            this.admin_id = admin_id;
        }

        public String getUpdate_stock_time() {
            return update_stock_time;
        }

        public void setUpdate_stock_time(String update_stock_time) {
            this.update_stock_time = update_stock_time;
        }

        public String getIs_give_product() {
            return is_give_product;
        }

        public void setIs_give_product(String is_give_product) {
            this.is_give_product = is_give_product;
        }

        public String getProduct_freeshipping() {
            return product_freeshipping;
        }

        public void setProduct_freeshipping(String product_freeshipping) {
            this.product_freeshipping = product_freeshipping;
        }

        public String getProduct_tips() {
            return product_tips;
        }

        public void setProduct_tips(String product_tips) {
            this.product_tips = product_tips;
        }

        public String getDeduction_stock_time() {
            return deduction_stock_time;
        }

        public void setDeduction_stock_time(String deduction_stock_time) {
            this.deduction_stock_time = deduction_stock_time;
        }

        /**
         * Reads reward_proporiton_id; the accessor keeps the field's spelling.
         */
        public String getReward_proporiton_id() {
            return reward_proporiton_id;
        }

        public void setReward_proporiton_id(String reward_proporiton_id) {
            this.reward_proporiton_id = reward_proporiton_id;
        }

        public String getProduct_proportion() {
            return product_proportion;
        }

        public void setProduct_proportion(String product_proportion) {
            this.product_proportion = product_proportion;
        }

        public String getLimit_start_time() {
            return limit_start_time;
        }

        public void setLimit_start_time(String limit_start_time) {
            this.limit_start_time = limit_start_time;
        }

        public String getLimit_end_time() {
            return limit_end_time;
        }

        public void setLimit_end_time(String limit_end_time) {
            this.limit_end_time = limit_end_time;
        }

        public String getShop_id() {
            return shop_id;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public String getShow_select_quantity() {
            return show_select_quantity;
        }

        public void setShow_select_quantity(String show_select_quantity) {
            this.show_select_quantity = show_select_quantity;
        }

        public String getDirectors_logo() {
            return directors_logo;
        }

        public void setDirectors_logo(String directors_logo) {
            this.directors_logo = directors_logo;
        }

        public String getPic_logo() {
            return pic_logo;
        }

        public void setPic_logo(String pic_logo) {
            this.pic_logo = pic_logo;
        }

        public String getGuama_logo() {
            return guama_logo;
        }

        public void setGuama_logo(String guama_logo) {
            this.guama_logo = guama_logo;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getExpired_time() {
            return expired_time;
        }

        public void setExpired_time(int expired_time) {
            this.expired_time = expired_time;
        }

        public String getShare_url() {
            return share_url;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        public String getDisplay_saled() {
            return display_saled;
        }

        public void setDisplay_saled(String display_saled) {
            this.display_saled = display_saled;
        }

        /**
         * Plain read of price; unlike getOnsale_price it does no defaulting, so null can come back
         * here.
         */
        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getSave_price() {
            return save_price;
        }

        public void setSave_price(String save_price) {
            this.save_price = save_price;
        }

        public String getSave_price_num() {
            return save_price_num;
        }

        public void setSave_price_num(String save_price_num) {
            this.save_price_num = save_price_num;
        }

        /**
         * The only getter with logic: null or "" becomes "0", and anything else, even whitespace,
         * is returned unchanged. For example, stored null gives "0", stored "" gives "0", stored
         * "12.50" gives "12.50", and stored " " gives " " because isEmpty checks only length.
         */
        public String getOnsale_price() {
            return TextUtils.isEmpty(onsale_price) ? "0" : onsale_price;
        }

        /**
         * Stores the raw value, empty or null included, so after setOnsale_price("") the field
         * holds "" while getOnsale_price reports "0"; read through the getter to see the defaulted
         * value.
         */
        public void setOnsale_price(String onsale_price) {
            this.onsale_price = onsale_price;
        }

        public String getShow_price() {
            return show_price;
        }

        public void setShow_price(String show_price) {
            this.show_price = show_price;
        }

        public String getEvaluation() {
            return evaluation;
        }

        public void setEvaluation(String evaluation) {
            this.evaluation = evaluation;
        }

        /**
         * Returns 0 when never set; any non-zero check is left to the caller.
         */
        public int getIs_sku() {
            return is_sku;
        }

        public void setIs_sku(int is_sku) {
            this.is_sku = is_sku;
        }

        /**
         * A String, so a caller comparing it against a number must parse or compare text.
         */
        public String getIs_collect() {
            return is_collect;
        }

        public void setIs_collect(String is_collect) {
            this.is_collect = is_collect;
        }

        public String getTuan_id() {
            return tuan_id;
        }

        public void setTuan_id(String tuan_id) {
            this.tuan_id = tuan_id;
        }

        /**
         * Returns 0 when never set, the same as an explicit zero.
         */
        public int getPeople_num() {
            return people_num;
        }

        public void setPeople_num(int people_num) {
            this.people_num = people_num;
        }

        public String getTuan_price() {
            return tuan_price;
        }

        public void setTuan_price(String tuan_price) {
            this.tuan_price = tuan_price;
        }

        public String getDeduction_text() {
            return deduction_text;
        }

        public void setDeduction_text(String deduction_text) {
            this.deduction_text = deduction_text;
        }

        /**
         * Null when unset; the result is the stored list itself, not a copy.
         */
        public List<ProductBannersBean> getProduct_banners() {
            return product_banners;
        }

        public void setProduct_banners(List<ProductBannersBean> product_banners) {
            this.product_banners = product_banners;
        }

        public List<ProductRichTextsBean> getProduct_rich_texts() {
            return product_rich_texts;
        }

        public void setProduct_rich_texts(List<ProductRichTextsBean> product_rich_texts) {
            this.product_rich_texts = product_rich_texts;
        }

        /**
         * The name is used as it stands; elements are ParametesBean pairs.
         */
        public List<ParametesBean> getParametes() {
            return parametes;
        }

        public void setParametes(List<ParametesBean> parametes) {
            this.parametes = parametes;
        }

        public List<ServiceBean> getService() {
            return service;
        }

        public void setService(List<ServiceBean> service) {
            this.service = service;
        }

        public List<TagBean> getTags() {
            return tags;
        }

        public void setTags(List<TagBean> tags) {
            this.tags = tags;
        }

        /**
         * Null when the payload has no advert object.
         */
        public AdvertDataBean getAdvert_data() {
            return advert_data;
        }

        public void setAdvert_data(AdvertDataBean advert_data) {
            this.advert_data = advert_data;
        }

        /**
         * Returns false both when set to false and when never set.
         */
        public boolean isMember_card_status() {
            return member_card_status;
        }

        public void setMember_card_status(boolean member_card_status) {
            this.member_card_status = member_card_status;
        }

        /**
         * Returns null when absent; callers must check before reading earn_show or the other
         * fields.
         */
        public ShareEarnBean getShare_earn() {
            return share_earn;
        }

        public void setShare_earn(ShareEarnBean share_earn) {
            this.share_earn = share_earn;
        }

        /**
         * Returns 0 when unset; sale_ratio_value is read separately through its own String getter.
         */
        public int getSale_ratio() {
            return sale_ratio;
        }

        public void setSale_ratio(int sale_ratio) {
            this.sale_ratio = sale_ratio;
        }

        public String getSale_ratio_value() {
            return sale_ratio_value;
        }

        public void setSale_ratio_value(String sale_ratio_value) {
            this.sale_ratio_value = sale_ratio_value;
        }

        /**
         * Null until set; the list is shared with whoever passed it in.
         */
        public List<MemberCardListsBean> getMember_card_lists() {
            return member_card_lists;
        }

        public void setMember_card_lists(List<MemberCardListsBean> member_card_lists) {
            this.member_card_lists = member_card_lists;
        }

        /**
         * One banner entry with a type string, a video_url and a banner; nothing here ties the
         * type to which of the other two is filled, so readers should null-check whichever one
         * they use.
         */
        public static class ProductBannersBean {

            /**
             * Kept as a String here, while DataBean.type is an int, so the two can't be compared
             * directly.
             */
            private String type;
            private String video_url;
            private String banner;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getVideo_url() {
                return video_url;
            }

            public void setVideo_url(String video_url) {
                this.video_url = video_url;
            }

            public String getBanner() {
                return banner;
            }

            public void setBanner(String banner) {
                this.banner = banner;
            }
        }

        /**
         * Wraps a single string and is kept apart from DataBean's own product_rich_text field;
         * setting one doesn't change the other.
         */
        public static class ProductRichTextsBean {

            private String product_rich_text;

            public String getProduct_rich_text() {
                return product_rich_text;
            }

            public void setProduct_rich_text(String product_rich_text) {
                this.product_rich_text = product_rich_text;
            }
        }

        /**
         * Holds a title together with the canshu value; both are Strings and either may be null.
         */
        public static class ParametesBean {

            private String title;
            private String canshu;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getCanshu() {
                return canshu;
            }

            public void setCanshu(String canshu) {
                this.canshu = canshu;
            }
        }

        /**
         * A single string per entry; its field shares the name service with DataBean's list of
         * these beans, but the two are separate.
         */
        public static class ServiceBean {

            private String service;

            public String getService() {
                return service;
            }

            public void setService(String service) {
                this.service = service;
            }
        }

        /**
         * Carries advert text, link, price and image size; it is the only nested bean with its own
         * factory from JSON.
         */
        public static class AdvertDataBean {

            /**
             * Width and height come as Strings, so sizing code must parse them and handle null or
             * non-numeric text itself.
             */
            private String img_width;
            private String img_height;
            /**
             * Separate from DataBean.price; changing one doesn't affect the other.
             */
            private String price;
            private String advert_name;
            private String advert_price_text;
            private String advert_text;
            /**
             * objectFromData fills fields by name, so renaming any field here stops that value
             * from being filled from JSON.
             */
            private String advert_url;

            public String getAdvert_name() {
                return advert_name;
            }

            public void setAdvert_name(String advert_name) {
                this.advert_name = advert_name;
            }

            /**
             * Builds a new Gson instance on each call and maps JSON keys straight onto the fields
             * above; keys with no matching field are ignored, and missing keys leave their fields
             * null. A null input gives null, and malformed JSON makes Gson throw
             * JsonSyntaxException, which this method doesn't catch.
             */
            public static AdvertDataBean objectFromData(String str) {

                return new Gson().fromJson(str, AdvertDataBean.class);
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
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

            public String getImg_width() {
                return img_width;
            }

            public void setImg_width(String img_width) {
                this.img_width = img_width;
            }

            public String getImg_height() {
                return img_height;
            }

            public void setImg_height(String img_height) {
                this.img_height = img_height;
            }
        }

        /**
         * Groups a display flag, an amount and a tip text.
         */
        public static class ShareEarnBean {

            /**
             * Int flag, 0 when unset; earn_money and earn_tips beside it are Strings and default
             * to null.
             */
            private int earn_show;
            private String earn_money;
            private String earn_tips;

            /**
             * The amount comes back as text; parse it before any arithmetic.
             */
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

        /**
         * One member-card entry with an amount, a text and a start and end time, all kept as
         * Strings.
         */
        public static class MemberCardListsBean {

            private String card_money;
            private String text;
            /**
             * Declared before card_start_time; nothing here checks that the end comes after the
             * start.
             */
            private String card_end_time;
            private String card_start_time;

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public String getCard_money() {
                return card_money;
            }

            public void setCard_money(String card_money) {
                this.card_money = card_money;
            }

            /**
             * Returns the raw start time; no parsing or time-zone handling happens here.
             */
            public String getCard_start_time() {
                return card_start_time;
            }

            public void setCard_start_time(String card_start_time) {
                this.card_start_time = card_start_time;
            }

            /**
             * Returns the raw end time; a caller testing whether a card is still valid must parse
             * it and compare against the current time itself.
             */
            public String getCard_end_time() {
                return card_end_time;
            }

            public void setCard_end_time(String card_end_time) {
                this.card_end_time = card_end_time;
            }
        }

    }
}
