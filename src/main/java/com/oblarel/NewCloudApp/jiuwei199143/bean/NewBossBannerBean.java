/*
 * Wraps one DataBean with a button_title string and a list of TopAdvertImgsBean entries. Each
 * entry holds an image string, its width and height as strings, and a type and value pair; all are
 * getter-only.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

public class NewBossBannerBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String button_title;
        private List<TopAdvertImgsBean> top_advert_imgs;

        public String getButton_title() {
            return button_title;
        }

        public List<TopAdvertImgsBean> getTop_advert_imgs() {
            return top_advert_imgs;
        }

        public static class TopAdvertImgsBean {

            private String banner_img;
            /**
             * Width and height are strings, so a caller computing a ratio must parse both and
             * guard against null, empty text or a zero height.
             */
            private String img_width;
            private String img_height;
            private String type;
            private String value;

            public String getBanner_img() {
                return banner_img;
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
