/*
 * Holds shop information under one DataBean, with the outer bean extending BaseBean. DataBean
 * keeps the shop name and image, three matching groups of goods, sellers and logistics values, an
 * int shop_status, and a list of ProductListBean items. Each item carries a logo, two prices, a
 * name, an id, an int product_num and a ShareEarnBean reference. Every value is stored and
 * returned as given, with no conversion, defaulting or checks. That makes null the result for any
 * string or list never set, and 0 for the two int fields.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

public class GoodDetailShopInfoBean extends BaseBean {

    /**
     * Null until setData runs; getData returns this same reference.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String shop_name;
        private String shop_img;
        /**
         * Goods, sellers and logistics each have the same three strings: service, grade and
         * color_value. Code that handles one group can follow the same shape for the other two,
         * but nothing here links the three values of a group together.
         */
        private String goods_service;
        private String goods_grade;
        /**
         * Kept as text; any parsing into a display colour is the caller's job and must cope with
         * null.
         */
        private String goods_color_value;
        private String sellers_service;
        private String sellers_grade;
        private String sellers_color_value;
        private String logistics_service;
        private String logistics_grade;
        private String logistics_color_value;
        /**
         * An int, so an unset status reads as 0 and cannot be told apart from an explicit 0.
         */
        private int shop_status;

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

        public String getGoods_service() {
            return goods_service;
        }

        public void setGoods_service(String goods_service) {
            this.goods_service = goods_service;
        }

        public String getGoods_grade() {
            return goods_grade;
        }

        public void setGoods_grade(String goods_grade) {
            this.goods_grade = goods_grade;
        }

        public String getGoods_color_value() {
            return goods_color_value;
        }

        public void setGoods_color_value(String goods_color_value) {
            this.goods_color_value = goods_color_value;
        }

        public String getSellers_service() {
            return sellers_service;
        }

        public void setSellers_service(String sellers_service) {
            this.sellers_service = sellers_service;
        }

        public String getSellers_grade() {
            return sellers_grade;
        }

        public void setSellers_grade(String sellers_grade) {
            this.sellers_grade = sellers_grade;
        }

        public String getSellers_color_value() {
            return sellers_color_value;
        }

        public void setSellers_color_value(String sellers_color_value) {
            this.sellers_color_value = sellers_color_value;
        }

        public String getLogistics_service() {
            return logistics_service;
        }

        public void setLogistics_service(String logistics_service) {
            this.logistics_service = logistics_service;
        }

        public String getLogistics_grade() {
            return logistics_grade;
        }

        public void setLogistics_grade(String logistics_grade) {
            this.logistics_grade = logistics_grade;
        }

        public String getLogistics_color_value() {
            return logistics_color_value;
        }

        public void setLogistics_color_value(String logistics_color_value) {
            this.logistics_color_value = logistics_color_value;
        }

        public int getShop_status() {
            return shop_status;
        }

        public void setShop_status(int shop_status) {
            this.shop_status = shop_status;
        }
        /**
         * Declared after the accessors above, which has no effect on behaviour. It stays null
         * until setProduct_list runs, and the getter returns the stored list itself.
         */
        private List<ProductListBean> product_list;

        public List<ProductListBean> getProduct_list() {
            return product_list;
        }

        public void setProduct_list(List<ProductListBean> product_list) {
            this.product_list = product_list;
        }

        /**
         * One product entry in the shop's list. Each entry has its own share_earn reference, which
         * stays null unless it is set.
         */
        public static class ProductListBean {


            private String product_logo;
            /**
             * Both prices are strings and are never compared or parsed here, so any discount shown
             * from them is worked out by the caller.
             */
            private String product_price;
            private String product_market_price;
            private String product_name;
            private String product_id;
            /**
             * An int here, so an unset count reads as 0 with no defaulting step, unlike the String
             * product number in GoodDetailBean.
             */
            private int product_num;

            /**
             * Returns the share_earn field declared just below. It is null unless setShare_earn
             * was called.
             */
            public ShareEarnBean getShare_earn() {
                return share_earn;
            }

            public void setShare_earn(ShareEarnBean share_earn) {
                this.share_earn = share_earn;
            }

            private ShareEarnBean share_earn;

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

            public String getProduct_market_price() {
                return product_market_price;
            }

            public void setProduct_market_price(String product_market_price) {
                this.product_market_price = product_market_price;
            }

            public String getProduct_name() {
                return product_name;
            }

            public void setProduct_name(String product_name) {
                this.product_name = product_name;
            }

            public String getProduct_id() {
                return product_id;
            }

            public void setProduct_id(String product_id) {
                this.product_id = product_id;
            }

            public int getProduct_num() {
                return product_num;
            }

            public void setProduct_num(int product_num) {
                this.product_num = product_num;
            }
        }
    }
}
