/*
 * Holds a response envelope whose data object carries a selfrecord list, and each entry pairs two
 * strings, added_time and grade_info. Nothing here parses or checks the strings, each getter
 * returns exactly what was last set, and data or the list may be null until assigned.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

public class SignRecordBeanOld extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Null until set, so callers that iterate it should check for null first.
         */
        private List<SelfrecordBean> selfrecord;

        public List<SelfrecordBean> getSelfrecord() {
            return selfrecord;
        }

        public void setSelfrecord(List<SelfrecordBean> selfrecord) {
            this.selfrecord = selfrecord;
        }

        public static class SelfrecordBean {

            private String added_time;
            private String grade_info;

            public String getAdded_time() {
                return added_time;
            }

            public void setAdded_time(String added_time) {
                this.added_time = added_time;
            }

            public String getGrade_info() {
                return grade_info;
            }

            public void setGrade_info(String grade_info) {
                this.grade_info = grade_info;
            }
        }
    }
}
