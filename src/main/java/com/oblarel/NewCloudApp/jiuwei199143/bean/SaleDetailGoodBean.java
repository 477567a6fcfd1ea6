/*
 * Response listing sold products, each with an image, a name, a quantity and a tips text. All
 * values are read-only strings.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

public class SaleDetailGoodBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String product_img;
        private String product_name;
        /**
         * product_num is text, so totals across entries need parsing, with null allowed for.
         */
        private String product_num;
        private String product_tips;

        public String getProduct_img() {
            return product_img;
        }

        public String getProduct_name() {
            return product_name;
        }

        public String getProduct_num() {
            return product_num;
        }

        public String getProduct_tips() {
            return product_tips;
        }
    }
}
