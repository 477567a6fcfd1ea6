/*
 * Models the home brand section: one data object with a title and a list of brands, where each
 * brand pairs a brand-info block with its own list of products. DataBean and ProductListBean
 * extend BaseHolderBean while the brand and share types are plain. Every numeric-looking value
 * except timer_show_active is a string. Product type and value are the only fields with setters,
 * so a caller can change them after the response is built.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;

import java.util.List;

public class HomeBrandPackage extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean extends BaseHolderBean {
        private String brand_list_title;
        private List<BrandListBean> brand_list;

        public String getBrand_list_title() {
            return brand_list_title;
        }

        public List<BrandListBean> getBrand_list() {
            return brand_list;
        }

        /**
         * Each brand keeps its header info and its products side by side, so product_list can be
         * null or empty independently of brand_info.
         */
        public static class BrandListBean {
            private BrandInfoBean brand_info;
            private List<ProductListBean> product_list;

            public BrandInfoBean getBrand_info() {
                return brand_info;
            }

            public List<ProductListBean> getProduct_list() {
                return product_list;
            }

            public static class BrandInfoBean {
                private String brand_name;
                private String brand_logo;
                private String brand_icon;
                private String brand_num;
                /**
                 * A list of plain strings rather than beans, so each card entry is a bare value
                 * with no further fields.
                 */
                private List<String> member_card_lists;
                /**
                 * An int flag kept next to the string timer_value and timer_msg. It defaults to 0
                 * when absent, and what each value means is decided by the reader.
                 */
                private int timer_show_active;
                private String timer_value;
                private String timer_msg;
                /**
                 * The brand info and each product carry separate type and value pairs, which are
                 * read independently of each other.
                 */
                private String type;
                private String value;

                public String getBrand_name() {
                    return brand_name;
                }

                public String getBrand_logo() {
                    return brand_logo;
                }

                public String getBrand_icon() {
                    return brand_icon;
                }

                public String getBrand_num() {
                    return brand_num;
                }

                public List<String> getMember_card_lists() {
                    return member_card_lists;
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

                public String getType() {
                    return type;
                }

                public String getValue() {
                    return value;
                }
            }

            public static class ProductListBean extends BaseHolderBean {
                private String product_id;
                private String product_name;
                private String product_logo;
                private String product_icon;
                private String product_num;
                private String price;
                private String market_price;
                private ShareEarnBean share_earn;
                private String type;
                private String value;

                public String getProduct_id() {
                    return product_id;
                }

                public String getProduct_name() {
                    return product_name;
                }

                public String getProduct_logo() {
                    return product_logo;
                }

                public String getProduct_icon() {
                    return product_icon;
                }

                public String getProduct_num() {
                    return product_num;
                }

                public String getPrice() {
                    return price;
                }

                public String getMarket_price() {
                    return market_price;
                }

                public ShareEarnBean getShare_earn() {
                    return share_earn;
                }

                public String getType() {
                    return type;
                }

                /**
                 * Unlike the pair in brand info, which has no setters, the product's type and
                 * value can be replaced in place.
                 */
                public void setType(String type) {
                    this.type = type;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }

                /**
                 * Groups the share-earnings display for one product: a show flag, a tip text and
                 * an amount. All three are strings, so earn_show is compared as text rather than
                 * tested as a boolean.
                 */
                public static class ShareEarnBean {
                    private String earn_show;
                    private String earn_tips;
                    private String earn_money;

                    public String getEarn_show() {
                        return earn_show;
                    }

                    public String getEarn_tips() {
                        return earn_tips;
                    }

                    public String getEarn_money() {
                        return earn_money;
                    }
                }
            }
        }
    }
}
