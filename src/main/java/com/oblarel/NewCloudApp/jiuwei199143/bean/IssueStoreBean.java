/*
 * Carries one int stock inside a DataBean; when unset it reads 0, which a caller cannot tell apart
 * from a real zero.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

public class IssueStoreBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int stock;

        public int getStock() {
            return stock;
        }
    }
}
