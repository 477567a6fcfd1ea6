/*
 * Pairs a title with a list of BaseBannerBean items and can stamp one holder type onto every item.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

public class SignTaskBean extends BaseBean {

    private String title;
    private List<BaseBannerBean> list;

    public List<BaseBannerBean> getList() {
        return list;
    }

    public void setList(List<BaseBannerBean> list) {
        this.list = list;
    }

    /**
     * Writes the same type into each item's holderType. An empty list is left unchanged, and a
     * null list throws NullPointerException.
     */
    public void setListType(int type) {
        for (BaseBannerBean listsBean : list) {
            listsBean.holderType = type;
        }
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }



}
