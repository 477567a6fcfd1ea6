/*
 * Wraps one DataBean with tips and product_name strings and lists, a list of lists of ListsBean
 * cells, each cell a name, value and colour string.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

public class OperationLogBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String tips;
        private String product_name;
        /**
         * Two-level list: the outer list holds groups and each inner list holds ListsBean cells,
         * so lists.get(i).get(j) reads cell j of group i; either level may be null.
         */
        private List<List<ListsBean>> lists;

        public String getTips() {
            return tips;
        }

        public String getProduct_name() {
            return product_name;
        }

        public List<List<ListsBean>> getLists() {
            return lists;
        }

        public static class ListsBean {

            private String name;
            private String value;
            private String colour;

            public String getName() {
                return name;
            }

            public String getValue() {
                return value;
            }

            public String getColour() {
                return colour;
            }
        }
    }
}
