/*
 * Holds a list of banner entries, each with an image and its width and height, a type-value pair,
 * an interval_number and a nested list of brand entries that repeat the five banner fields. Only
 * the outer entries extend BaseHolderBean, so only that level gets what the base class adds.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;

import java.util.List;

public class KillBrandPackage extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean extends BaseHolderBean {
        private String banner_img;
        /**
         * Width and height are Strings here, unlike ImageDetailsBean's ints, so an aspect ratio
         * needs both parsed first: "750" and "300" give 2.5.
         */
        private String img_width;
        private String img_height;
        private String type;
        private String value;
        private String interval_number;
        private List<BrandListsBean> brandLists;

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

        public String getInterval_number() {
            return interval_number;
        }

        public List<BrandListsBean> getBrandLists() {
            return brandLists;
        }

        /**
         * Has the same five fields as the enclosing entry but is a separate class, so neither can
         * be passed where the other is expected.
         */
        public static class BrandListsBean {
            private String banner_img;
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
