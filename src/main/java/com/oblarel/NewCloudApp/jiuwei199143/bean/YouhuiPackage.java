/*
 * Holds a coupon package: an all-received flag and a detail block. The detail block has a title,
 * description, header image, background color, share link, timer, banner positions, a jump target
 * and the card list. Each card extends BaseHolderBean and carries its own id, type, amount,
 * validity times, texts and a received flag. Everything is read through getters, and the class
 * changes nothing.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;

import java.util.List;

public class YouhuiPackage extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * is_all_get is a boolean, so its getter is named isIs_all_get; it reads false when
         * absent.
         */
        private boolean is_all_get;
        private DetailBean detail;

        public boolean isIs_all_get() {
            return is_all_get;
        }

        public DetailBean getDetail() {
            return detail;
        }

        public static class DetailBean {

            private String title;
            private String desc;
            private String head_img;
            /**
             * bg_color is a string, so turning it into a color means parsing it in the caller.
             */
            private String bg_color;
            private String share_url;
            /**
             * timer is a long and reads 0 when absent; its unit is not set here.
             */
            private long timer;
            /**
             * position is a list of BannerBean and jump_position is a single one, so both reuse
             * that type.
             */
            private List<BannerBean> position;
            private BannerBean jump_position;
            private String jump_type;
            private String jump_value;
            private List<CardListsBean> card_lists;

            public String getTitle() {
                return title;
            }

            public String getDesc() {
                return desc;
            }

            public String getHead_img() {
                return head_img;
            }

            public String getBg_color() {
                return bg_color;
            }

            public String getShare_url() {
                return share_url;
            }

            public long getTimer() {
                return timer;
            }

            public List<BannerBean> getPosition() {
                return position;
            }

            public BannerBean getJump_position() {
                return jump_position;
            }

            public String getJump_type() {
                return jump_type;
            }

            public String getJump_value() {
                return jump_value;
            }

            public List<CardListsBean> getCard_lists() {
                return card_lists;
            }

            public static class CardListsBean extends BaseHolderBean {

                private String ct_id;
                private String ct_type;
                /**
                 * The money and both times are strings, so no amount or date arithmetic happens
                 * here.
                 */
                private String ct_money;
                private String ct_start_time;
                private String ct_end_time;
                private String desc_word;
                private String card_word;
                /**
                 * is_get reads false when absent.
                 */
                private boolean is_get;

                public String getCt_id() {
                    return ct_id;
                }

                public String getCt_type() {
                    return ct_type;
                }

                public String getCt_money() {
                    return ct_money;
                }

                public String getCt_start_time() {
                    return ct_start_time;
                }

                public String getCt_end_time() {
                    return ct_end_time;
                }

                public String getDesc_word() {
                    return desc_word;
                }

                public String getCard_word() {
                    return card_word;
                }

                public boolean isIs_get() {
                    return is_get;
                }
            }
        }
    }
}
