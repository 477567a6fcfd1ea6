/*
 * Holds a response whose data is a JSON array of tab entries. Each entry has an image, a label
 * name, a labels_id and a type_style value. Entries extend BaseHolderBean and are Serializable, so
 * a single tab can be passed around on its own.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;

import java.io.Serializable;
import java.util.List;

public class SecondLabelTabBean extends BaseBean {

    /**
     * A List rather than an object, so the JSON data value must be an array; an object in that
     * place makes Gson fail.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean extends BaseHolderBean implements Serializable {

        private String category_img;
        private String label_name;
        private String labels_id;
        /**
         * A String. Nothing here maps it onto holderType, so the two values stay independent.
         */
        private String type_style;

        public String getCategory_img() {
            return category_img;
        }

        public void setCategory_img(String category_img) {
            this.category_img = category_img;
        }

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
    }
}
