/*
 * Wraps a response whose data object holds one user's follow and like counters, the wx_ profile
 * fields, two grade values and an is_follow flag. BaseBean supplies whatever shared response
 * fields it declares. The class has no parsing method of its own, so instances come from Gson
 * elsewhere or from the setters.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

public class PyqHomeInfoBean extends BaseBean {

    /**
     * Null until it is set or filled by a parser, so check it before reading DataBean fields.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Does not implement Serializable, so DataBean instances cannot go through Java serialization
     * as they are.
     */
    public static class DataBean {

        /**
         * The counters are Strings, so they can be shown directly but must be parsed before
         * sorting or summing. all_num is its own key and is not computed from the other counters
         * here.
         */
        private String follow_me_num;
        private String me_follow_num;
        private String me_like_num;
        private String all_num;
        private String wx_headimg;
        private String wx_nickname;
        private String grade;
        private String friends_grade;
        /**
         * A String flag whose values are not checked here; callers compare it against whatever
         * text the response sends.
         */
        private String is_follow;

        public String getFollow_me_num() {
            return follow_me_num;
        }

        public void setFollow_me_num(String follow_me_num) {
            this.follow_me_num = follow_me_num;
        }

        public String getMe_follow_num() {
            return me_follow_num;
        }

        public void setMe_follow_num(String me_follow_num) {
            this.me_follow_num = me_follow_num;
        }

        public String getMe_like_num() {
            return me_like_num;
        }

        public void setMe_like_num(String me_like_num) {
            this.me_like_num = me_like_num;
        }

        public String getAll_num() {
            return all_num;
        }

        public void setAll_num(String all_num) {
            this.all_num = all_num;
        }

        public String getWx_headimg() {
            return wx_headimg;
        }

        public void setWx_headimg(String wx_headimg) {
            this.wx_headimg = wx_headimg;
        }

        public String getWx_nickname() {
            return wx_nickname;
        }

        public void setWx_nickname(String wx_nickname) {
            this.wx_nickname = wx_nickname;
        }

        public String getGrade() {
            return grade;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public String getFriends_grade() {
            return friends_grade;
        }

        public void setFriends_grade(String friends_grade) {
            this.friends_grade = friends_grade;
        }

        public String getIs_follow() {
            return is_follow;
        }

        public void setIs_follow(String is_follow) {
            this.is_follow = is_follow;
        }
    }
}
