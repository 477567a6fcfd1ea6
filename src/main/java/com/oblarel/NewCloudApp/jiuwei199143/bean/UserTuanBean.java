/*
 * Holds a response whose data member is a list of DataBean entries, and lets a single entry be
 * built from a JSON string through Gson. Apart from that factory, every member is a plain field
 * with a getter and setter.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.google.gson.Gson;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

public class UserTuanBean extends BaseBean{

    private List<DataBean> data;

    /**
     * Returns the stored list reference, or null before setData is called.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Creates a new Gson instance on each call and maps JSON keys onto the fields below by
         * their exact names, so renaming a field stops its key from being read. Keys with no
         * matching field are ignored, and malformed JSON makes Gson throw JsonSyntaxException.
         */
        public static DataBean objectFromData(String str) {

            return new Gson().fromJson(str, DataBean.class);
        }
        /**
         * expiration_time and is_show_tips are the only int fields and read as 0 when their key is
         * absent; the remaining six fields are Strings and read as null then.
         */
        private int expiration_time;
        private String partin_tuan_id;
        private String tuan_id;
        private String residue_people_num;
        private String tuan_text;
        private int is_show_tips;
        private String wx_headimg;
        private String wx_nickname;


        public String getWx_nickname() {
            return wx_nickname;
        }

        public void setWx_nickname(String wx_nickname) {
            this.wx_nickname = wx_nickname;
        }

        public String getWx_headimg() {
            return wx_headimg;
        }

        public void setWx_headimg(String wx_headimg) {
            this.wx_headimg = wx_headimg;
        }

        public int getExpiration_time() {
            return expiration_time;
        }

        public void setExpiration_time(int expiration_time) {
            this.expiration_time = expiration_time;
        }

        public String getPartin_tuan_id() {
            return partin_tuan_id;
        }

        public void setPartin_tuan_id(String partin_tuan_id) {
            this.partin_tuan_id = partin_tuan_id;
        }

        public String getTuan_id() {
            return tuan_id;
        }

        public void setTuan_id(String tuan_id) {
            this.tuan_id = tuan_id;
        }

        public String getResidue_people_num() {
            return residue_people_num;
        }

        public void setResidue_people_num(String residue_people_num) {
            this.residue_people_num = residue_people_num;
        }

        public String getTuan_text() {
            return tuan_text;
        }

        public void setTuan_text(String tuan_text) {
            this.tuan_text = tuan_text;
        }

        public int getIs_show_tips() {
            return is_show_tips;
        }

        public void setIs_show_tips(int is_show_tips) {
            this.is_show_tips = is_show_tips;
        }
    }

}
