/*
 * Holds a list of DataBean entries under data, each with img_url, a width and height as Strings,
 * and a type/value pair. Each entry extends BaseHolderBean, so the list can feed a multi-type list
 * directly; this class sets no holderType itself.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;

import java.util.List;

public class BrandPositionBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean extends BaseHolderBean {
        private String img_url;
        private String img_width;
        private String img_height;
        private String type;
        private String value;

        public String getImg_url() {
            return img_url;
        }

        public String getImg_width() {
            return img_width;
        }

        public String getImg_height() {
            return img_height;
        }

        public String getType() {
            return type;
        }

        public String getValue() {
            return value;
        }
    }
}
