/*
 * Models a list of entries, each pairing one member's info with a list of name, value and colour
 * rows. The colour is attached to each row, so each row can be styled on its own.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

public class GroupDataBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private MemberInfoBean member_info;
        private List<ItemListBean> item_list;

        public MemberInfoBean getMember_info() {
            return member_info;
        }

        public List<ItemListBean> getItem_list() {
            return item_list;
        }

        /**
         * Member info holds an id, nickname, avatar, grade and phone. grade is a string here,
         * unlike the int grade_id in GradeListBean.
         */
        public static class MemberInfoBean {
            private String member_id;
            private String wx_nickname;
            private String wx_headimg;
            private String grade;
            private String phone;

            public String getMember_id() {
                return member_id;
            }

            public String getWx_nickname() {
                return wx_nickname;
            }

            public String getWx_headimg() {
                return wx_headimg;
            }

            public String getGrade() {
                return grade;
            }

            public String getPhone() {
                return phone;
            }
        }

        /**
         * A value with its own colour string. Nothing here checks the colour's format, so a
         * malformed colour fails only where it is parsed.
         */
        public static class ItemListBean {
            private String name;
            private String value;
            private String colour;

            public String getName() {
                return name;
            }

            public String getValue() {
                return value;
            }

            public String getColour() {
                return colour;
            }
        }
    }
}
