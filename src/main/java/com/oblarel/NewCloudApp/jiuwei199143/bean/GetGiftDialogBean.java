package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

/**
 * Holds one dialog image URL with a type and value pair, both strings, whose meaning is decided by
 * the code that reads them.
 */
public class GetGiftDialogBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String img_url;
        private String type;
        private String value;

        public String getImg_url() {
            return img_url;
        }

        public String getType() {
            return type;
        }

        public String getValue() {
            return value;
        }
    }
}
