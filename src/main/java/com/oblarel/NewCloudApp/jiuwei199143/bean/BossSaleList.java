/*
 * Response model for monthly sales. data carries a tip text, the month's sale money and points,
 * and rank_list rows that extend BaseHolderBean. Rows also hold is_click and team_user_id as raw
 * strings. Before the rows reach a multi-type adapter, setRank_listType stamps one holderType on
 * all of them.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;

import java.util.List;

public class BossSaleList extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The tips sample is a placeholder message about a date range. month_sale_money and
     * month_sale_points sample as 0 but are strings, so "0" must be parsed before any sums or
     * comparisons.
     */
    public static class DataBean {
        /**
         * "tips": "对不起，您于×月×日~×月×日不在上月有效币累积时间内",
         */

        private String tips;
        /**
         * month_sale_money : 0
         * month_sale_points : 0
         * rank_list : [{"money":"","wx_headimg":null,"member_phone":"","wx_nickname":"","grade_name":"","points_num":"18"}]
         */

        private String month_sale_money;
        private String month_sale_points;
        /**
         * Null until it is set. The sample row has points_num "18", an empty money and a null
         * wx_headimg.
         */
        private List<RankListBean> rank_list;

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public String getMonth_sale_money() {
            return month_sale_money;
        }

        public void setMonth_sale_money(String month_sale_money) {
            this.month_sale_money = month_sale_money;
        }

        public String getMonth_sale_points() {
            return month_sale_points;
        }

        public void setMonth_sale_points(String month_sale_points) {
            this.month_sale_points = month_sale_points;
        }

        public List<RankListBean> getRank_list() {
            return rank_list;
        }

        public void setRank_list(List<RankListBean> rank_list) {
            this.rank_list = rank_list;
        }

        /**
         * Sets holderType on every row in place. A null rank_list throws NullPointerException in
         * the loop, and an empty list is left unchanged.
         */
        public void setRank_listType(int type) {
            for (RankListBean rankListBean : rank_list) {
                rankListBean.holderType = type;
            }
        }

        /**
         * Each row carries both money and points_num as separate strings, e.g. money "52" and
         * points_num "18" in the sample. wx_headimg may be null.
         */
        public static class RankListBean extends BaseHolderBean {

            /**
             * 层级关系跳转  //1.是 team_user_id
             * money : 52
             * wx_headimg : null
             * member_phone :
             * wx_nickname :
             * grade_name :
             * points_num : 18
             */

            private String money;
            private String wx_headimg;
            private String member_phone;
            private String wx_nickname;
            private String grade_name;
            private String points_num;
            /**
             * is_click and team_user_id are stored and returned as plain strings; this class does
             * not interpret them.
             */
            private String is_click;
            private String team_user_id;

            public String getIs_click() {
                return is_click;
            }

            public void setIs_click(String is_click) {
                this.is_click = is_click;
            }

            public String getTeam_user_id() {
                return team_user_id;
            }

            public void setTeam_user_id(String team_user_id) {
                this.team_user_id = team_user_id;
            }

            /**
             * Returned as text, e.g. "52"; parse it before doing arithmetic or formatting it as
             * currency.
             */
            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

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
             * Returns the points text, e.g. "18", separate from money; both may be empty strings
             * as in the sample.
             */
            public String getPoints_num() {
                return points_num;
            }

            public void setPoints_num(String points_num) {
                this.points_num = points_num;
            }
        }
    }
}
