/*
 * Holds a response listing gift entries, each with an image, a name, a description, a button text
 * and a jump target given as a type plus a value.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

public class TaskBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String gift_img;
        private String gift_name;
        private String gift_desc;
        private String button_text;
        /**
         * jump_type and jump_value are read as a pair. Both are plain strings, and nothing here
         * checks that either is set.
         */
        private String jump_type;
        private String jump_value;

        public String getGift_img() {
            return gift_img;
        }

        public String getGift_name() {
            return gift_name;
        }

        public String getGift_desc() {
            return gift_desc;
        }

        public String getButton_text() {
            return button_text;
        }

        public String getJump_type() {
            return jump_type;
        }

        public String getJump_value() {
            return jump_value;
        }
    }
}
