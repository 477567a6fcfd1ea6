/*
 * Wraps a list of DataBean rows; each row extends BaseHolderBean and carries status fields, a shop
 * block, a ProductBean list, and share fields with a PeopleBean list. There are no setters, and
 * unset fields read null, or 0 for the three int fields. The flags mix types: is_choujiang is a
 * string while is_tuan_activity is an int, so callers compare them differently.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;

import java.util.List;

public class OrderCommonBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean extends BaseHolderBean {

        private String order_no;
        private String order_status;
        private String order_status_str;
        private String infocheck;
        private String is_choujiang;
        private int is_tuan_activity;
        private String tuan_activity_button;
        /**
         * Int field; it reads 0 when never set, which looks the same as a stored 0.
         */
        private int explire_time;
        /**
         * A bare string whose meaning this class does not fix; it is returned unchanged.
         */
        private String value;
        private String shop_id;
        private String shop_img;
        private String shop_name;
        private int shop_status;
        private String shop_text;
        /**
         * Returned by reference, so edits made through this getter change the row's own list.
         */
        private List<ProductBean> product_list;
        private String cha_people_num;
        private String share_url;
        /**
         * Kept separate from cha_people_num: one is a list, the other a string, and nothing here
         * keeps the list size in step with that string.
         */
        private List<PeopleBean> share_people;
        private String share_tile;
        private String share_description;
        private String share_img;

        public String getOrder_no() {
            return order_no;
        }

        public String getOrder_status() {
            return order_status;
        }

        public String getOrder_status_str() {
            return order_status_str;
        }

        public String getInfocheck() {
            return infocheck;
        }

        public String getIs_choujiang() {
            return is_choujiang;
        }

        public int getIs_tuan_activity() {
            return is_tuan_activity;
        }

        public String getTuan_activity_button() {
            return tuan_activity_button;
        }

        public int getExplire_time() {
            return explire_time;
        }

        public String getValue() {
            return value;
        }

        public String getShop_id() {
            return shop_id;
        }

        public String getShop_img() {
            return shop_img;
        }

        public String getShop_name() {
            return shop_name;
        }

        public int getShop_status() {
            return shop_status;
        }

        public String getShop_text() {
            return shop_text;
        }

        public List<ProductBean> getProduct_list() {
            return product_list;
        }

        public String getCha_people_num() {
            return cha_people_num;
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
