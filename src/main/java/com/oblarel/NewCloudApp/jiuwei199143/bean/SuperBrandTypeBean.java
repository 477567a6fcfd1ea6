/*
 * Wraps a data list of DataBean entries on top of what BaseBean holds; each DataBean is a flat
 * record of four Strings, label_name, labels_id, type_style and category_img, with bare accessors
 * and no checks.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

public class SuperBrandTypeBean extends BaseBean {

    /**
     * Null, not empty, until set, so check before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * labels_id and type_style stay text even where the samples look numeric, so
     * "2".equals(type_style) matches while comparing with the int 2 never can.
     */
    public static class DataBean {


        /**
         * label_name : 全部品牌
         * labels_id : 42
         * type_style : 2
         */

        private String label_name;
        private String labels_id;
        private String type_style;
        /**
         * category_img : Public/uploads/common/labels/icon_42.png
         */

        private String category_img;

        public String getLabel_name() {
            return label_name;
        }

        public void setLabel_name(String label_name) {
            this.label_name = label_name;
        }

        public String getLabels_id() {
            return labels_id;
        }

        public void setLabels_id(String labels_id) {
            this.labels_id = labels_id;
        }

        public String getType_style() {
            return type_style;
        }

        public void setType_style(String type_style) {
            this.type_style = type_style;
        }

        public String getCategory_img() {
            return category_img;
        }

        public void setCategory_img(String category_img) {
            this.category_img = category_img;
        }
    }
}
