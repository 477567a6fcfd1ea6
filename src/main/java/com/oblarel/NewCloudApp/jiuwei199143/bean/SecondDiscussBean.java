/*
 * Holds one page of discussion entries with a total count kept as text; unlike the response
 * classes here it extends nothing and both fields have setters.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import java.util.List;

public class SecondDiscussBean {

    private String total;
    private List<DiscussBean> list;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<DiscussBean> getList() {
        return list;
    }

    public void setList(List<DiscussBean> list) {
        this.list = list;
    }
}
