/*
 * Holds a central label section: a title image, a style code and a list of ProductNewBean items,
 * with a helper that tags every product with one holderType.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

public class CentralLabelBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * central_type_style : 0
         */


        private String central_title_img;
        /**
         * central_type_style is a String even though the sample value is 0, so callers compare or
         * parse it as text.
         */
        private String central_type_style;
        private List<ProductNewBean> product_lists;

        public String getCentral_title_img() {
            return central_title_img;
        }

        public void setCentral_title_img(String central_title_img) {
            this.central_title_img = central_title_img;
        }

        public String getCentral_type_style() {
            return central_type_style;
        }

        public void setCentral_type_style(String central_type_style) {
            this.central_type_style = central_type_style;
        }

        public List<ProductNewBean> getProduct_lists() {
            return product_lists;
        }

        public void setProduct_lists(List<ProductNewBean> product_lists) {
            this.product_lists = product_lists;
        }

        /**
         * Sets holderType on each product in product_lists to the same value. Run it after
         * setProduct_lists, because a null list throws NullPointerException; an empty list leaves
         * nothing changed.
         */
        public void setProduct_listsType(int holderType) {
            for (ProductNewBean p:product_lists){
                p.holderType = holderType;
            }
        }

    }
}
