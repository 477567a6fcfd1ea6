/*
 * Holds one tab entry as a name, a value and an integer display style, with plain getters and
 * setters; it implements Serializable, so Java object serialization can write an instance with all
 * three fields.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import java.io.Serializable;

@SuppressWarnings("all")
public class TabListVO implements Serializable {
    private String tabs_name;
    private String tabs_value;
    private int show_styles;

    public String getTabs_name() {
        return tabs_name;
    }

    public void setTabs_name(String tabs_name) {
        this.tabs_name = tabs_name;
    }

    public String getTabs_value() {
        return tabs_value;
    }

    public void setTabs_value(String tabs_value) {
        this.tabs_value = tabs_value;
    }

    public int getShow_styles() {
        return show_styles;
    }

    public void setShow_styles(int show_styles) {
        this.show_styles = show_styles;
    }
}
