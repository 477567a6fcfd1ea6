/*
 * Holds a sales ranking response in which data.lists contains the ranked rows. Each row has a wx_
 * avatar and nickname, money, a grade name, a sale count and a phone value. Gson keeps the JSON
 * array order, and that order is the only ranking the class holds. Rows extend BaseHolderBean, so
 * each one carries the holderType field that other beans in this package assign after parsing.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;

import java.util.List;

/**
 * Has no objectFromData, so instances come from Gson elsewhere or from the setters.
 */
public class SaleRankBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<ListsBean> lists;

        public List<ListsBean> getLists() {
            return lists;
        }

        public void setLists(List<ListsBean> lists) {
            this.lists = lists;
        }

        /**
         * DataBean has no loop that assigns holderType, so each row keeps whatever value
         * BaseHolderBean starts it with until a caller sets it.
         */
        public static class ListsBean extends BaseHolderBean{

            private String wx_headimg;
            private String wx_nickname;
            /**
             * money and sale_num are Strings. Compared as text, "10" sorts before "9", so parse
             * them before any reordering.
             */
            private String money;
            private String grade_name;
            private String sale_num;
            private String member_phone;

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

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getGrade_name() {
                return grade_name;
            }

            public void setGrade_name(String grade_name) {
                this.grade_name = grade_name;
            }

            public String getSale_num() {
                return sale_num;
            }

            public void setSale_num(String sale_num) {
                this.sale_num = sale_num;
            }
        }
    }
}
