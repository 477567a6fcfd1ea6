/*
 * Plain row of five strings with a getter and a setter for each, so every field can be read and
 * replaced at any time.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

/**
 * A message box row. NotificationMessageActivity parses it with fastjson, which fills fields
 * through their setters.
 */
public class NotificationBean {

    private String id;
    private String icon;
    private String title;
    private String firstMsg;
    /**
     * Held as a string, so any numeric use needs the caller to parse it and handle null or
     * non-digit text.
     */
    private String count;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFirstMsg() {
        return firstMsg;
    }

    public void setFirstMsg(String firstMsg) {
        this.firstMsg = firstMsg;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
