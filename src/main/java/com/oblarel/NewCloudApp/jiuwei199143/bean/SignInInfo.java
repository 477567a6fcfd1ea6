/*
 * Holds a sign-in response. data carries share fields, a sign image, a task title, a button status
 * and two banner lists, while roll_info sits at the top level beside data and reuses
 * RollListBean's entry type. After parsing, each banner method ending in Type stamps one
 * holderType on every banner of its own list. objectFromData exists both for the outer response
 * and for DataBean alone.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.google.gson.Gson;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

public class SignInInfo extends BaseBean {

    private DataBean data;

    /**
     * Read from the roll_info key of the outer object, not from inside data. Its entries share
     * their shape with RollListBean, so a field change there changes this parse as well.
     */
    private List<RollListBean.DataBean.ListsBean> roll_info;

    /**
     * Uses a new Gson per call and fills data and roll_info together. Malformed JSON throws
     * JsonSyntaxException.
     */
    public static SignInInfo objectFromData(String str) {

        return new Gson().fromJson(str, SignInInfo.class);
    }

    public DataBean getData() {
        return data;
    }

    public List<RollListBean.DataBean.ListsBean> getRoll_info() {
        return roll_info;
    }

    public void setRoll_info(List<RollListBean.DataBean.ListsBean> roll_info) {
        this.roll_info = roll_info;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String share_desc;
        private String share_icon;
        private String share_title;
        private String share_url;
        private String sign_img;
        private String sign_task_title;

        public String getSign_task_title() {
            return sign_task_title;
        }

        public void setSign_task_title(String sign_task_title) {
            this.sign_task_title = sign_task_title;
        }

        private List<BaseBannerBean> rollback_banner_info;

        public List<BaseBannerBean> getRollback_banner_info() {
            return rollback_banner_info;
        }

        public void setRollback_banner_info(List<BaseBannerBean> rollback_banner_info) {
            this.rollback_banner_info = rollback_banner_info;
        }

        /**
         * Needs rollback_banner_info to be set: null throws NullPointerException and an empty list
         * changes nothing. It is independent of the sign task list, so each list can be given a
         * different type.
         */
        public void setRollback_banner_infoType(int type) {
            for (BaseBannerBean bean : rollback_banner_info) {
                bean.holderType = type;
            }
        }

        /**
         * Primitive boolean, so it reads false when the key is absent.
         */
        private boolean button_status;
        private List<BaseBannerBean> sign_task_banner_info;

        public List<BaseBannerBean> getSign_task_banner_info() {
            return sign_task_banner_info;
        }

        public void setSign_task_banner_info(List<BaseBannerBean> sign_task_banner_info) {
            this.sign_task_banner_info = sign_task_banner_info;
        }

        /**
         * Same rule for sign_task_banner_info: it must be non-null, and every banner gets the same
         * type.
         */
        public void setSign_task_banner_infoType(int type) {
            for (BaseBannerBean bean : sign_task_banner_info) {
                bean.holderType = type;
            }
        }

        /**
         * Expects the inner data object by itself. roll_info is not a DataBean field, so Gson
         * drops it if it appears in this text.
         */
        public static DataBean objectFromData(String str) {

            return new Gson().fromJson(str, DataBean.class);
        }

        public String getSign_img() {
            return sign_img;
        }

        public void setSign_img(String sign_img) {
            this.sign_img = sign_img;
        }

        public boolean isButton_status() {
            return button_status;
        }

        public void setButton_status(boolean button_status) {
            this.button_status = button_status;
        }

        public String getShare_url() {
            return share_url;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        public String getShare_title() {
            return share_title;
        }

        public void setShare_title(String share_title) {
            this.share_title = share_title;
        }

        public String getShare_icon() {
            return share_icon;
        }

        public void setShare_icon(String share_icon) {
            this.share_icon = share_icon;
        }

        public String getShare_desc() {
            return share_desc;
        }

        public void setShare_desc(String share_desc) {
            this.share_desc = share_desc;
        }
    }
}
