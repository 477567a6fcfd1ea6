/*
 * Wraps a single CloudGetGoodBean.ResultBean as data in a BaseHolderBean subclass, as the result
 * counterpart of CloudGetGoodBeanPackage; unlike that class, it is not marked Serializable.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;

public class CloudGetGoodResultPackage extends BaseHolderBean {
    private CloudGetGoodBean.ResultBean data;

    public CloudGetGoodBean.ResultBean getData() {
        return data;
    }

    public void setData(CloudGetGoodBean.ResultBean data) {
        this.data = data;
    }
}
