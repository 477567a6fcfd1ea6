/*
 * Holds the logistics summary response: a data object with the carrier name, tracking number and
 * carrier image, each a string filled from the JSON key of the same name.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

/**
 * 查看物流实体类 上半部分
 */

public class LogisticsTitleBean extends BaseBean{

    /**
     * Null until the response is parsed or setData is called.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * wl_name : 韵达快递
         * wl_number :
         * wl_img :
         */

        private String wl_name;
        /**
         * Kept as a string, so tracking numbers with leading zeros or letters come through
         * unchanged.
         */
        private String wl_number;
        private String wl_img;

        public String getWl_name() {
            return wl_name;
        }

        public void setWl_name(String wl_name) {
            this.wl_name = wl_name;
        }

        public String getWl_number() {
            return wl_number;
        }

        public void setWl_number(String wl_number) {
            this.wl_number = wl_number;
        }

        public String getWl_img() {
            return wl_img;
        }

        public void setWl_img(String wl_img) {
            this.wl_img = wl_img;
        }
    }
}
