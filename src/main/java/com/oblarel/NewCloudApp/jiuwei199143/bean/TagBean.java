/*
 * Wraps a single tag string; the no-argument constructor leaves it null, and the other sets it
 * when the object is created.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

public class TagBean {
    private String tag_value;

    public TagBean() {
    }

    public TagBean(String tag_value) {
        this.tag_value = tag_value;
    }

    public String getTag_value() {
        return tag_value;
    }

    public void setTag_value(String tag_value) {
        this.tag_value = tag_value;
    }
}
