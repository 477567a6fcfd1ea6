/*
 * Holds a parsed response whose data array is a list of labelled sections, and each section
 * carries a banner list and a product list. Gson fills every level by matching JSON keys to field
 * names, so the objectFromData helper at each level parses a JSON string straight into that
 * level's type. After parsing, callers can stamp a display type onto every banner or product
 * through the setXxxType loops, which change the parsed elements in place.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.google.gson.Gson;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;

import java.util.List;

public class HappyDayPackage extends BaseBean{

    /**
     * Gson fills this from the top-level data array; a response without that key leaves it null.
     */
    private List<DataBean> data;

    public static HappyDayPackage objectFromData(String str) {

        return new Gson().fromJson(str, HappyDayPackage.class);
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One section of the response. Its fields are named exactly like the JSON keys, with no
     * annotations renaming them, so renaming a field stops Gson from filling it.
     */
    public static class DataBean extends BaseHolderBean{
        /**
         * title_name : 限时秒杀
         * label_name : 限时秒杀
         * labels_id : 3
         * type_style : 14
         * data_list : {"banner_list":[...],"product_list":[...]}
         */

        private String title_name;
        private String label_name;
        private String labels_id;
        private String type_style;
        private DataListBean data_list;

        public static DataBean objectFromData(String str) {

            return new Gson().fromJson(str, DataBean.class);
        }

        public String getTitle_name() {
            return title_name;
        }

        public void setTitle_name(String title_name) {
            this.title_name = title_name;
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

        public DataListBean getData_list() {
            return data_list;
        }

        public void setData_list(DataListBean data_list) {
            this.data_list = data_list;
        }

        public static class DataListBean {
            private List<BaseBannerBean> banner_list;
            private List<ProductBean> product_list;

            public static DataListBean objectFromData(String str) {

                return new Gson().fromJson(str, DataListBean.class);
            }

            public List<BaseBannerBean> getBanner_list() {
                return banner_list;
            }

            public void setBanner_list(List<BaseBannerBean> banner_list) {
                this.banner_list = banner_list;
            }

            /**
             * Writes the same holderType into each banner already in banner_list. The list must
             * already be set, by Gson or by setBanner_list, before this is called; an empty list
             * changes nothing.
             */
            public void setBanner_listType(int type) {
                for (BaseBannerBean bean : banner_list) {
                    bean.holderType = type;
                }
            }

            public List<ProductBean> getProduct_list() {
                return product_list;
            }

            public void setProduct_list(List<ProductBean> product_list) {
                this.product_list = product_list;
            }

            /**
             * Sets both num and holderType of each product to the same value. For example, type 14
             * leaves every product with num 14 and holderType 14.
             */
            public void setProduct_listType(int type) {
                for (ProductBean bean : product_list) {
                    bean.setNum(type);
                    bean.holderType = type;
                }
            }
            /**
             * Unlike setProduct_listType, this changes only num. Each product keeps the holderType
             * that Gson or an earlier call gave it.
             */
            public void setProduct_listType2(int type) {
                for (ProductBean bean : product_list) {
                    bean.setNum(type);
                }
            }
        }
}
}
