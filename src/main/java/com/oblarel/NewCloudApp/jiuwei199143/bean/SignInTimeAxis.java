/*
 * Holds a sign-in timeline: header text, a card count in both string and int form, reminders, and
 * one DataBean per day with its date, status, signed flag and optional prize. DataBeanX names its
 * list field data, the same name the outer level uses, so the days are reached as
 * getData().getData().
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

public class SignInTimeAxis extends BaseBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        private String title;
        private String text;
        private String day;
        private String card_num;
        /**
         * The int form of card_num. It is 0 until set, so a check such as card_num_value > 0
         * treats a missing value as no cards.
         */
        private int card_num_value;
        private String card_remind;
        private String card_tip;
        private List<DataBean> data;

        public String getTitle() {
            return title;
        }

        public String getText() {
            return text;
        }

        public String getDay() {
            return day;
        }

        public String getCard_num() {
            return card_num;
        }

        public int getCard_num_value() {
            return card_num_value;
        }

        public String getCard_remind() {
            return card_remind;
        }

        public String getCard_tip() {
            return card_tip;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private String date;
            private String title;
            private int status;
            /**
             * Read through isIs_sign(); it is false unless set true.
             */
            private boolean is_sign;
            /**
             * Stays null when not filled, so readers must check it before calling its getters.
             */
            private PrizeInfoBean prize_info;

            public String getDate() {
                return date;
            }

            public String getTitle() {
                return title;
            }

            public int getStatus() {
                return status;
            }

            public boolean isIs_sign() {
                return is_sign;
            }

            public PrizeInfoBean getPrize_info() {
                return prize_info;
            }

            public static class PrizeInfoBean {

                private String prize_id;
                private String prize_icon;
                private String prize_title;

                public String getPrize_id() {
                    return prize_id;
                }

                public String getPrize_icon() {
                    return prize_icon;
                }

                public String getPrize_title() {
                    return prize_title;
                }
            }
        }
    }
}
