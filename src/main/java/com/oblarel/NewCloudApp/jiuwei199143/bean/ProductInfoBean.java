/*
 * Serializable holder of a product's name, logo and tag as text. It has getters only, so nothing
 * in this class changes them after creation.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import java.io.Serializable;

public class ProductInfoBean implements Serializable {

    private String product_name;
    private String product_logo;
    private String product_tag;

    public String getProduct_name() {
        return product_name;
    }

    public String getProduct_logo() {
        return product_logo;
    }

    public String getProduct_tag() {
        return product_tag;
    }
}
