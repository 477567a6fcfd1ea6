/*
 * Holds one DataBean with card_money, min_cost and a start_time/end_time pair, all as Strings.
 * Comparing amounts or times needs parsing first, because as text "100" sorts before "20".
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

public class BarCouponBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String card_money;
        private String min_cost;
        private String start_time;
        private String end_time;

        public String getCard_money() {
            return card_money;
        }

        public String getMin_cost() {
            return min_cost;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }
    }
}
