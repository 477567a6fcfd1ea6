/*
 * Lists grades, each as an int id with a display name. grade_id defaults to 0 if never assigned,
 * which cannot be told apart from a real id of 0.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

public class GradeListBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int grade_id;
        private String name;

        public int getGrade_id() {
            return grade_id;
        }

        public String getName() {
            return name;
        }
    }
}
