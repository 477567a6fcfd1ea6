/*
 * Holds a list of categories under data; each has an int category_id, a category_name and a list
 * of RecommendTitleBean entries, each an int id and a name. The ints read 0 when never set, so an
 * id of 0 cannot be told apart from a missing one.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

public class BlankCategoryBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int category_id;
        private String category_name;
        private List<RecommendTitleBean> recommend_title;

        public int getCategory_id() {
            return category_id;
        }

        public String getCategory_name() {
            return category_name;
        }

        public List<RecommendTitleBean> getRecommend_title() {
            return recommend_title;
        }

        public static class RecommendTitleBean {
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
