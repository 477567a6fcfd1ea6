/*
 * Holds a single year-sales block: a show-bar flag, a title, tips, current points and a target
 * value, all as strings. The block itself extends BaseHolderBean.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;

public class YearSaleBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean extends BaseHolderBean {

        /**
         * is_show_bar is a string flag, not a boolean, so any check of it compares text.
         */
        private String is_show_bar;
        private String title;
        private String tips;
        /**
         * Points and target are strings, so working out progress between them means parsing both.
         */
        private String year_sale_points;
        private String target_value;

        public String getIs_show_bar() {
            return is_show_bar;
        }

        public String getTitle() {
            return title;
        }

        public String getTips() {
            return tips;
        }

        public String getYear_sale_points() {
            return year_sale_points;
        }

        public String getTarget_value() {
            return target_value;
        }
    }
}
