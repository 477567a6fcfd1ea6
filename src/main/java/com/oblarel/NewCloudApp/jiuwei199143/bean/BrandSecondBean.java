/*
 * Holds a list of DataBean sections under data; each section pairs one BannersBean (img_url plus a
 * type/value pair) with a product_list of ProductListBean entries. A caller walks getData(), then
 * each section's getBanners() and getProduct_list(), and any of these may be null. Nothing here
 * extends BaseHolderBean, unlike several sibling beans.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

public class BrandSecondBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * banners is one BannersBean, not a list, so each section carries at most one banner.
         */
        private BannersBean banners;
        private List<ProductListBean> product_list;

        public BannersBean getBanners() {
            return banners;
        }

        public List<ProductListBean> getProduct_list() {
            return product_list;
        }

        public static class BannersBean {
            private String img_url;
            private String type;
            private String value;

            public String getImg_url() {
                return img_url;
            }

            public String getType() {
                return type;
            }

            public String getValue() {
                return value;
            }
        }

        public static class ProductListBean {
            private String product_id;
            private String product_name;
            private String product_logo;
            /**
             * price and market_price are Strings; a difference such as "129" minus "99" needs both
             * parsed before subtracting.
             */
            private String price;
            private String market_price;
            private String tags;

            public String getProduct_id() {
                return product_id;
            }

            public String getProduct_name() {
                return product_name;
            }

            public String getProduct_logo() {
                return product_logo;
            }

            public String getPrice() {
                return price;
            }

            public String getMarket_price() {
                return market_price;
            }

            public String getTags() {
                return tags;
            }
        }
    }
}
