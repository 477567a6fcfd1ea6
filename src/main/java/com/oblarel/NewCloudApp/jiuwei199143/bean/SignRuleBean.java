/*
 * Holds sign rules as a title and a list of plain strings, one per rule line, in list order.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

public class SignRuleBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String title;
        private List<String> lists;

        public String getTitle() {
            return title;
        }

        public List<String> getLists() {
            return lists;
        }
    }
}
