/*
 * Wraps one DataBean with a pay_tips string, a BaseBannerBean list in banner_data and a
 * PopuDataBean list in popu_data. Each PopuDataBean holds an img_url with a type and value pair of
 * strings, all getter-only; the lists are returned by reference, not copied.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

public class PSPackage extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String pay_tips;
        private List<BaseBannerBean> banner_data;
        private List<PopuDataBean> popu_data;

        public String getPay_tips() {
            return pay_tips;
        }

        public List<BaseBannerBean> getBanner_data() {
            return banner_data;
        }

        public List<PopuDataBean> getPopu_data() {
            return popu_data;
        }

        public static class PopuDataBean {

            private String img_url;
            /**
             * type and value come as a pair, and value is read as a plain string whatever type
             * holds.
             */
            private String type;
            private String value;

            public String getImg_url() {
                return img_url;
            }

            public String getType() {
                return type;
            }

            public String getValue() {
                return value;
            }
        }
    }
}
