package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

/**
 * Models one titled block of ProductBean items. data is a single object, not a list, so the title
 * applies to every product in it.
 */
public class GuessYouLikeBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private List<ProductBean> products;

        public String getTitle() {
            return title;
        }

        public List<ProductBean> getProducts() {
            return products;
        }
    }
}
