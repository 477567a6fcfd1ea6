/*
 * Describes a page of cards. A BaseBean subclass wraps a DataBean that holds a title image string
 * and a list of CardListsBean. Each card extends BaseHolderBean and keeps seven Strings with plain
 * accessors. setCard_listsType copies one holderType into every card, so the whole list shares it.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;

import java.util.List;

public class PageTicketPackage extends BaseBean {

    /**
     * Null until setData is called, so callers of getData must check it first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String title_img;
        /**
         * Null, not empty, until set. setCard_listsType needs it to be set before it is called.
         */
        private List<CardListsBean> card_lists;

        public String getTitle_img() {
            return title_img;
        }

        public void setTitle_img(String title_img) {
            this.title_img = title_img;
        }

        public List<CardListsBean> getCard_lists() {
            return card_lists;
        }

        public void setCard_lists(List<CardListsBean> card_lists) {
            this.card_lists = card_lists;
        }

        /**
         * Loops over card_lists and writes holderType into each card. A null list throws
         * NullPointerException, and an empty one changes nothing. For example, two cards and
         * holderType 5 leave both cards with holderType 5. The loop has no braces, so only that
         * one assignment repeats.
         */
        public void setCard_listsType(int holderType) {
            for (CardListsBean item : card_lists)
                item.holderType = holderType;
        }

        public static class CardListsBean extends BaseHolderBean {

            private String ct_id;
            private String ct_money;
            private String desc_word;
            /**
             * is_get is text, not a boolean, so callers must compare its string value.
             */
            private String is_get;

            public String getCt_id() {
                return ct_id;
            }

            public void setCt_id(String ct_id) {
                this.ct_id = ct_id;
            }

            public String getCt_money() {
                return ct_money;
            }

            public void setCt_money(String ct_money) {
                this.ct_money = ct_money;
            }

            public String getDesc_word() {
                return desc_word;
            }

            public void setDesc_word(String desc_word) {
                this.desc_word = desc_word;
            }

            public String getIs_get() {
                return is_get;
            }

            public void setIs_get(String is_get) {
                this.is_get = is_get;
            }

            public String getCard_word() {
                return card_word;
            }

            public void setCard_word(String card_word) {
                this.card_word = card_word;
            }

            public String getTime_word() {
                return time_word;
            }

            public void setTime_word(String time_word) {
                this.time_word = time_word;
            }

            public String getMin_word() {
                return min_word;
            }

            public void setMin_word(String min_word) {
                this.min_word = min_word;
            }

            /**
             * These three fields are declared after their accessors, which does not change how the
             * accessors behave.
             */
            private String card_word;
            private String time_word;
            private String min_word;
        }
    }
}
