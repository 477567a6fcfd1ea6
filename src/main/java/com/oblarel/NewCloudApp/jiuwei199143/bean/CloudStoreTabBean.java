/*
 * Holds a list of tab entries, each a title plus two int values, type and yh.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

public class CloudStoreTabBean extends BaseBean {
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
            private String title;
            /**
             * Both ints read 0 when never assigned, so callers cannot rely on 0 to mark a value as
             * absent.
             */
            private int type;
            private int yh;

            public String getTitle() {
                return title;
            }

            public int getType() {
                return type;
            }

            public int getYh() {
                return yh;
            }
        }
    }
}
