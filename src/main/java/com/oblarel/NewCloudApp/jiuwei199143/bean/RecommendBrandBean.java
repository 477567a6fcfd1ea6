/*
 * Response for a recommended-brand block: a title image plus a list of brands, each with one
 * banner and its own product list. The brand entries extend BaseHolderBean so one adapter can pick
 * their view type. setBrand_listType stamps a single type on all of them at once. Both nested
 * ProductListBean and ShareEarnBean shadow the package classes of the same names inside
 * BrandListBean, so the types used here are the nested ones.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;

import java.util.List;

public class RecommendBrandBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * prior_title_img is the image for the block's title, kept as text.
         */
        private String prior_title_img;
        private List<BrandListBean> brand_list;

        public String getPrior_title_img() {
            return prior_title_img;
        }

        public List<BrandListBean> getBrand_list() {
            return brand_list;
        }

        /** Sets the adapter view type of every brand in the list. */
        public void setBrand_listType(int type) {
            // brand_list must be non-null before this runs, or the loop throws
            // NullPointerException. An empty list changes nothing.
            for (BrandListBean bean : brand_list) {
                // Every entry gets the same value, for example with three brands and type 2, each
                // holderType becomes 2. No entry keeps its own type.
                bean.holderType = type;
            }
        }

        /**
         * Each brand entry is a holder bean, so its holderType decides how the adapter draws it.
         */
        public static class BrandListBean extends BaseHolderBean {

            private BannersBean banners;
            /**
             * ProductListBean here resolves to the nested class below, not to the package's
             * ProductListBean response, so each element is a single product, not a wrapped list.
             */
            private List<ProductListBean> product_list;

            public BannersBean getBanners() {
                return banners;
            }

            public List<ProductListBean> getProduct_list() {
                return product_list;
            }

            public static class BannersBean {

                private String img_url;
                /**
                 * Banner sizes are text, so a banner's ratio needs both parsed, for example "750"
                 * and "300" give 2.5.
                 */
                private String img_width;
                private String img_height;
                /**
                 * type and value are kept as a text pair, and nothing in this class interprets
                 * them.
                 */
                private String type;
                private String value;

                public String getImg_url() {
                    return img_url;
                }

                public String getImg_width() {
                    return img_width;
                }

                public String getImg_height() {
                    return img_height;
                }

                public String getType() {
                    return type;
                }

                public String getValue() {
                    return value;
                }
            }

            /**
             * A leaner product view than ProductBean. It has price and market_price as text and no
             * setters.
             */
            public static class ProductListBean {

                private String product_id;
                private String product_name;
                private String product_logo;
                private String product_num;
                private String product_tags;
                private String price;
                private String market_price;
                private String advert_url;
                private String advert_name;
                private String advert_text;
                private String advert_price_text;
                /**
                 * ShareEarnBean resolves to BrandListBean's nested subclass.
                 */
                private ShareEarnBean share_earn;

                public String getProduct_id() {
                    return product_id;
                }

                public String getProduct_name() {
                    return product_name;
                }

                public String getProduct_logo() {
                    return product_logo;
                }

                public String getProduct_num() {
                    return product_num;
                }

                public String getProduct_tags() {
                    return product_tags;
                }

                public String getPrice() {
                    return price;
                }

                public String getMarket_price() {
                    return market_price;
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

                public ShareEarnBean getShare_earn() {
                    return share_earn;
                }
            }

            /** bean.ShareEarnBean under the name the adapters use for this list. */
            public static class ShareEarnBean extends com.oblarel.NewCloudApp.jiuwei199143.bean.ShareEarnBean {
            }
        }
    }
}
