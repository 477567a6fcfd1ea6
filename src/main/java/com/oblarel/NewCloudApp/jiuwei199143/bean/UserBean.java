/*
 * Holds a user's id, token, profile data and grade. It has only getters, so on the phone it can be
 * read but not changed field by field.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

/** The user as the login and profile endpoints send it (UserModel keeps it on the phone). */
public class UserBean {

    private int user_id;
    private String userToken;
    private String wx_nickname;
    private String wx_headimg;
    private String img_url;
    private String phone;
    /**
     * grade is an int code, while grade_name and show_grade_name are text; nothing here keeps the
     * two in step.
     */
    private int grade;
    private String grade_name;
    private String show_grade_name;

    public int getUser_id() {
        return user_id;
    }

    public String getUserToken() {
        return userToken;
    }

    public String getWx_nickname() {
        return wx_nickname;
    }

    public String getWx_headimg() {
        return wx_headimg;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getPhone() {
        return phone;
    }

    public int getGrade() {
        return grade;
    }

    public String getGrade_name() {
        return grade_name;
    }

    public String getShow_grade_name() {
        return show_grade_name;
    }
}
