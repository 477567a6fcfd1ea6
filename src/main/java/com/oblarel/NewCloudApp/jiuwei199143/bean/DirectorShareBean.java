/*
 * Holds a share payload with an int is_share flag and two blocks. The display block has a
 * nickname, head image and welcome text; the share block has a title, description, logo, url and
 * invitation code. The two blocks are independent objects, so either may be null while the other
 * is present.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

public class DirectorShareBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * An int, not a boolean, that reads 0 when absent; nothing here ties its value to whether
         * share_msg is filled.
         */
        private int is_share;
        private ShowMsgBean show_msg;
        private ShareMsgBean share_msg;

        public int getIs_share() {
            return is_share;
        }

        public ShowMsgBean getShow_msg() {
            return show_msg;
        }

        public ShareMsgBean getShare_msg() {
            return share_msg;
        }

        public static class ShowMsgBean {
            private String wx_nickname;
            private String wx_headimg;
            private String welcome_language;

            public String getWx_nickname() {
                return wx_nickname;
            }

            public String getWx_headimg() {
                return wx_headimg;
            }

            public String getWelcome_language() {
                return welcome_language;
            }
        }

        public static class ShareMsgBean {
            private String title;
            private String describe;
            private String logo;
            private String url;
            /**
             * Held as a string alongside the url; this class does not put it into the url.
             */
            private String invitation_code;

            public String getTitle() {
                return title;
            }

            public String getDescribe() {
                return describe;
            }

            public String getLogo() {
                return logo;
            }

            public String getUrl() {
                return url;
            }

            public String getInvitation_code() {
                return invitation_code;
            }
        }
    }
}
