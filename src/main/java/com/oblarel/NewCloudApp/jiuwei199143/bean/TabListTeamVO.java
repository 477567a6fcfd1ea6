/*
 * Pairs a tabs_name String with a tabs_num int as a small serializable value; nothing validates
 * either.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import java.io.Serializable;

public class TabListTeamVO implements Serializable {
    private String tabs_name;
    private int tabs_num;

    /**
     * Leaves tabs_name null and tabs_num 0 until the setters run; the two-argument constructor
     * sets both at once.
     */
    public TabListTeamVO() {

    }

    public TabListTeamVO(String tabs_name, int tabs_num) {
        this.tabs_name = tabs_name;
        this.tabs_num = tabs_num;
    }

    public String getTabs_name() {
        return tabs_name;
    }

    public void setTabs_name(String tabs_name) {
        this.tabs_name = tabs_name;
    }

    public int getTabs_num() {
        return tabs_num;
    }

    public void setTabs_num(int tabs_num) {
        this.tabs_num = tabs_num;
    }
}
