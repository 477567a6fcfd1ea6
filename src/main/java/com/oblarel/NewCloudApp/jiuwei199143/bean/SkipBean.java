package com.oblarel.NewCloudApp.jiuwei199143.bean;

/**
 * Where to go when a banner, push message or button is tapped: type picks the screen, value is its
 * argument (SkipUtils), title the screen title.
 */
public class SkipBean {

    private String title;
    private String type;
    private String value;

    public SkipBean() {
    }

    public SkipBean(String value, String type) {
        this.value = value;
        this.type = type;
    }

    public SkipBean(String title, String value, String type) {
        this.title = title;
        this.value = value;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
