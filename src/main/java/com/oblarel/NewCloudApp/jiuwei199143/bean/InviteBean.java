/*
 * Wraps one block holding a product title and a list of entries; each entry describes a person
 * through wx_nickname and wx_headimg strings, a grade given both as text and as an int, and an
 * all_people string. Reaching an entry takes getData().getLists().get(i), and each step may yield
 * null.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

public class InviteBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String product_title;
        private List<ListsBean> lists;

        public String getProduct_title() {
            return product_title;
        }

        public List<ListsBean> getLists() {
            return lists;
        }

        public static class ListsBean {
            private String wx_nickname;
            private String wx_headimg;
            private String grade;
            /**
             * grade_value is an int beside the String grade, so a missing value reads 0, not null.
             */
            private int grade_value;
            private String all_people;

            public String getWx_nickname() {
                return wx_nickname;
            }

            public String getWx_headimg() {
                return wx_headimg;
            }

            public String getGrade() {
                return grade;
            }

            public int getGrade_value() {
                return grade_value;
            }

            public String getAll_people() {
                return all_people;
            }
        }
    }
}
