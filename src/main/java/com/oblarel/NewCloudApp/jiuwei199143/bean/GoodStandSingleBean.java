/*
 * Wraps a list of GoodStandInnerValueBean entries under data, extending BaseBean; the list is
 * stored and returned as the same reference and is null until set.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

public class GoodStandSingleBean extends BaseBean {
    private List<GoodStandInnerValueBean> data;

    public List<GoodStandInnerValueBean> getData() {
        return data;
    }

    public void setData(List<GoodStandInnerValueBean> data) {
        this.data = data;
    }
}
