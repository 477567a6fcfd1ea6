/*
 * Holds a response whose data carries a title image and a list of category cards. Every value is a
 * string read through getters, and is_status is the only value a caller can overwrite after the
 * object is built.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

public class SendDataBean extends BaseBean {

    /**
     * Null until filled, since no setter or constructor in this class sets it.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String recommend_title_img;
        private List<CategoryDataBean> category_data;

        public String getRecommend_title_img() {
            return recommend_title_img;
        }

        public List<CategoryDataBean> getCategory_data() {
            return category_data;
        }

        public static class CategoryDataBean {

            private String card_id;
            /**
             * Width and height stay strings, so a caller that needs numbers for layout has to
             * parse them.
             */
            private String img_width;
            private String img_height;
            private String collected;
            private String uncollected;
            private String is_status;
            private String type;
            private String value;

            public String getCard_id() {
                return card_id;
            }

            public String getImg_width() {
                return img_width;
            }

            public String getImg_height() {
                return img_height;
            }

            public String getCollected() {
                return collected;
            }

            public String getUncollected() {
                return uncollected;
            }

            public String getIs_status() {
                return is_status;
            }

            /**
             * The only setter in this file, so a card's status is the one value that can change
             * after the response is read. The change is seen by anyone holding the same card
             * object.
             */
            public void setIs_status(String is_status) {
                this.is_status = is_status;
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
