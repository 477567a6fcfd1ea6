/*
 * Holds one shop's header: its name, label and background value, the fan count as text, the follow
 * state as an int, and the list of tabs.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

public class ShopDetailBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String shop_name;
        private String shop_label;
        private String bg_value;
        private String follow_fans;
        /**
         * An int with no setter, so it is 0 until filled and cannot be changed on this object; the
         * copy in ShopRecommendListBean does have a setter.
         */
        private int is_follow;
        private List<TabListVO> shop_tabs;

        public String getShop_name() {
            return shop_name;
        }

        public String getShop_label() {
            return shop_label;
        }

        public String getBg_value() {
            return bg_value;
        }

        public String getFollow_fans() {
            return follow_fans;
        }

        public int getIs_follow() {
            return is_follow;
        }

        public List<TabListVO> getShop_tabs() {
            return shop_tabs;
        }
    }
}
