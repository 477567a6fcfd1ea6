package com.oblarel.NewCloudApp.jiuwei199143.bean;

/** Only the task entries of this list are read (ZbTaskAdapter). */
public class ZbTaskBean {

    public static class DataBean {

        public static class ListsBean {

            private String title;
            private String tips;
            private String condition;
            private String value;
            private String desc;
            private String card_money;
            private String card_name;
            private String button_title;
            private String jump_type;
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
