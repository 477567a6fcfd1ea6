/*
 * Holds a grade value and a grade name parsed from a JSON string.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.google.gson.Gson;

public class ChatExtraBean {
    private int grade_value;
    private String grade_name;

    /**
     * Gson maps keys to fields by name, so a missing key leaves 0 or null, and malformed text
     * throws JsonSyntaxException.
     */
    public static ChatExtraBean objectFromData(String str) {
        return new Gson().fromJson(str, ChatExtraBean.class);
    }

    public int getGrade_value() {
        return grade_value;
    }

    public void setGrade_value(int grade_value) {
        this.grade_value = grade_value;
    }

    public String getGrade_name() {
        return grade_name;
    }

    public void setGrade_name(String grade_name) {
        this.grade_name = grade_name;
    }
}
