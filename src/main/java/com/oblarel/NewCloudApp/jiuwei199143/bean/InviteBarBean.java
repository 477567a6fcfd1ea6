/*
 * Has only nested types and no fields of its own; BarListBean holds a read-only title and an int
 * num that defaults to 0.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

public class InviteBarBean {
    public static class DataBean {
        public static class BarListBean {
            private String title;
            private int num;

            public String getTitle() {
                return title;
            }

            public int getNum() {
                return num;
            }
        }
    }
}
