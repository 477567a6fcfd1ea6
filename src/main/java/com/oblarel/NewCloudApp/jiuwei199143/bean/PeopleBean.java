/*
 * Pair of wx_headimg and wx_nickname strings; only wx_headimg has a setter, so it alone can be
 * replaced after construction.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

public class PeopleBean {

    private String wx_headimg;
    private String wx_nickname;

    public String getWx_headimg() {
        return wx_headimg;
    }

    public void setWx_headimg(String wx_headimg) {
        this.wx_headimg = wx_headimg;
    }

    public String getWx_nickname() {
        return wx_nickname;
    }
}
