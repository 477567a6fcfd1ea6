/*
 * Models one response that feeds a list of cards, a popup of rules, and the share text, image and
 * link for the same page. Each card holds its name, face value, sale price, description, tag and
 * expiry, all as strings, so a price such as "9.90" stays text until parsed.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

public class ExchangeDuobiPackage extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListsBean> lists;
        /**
         * The popup has a title and a list of BaseRuleBean rows, and stays null if the response
         * omits it.
         */
        private PopupBean popup;
        private String share_title;
        private String share_content;
        private String share_img;
        private String share_url;

        public List<ListsBean> getLists() {
            return lists;
        }

        public PopupBean getPopup() {
            return popup;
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

        public static class ListsBean {
            private String id;
            private String card_name;
            /**
             * card_money and sell_price are separate strings, so any difference between them has
             * to be computed after parsing both.
             */
            private String card_money;
            private String sell_price;
            private String desc;
            private String tag;
            private String expire;

            public String getId() {
                return id;
            }

            public String getCard_name() {
                return card_name;
            }

            public String getCard_money() {
                return card_money;
            }

            public String getSell_price() {
                return sell_price;
            }

            public String getDesc() {
                return desc;
            }

            public String getTag() {
                return tag;
            }

            public String getExpire() {
                return expire;
            }
        }

        public static class PopupBean {
            private String title;
            private List<BaseRuleBean> lists;

            public String getTitle() {
                return title;
            }

            public List<BaseRuleBean> getLists() {
                return lists;
            }
        }
    }
}
