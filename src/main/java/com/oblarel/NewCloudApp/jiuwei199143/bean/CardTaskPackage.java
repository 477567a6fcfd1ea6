/*
 * Carries a list of task cards, each with an icon, title, text, button title, two button flags and
 * a jump type and value pair. Data is read in one direction: getData, then getLists, then the
 * getters on each card.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;

import java.util.List;

public class CardTaskPackage extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListsBean> lists;

        public List<ListsBean> getLists() {
            return lists;
        }

        /**
         * Extends BaseHolderBean, so a card can be passed wherever that base type is expected.
         */
        public static class ListsBean extends BaseHolderBean {
            private String icon;
            private String title;
            private String text;
            private String button_title;
            /**
             * Both flags are primitives, so they read false when never set, and an absent value
             * looks the same as an explicit false.
             */
            private boolean button_status;
            private boolean button_hidden;
            private String jump_type;
            private String jump_value;

            public String getIcon() {
                return icon;
            }

            public String getTitle() {
                return title;
            }

            public String getText() {
                return text;
            }

            public String getButton_title() {
                return button_title;
            }

            public boolean isButton_status() {
                return button_status;
            }

            public boolean isButton_hidden() {
                return button_hidden;
            }

            public String getJump_type() {
                return jump_type;
            }

            public String getJump_value() {
                return jump_value;
            }
        }
    }
}
