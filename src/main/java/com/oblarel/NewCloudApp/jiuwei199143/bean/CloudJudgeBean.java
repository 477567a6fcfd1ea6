/*
 * Wraps one jump type string under data; both data and the string read null until assigned.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

public class CloudJudgeBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String jump_type;

        public String getJump_type() {
            return jump_type;
        }
    }
}
