/*
 * Wraps a list of DataBean rows of grade_id, name and num as strings plus can_jump as an int.
 * can_jump is a plain int, not a boolean, so it reads 0 when absent and any number it holds passes
 * through unchanged.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

public class MyTeamBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String grade_id;
        private String name;
        private String num;
        private int can_jump;

        public String getGrade_id() {
            return grade_id;
        }

        public String getName() {
            return name;
        }

        public String getNum() {
            return num;
        }

        public int getCan_jump() {
            return can_jump;
        }
    }
}
