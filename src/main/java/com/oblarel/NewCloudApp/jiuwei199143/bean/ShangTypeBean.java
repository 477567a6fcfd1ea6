/*
 * Holds a response listing types, each with an id, a name and a banner, reached through
 * getData().getLists().
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

public class ShangTypeBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListsBean> lists;

        public List<ListsBean> getLists() {
            return lists;
        }

        public static class ListsBean {

            /**
             * An int rather than a string, so it is 0 until set.
             */
            private int id;
            private String name;
            private String banner;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getBanner() {
                return banner;
            }
        }
    }
}
