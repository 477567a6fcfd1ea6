/*
 * Response model for a ranking list. data.rank_list holds RankListBean rows, which are also list
 * items through BaseHolderBean. After loading, setRank_listType stamps one holderType on every
 * row, so a multi-type adapter picks the same layout for all of them.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;

import java.util.List;

public class BossGoodDetailBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<RankListBean> rank_list;

        public List<RankListBean> getRank_list() {
            return rank_list;
        }

        public void setRank_list(List<RankListBean> rank_list) {
            this.rank_list = rank_list;
        }

        /**
         * Overwrites holderType on each row in place. rank_list must be non-null or the loop
         * throws NullPointerException; an empty list changes nothing.
         */
        public void setRank_listType(int type) {
            for (RankListBean rankListBean : rank_list) {
                rankListBean.holderType = type;
            }
        }

        /**
         * All fields are strings. In the sample, num is "18" and wx_headimg is null, so the image
         * field can be null even when the row exists.
         */
        public static class RankListBean extends BaseHolderBean  {
            /**
             * num : 18
             * wx_headimg : null
             * member_phone :
             * wx_nickname :
             * grade_name :
             */

            private String num;
            private String wx_headimg;
            private String member_phone;
            private String wx_nickname;
            private String grade_name;

            public String getWx_headimg() {
                return wx_headimg;
            }

            public void setWx_headimg(String wx_headimg) {
                this.wx_headimg = wx_headimg;
            }

            public String getMember_phone() {
                return member_phone;
            }

            public void setMember_phone(String member_phone) {
                this.member_phone = member_phone;
            }

            public String getWx_nickname() {
                return wx_nickname;
            }

            public void setWx_nickname(String wx_nickname) {
                this.wx_nickname = wx_nickname;
            }

            public String getGrade_name() {
                return grade_name;
            }

            public void setGrade_name(String grade_name) {
                this.grade_name = grade_name;
            }

            /**
             * num arrives as text such as "18"; parse it before sorting or comparing ranks
             * numerically.
             */
            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }
        }
    }
}
