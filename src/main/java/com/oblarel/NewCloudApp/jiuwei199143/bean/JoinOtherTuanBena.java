/*
 * Holds the response for joining another user's group buy. The data object has the group ids, the
 * remaining count, an expiry figure, the owner field and the list of people already in the group.
 * No parsing helper is defined here, so the JSON is turned into this type elsewhere, and every
 * field name must match its JSON key.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

/**
 * 参与他人的拼团
 */

public class JoinOtherTuanBena extends BaseBean{

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * tuan_id : 132
         * partin_tuan_id : 131
         * residue_num : 1
         * explire_time : 144267
         * people : [{"user_icon_url":"","user_nick_name":""}]
         */

        private String tuan_id;
        private String partin_tuan_id;
        /**
         * Kept as a string, so a caller must parse the remaining count before doing any arithmetic
         * with it.
         */
        private String residue_num;
        /**
         * Unlike the other numbers here, this is an int, so the JSON value must be a whole number
         * within int range; the sample 144267 fits, and a missing key reads as 0.
         */
        private int explire_time;
        private List<PeopleBean> people;
        /**
         * This field is not in the sample above; a response without this key leaves it null.
         */
        private String ower;

        public String getOwer() {
            return ower;
        }

        public void setOwer(String ower) {
            this.ower = ower;
        }

        public int getExplire_time() {
            return explire_time;
        }

        public void setExplire_time(int explire_time) {
            this.explire_time = explire_time;
        }

        public String getResidue_num() {
            return residue_num;
        }

        public void setResidue_num(String residue_num) {
            this.residue_num = residue_num;
        }

        public String getTuan_id() {
            return tuan_id;
        }

        public void setTuan_id(String tuan_id) {
            this.tuan_id = tuan_id;
        }

        public String getPartin_tuan_id() {
            return partin_tuan_id;
        }

        public void setPartin_tuan_id(String partin_tuan_id) {
            this.partin_tuan_id = partin_tuan_id;
        }

        public List<PeopleBean> getPeople() {
            return people;
        }

        public void setPeople(List<PeopleBean> people) {
            this.people = people;
        }

    }
}
