/*
 * A plain brand_name and brand_logo pair, with getters only and no base class.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

public class BaseTabBean {
    private String brand_name;
    private String brand_logo;

    public String getBrand_name() {
        return brand_name;
    }

    public String getBrand_logo() {
        return brand_logo;
    }
}
