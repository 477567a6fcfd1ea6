/*
 * Wraps a list of OrderCommonBean.DataBean in a BaseBean subclass, and lets callers stamp one
 * holderType onto every item in it.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

public class OrderSearchResultBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<OrderCommonBean.DataBean> lists;

        public List<OrderCommonBean.DataBean> getLists() {
            return lists;
        }

        public void setLists(List<OrderCommonBean.DataBean> lists) {
            this.lists = lists;
        }

        /**
         * Writes the same holderType into each item. The lists field must be set first, because a
         * null list throws NullPointerException. For example, three items and holderType 2 all end
         * with holderType 2, while an empty list changes nothing.
         */
        public void setListsType(int holderType) {
            for (OrderCommonBean.DataBean item : lists) {
                item.holderType = holderType;
            }
        }
    }

}
