/*
 * Holds one DetailBean, reached through getData().getDetail(), with id, title, banner, content,
 * editor_content, create_time, share_url and three counters. Only zan_num and is_zan have setters,
 * so a screen can update those two in place after the object is filled, while every other field
 * keeps its filled value.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

public class ArticalDetailPackage extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private DetailBean detail;

        public DetailBean getDetail() {
            return detail;
        }

        public static class DetailBean {
            private String id;
            private String title;
            private String banner;
            private String content;
            private String editor_content;
            private String create_time;
            private String share_url;
            private String show_num;
            private String text_num;
            /**
             * zan_num is a String, so raising it means parsing, adding and writing back through
             * setZan_num, e.g. "12" becomes "13"; a null or non-numeric value fails to parse.
             */
            private String zan_num;
            /**
             * is_zan reads false when never set; its getter is isIs_zan because the field itself
             * starts with is_.
             */
            private boolean is_zan;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getBanner() {
                return banner;
            }

            public String getContent() {
                return content;
            }

            public String getEditor_content() {
                return editor_content;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getShare_url() {
                return share_url;
            }

            public String getShow_num() {
                return show_num;
            }

            public String getText_num() {
                return text_num;
            }

            public String getZan_num() {
                return zan_num;
            }

            public void setZan_num(String zan_num) {
                this.zan_num = zan_num;
            }

            public boolean isIs_zan() {
                return is_zan;
            }

            public void setIs_zan(boolean is_zan) {
                this.is_zan = is_zan;
            }
        }
    }
}
