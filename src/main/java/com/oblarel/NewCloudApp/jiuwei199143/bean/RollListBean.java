/*
 * Parses a roll-list response into data.lists, where each entry holds a wx_ avatar and nickname, a
 * prize name and a title. Each of the three levels has its own objectFromData, so a caller can
 * parse the full response, the data object alone or a single entry, provided the JSON text matches
 * that level. SignInInfo reuses ListsBean for its roll_info list, so a change to ListsBean's
 * fields changes what both classes parse.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.google.gson.Gson;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

public class RollListBean extends BaseBean {

    private DataBean data;

    /**
     * Expects the outer object that contains a data key. If the inner object is passed here, the
     * keys do not line up and data stays null.
     */
    public static RollListBean objectFromData(String str) {

        return new Gson().fromJson(str, RollListBean.class);
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<ListsBean> lists;

        /**
         * Expects an object whose top-level key is lists. A missing key leaves lists null.
         */
        public static DataBean objectFromData(String str) {

            return new Gson().fromJson(str, DataBean.class);
        }

        public List<ListsBean> getLists() {
            return lists;
        }

        public void setLists(List<ListsBean> lists) {
            this.lists = lists;
        }

        public static class ListsBean {

            private String wx_headimg;
            private String wx_nickname;
            private String prize_name;
            private String title;

            /**
             * Parses one entry object. Keys without a matching field are ignored, and missing keys
             * leave their fields null.
             */
            public static ListsBean objectFromData(String str) {

                return new Gson().fromJson(str, ListsBean.class);
            }

            public String getWx_headimg() {
                return wx_headimg;
            }

            public void setWx_headimg(String wx_headimg) {
                this.wx_headimg = wx_headimg;
            }

            public String getWx_nickname() {
                return wx_nickname;
            }

            public void setWx_nickname(String wx_nickname) {
                this.wx_nickname = wx_nickname;
            }

            public String getPrize_name() {
                return prize_name;
            }

            public void setPrize_name(String prize_name) {
                this.prize_name = prize_name;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
