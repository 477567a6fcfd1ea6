/*
 * Models one response with a list of banner images and a list of classification tabs typed as
 * BaseTabBean.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

public class GlobalRecommendBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<BannersBean> banners;
        private List<BaseTabBean> classifys;

        public List<BannersBean> getBanners() {
            return banners;
        }

        public List<BaseTabBean> getClassifys() {
            return classifys;
        }

        /**
         * Each banner carries only its image URL as a string, with no size or link fields.
         */
        public static class BannersBean {
            private String banner_img;

            public String getBanner_img() {
                return banner_img;
            }
        }
    }
}
