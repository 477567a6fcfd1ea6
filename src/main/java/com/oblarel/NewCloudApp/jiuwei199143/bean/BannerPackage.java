/*
 * Wraps a single BannerBean under data, the one-item counterpart of BannerListBeam's list.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

public class BannerPackage extends BaseBean {
    private BannerBean data;

    public BannerBean getData() {
        return data;
    }
}
