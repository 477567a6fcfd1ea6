package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

/**
 * The member's profile as the personal page (MyPersonalInnerActivity) shows it.
 */
public class PersonalInfoBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String wx_nickname;
        private String wx_headimg;
        private String phone;
        private String grade_name;
        /**
         * The invitation code the member is bound to.
         */
        private String invitation_code;
        /**
         * 1 once the bound invitation code has been changed; it can then not be changed again.
         */
        private int is_update_invitation;

        public String getWx_nickname() {
            return wx_nickname;
        }

        public String getWx_headimg() {
            return wx_headimg;
        }

        public String getPhone() {
            return phone;
        }

        public String getGrade_name() {
            return grade_name;
        }

        public String getInvitation_code() {
            return invitation_code;
        }

        public int getIs_update_invitation() {
            return is_update_invitation;
        }
    }
}
