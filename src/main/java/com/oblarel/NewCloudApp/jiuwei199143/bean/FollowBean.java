/*
 * Holds a list of members, each with a nickname, an avatar and two grade strings, plus a followed
 * flag that is also kept as a string.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

public class FollowBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String member_id;
        private String wx_nickname;
        private String wx_headimg;
        private String grade;
        private String friends_grade;
        private String followed;

        public String getMember_id() {
            return member_id;
        }

        public String getWx_nickname() {
            return wx_nickname;
        }

        public String getWx_headimg() {
            return wx_headimg;
        }

        public String getGrade() {
            return grade;
        }

        public String getFriends_grade() {
            return friends_grade;
        }

        public String getFollowed() {
            return followed;
        }

        /**
         * This is the only setter in the file, so followed is the one field that can change after
         * the object is built. A list row can use it to show a follow or unfollow without
         * reloading the data.
         */
        public void setFollowed(String followed) {
            this.followed = followed;
        }
    }
}
