/*
 * Holds a month's sales summary: one String total and a list of per-day entries, each with float
 * counts, a date string, a timestamp and a weekday number. The outer bean extends BaseBean and
 * wraps a single DataBean, so callers reach the days through getData().getDaily_sale(). No value
 * is computed here.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

@SuppressWarnings("all")
public class TeamDataBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String month_sale;      //本月销量
        /**
         * The getter hands back the stored list, which may be null. The month total is kept as a
         * separate String and is not summed from these entries.
         */
        private List<DailySaleBean> daily_sale;     //当月每天销量
        public String getMonth_sale() {
            return month_sale;
        }

        public void setMonth_sale(String month_sale) {
            this.month_sale = month_sale;
        }

        public List<DailySaleBean> getDaily_sale() {
            return daily_sale;
        }

        public void setDaily_sale(List<DailySaleBean> daily_sale) {
            this.daily_sale = daily_sale;
        }

        public static class DailySaleBean {

            private float sale_count; //销量
            private float in_team; //今日预估入团
            private float open_director; //今日预估升总监
            private String date; //日期
            private float date_timestamp; //时间戳
            private float date_no; //星期

            public float getSale_count() {
                return sale_count;
            }

            /**
             * Each numeric setter takes an int while its field and getter use float; Java widens
             * the int on assignment, so values set this way have no fractional part.
             */
            public void setSale_count(int sale_count) {
                this.sale_count = sale_count;
            }

            public float getIn_team() {
                return in_team;
            }

            public void setIn_team(int in_team) {
                this.in_team = in_team;
            }

            public float getOpen_director() {
                return open_director;
            }

            public void setOpen_director(int open_director) {
                this.open_director = open_director;
            }

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public float getDate_timestamp() {
                return date_timestamp;
            }

            public void setDate_timestamp(int date_timestamp) {
                this.date_timestamp = date_timestamp;
            }

            public float getDate_no() {
                return date_no;
            }

            public void setDate_no(int date_no) {
                this.date_no = date_no;
            }
        }
    }
}
