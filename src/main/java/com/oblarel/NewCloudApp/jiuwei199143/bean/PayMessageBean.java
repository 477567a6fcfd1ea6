/*
 * Wraps a list of PyqDetailsBean in a BaseBean subclass. The list stays null until setData is
 * called.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

public class PayMessageBean extends BaseBean {

    private List<PyqDetailsBean> data;

    public List<PyqDetailsBean> getData() {
        return data;
    }

    public void setData(List<PyqDetailsBean> data) {
        this.data = data;
    }


}
