/*
 * Holds a brand page response: the outer class carries one data object, and DataBean carries the
 * brand's logos, name and description, a style code, a product count, delivery and service texts,
 * a countdown message with its value and a show flag, member card entries and a list of banner
 * positions. Field names follow the snake_case keys in the sample comment, so accessor names keep
 * the underscores. Nothing is computed here, and each method only stores or returns one field.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

public class BrandDataBean extends BaseBean {
    /**
     * brand_desc : 拜尔（Bayer）（中国）有限公司(Bayer)
     * brand_name : 拜尔（Bayer）（中国）有限公司(Bayer)
     * type_style : 0
     * brand_product_num : 200
     * deliver_info : 物流体验盒子
     * service_info : 入驻商家体验店
     * timer_msg : 全场包邮时间：距结束
     * timer_value : 0
     * timer_show_active : 1
     */

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Flat payload of the brand header. Every object field starts null until its setter runs, so
     * callers reading any of them should be ready for null.
     */
    public static class DataBean {
        private String brand_logo;
        private String brand_long_logo;
        private String brand_desc;
        private String brand_name;
        /**
         * type_style, brand_product_num and timer_value hold numbers in the sample (0, 200 and 0)
         * but are kept as Strings, so any arithmetic or numeric comparison needs parsing by the
         * caller.
         */
        private String type_style;
        private String brand_product_num;
        private String deliver_info;
        private String service_info;
        private String timer_msg;
        private String timer_value;
        /**
         * timer_show_active is the only primitive field here, so it reads 0 rather than null when
         * it was never set.
         */
        private int timer_show_active;

        /**
         * member_card_lists holds plain strings while brand_position holds BannerBean objects.
         * Both lists are stored and returned by reference, so a caller that changes a returned
         * list changes this bean's state.
         */
        private List<String> member_card_lists;
        private List<BannerBean> brand_position;

        public String getBrand_logo() {
            return brand_logo;
        }

        public void setBrand_logo(String brand_logo) {
            this.brand_logo = brand_logo;
        }

        public String getBrand_long_logo() {
            return brand_long_logo;
        }

        public void setBrand_long_logo(String brand_long_logo) {
            this.brand_long_logo = brand_long_logo;
        }

        public String getBrand_desc() {
            return brand_desc;
        }

        public void setBrand_desc(String brand_desc) {
            this.brand_desc = brand_desc;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public void setBrand_name(String brand_name) {
            this.brand_name = brand_name;
        }

        public String getType_style() {
            return type_style;
        }

        public void setType_style(String type_style) {
            this.type_style = type_style;
        }

        public String getBrand_product_num() {
            return brand_product_num;
        }

        public void setBrand_product_num(String brand_product_num) {
            this.brand_product_num = brand_product_num;
        }

        public String getDeliver_info() {
            return deliver_info;
        }

        public void setDeliver_info(String deliver_info) {
            this.deliver_info = deliver_info;
        }

        public String getService_info() {
            return service_info;
        }

        public void setService_info(String service_info) {
            this.service_info = service_info;
        }

        public String getTimer_msg() {
            return timer_msg;
        }

        public void setTimer_msg(String timer_msg) {
            this.timer_msg = timer_msg;
        }

        public String getTimer_value() {
            return timer_value;
        }

        public void setTimer_value(String timer_value) {
            this.timer_value = timer_value;
        }

        public int getTimer_show_active() {
            return timer_show_active;
        }

        public void setTimer_show_active(int timer_show_active) {
            this.timer_show_active = timer_show_active;
        }

        public List<String> getMember_card_lists() {
            return member_card_lists;
        }

        public void setMember_card_lists(List<String> member_card_lists) {
            this.member_card_lists = member_card_lists;
        }

        public List<BannerBean> getBrand_position() {
            return brand_position;
        }

        public void setBrand_position(List<BannerBean> brand_position) {
            this.brand_position = brand_position;
        }

    }
}
