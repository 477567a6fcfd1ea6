/*
 * Response model with four display strings: background and top colour values, a second title and
 * an image reference. Both classes are Serializable, so the whole object can travel as one
 * Serializable extra.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.io.Serializable;

public class ActivityInfoBean extends BaseBean implements Serializable{

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Must be Serializable itself because the outer object's data field is serialized with it.
     * Without it, Java serialization throws NotSerializableException.
     */
    public static class DataBean implements Serializable {
        /**
         * back_color_value :
         * top_color_value :
         * second_title :
         * especial_img :
         */

        private String back_color_value;
        private String top_color_value;
        private String second_title;
        private String especial_img;

        /**
         * The colour values are returned as raw strings; nothing here checks or parses their
         * format.
         */
        public String getBack_color_value() {
            return back_color_value;
        }

        public void setBack_color_value(String back_color_value) {
            this.back_color_value = back_color_value;
        }

        public String getTop_color_value() {
            return top_color_value;
        }

        public void setTop_color_value(String top_color_value) {
            this.top_color_value = top_color_value;
        }

        public String getSecond_title() {
            return second_title;
        }

        public void setSecond_title(String second_title) {
            this.second_title = second_title;
        }

        /**
         * Returns the image reference exactly as it was stored, or null if it was never set.
         */
        public String getEspecial_img() {
            return especial_img;
        }

        public void setEspecial_img(String especial_img) {
            this.especial_img = especial_img;
        }
    }
}
