/*
 * Declares no fields of its own; it only nests DataBean, a product_name, product_logo and
 * product_price triple with getters only, in which the price stays a string.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

/** Only the product entries of this list are read (RvRecommendAdapter). */
public class NewSproducts {

    public static class DataBean {

        private String product_name;
        private String product_logo;
        private String product_price;

        public String getProduct_name() {
            return product_name;
        }

        public String getProduct_logo() {
            return product_logo;
        }

        public String getProduct_price() {
            return product_price;
        }
    }
}
