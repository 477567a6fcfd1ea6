/*
 * Holds a single result record with an icon, title, content, button title and a jump type and
 * value pair, all strings read through getters only.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

public class ChangeDuobiResult extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String icon;
        private String title;
        private String content;
        private String button_title;
        /**
         * Either of these reads null if never assigned, so a caller acting on the jump pair must
         * check both.
         */
        private String jump_type;
        private String jump_value;

        public String getIcon() {
            return icon;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getButton_title() {
            return button_title;
        }

        public String getJump_type() {
            return jump_type;
        }

        public String getJump_value() {
            return jump_value;
        }
    }
}
