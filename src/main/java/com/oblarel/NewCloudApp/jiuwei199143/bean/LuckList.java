/*
 * Wraps a list of DataBean rows, each carrying nine string fields and one int, all read through
 * getters only. DataBean extends BaseHolderBean, so a row can be passed wherever that type is
 * expected. There are no setters here: a getter returns null for any string never filled, and 0
 * for time.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;

import java.util.List;

public class LuckList extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean extends BaseHolderBean {

        private String tuan_id;
        private String product_logo;
        private String product_name;
        private String product_description;
        private String tag;
        private String people_num;
        private String tuan_people_num;
        private String tuan_price;
        private String open_word;
        /**
         * The only non-string field of the row; it reads 0 when never set, which a caller cannot
         * tell apart from a stored 0.
         */
        private int time;

        public String getTuan_id() {
            return tuan_id;
        }

        public String getProduct_logo() {
            return product_logo;
        }

        public String getProduct_name() {
            return product_name;
        }

        public String getProduct_description() {
            return product_description;
        }

        public String getTag() {
            return tag;
        }

        public String getPeople_num() {
            return people_num;
        }

        public String getTuan_people_num() {
            return tuan_people_num;
        }

        public String getTuan_price() {
            return tuan_price;
        }

        public String getOpen_word() {
            return open_word;
        }

        public int getTime() {
            return time;
        }
    }
}
