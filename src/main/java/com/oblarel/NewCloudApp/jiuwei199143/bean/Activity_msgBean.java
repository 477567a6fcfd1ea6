/*
 * A plain holder of title, activity_content and a type/value pair, not derived from BaseBean, with
 * getters only and no setters.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

public class Activity_msgBean {
    private String title;
    private String activity_content;
    private String type;
    private String value;

    public String getTitle() {
        return title;
    }

    public String getActivity_content() {
        return activity_content;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}
