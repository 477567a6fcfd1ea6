/*
 * Wraps a list of DataBean entries; each pairs a tab_img string with a list of LabelListBean
 * labels, and each label holds labels_id, label_name and type strings, all getter-only. Lists are
 * returned by reference, so edits made through a getter change the bean itself.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

public class OpenDirectorTypeBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String tab_img;
        private List<LabelListBean> label_list;

        public String getTab_img() {
            return tab_img;
        }

        public List<LabelListBean> getLabel_list() {
            return label_list;
        }

        public static class LabelListBean {

            private String labels_id;
            private String label_name;
            private String type;

            public String getLabels_id() {
                return labels_id;
            }

            public String getLabel_name() {
                return label_name;
            }

            public String getType() {
                return type;
            }
        }
    }
}
