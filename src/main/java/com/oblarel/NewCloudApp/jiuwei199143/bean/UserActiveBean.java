/*
 * Holds a response whose data member is a list of DataBean entries, each a set of private fields
 * behind getters and setters with no logic.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

public class UserActiveBean extends BaseBean{
    /**
     * getData returns the stored list reference, or null if setData was never called.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * wx_nickname is typed Object, unlike the String fields beside it, so a caller must check
         * or cast the returned value before using it as text.
         */
        private Object wx_nickname;
        private String member_time;
        private String wx_headimg;
        private String text;
        private String notestr;

        public String getNotestr() {
            return notestr;
        }

        public void setNotestr(String notestr) {
            this.notestr = notestr;
        }

        public Object getWx_nickname() {
            return wx_nickname;
        }

        public void setWx_nickname(Object wx_nickname) {
            this.wx_nickname = wx_nickname;
        }

        public String getMember_time() {
            return member_time;
        }

        public void setMember_time(String member_time) {
            this.member_time = member_time;
        }

        public String getWx_headimg() {
            return wx_headimg;
        }

        public void setWx_headimg(String wx_headimg) {
            this.wx_headimg = wx_headimg;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
