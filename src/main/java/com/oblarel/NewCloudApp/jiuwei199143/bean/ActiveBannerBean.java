/*
 * Holds a list of banner entries under data, on top of BaseBean; each entry has a postion string,
 * img_url, banner_title and a type/value pair. Nothing here assigns the fields, so each getter
 * returns whatever the object was filled with, or null.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

public class ActiveBannerBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String postion;
        private String img_url;
        private String banner_title;
        private String type;
        private String value;

        public String getPostion() {
            return postion;
        }

        public String getImg_url() {
            return img_url;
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
