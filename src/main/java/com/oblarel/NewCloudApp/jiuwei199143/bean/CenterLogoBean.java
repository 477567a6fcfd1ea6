/*
 * Holds two lists of entries, an up list and a down list, and each entry carries a title, an image
 * url and a type and value pair. Up entries add a number string that down entries lack. Apart from
 * that the two nested types have the same fields, but they are separate classes, so one cannot
 * stand in for the other.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

public class CenterLogoBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<UpListBean> up_list;
        private List<DownListBean> down_list;

        public List<UpListBean> getUp_list() {
            return up_list;
        }

        public List<DownListBean> getDown_list() {
            return down_list;
        }

        public static class UpListBean {
            private String title;
            private String img_url;
            /**
             * Text, not an int, so callers parse it before doing arithmetic.
             */
            private String number;
            /**
             * Nothing in this class interprets type or value; they are passed on as given.
             */
            private String type;
            private String value;

            public String getTitle() {
                return title;
            }

            public String getImg_url() {
                return img_url;
            }

            public String getNumber() {
                return number;
            }

            public String getType() {
                return type;
            }

            public String getValue() {
                return value;
            }
        }

        public static class DownListBean {
            private String title;
            private String img_url;
            private String type;
            private String value;

            public String getTitle() {
                return title;
            }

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
