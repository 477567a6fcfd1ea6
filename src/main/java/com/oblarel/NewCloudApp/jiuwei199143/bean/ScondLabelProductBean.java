/*
 * Wraps a response whose data holds a product list and a banner list. After parsing, the two
 * methods ending in Type stamp a single holderType onto every element of their list, so every
 * element of one list carries the same value.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

public class ScondLabelProductBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<ProductNewBean> product_list;
        private List<BaseBannerBean> banner_list;

        public List<BaseBannerBean> getBanner_list() {
            return banner_list;
        }

        public void setBanner_list(List<BaseBannerBean> banner_list) {
            this.banner_list = banner_list;
        }

        /**
         * Call only after banner_list is filled: a null list throws NullPointerException, and an
         * empty one changes nothing. It changes the element objects in place, so every holder of
         * those objects sees the new type.
         */
        public void setBanner_listType(int bannerType) {
            for (BaseBannerBean bean : banner_list) {
                bean.holderType = bannerType;
            }
        }

        public List<ProductNewBean> getProduct_list() {
            return product_list;
        }

        public void setProduct_list(List<ProductNewBean> product_list) {
            this.product_list = product_list;
        }

        /**
         * Same rule as the banner method for product_list. Calling it twice leaves the last type
         * on every product.
         */
        public void setProduct_listType(int productBeanType) {
            for (ProductNewBean bean : product_list) {
                bean.holderType = productBeanType;
            }
        }
    }
}
