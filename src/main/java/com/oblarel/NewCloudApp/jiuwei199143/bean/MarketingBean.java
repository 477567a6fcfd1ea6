/*
 * Serializable id and name pair with getters only; both read null until filled.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import java.io.Serializable;

public class MarketingBean implements Serializable {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
