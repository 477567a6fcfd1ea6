/*
 * Holds a list of labelled groups, each with a label name and a list of category entries giving an
 * id, name and image. Both the group type and the category type extend BaseHolderBean, so either
 * level can be passed where that base type is expected.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;

import java.util.List;

public class DiscoverType1Bean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean extends BaseHolderBean {
        private String label_name;
        /**
         * Null, not empty, when never assigned, so iterate it only after a null check.
         */
        private List<CategoryTwoNameBean> category_two_name;

        public String getLabel_name() {
            return label_name;
        }

        public List<CategoryTwoNameBean> getCategory_two_name() {
            return category_two_name;
        }

        public static class CategoryTwoNameBean extends BaseHolderBean {
            private String category_id;
            private String category_name;
            private String category_img;

            public String getCategory_id() {
                return category_id;
            }

            public String getCategory_name() {
                return category_name;
            }

            public String getCategory_img() {
                return category_img;
            }
        }
    }
}
