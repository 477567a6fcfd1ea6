/*
 * Holds a list of BannerBean under data.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

public class BannerListBeam extends BaseBean {
    private List<BannerBean> data;

    /**
     * Assigns type to the holderType of every BannerBean in data; an empty list changes nothing,
     * and a null data throws NullPointerException.
     */
    public void setDataType(int type) {
        for (BannerBean bannerBean : data) {
            bannerBean.holderType = type;
        }
    }

    public List<BannerBean> getData() {
        return data;
    }
}
