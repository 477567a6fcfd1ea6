/*
 * Holds a task list under data. Each task has display texts (title, tips, condition, value,
 * description), a card reward given as money and name, a button title, a jump type and two boolean
 * flags.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

/** Only the task entries of this list are read (ZbTaskAdapter, ZbTaskDialog). */
public class ZbTaskBean extends BaseBean {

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

            private String title;
            private String tips;
            /**
             * condition and value are strings, so comparing them as numbers means parsing them in
             * the caller.
             */
            private String condition;
            private String value;
            private String desc;
            private String card_money;
            private String card_name;
            private String button_title;
            /**
             * Only a jump type is stored; unlike the other entries here, a task has no jump value.
             */
            private String jump_type;
            /**
             * Both booleans read false when absent, and their getters take the is-prefix naming
             * used for boolean fields.
             */
            private boolean is_get;
            private boolean status;

            public String getTitle() {
                return title;
            }

            public String getTips() {
                return tips;
            }

            public String getCondition() {
                return condition;
            }

            public String getValue() {
                return value;
            }

            public String getDesc() {
                return desc;
            }

            public String getCard_money() {
                return card_money;
            }

            public String getCard_name() {
                return card_name;
            }

            public String getButton_title() {
                return button_title;
            }

            public String getJump_type() {
                return jump_type;
            }

            public boolean isIs_get() {
                return is_get;
            }

            public boolean isStatus() {
                return status;
            }
        }
    }
}
