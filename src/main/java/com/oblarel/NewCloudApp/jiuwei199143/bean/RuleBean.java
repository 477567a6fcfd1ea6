/*
 * Response for a rules page: a title, a description and a list of BaseRuleBean entries, reached
 * through getData(), which may be null.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

public class RuleBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String title;
        private String desc;
        /**
         * The list is returned without copying and may be null, so check it before iterating.
         */
        private List<BaseRuleBean> lists;

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public List<BaseRuleBean> getLists() {
            return lists;
        }
    }
}
