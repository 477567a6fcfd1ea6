/*
 * Wraps a response whose data object carries a single text flag, is_popup. No boolean is derived
 * from it, so callers compare the string themselves.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

public class PrivateDialogBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String is_popup;

        public String getIs_popup() {
            return is_popup;
        }
    }
}
