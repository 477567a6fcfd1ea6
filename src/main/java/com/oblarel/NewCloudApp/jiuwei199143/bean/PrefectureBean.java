/*
 * Wraps one DataBean with a list of BannerBean in banners and a single FastbackgroundBean, which
 * holds only a banner_img string. Everything is getter-only; a missing fastbackground makes
 * getFastbackground return null, so reading its banner_img needs a null check first.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

public class PrefectureBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<BannerBean> banners;
        private FastbackgroundBean fastbackground;

        public List<BannerBean> getBanners() {
            return banners;
        }

        public FastbackgroundBean getFastbackground() {
            return fastbackground;
        }

        public static class FastbackgroundBean {

            private String banner_img;

            public String getBanner_img() {
                return banner_img;
            }
        }
    }
}
