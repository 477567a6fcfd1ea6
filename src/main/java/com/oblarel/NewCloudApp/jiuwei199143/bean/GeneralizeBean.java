/*
 * Models a response holding one BannerBean and a list of member rows, each with a pid, nickname,
 * avatar and phone number as strings.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

public class GeneralizeBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * BannerBean is not nested here, so it resolves to a type in this same package. The field
         * is null until assigned, since no code here sets it.
         */
        private BannerBean banner;
        private List<InfoListBean> info_list;

        public BannerBean getBanner() {
            return banner;
        }

        public List<InfoListBean> getInfo_list() {
            return info_list;
        }

        public static class InfoListBean {
            private String pid;
            private String wx_nickname;
            private String wx_headimg;
            private String member_phone;

            public String getPid() {
                return pid;
            }

            public String getWx_nickname() {
                return wx_nickname;
            }

            public String getWx_headimg() {
                return wx_headimg;
            }

            public String getMember_phone() {
                return member_phone;
            }
        }
    }
}
