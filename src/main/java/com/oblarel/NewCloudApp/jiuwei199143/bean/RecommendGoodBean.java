/*
 * Response for a recommended-goods block: a title image and a list of ProductNewBean entries, read
 * through getters only.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

public class RecommendGoodBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String recommend_title_img;
        /**
         * Elements are ProductNewBean, a different type from ProductBean, so ProductBean adapters
         * cannot take this list directly.
         */
        private List<ProductNewBean> product_list;

        public String getRecommend_title_img() {
            return recommend_title_img;
        }

        public List<ProductNewBean> getProduct_list() {
            return product_list;
        }
    }
}
