/*
 * Wraps one DataBean of two strings, timer_msg and timer_value, read through getters only;
 * timer_value stays a string, so any numeric use must parse it and handle null first.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

public class PTCountPackage extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String timer_msg;
        private String timer_value;

        public String getTimer_msg() {
            return timer_msg;
        }

        public String getTimer_value() {
            return timer_value;
        }
    }
}
