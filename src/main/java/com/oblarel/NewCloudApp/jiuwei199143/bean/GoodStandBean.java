/*
 * Models a list of spec groups, each with a name and the list of GoodStandInnerValueBean values
 * that can be picked in it.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

public class GoodStandBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private List<GoodStandInnerValueBean> value;

        public String getName() {
            return name;
        }

        public List<GoodStandInnerValueBean> getValue() {
            return value;
        }
    }
}
