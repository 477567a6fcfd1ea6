/*
 * Wraps a list of DataBean sections, each with a title and a product_list whose element type is
 * the nested ProductListBean, a subclass that adds nothing to ProductBean.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

public class OpenManagerBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String title;
        /**
         * Declared with the subclass type, so this list cannot be passed where a List<ProductBean>
         * is required, though each of its elements can.
         */
        private List<ProductListBean> product_list;

        public String getTitle() {
            return title;
        }

        public List<ProductListBean> getProduct_list() {
            return product_list;
        }

        /** A product of the section; the section's list shows it as a ProductBean. */
        public static class ProductListBean extends ProductBean {
        }
    }
}
