/*
 * Holds, under data, a DataBean whose lists field is a list of ListsBean entries, each with
 * wx_nickname, wx_headimg, grade, content and created_at. Getters only; a missing lists stays
 * null.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

public class ArticalCommentBean extends BaseBean {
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
            private String grade;
            private String content;
            /**
             * created_at is kept as a String, so any date formatting or sorting has to parse it
             * first.
             */
            private String created_at;

            public String getWx_nickname() {
                return wx_nickname;
            }

            public String getWx_headimg() {
                return wx_headimg;
            }

            public String getGrade() {
                return grade;
            }

            public String getContent() {
                return content;
            }

            public String getCreated_at() {
                return created_at;
            }
        }
    }
}
