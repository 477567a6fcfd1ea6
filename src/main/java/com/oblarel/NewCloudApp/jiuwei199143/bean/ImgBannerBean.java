/*
 * Wraps a single banner, not a list: an image address, a title and a type-value pair, all strings.
 * getData may return null when the field was never filled, since nothing in these classes assigns
 * it.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

public class ImgBannerBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String banner_img;
        private String banner_title;
        private String type;
        private String value;

        public String getBanner_img() {
            return banner_img;
        }

        public String getBanner_title() {
            return banner_title;
        }

        public String getType() {
            return type;
        }

        public String getValue() {
            return value;
        }
    }
}
