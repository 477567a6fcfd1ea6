/*
 * Holds a product detail record: the outer bean extends BaseBean and carries one DataBean.
 * DataBean holds mostly string fields, one int type, and five lists of small nested holders: tags,
 * parameter title and value pairs, service strings, rich-text strings, and banners. Callers reach
 * everything through getData and then the DataBean getters. Nothing here parses or checks the
 * strings, so prices, counts and flags stay text and any conversion is left to the caller. The one
 * value the bean adjusts is the product number, which getProduct_num reports as "0" when it is
 * null or empty.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import android.text.TextUtils;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

public class GoodDetailBean extends BaseBean {

    /**
     * Null until setData is called; getData hands back this same reference, so callers must check
     * for null before reading fields.
     */
    private DataBean data;

    /**
     * Returns the held DataBean itself, not a copy, so changes made through it are seen by every
     * other holder of this bean.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Carries every product detail value. All fields start as null except type, which starts at 0,
     * and each is read and written only through its plain getter and setter.
     */
    public static class DataBean {

        /**
         * Every price, count and flag below is kept as a String. A value such as a price is never
         * turned into a number here, so callers comparing or adding values must parse them and
         * handle text that does not parse.
         */
        private String limit_num_total;
        private String save_price_num;
        private String sell_number;
        private String tuan_price;
        private String people_num;
        private String tuan_id;
        private String share_url;
        private String remain_money;
        private String is_collect;
        private String ap_id;
        private String sku_id;
        private String is_sku;
        /**
         * Name kept exactly as spelled, since the getter and setter use the same spelling.
         */
        private String acivity_price;
        private String expired_time;
        private String product_id;
        private String product_name;
        private String product_logo;
        private String product_description;
        private String product_saled;
        private String product_brand_id;
        private String product_origin_name;
        private String product_suitable;
        private String product_effect;
        private String product_skin;
        private String product_capacity;
        private String obtain_won;
        private String repos_name;
        private String product_virtual_saled;
        private String prooduct_director_price;
        /**
         * Spelling kept as is; getProoduct_director_price and setProoduct_director_price match it
         * letter for letter.
         */
        private String product_freeshipping;
        private String product_show_capacity;
        private String product_market_price;
        private String product_price;
        private String package_instruction;      //包装说明
        private String product_say;         //大家怎么说
        private String directors_logo;
        private String pic_logo;
        private String guama_logo;
        private String onsale_price;
        private String show_price;
        private String save_price;
        private String price;
        private String product_code;
        private String display_saled;
        /**
         * The only primitive field in DataBean, so an unset value reads as 0 rather than null.
         */
        private int type;
        private String product_num;
        private String evaluation;
        private String product_tips;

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

        /**
         * Reads show_select_quantity, which is declared further down beside the list fields; where
         * a field is declared in the class does not change what this returns.
         */
        public String getShow_select_quantity() {
            return show_select_quantity;
        }

        public void setShow_select_quantity(String show_select_quantity) {
            this.show_select_quantity = show_select_quantity;
        }

        /**
         * TextUtils.isEmpty is true for null and for a zero-length string, so both give "0". For
         * example, null gives "0", "" gives "0", "3" gives "3", and " " gives " " because
         * whitespace is not treated as empty. Only those two cases are replaced, so text that is
         * not a number still reaches the caller unchanged.
         */
        public String getProduct_num() {
            if (TextUtils.isEmpty(product_num)) {
                return "0";
            } else {
                return product_num;
            }
        }

        /**
         * Stores the value untouched, including null or "". The default is applied only on read,
         * so the field can hold null while getProduct_num reports "0".
         */
        public void setProduct_num(String product_num) {
            this.product_num = product_num;
        }

        /**
         * Like the other string fields it has no default, so the getter returns null until it is
         * set.
         */
        private String show_select_quantity;
        /**
         * Each list below stays null until its setter runs. Callers iterating one must check for
         * null first, since an unset list is not an empty list.
         */
        private List<TagBean> tags;

        private List<ParametesBean> parametes;

        private List<ServiceBean> service;

        /**
         * Each entry wraps one string, so the rich texts arrive as a list of single-field objects
         * rather than a list of strings.
         */
        private List<ProductRichTextsBean> product_rich_texts;

        private List<ProductBannersBean> product_banners;


        /**
         * Returns the stored list reference, so adding or removing entries through it changes this
         * bean's list as well.
         */
        public List<TagBean> getTags() {
            return tags;
        }

        public void setTags(List<TagBean> tags) {
            this.tags = tags;
        }

        public String getProduct_tips() {
            return product_tips;
        }

        public void setProduct_tips(String product_tips) {
            this.product_tips = product_tips;
        }

        public String getDisplay_saled() {
            return display_saled;
        }

        public void setDisplay_saled(String display_saled) {
            this.display_saled = display_saled;
        }
        /**
         * Plain accessor pair with no defaulting, unlike getProduct_num, so an unset code comes
         * back as null.
         */
        public String getProduct_code() {
          return product_code;
        }
         public void setProduct_code(String product_code) {
            this.product_code = product_code;
        }
        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getLimit_num_total() {
            return limit_num_total;
        }

        public void setLimit_num_total(String limit_num_total) {
            this.limit_num_total = limit_num_total;
        }

        public String getSave_price_num() {
            return save_price_num;
        }

        public void setSave_price_num(String save_price_num) {
            this.save_price_num = save_price_num;
        }

        public String getSell_number() {
            return sell_number;
        }

        public void setSell_number(String sell_number) {
            this.sell_number = sell_number;
        }

        public String getTuan_price() {
            return tuan_price;
        }

        public void setTuan_price(String tuan_price) {
            this.tuan_price = tuan_price;
        }

        public String getPeople_num() {
            return people_num;
        }

        public void setPeople_num(String people_num) {
            this.people_num = people_num;
        }

        public String getTuan_id() {
            return tuan_id;
        }

        public void setTuan_id(String tuan_id) {
            this.tuan_id = tuan_id;
        }

        public String getShare_url() {
            return share_url;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        /**
         * Returns the held list of ServiceBean entries; each entry's text is read through
         * ServiceBean.getService.
         */
        public List<ServiceBean> getService() {
            return service;
        }

        public void setService(List<ServiceBean> service) {
            this.service = service;
        }

        public String getRemain_money() {
            return remain_money;
        }

        public void setRemain_money(String remain_money) {
            this.remain_money = remain_money;
        }

        public String getIs_collect() {
            return is_collect;
        }

        public void setIs_collect(String is_collect) {
            this.is_collect = is_collect;
        }

        public String getAp_id() {
            return ap_id;
        }

        public void setAp_id(String ap_id) {
            this.ap_id = ap_id;
        }

        public String getSku_id() {
            return sku_id;
        }

        public void setSku_id(String sku_id) {
            this.sku_id = sku_id;
        }

        public String getIs_sku() {
            return is_sku;
        }

        public void setIs_sku(String is_sku) {
            this.is_sku = is_sku;
        }

        public String getAcivity_price() {
            return acivity_price;
        }

        public void setAcivity_price(String acivity_price) {
            this.acivity_price = acivity_price;
        }

        public String getExpired_time() {
            return expired_time;
        }

        public void setExpired_time(String expired_time) {
            this.expired_time = expired_time;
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

        public String getProduct_description() {
            return product_description;
        }

        public void setProduct_description(String product_description) {
            this.product_description = product_description;
        }

        public String getProduct_saled() {
            return product_saled;
        }

        public void setProduct_saled(String product_saled) {
            this.product_saled = product_saled;
        }

        public String getProduct_brand_id() {
            return product_brand_id;
        }

        public void setProduct_brand_id(String product_brand_id) {
            this.product_brand_id = product_brand_id;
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

        public String getObtain_won() {
            return obtain_won;
        }

        public void setObtain_won(String obtain_won) {
            this.obtain_won = obtain_won;
        }

        public String getRepos_name() {
            return repos_name;
        }

        public void setRepos_name(String repos_name) {
            this.repos_name = repos_name;
        }

        public String getProduct_virtual_saled() {
            return product_virtual_saled;
        }

        public void setProduct_virtual_saled(String product_virtual_saled) {
            this.product_virtual_saled = product_virtual_saled;
        }

        public String getProoduct_director_price() {
            return prooduct_director_price;
        }

        public void setProoduct_director_price(String prooduct_director_price) {
            this.prooduct_director_price = prooduct_director_price;
        }

        public String getProduct_freeshipping() {
            return product_freeshipping;
        }

        public void setProduct_freeshipping(String product_freeshipping) {
            this.product_freeshipping = product_freeshipping;
        }

        public String getProduct_show_capacity() {
            return product_show_capacity;
        }

        public void setProduct_show_capacity(String product_show_capacity) {
            this.product_show_capacity = product_show_capacity;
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

        public String getOnsale_price() {
            return onsale_price;
        }

        public void setOnsale_price(String onsale_price) {
            this.onsale_price = onsale_price;
        }

        public String getShow_price() {
            return show_price;
        }

        public void setShow_price(String show_price) {
            this.show_price = show_price;
        }

        public String getSave_price() {
            return save_price;
        }

        public void setSave_price(String save_price) {
            this.save_price = save_price;
        }

        /**
         * Returns 0 when type was never set, so 0 cannot be told apart from an explicit 0.
         */
        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getEvaluation() {
            return evaluation;
        }

        public void setEvaluation(String evaluation) {
            this.evaluation = evaluation;
        }

        /**
         * Returns the banner list itself. The order of entries is whatever order the setter
         * received.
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
         * Each entry pairs a title with its canshu value; the pairs stay in list order and
         * duplicate titles are kept.
         */
        public List<ParametesBean> getParametes() {
            return parametes;
        }

        public void setParametes(List<ParametesBean> parametes) {
            this.parametes = parametes;
        }

        /**
         * Wraps a single service string so the service list holds objects. The outer getService
         * returns the list; this class's getService returns one entry's text.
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
         * Couples a title with its canshu text. Both are plain strings and neither is checked for
         * null or empty.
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
         * Its type is a String, unlike DataBean.type, which is an int. Each entry carries both
         * video_url and banner, and nothing here decides which one applies; that choice is left to
         * the code reading the entry.
         */
        public static class ProductBannersBean {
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

    }

}
