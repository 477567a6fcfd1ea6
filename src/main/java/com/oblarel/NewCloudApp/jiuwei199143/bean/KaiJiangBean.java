/*
 * Wraps one block of eight strings: a status with its status_word, a product's name, word and
 * image, a now_price and two people counts. Every value, the price and counts included, is a
 * String, so any arithmetic needs parsing first.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

public class KaiJiangBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String status;
        private String status_word;
        private String product_name;
        private String product_word;
        private String product_img;
        /**
         * The price keeps whatever text it was given, such as "9.90", until a caller parses it;
         * null must be handled as well.
         */
        private String now_price;
        private String people_num;
        private String tuan_people_num;

        public String getStatus() {
            return status;
        }

        public String getStatus_word() {
            return status_word;
        }

        public String getProduct_name() {
            return product_name;
        }

        public String getProduct_word() {
            return product_word;
        }

        public String getProduct_img() {
            return product_img;
        }

        public String getNow_price() {
            return now_price;
        }

        public String getPeople_num() {
            return people_num;
        }

        public String getTuan_people_num() {
            return tuan_people_num;
        }
    }
}
