/*
 * Models one response whose data holds two lists, banners_result and product_lists, on top of
 * BaseBean. Callers reach everything through getData() and then the two list getters. Every field
 * is private with only a getter, so these classes read values but never change them. A null data
 * or list stays null through its getter, so callers check before iterating.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

public class ActiveDetailBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<BannersResultBean> banners_result;
        private List<ProductListsBean> product_lists;

        public List<BannersResultBean> getBanners_result() {
            return banners_result;
        }

        public List<ProductListsBean> getProduct_lists() {
            return product_lists;
        }

        /**
         * One entry of banners_result: banner_title, banner_img and the type/value pair, all as
         * Strings.
         */
        public static class BannersResultBean {
            private String banner_title;
            private String banner_img;
            private String type;
            private String value;

            public String getBanner_title() {
                return banner_title;
            }

            public String getBanner_img() {
                return banner_img;
            }

            public String getType() {
                return type;
            }

            public String getValue() {
                return value;
            }
        }

        public static class ProductListsBean {
            private String product_id;
            private String product_name;
            private String product_tag;
            private String product_logo;
            private String product_long_logo;
            private String product_market_price;
            /**
             * The field and its getter share this spelling, so a rename has to change both.
             */
            private String prooduct_director_price;
            /**
             * product_num is an int here, unlike the String-typed prices beside it, so it reads 0
             * when never set.
             */
            private int product_num;
            /**
             * share_earn is a nested ShareEarnBean and stays null if none was given.
             */
            private ShareEarnBean share_earn;

            public String getProduct_id() {
                return product_id;
            }

            public String getProduct_name() {
                return product_name;
            }

            public String getProduct_tag() {
                return product_tag;
            }

            public String getProduct_logo() {
                return product_logo;
            }

            public String getProduct_long_logo() {
                return product_long_logo;
            }

            public String getProduct_market_price() {
                return product_market_price;
            }

            public String getProoduct_director_price() {
                return prooduct_director_price;
            }

            public int getProduct_num() {
                return product_num;
            }

            public ShareEarnBean getShare_earn() {
                return share_earn;
            }
        }
    }
}
