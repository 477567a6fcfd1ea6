/*
 * Response holding a ranked list under data.lists. Each entry is a nickname, an avatar, a total
 * and a grade, with the grade given both as text and as an int.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

public class RankListBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListsBean> lists;

        public List<ListsBean> getLists() {
            return lists;
        }

        public static class ListsBean {

            private String wx_nickname;
            private String wx_headimg;
            /**
             * all_price is text, so totals must be parsed before being summed or compared.
             */
            private String all_price;
            private String grade;
            /**
             * grade_value is the int beside the text grade. It defaults to 0 when absent.
             */
            private int grade_value;

            public String getWx_nickname() {
                return wx_nickname;
            }

            public String getWx_headimg() {
                return wx_headimg;
            }

            public String getAll_price() {
                return all_price;
            }

            public String getGrade() {
                return grade;
            }

            public int getGrade_value() {
                return grade_value;
            }
        }
    }
}
