/*
 * Wraps one DataBean: status strings, a run of amount strings, recipient strings, tuan_* fields
 * with cha_people_num and explire_time, ProductBean, PeopleBean and PayTypeBean lists, and share
 * fields. Every amount and count is a string except explire_time, so no arithmetic happens here,
 * and a caller adding or comparing them must parse each one and handle null. cha_people_num is the
 * only field with a setter, so it is the one value a caller can replace in place without
 * rebuilding the bean.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

public class OrderDetailBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String order_no;
        private String order_type;
        private String order_status;
        private String order_status_str;
        private String order_atime;
        private String order_point;
        /**
         * order_money through freight_insurance_price are separate strings; nothing here checks
         * that they add up, so any total must be worked out by the caller or taken as given.
         */
        private String order_money;
        private String order_wl_money;
        private String order_coupon_money;
        private String preferential_money;
        private String pint_money;
        private String freight_insurance_price;
        private String total_nums;
        private String tax_tips;
        /**
         * A string flag, so it is compared as text, not as a boolean or number.
         */
        private String is_director;
        private String user_name;
        private String user_phone;
        private String user_address;
        private String tuan_id;
        private String tuan_status;
        private String cha_people_num;
        /**
         * The only int field; it reads 0 when unset.
         */
        private int explire_time;
        private List<ProductBean> product_list;
        /**
         * partin_user and share_people share the PeopleBean type but are separate lists; filling
         * one does not fill the other.
         */
        private List<PeopleBean> partin_user;
        /**
         * Each PayTypeBean keeps available as a string, so whether a pay option may be chosen is
         * left to the caller to read.
         */
        private List<PayTypeBean> pay_type;
        private String share_url;
        private List<PeopleBean> share_people;
        private String share_tile;
        private String share_description;
        private String share_img;

        public String getOrder_no() {
            return order_no;
        }

        public String getOrder_type() {
            return order_type;
        }

        public String getOrder_status() {
            return order_status;
        }

        public String getOrder_status_str() {
            return order_status_str;
        }

        public String getOrder_atime() {
            return order_atime;
        }

        public String getOrder_point() {
            return order_point;
        }

        public String getOrder_money() {
            return order_money;
        }

        public String getOrder_wl_money() {
            return order_wl_money;
        }

        public String getOrder_coupon_money() {
            return order_coupon_money;
        }

        public String getPreferential_money() {
            return preferential_money;
        }

        public String getPint_money() {
            return pint_money;
        }

        public String getFreight_insurance_price() {
            return freight_insurance_price;
        }

        public String getTotal_nums() {
            return total_nums;
        }

        public String getTax_tips() {
            return tax_tips;
        }

        public String getIs_director() {
            return is_director;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getUser_phone() {
            return user_phone;
        }

        public String getUser_address() {
            return user_address;
        }

        public String getTuan_id() {
            return tuan_id;
        }

        public String getTuan_status() {
            return tuan_status;
        }

        public String getCha_people_num() {
            return cha_people_num;
        }

        /**
         * Replaces the stored string as given, null included; no other field, such as partin_user,
         * changes with it.
         */
        public void setCha_people_num(String cha_people_num) {
            this.cha_people_num = cha_people_num;
        }

        public int getExplire_time() {
            return explire_time;
        }

        public List<ProductBean> getProduct_list() {
            return product_list;
        }

        public List<PeopleBean> getPartin_user() {
            return partin_user;
        }

        public List<PayTypeBean> getPay_type() {
            return pay_type;
        }

        public String getShare_url() {
            return share_url;
        }

        public List<PeopleBean> getShare_people() {
            return share_people;
        }

        public String getShare_tile() {
            return share_tile;
        }

        public String getShare_description() {
            return share_description;
        }

        public String getShare_img() {
            return share_img;
        }
    }
}
