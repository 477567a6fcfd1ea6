package com.oblarel.NewCloudApp.jiuwei199143.bean;

/** One stage mark on the team progress bar: the count it stands at and its label. */
public class TeamItemBarBean {

    private int num;
    private String title;

    public TeamItemBarBean(int num, String title) {
        this.num = num;
        this.title = title;
    }

    public int getNum() {
        return num;
    }

    public String getTitle() {
        return title;
    }
}
