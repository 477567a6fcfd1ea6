/*
 * Holds a list of material posts. Each post has id, title, banner, creation time, text and zan
 * count strings, four boolean flags, and two nested status blocks for auth and share. A caller
 * deciding what to show reads the flags first, then the matching text or blocks. ImgListBean is
 * the only nested type with setters, so callers can fill or change it themselves.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

public class DiscoverMateriaBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String title;
        private String banner;
        private String create_time;
        /**
         * Counts are strings with no setters, so a caller that changes a count parses it, adds to
         * it and keeps the result elsewhere.
         */
        private String text_num;
        private String zan_num;
        /**
         * The is_ prefix is part of each field name, which gives getters such as isIs_zan, so
         * renaming a field also renames its getter. As primitives, these flags read false when
         * unset.
         */
        private boolean is_zan;
        private boolean is_show_zan;
        private boolean is_show_text;
        private boolean is_login;
        /**
         * is_auth and is_share are objects, not flags, even though they share the is_ prefix with
         * the booleans above, and each may be null.
         */
        private IsAuthBean is_auth;
        private IsShareBean is_share;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getBanner() {
            return banner;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getText_num() {
            return text_num;
        }

        public String getZan_num() {
            return zan_num;
        }

        public boolean isIs_zan() {
            return is_zan;
        }

        public boolean isIs_show_zan() {
            return is_show_zan;
        }

        public boolean isIs_show_text() {
            return is_show_text;
        }

        public boolean isIs_login() {
            return is_login;
        }

        public IsAuthBean getIs_auth() {
            return is_auth;
        }

        public IsShareBean getIs_share() {
            return is_share;
        }

        /**
         * Width and height are ints that default to 0, so a ratio computed from them must guard
         * the divisor; for example, 0 / 0 with ints throws ArithmeticException.
         */
        public static class ImgListBean {
            private String type;
            private String img_url;
            private String video_url;
            private int img_width;
            private int img_height;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getImg_url() {
                return img_url;
            }

            public void setImg_url(String img_url) {
                this.img_url = img_url;
            }

            public String getVideo_url() {
                return video_url;
            }

            public void setVideo_url(String video_url) {
                this.video_url = video_url;
            }

            public int getImg_width() {
                return img_width;
            }

            public void setImg_width(int img_width) {
                this.img_width = img_width;
            }

            public int getImg_height() {
                return img_height;
            }

            public void setImg_height(int img_height) {
                this.img_height = img_height;
            }
        }

        /**
         * Pairs a status flag with a title, content, and a jump title and type; the text fields
         * read null when unset.
         */
        public static class IsAuthBean {
            private boolean status;
            /**
             * The X suffix is part of the field name as written, and the getters carry it too, as
             * in getTitleX.
             */
            private String titleX;
            private String contentX;
            private String jump_title;
            private String jump_type;

            public boolean isStatus() {
                return status;
            }

            public String getTitleX() {
                return titleX;
            }

            public String getContentX() {
                return contentX;
            }

            public String getJump_title() {
                return jump_title;
            }

            public String getJump_type() {
                return jump_type;
            }
        }

        /**
         * Same status, title and content shape as IsAuthBean but a separate type, with a button
         * title and a share url in place of the jump fields.
         */
        public static class IsShareBean {
            private boolean status;
            private String titleX;
            private String contentX;
            private String button_title;
            private String share_urlX;

            public boolean isStatus() {
                return status;
            }

            public String getTitleX() {
                return titleX;
            }

            public String getContentX() {
                return contentX;
            }

            public String getButton_title() {
                return button_title;
            }

            public String getShare_urlX() {
                return share_urlX;
            }
        }
    }
}
