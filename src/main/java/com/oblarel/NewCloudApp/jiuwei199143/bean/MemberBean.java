/*
 * Wraps one DataBean of four strings (wx_nickname, wx_headimg, grade_name, member_phone), each
 * read through a getter. There are no setters, so getData and every getter return null for a value
 * never filled.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

public class MemberBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String wx_nickname;
        private String wx_headimg;
        private String grade_name;
        private String member_phone;

        public String getWx_nickname() {
            return wx_nickname;
        }

        public String getWx_headimg() {
            return wx_headimg;
        }

        public String getGrade_name() {
            return grade_name;
        }

        public String getMember_phone() {
            return member_phone;
        }
    }
}
