/*
 * Models a top section: DataBean holds one ListsBean with a deposit amount, tips and button label,
 * a points button label and tips, two show flags and a list of top adverts. ListsBean extends
 * BaseHolderBean, and every method reads or writes one field.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;

import java.util.List;

public class DKTopBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private ListsBean lists;

        public ListsBean getLists() {
            return lists;
        }

        public void setLists(ListsBean lists) {
            this.lists = lists;
        }

        /**
         * Despite its name, ListsBean is a single object and the lists field holds one of it, so
         * getLists returns one item rather than a collection.
         */
        public static class ListsBean extends BaseHolderBean {
            /**
             * deposit_money stays a String, so any arithmetic on it needs parsing first.
             */
            private String deposit_money;
            private String deposit_tips;
            private String deposit_button;
            /**
             * is_show_button and is_points_button are String flags. Callers compare them as text,
             * because no boolean is derived here.
             */
            private String is_show_button;
            private String is_points_button;
            private String points_button;
            private String points_tips;

            public String getIs_points_button() {
                return is_points_button;
            }

            public void setIs_points_button(String is_points_button) {
                this.is_points_button = is_points_button;
            }

            public String getDeposit_money() {
                return deposit_money;
            }

            public void setDeposit_money(String deposit_money) {
                this.deposit_money = deposit_money;
            }

            public String getDeposit_tips() {
                return deposit_tips;
            }

            public void setDeposit_tips(String deposit_tips) {
                this.deposit_tips = deposit_tips;
            }

            public String getDeposit_button() {
                return deposit_button;
            }

            public void setDeposit_button(String deposit_button) {
                this.deposit_button = deposit_button;
            }

            public String getIs_show_button() {
                return is_show_button;
            }

            public void setIs_show_button(String is_show_button) {
                this.is_show_button = is_show_button;
            }

            public String getPoints_button() {
                return points_button;
            }

            public void setPoints_button(String points_button) {
                this.points_button = points_button;
            }

            public String getPoints_tips() {
                return points_tips;
            }

            public void setPoints_tips(String points_tips) {
                this.points_tips = points_tips;
            }

            /**
             * landlady_top_advert is declared after the accessors but behaves like the other
             * fields: it starts null, and its getter returns the stored list itself.
             */
            private List<BaseBannerBean> landlady_top_advert;

            public List<BaseBannerBean> getLandlady_top_advert() {
                return landlady_top_advert;
            }

            public void setLandlady_top_advert(List<BaseBannerBean> landlady_top_advert) {
                this.landlady_top_advert = landlady_top_advert;
            }
        }
    }
}
