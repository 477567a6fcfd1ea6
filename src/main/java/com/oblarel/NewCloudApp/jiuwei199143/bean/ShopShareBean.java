/*
 * Holds what sharing a shop uses: its name, text, image and link, all strings read through
 * getData().
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

public class ShopShareBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String shop_name;
        private String shop_text;
        private String shop_img;
        private String shop_url;

        public String getShop_name() {
            return shop_name;
        }

        public String getShop_text() {
            return shop_text;
        }

        public String getShop_img() {
            return shop_img;
        }

        public String getShop_url() {
            return shop_url;
        }
    }
}
