/*
 * Wraps one DataBean under data: an is_show string and a list of banner_data entries, each with
 * img_url, width, height, postion and a type/value pair. DataBean extends BaseHolderBean, so it
 * can sit in a multi-type list with other holder beans and be told apart by holderType.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;

import java.util.List;

public class ActivityBacaoPicBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean extends BaseHolderBean {
        /**
         * is_show is a String, not a boolean, so callers compare its text rather than test it
         * directly.
         */
        private String is_show;
        private List<BannerDataBean> banner_data;

        public String getIs_show() {
            return is_show;
        }

        public List<BannerDataBean> getBanner_data() {
            return banner_data;
        }

        public static class BannerDataBean {
            private String postion;
            private String img_url;
            /**
             * Width and height are Strings; computing an aspect ratio from them needs parsing
             * first.
             */
            private String img_width;
            private String img_height;
            private String type;
            private String value;

            public String getPostion() {
                return postion;
            }

            public String getImg_url() {
                return img_url;
            }

            public String getImg_width() {
                return img_width;
            }

            public String getImg_height() {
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
}
