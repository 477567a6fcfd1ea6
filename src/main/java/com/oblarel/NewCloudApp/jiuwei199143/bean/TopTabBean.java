/*
 * Wraps a list of BaseBannerBean items and can stamp one holderType onto all of them; setDataType
 * needs data set first, because a null list throws NullPointerException.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

public class TopTabBean extends BaseBean {

    private List<BaseBannerBean> data;

    public List<BaseBannerBean> getData() {
        return data;
    }

    public void setData(List<BaseBannerBean> data) {
        this.data = data;
    }

    public void setDataType(int type){
        for (BaseBannerBean datum : data) {
            datum.holderType = type;
        }
    }

}
