package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

/**
 * Models a list of entries, each with an icon, a title, a description and a button. The button
 * label and the jump target come as strings, while whether the button is hidden comes as an int.
 */
public class GetDuobiBean extends BaseBean {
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
            private String icon;
            private String title;
            private String desc;
            private String button_title;
            /**
             * This is an int rather than a boolean, so it defaults to 0 when never assigned. The
             * meaning of each value is left to the code that reads it.
             */
            private int button_hidden;
            private String jump_type;
            private String jump_value;

            public String getIcon() {
                return icon;
            }

            public String getTitle() {
                return title;
            }

            public String getDesc() {
                return desc;
            }

            public String getButton_title() {
                return button_title;
            }

            public int getButton_hidden() {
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
