/*
 * Holds one page description and its share values. A BaseBean subclass wraps a DataBean of eight
 * Strings, four for the page and four for sharing, each with a plain getter and setter. Nothing
 * links the two groups, and every value is null until set.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

public class PageShareBean extends BaseBean {

    /**
     * Null until setData is called, so getData may return null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Page group of url, name, image and text. Values are stored as given, with no format
         * checks.
         */
        private String page_url;
        private String page_name;
        private String page_img;
        private String page_text;
        /**
         * The share group is separate from the page group. share_url is not derived from page_url
         * and share_logo is not derived from page_img, so each must be set on its own.
         */
        private String share_url;
        private String share_title;
        private String share_logo;
        private String share_content;

        public String getPage_url() {
            return page_url;
        }

        public void setPage_url(String page_url) {
            this.page_url = page_url;
        }

        public String getPage_name() {
            return page_name;
        }

        public void setPage_name(String page_name) {
            this.page_name = page_name;
        }

        public String getPage_img() {
            return page_img;
        }

        public void setPage_img(String page_img) {
            this.page_img = page_img;
        }

        public String getPage_text() {
            return page_text;
        }

        public void setPage_text(String page_text) {
            this.page_text = page_text;
        }

        public String getShare_url() {
            return share_url;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        public String getShare_title() {
            return share_title;
        }

        public void setShare_title(String share_title) {
            this.share_title = share_title;
        }

        public String getShare_logo() {
            return share_logo;
        }

        public void setShare_logo(String share_logo) {
            this.share_logo = share_logo;
        }

        public String getShare_content() {
            return share_content;
        }

        public void setShare_content(String share_content) {
            this.share_content = share_content;
        }
    }
}
