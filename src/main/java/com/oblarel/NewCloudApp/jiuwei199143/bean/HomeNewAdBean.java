/*
 * Models an advertising response with one data object that holds eight banner lists, data_list
 * through data_list7, plus a colour string. Gson maps each JSON key onto the field of the same
 * name, and objectFromData on either level parses a JSON string directly. After parsing, the
 * setData_listNType methods for lists 1 to 7 each walk their list and stamp one holderType onto
 * every banner in place, so each list can carry its own type. data_list itself has no such method,
 * so its banners keep whatever holderType they were parsed with.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.google.gson.Gson;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

/**
 * 首页广告实体类
 */

public class HomeNewAdBean extends BaseBean {

    /**
     * data : {"data_list":[],"data_list1":[],"data_list2":[],"data_list3":[],"data_list_color":""}
     */

    private DataBean data;

    public static HomeNewAdBean objectFromData(String str) {

        return new Gson().fromJson(str, HomeNewAdBean.class);
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * data_list : []
         * data_list1 : []
         * data_list2 : []
         * data_list3 : []
         * data_list_color :
         */

        private List<BaseBannerBean> data_list;
        private List<BaseBannerBean> data_list1;
        private List<BaseBannerBean> data_list2;
        private List<BaseBannerBean> data_list3;

        /**
         * Gson fills data_list4 to data_list7 from the keys of the same names, in the same way as
         * the first four lists.
         */
        private List<BaseBannerBean> data_list4;
        private List<BaseBannerBean> data_list5;

        public List<BaseBannerBean> getData_list5() {
            return data_list5;
        }

        public void setData_list5(List<BaseBannerBean> data_list5) {
            this.data_list5 = data_list5;
        }

        public List<BaseBannerBean> getData_list6() {
            return data_list6;
        }

        public void setData_list6(List<BaseBannerBean> data_list6) {
            this.data_list6 = data_list6;
        }

        public List<BaseBannerBean> getData_list7() {
            return data_list7;
        }

        public void setData_list7(List<BaseBannerBean> data_list7) {
            this.data_list7 = data_list7;
        }

        /**
         * These fields are declared after their accessors, which Java allows. Gson still maps them
         * from the keys data_list6 and data_list7.
         */
        private List<BaseBannerBean> data_list6;
        private List<BaseBannerBean> data_list7;


        /**
         * Kept as the raw string from the JSON; nothing in this class turns it into a colour
         * value.
         */
        private String data_list_color;

        public String getData_list_color() {
            return data_list_color;
        }

        public void setData_list_color(String data_list_color) {
            this.data_list_color = data_list_color;
        }

        public static DataBean objectFromData(String str) {

            return new Gson().fromJson(str, DataBean.class);
        }

        public List<BaseBannerBean> getData_list() {
            return data_list;
        }

        public void setData_list(List<BaseBannerBean> data_list) {
            this.data_list = data_list;
        }

        public List<BaseBannerBean> getData_list1() {
            return data_list1;
        }

        public void setData_list1(List<BaseBannerBean> data_list1) {
            this.data_list1 = data_list1;
        }

        /**
         * Each setData_listNType loop reads its list directly, so call it only after parsing or
         * the matching setter has supplied that list. An empty list leaves nothing changed.
         */
        public void setData_list1Type(int type) {
            for (BaseBannerBean bean : data_list1) {
                bean.holderType = type;
            }
        }

        public List<BaseBannerBean> getData_list2() {
            return data_list2;
        }

        public void setData_list2(List<BaseBannerBean> data_list2) {
            this.data_list2 = data_list2;
        }

        public void setData_list2Type(int type) {
            for (BaseBannerBean bean : data_list2) {
                bean.holderType = type;
            }
        }

        public void setData_list3Type(int type) {
            for (BaseBannerBean bean : data_list3) {
                bean.holderType = type;
            }
        }
        public void setData_list4Type(int type) {
            for (BaseBannerBean bean : data_list4) {
                bean.holderType = type;
            }
        }
        public void setData_list5Type(int type) {
            for (BaseBannerBean bean : data_list5) {
                bean.holderType = type;
            }
        }
        public void setData_list6Type(int type) {
            for (BaseBannerBean bean : data_list6) {
                bean.holderType = type;
            }
        }
        public void setData_list7Type(int type) {
            for (BaseBannerBean bean : data_list7) {
                bean.holderType = type;
            }
        }

        public List<BaseBannerBean> getData_list3() {
            return data_list3;
        }

        public void setData_list3(List<BaseBannerBean> data_list3) {
            this.data_list3 = data_list3;
        }

        public List<BaseBannerBean> getData_list4() {
            return data_list4;
        }

        public void setData_list4(List<BaseBannerBean> data_list4) {
            this.data_list4 = data_list4;
        }



    }
}
