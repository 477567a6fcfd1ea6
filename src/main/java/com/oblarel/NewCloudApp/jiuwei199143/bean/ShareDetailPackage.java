/*
 * Holds the detail of one share. share_code_info describes the shared product together with the
 * share text, image and link, while pay_lists and show_lists are two lists of people with the same
 * PayListsBean shape. Every value is reached only through getters, so the structure cannot be
 * changed once built, and any list or nested object stays null when it is not filled.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

public class ShareDetailPackage extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private ShareCodeInfoBean share_code_info;
        /**
         * pay_lists and show_lists use one row type, so code written for PayListsBean can show
         * either list.
         */
        private List<PayListsBean> pay_lists;
        private List<PayListsBean> show_lists;

        public ShareCodeInfoBean getShare_code_info() {
            return share_code_info;
        }

        public List<PayListsBean> getPay_lists() {
            return pay_lists;
        }

        public List<PayListsBean> getShow_lists() {
            return show_lists;
        }

        public static class ShareCodeInfoBean {

            private String created_at;
            /**
             * This is a different ProductInfoBean from the one in ShareTodayPackage; this one has
             * no share_earn field.
             */
            private ProductInfoBean product_info;
            private String share_title;
            private String share_content;
            private String share_img;
            private String share_url;

            public String getCreated_at() {
                return created_at;
            }

            public ProductInfoBean getProduct_info() {
                return product_info;
            }

            public String getShare_title() {
                return share_title;
            }

            public String getShare_content() {
                return share_content;
            }

            public String getShare_img() {
                return share_img;
            }

            public String getShare_url() {
                return share_url;
            }

            public static class ProductInfoBean {

                private String product_name;
                private String product_tag;
                private String product_logo;
                /**
                 * Price and market price stay strings, so comparing or formatting them needs
                 * parsing by the caller.
                 */
                private String product_price;
                private String product_market_price;

                public String getProduct_name() {
                    return product_name;
                }

                public String getProduct_tag() {
                    return product_tag;
                }

                public String getProduct_logo() {
                    return product_logo;
                }

                public String getProduct_price() {
                    return product_price;
                }

                public String getProduct_market_price() {
                    return product_market_price;
                }
            }
        }

        public static class PayListsBean {

            private String wx_nickname;
            private String wx_headimg;
            private String grade_name;
            /**
             * Stored exactly as received; nothing here masks or reformats it.
             */
            private String member_phone;
            private String created_at;

            public String getWx_nickname() {
                return wx_nickname;
            }

            public String getWx_headimg() {
                return wx_headimg;
            }

            public String getGrade_name() {
                return grade_name;
            }

            public String getMember_phone() {
                return member_phone;
            }

            public String getCreated_at() {
                return created_at;
            }
        }
    }
}
