/*
 * Response holding two lists under data: past searches and suggested product names. Only search
 * history entries can be rewritten, through setSearch_name.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

public class SearchMsgBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Both lists are returned as stored and may be null when not sent.
         */
        private List<SearchHistoryBean> search_history;
        private List<SearchProductBean> search_product;

        public List<SearchHistoryBean> getSearch_history() {
            return search_history;
        }

        public List<SearchProductBean> getSearch_product() {
            return search_product;
        }

        public static class SearchHistoryBean {

            private String search_name;

            public String getSearch_name() {
                return search_name;
            }

            /**
             * Overwrites the term in place. The entry stays at its position in search_history.
             */
            public void setSearch_name(String search_name) {
                this.search_name = search_name;
            }
        }

        public static class SearchProductBean {

            private String product_name;

            public String getProduct_name() {
                return product_name;
            }
        }
    }
}
