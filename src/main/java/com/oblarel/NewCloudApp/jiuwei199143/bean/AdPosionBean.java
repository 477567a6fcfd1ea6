/*
 * The outer class only namespaces DataBean and has no fields of its own.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;

public class AdPosionBean {
    /**
     * DataBean extends BaseHolderBean so it can share a multi-type list; unlike sibling beans its
     * img_width and img_height are ints, reading 0 when never set.
     */
    public static class DataBean extends BaseHolderBean {
        private String title;
        private String img_url;
        private int img_width;
        private int img_height;
        private String type;
        private String value;

        public String getTitle() {
            return title;
        }

        public String getImg_url() {
            return img_url;
        }

        public int getImg_width() {
            return img_width;
        }

        public int getImg_height() {
            return img_height;
        }

        public String getType() {
            return type;
        }

        public String getValue() {
            return value;
        }
    }
}
