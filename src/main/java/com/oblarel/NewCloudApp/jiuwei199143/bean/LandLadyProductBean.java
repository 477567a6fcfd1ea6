/*
 * Models a product detail response. The data object carries the product's id and name, prices,
 * stock and shipping flags, SKU state, tags, media banners, parameter rows, top adverts and
 * rich-text sections. Field names match the JSON keys one to one, so each key fills the field of
 * the same name. Prices and most counts arrive as strings and are stored unchanged, while
 * product_num and is_sku are ints and n_shipment_status is a boolean. Rich-text entries reuse the
 * element type from CJProductDetailBean, so a change to that class changes what can be parsed
 * here.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

public class LandLadyProductBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * advert_data : {}
         * product_id : 38
         * product_name : 国家队纪念章徽章
         * product_num : 0
         * product_description : 国家队纪念章徽章
         * product_market_price : 1.50
         * onsale_price : 1.50
         * evaluation_count : 10
         * share_url :
         * n_shipment_status : false
         * n_shipment_msg :
         * possible_stock_text : 而去
         * product_logo :
         * product_banners : [{"banner":"","video_url":"","type":"1"}]
         * product_rich_texts : [{"title":"","cabel":"","sort":""}]
         */
        private AdvertDataBean advert_data;
        /**
         * Parameter rows, each a title with its canshu value. This list is not in the sample
         * above, so input without it leaves the list null.
         */
        private List<ParametesBean> parametes;
        private String product_id;
        private String product_name;
        /**
         * An int, so a missing key reads as 0, the same as a real count of zero.
         */
        private int product_num;
        private String product_description;
        /**
         * Prices stay strings such as "1.50", and a caller that compares or adds them must parse
         * them first.
         */
        private String product_market_price;
        private String onsale_price;
        private String evaluation_count;
        private String share_url;
        /**
         * Read through isN_shipment_status; input without this key gives false.
         */
        private boolean n_shipment_status;
        private String n_shipment_msg;
        private String possible_stock_text;
        private String product_logo;
        // 是否是多属性
        private int is_sku;
        //当前sku
        private String sku_id;
        //标签
        private String product_tags;
        /**
         * Each entry holds an image, an optional video_url and a type string; the sample type is
         * "1".
         */
        private List<ProductBannersBean> product_banners;
        /**
         * Reuses BaseBannerBean, the same element type that the banner lists in the other
         * responses use.
         */
        private List<BaseBannerBean> top_advertising;
        /**
         * The element type belongs to CJProductDetailBean, so both responses share one rich-text
         * shape.
         */
        private List<CJProductDetailBean.DataBean.ProductRichTextBean> product_rich_texts;

        public String getProduct_logo() {
            return product_logo;
        }

        public void setProduct_logo(String product_logo) {
            this.product_logo = product_logo;
        }

        public String getShare_url() {
            return share_url;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        public String getProduct_market_price() {
            return product_market_price;
        }

        public void setProduct_market_price(String product_market_price) {
            this.product_market_price = product_market_price;
        }

        public String getOnsale_price() {
            return onsale_price;
        }

        public void setOnsale_price(String onsale_price) {
            this.onsale_price = onsale_price;
        }

        public String getEvaluation_count() {
            return evaluation_count;
        }

        public void setEvaluation_count(String evaluation_count) {
            this.evaluation_count = evaluation_count;
        }

        public int getIs_sku() {
            return is_sku;
        }

        public void setIs_sku(int is_sku) {
            this.is_sku = is_sku;
        }

        public String getSku_id() {
            return sku_id;
        }

        public void setSku_id(String sku_id) {
            this.sku_id = sku_id;
        }

        public String getProduct_tags() {
            return product_tags;
        }

        public void setProduct_tags(String product_tags) {
            this.product_tags = product_tags;
        }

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

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getProduct_description() {
            return product_description;
        }

        public void setProduct_description(String product_description) {
            this.product_description = product_description;
        }

        public AdvertDataBean getAdvert_data() {
            return advert_data;
        }

        public void setAdvert_data(AdvertDataBean advert_data) {
            this.advert_data = advert_data;
        }

        public int getProduct_num() {
            return product_num;
        }

        public void setProduct_num(int product_num) {
            this.product_num = product_num;
        }

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public String getPossible_stock_text() {
            return possible_stock_text;
        }

        public void setPossible_stock_text(String possible_stock_text) {
            this.possible_stock_text = possible_stock_text;
        }

        public List<ProductBannersBean> getProduct_banners() {
            return product_banners;
        }

        public void setProduct_banners(List<ProductBannersBean> product_banners) {
            this.product_banners = product_banners;
        }

        public List<CJProductDetailBean.DataBean.ProductRichTextBean> getProduct_rich_texts() {
            return product_rich_texts;
        }

        public void setProduct_rich_texts(List<CJProductDetailBean.DataBean.ProductRichTextBean> product_rich_texts) {
            this.product_rich_texts = product_rich_texts;
        }

        public List<ParametesBean> getParametes() {
            return parametes;
        }

        public void setParametes(List<ParametesBean> parametes) {
            this.parametes = parametes;
        }

        public List<BaseBannerBean> getTop_advertising() {
            return top_advertising;
        }

        public void setTop_advertising(List<BaseBannerBean> top_advertising) {
            this.top_advertising = top_advertising;
        }

        /**
         * Has no fields, so any advert_data object maps to an empty instance and its contents are
         * not kept.
         */
        public static class AdvertDataBean {
        }

        /**
         * One media item of the product gallery, with banner, video_url and type all kept as
         * strings.
         */
        public static class ProductBannersBean {
            /**
             * banner :
             * video_url :
             * type : 1
             */

            private String banner;
            private String video_url;
            private String type;

            public String getBanner() {
                return banner;
            }

            public void setBanner(String banner) {
                this.banner = banner;
            }

            public String getVideo_url() {
                return video_url;
            }

            public void setVideo_url(String video_url) {
                this.video_url = video_url;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
        /**
         * One parameter row, made of a title and its canshu value, both strings.
         */
        public static class ParametesBean {
            /**
             * title :
             * canshu :
             */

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

      }
}
