/*
 * Wraps one CloudGetGoodBean as data in a BaseHolderBean subclass. The class is marked
 * Serializable, and Java serialization then also requires the held data to be serializable when it
 * is written.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;

import java.io.Serializable;

public class CloudGetGoodBeanPackage extends BaseHolderBean implements Serializable {
    private CloudGetGoodBean data;

    public CloudGetGoodBean getData() {
        return data;
    }

    public void setData(CloudGetGoodBean data) {
        this.data = data;
    }
}
