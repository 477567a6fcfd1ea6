/*
 * Holds a list of per-person entries with wx_nickname and wx_headimg strings and a sale_count. The
 * count is a String, so callers must parse it and allow for null or text that is not a number.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

public class JuniorSalesBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String wx_nickname;
        private String wx_headimg;
        private String sale_count;

        public String getWx_nickname() {
            return wx_nickname;
        }

        public String getWx_headimg() {
            return wx_headimg;
        }

        public String getSale_count() {
            return sale_count;
        }
    }
}
