/*
 * Holds a response with the member's data nested two levels deep: data, then member_data, then a
 * nickname, a head image and grade text. Each getter returns null when its part was absent, so a
 * caller must null-check every level.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

public class TeamManagerTopInfoBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private MemberDataBean member_data;

        public MemberDataBean getMember_data() {
            return member_data;
        }

        public static class MemberDataBean {

            private String wx_nickname;
            private String wx_headimg;
            private String grade_info;

            public String getWx_nickname() {
                return wx_nickname;
            }

            public String getWx_headimg() {
                return wx_headimg;
            }

            public String getGrade_info() {
                return grade_info;
            }
        }
    }
}
