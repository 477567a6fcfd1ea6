/*
 * Holds a list of sign records. Each entry has time, type and text strings, and only time and type
 * can be changed after the object is built.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

public class SignRecordBean extends BaseBean {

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

            private String time;
            private String type;
            private String text;

            public String getTime() {
                return time;
            }

            /**
             * Setters exist for time and type only, so a caller can rewrite those two in place
             * while text stays as built.
             */
            public void setTime(String time) {
                this.time = time;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getText() {
                return text;
            }
        }
    }
}
