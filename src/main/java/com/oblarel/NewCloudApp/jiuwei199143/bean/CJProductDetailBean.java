/*
 * Describes one product detail payload: identifiers, name, logo, prices, share text and link, a
 * banner list, a list of rich-text blocks and a nested block of count lines. Every field is
 * read-only through getters, and the nested types carry no behaviour. To reach a single word and
 * num pair, callers go through data, then pay_num, then lists.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

public class CJProductDetailBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String product_id;
        private String sku_id;
        private String product_name;
        private String product_logo;
        /**
         * Prices are kept as strings, so any arithmetic or comparison needs a parse first, and a
         * parse such as Double.parseDouble throws on empty or non-numeric text.
         */
        private String price;
        private String product_market_price;
        private String time_word;
        private String tuan_people_num;
        private String word;
        private String share_title;
        private String share_content;
        private String share_url;
        /**
         * The element type comes from ProductDetail, so a change to that nested class also changes
         * what this list holds.
         */
        private List<ProductDetail.DataBean.ProductBannersBean> product_banner;
        /**
         * Each element wraps a single string under the same name as this list field.
         */
        private List<ProductRichTextBean> product_rich_text;
        private PayNumBean pay_num;

        public String getProduct_id() {
            return product_id;
        }

        public String getSku_id() {
            return sku_id;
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

        public String getProduct_market_price() {
            return product_market_price;
        }

        public String getTime_word() {
            return time_word;
        }

        public String getTuan_people_num() {
            return tuan_people_num;
        }

        public String getWord() {
            return word;
        }

        public String getShare_title() {
            return share_title;
        }

        public String getShare_content() {
            return share_content;
        }

        public String getShare_url() {
            return share_url;
        }

        public List<ProductDetail.DataBean.ProductBannersBean> getProduct_banner() {
            return product_banner;
        }

        public List<ProductRichTextBean> getProduct_rich_text() {
            return product_rich_text;
        }

        public PayNumBean getPay_num() {
            return pay_num;
        }

        /**
         * A titled group with two description strings and an ordered list of word and num pairs.
         */
        public static class PayNumBean {
            private String title;
            private String desc;
            private String bottom_desc;
            private List<ListsBean> lists;

            public String getTitle() {
                return title;
            }

            public String getDesc() {
                return desc;
            }

            public String getBottom_desc() {
                return bottom_desc;
            }

            public List<ListsBean> getLists() {
                return lists;
            }

            public static class ListsBean {
                private String word;
                /**
                 * Kept as text like the other numeric-looking values, so a caller that needs an
                 * integer must parse it.
                 */
                private String num;

                public String getWord() {
                    return word;
                }

                public String getNum() {
                    return num;
                }
            }
        }

        public static class ProductRichTextBean {
            private String product_rich_text;

            public String getProduct_rich_text() {
                return product_rich_text;
            }
        }
    }
}
