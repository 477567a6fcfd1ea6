/*
 * Wraps one block that pairs a title and a style string with a list of entries, each an activity
 * id, time text, label text and an int active. Reaching an entry takes getData().getData(), and
 * either step may return null.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

public class HugeDiscountBean extends BaseBean {
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    /**
     * Java forbids a member class from sharing its enclosing class's name, and the inner type is
     * called DataBean, so this level needs a different name.
     */
    public static class DataBeanX {
        private String tuan_list_title;
        private String tuan_list_style;
        private List<DataBean> data;

        public String getTuan_list_title() {
            return tuan_list_title;
        }

        public String getTuan_list_style() {
            return tuan_list_style;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String activity_id;
            private String time;
            private String text;
            private int active;

            public String getActivity_id() {
                return activity_id;
            }

            public String getTime() {
                return time;
            }

            public String getText() {
                return text;
            }

            /**
             * Unlike the other fields this is a primitive int, so an unset value reads 0 rather
             * than null.
             */
            public int getActive() {
                return active;
            }
        }
    }
}
