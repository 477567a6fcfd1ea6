/*
 * Holds a list of product entries under data, each with id, name, logo, product_tips,
 * product_sales with its own tips string, and unit_name. All fields are Strings with getters only.
 * The class sorts nothing, so entries keep the order they were filled in.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

public class BossGoodRankBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String product_id;
        private String product_name;
        private String product_logo;
        private String product_tips;
        /**
         * product_sales is a String; sorting by it as text puts "9" after "10", so parse it first.
         */
        private String product_sales;
        private String product_sales_tips;
        private String unit_name;

        public String getProduct_id() {
            return product_id;
        }

        public String getProduct_name() {
            return product_name;
        }

        public String getProduct_logo() {
            return product_logo;
        }

        public String getProduct_tips() {
            return product_tips;
        }

        public String getProduct_sales() {
            return product_sales;
        }

        public String getProduct_sales_tips() {
            return product_sales_tips;
        }

        public String getUnit_name() {
            return unit_name;
        }
    }
}
