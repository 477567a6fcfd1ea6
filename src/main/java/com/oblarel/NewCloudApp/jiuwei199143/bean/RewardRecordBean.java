/*
 * Response listing reward records under data.result. Each entry has an id, a time, a text, a
 * button title and a button status. The time, text and button title can be rewritten through
 * setters, while id and button_status stay as built. Edits made through those setters change the
 * entry inside the list held here.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

public class RewardRecordBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ResultBean> result;

        public List<ResultBean> getResult() {
            return result;
        }

        /**
         * Entries live in the list returned by getResult(), so setting a field on one changes what
         * any other holder of that list sees.
         */
        public static class ResultBean {

            private String id;
            private String time;
            private String text;
            private String button_title;
            /**
             * button_status is a boolean that defaults to false and has no setter, so changing the
             * button title never changes it.
             */
            private boolean button_status;

            public String getId() {
                return id;
            }

            public String getTime() {
                return time;
            }

            /**
             * time is replaced as plain text, with no format check.
             */
            public void setTime(String time) {
                this.time = time;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public String getButton_title() {
                return button_title;
            }

            public void setButton_title(String button_title) {
                this.button_title = button_title;
            }

            public boolean isButton_status() {
                return button_status;
            }
        }
    }
}
