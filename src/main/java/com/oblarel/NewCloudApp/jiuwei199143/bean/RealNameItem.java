/*
 * Response listing stored real-name entries, each an id, a name, an id-card number and a default
 * flag. All are read-only text.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

public class RealNameItem extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String name;
        private String idcard;
        /**
         * is_default is text, not boolean, so finding the default entry means comparing strings.
         */
        private String is_default;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIdcard() {
            return idcard;
        }

        public String getIs_default() {
            return is_default;
        }
    }
}
