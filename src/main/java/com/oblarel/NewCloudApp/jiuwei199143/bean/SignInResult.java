/*
 * Holds a sign-in result nested two levels deep, read as getData().getData(). The inner DataBean
 * carries the day, text, money and picture name, plus a button title with a jump type and a jump
 * value. SignInBean reuses this inner class for its title field, so both responses share one
 * shape.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

public class SignInResult extends BaseBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public static class DataBean {

            private String type;
            /**
             * The only int here, 0 until set; every other field is a string.
             */
            private int index;
            private String day;
            private String title;
            private String text;
            private String desc;
            private String money;
            private String pic_name;
            private String button_title;
            /**
             * A type and a value string, the same pair that SkipBean takes in its two-argument
             * constructor.
             */
            private String button_jump_type;
            private String button_jump_value;

            public String getType() {
                return type;
            }

            public int getIndex() {
                return index;
            }

            public String getDay() {
                return day;
            }

            public String getTitle() {
                return title;
            }

            public String getText() {
                return text;
            }

            public String getDesc() {
                return desc;
            }

            public String getMoney() {
                return money;
            }

            public String getPic_name() {
                return pic_name;
            }

            public String getButton_title() {
                return button_title;
            }

            public String getButton_jump_type() {
                return button_jump_type;
            }

            public String getButton_jump_value() {
                return button_jump_value;
            }
        }
    }
}
