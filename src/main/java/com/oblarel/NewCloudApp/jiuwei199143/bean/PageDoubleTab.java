/*
 * Wraps a list of DataBean categories, each extending BaseHolderBean with a category_name and a
 * list of LabelListBean labels made of labels_id, label_name and style strings. Every member is
 * getter-only, and lists come back by reference.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;

import java.util.List;

public class PageDoubleTab extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean extends BaseHolderBean {

        private String category_name;
        private List<LabelListBean> label_list;

        public String getCategory_name() {
            return category_name;
        }

        public List<LabelListBean> getLabel_list() {
            return label_list;
        }

        public static class LabelListBean {

            private String labels_id;
            private String label_name;
            /**
             * A plain string; this class gives it no fixed set of values.
             */
            private String style;

            public String getLabels_id() {
                return labels_id;
            }

            public String getLabel_name() {
                return label_name;
            }

            public String getStyle() {
                return style;
            }
        }
    }
}
