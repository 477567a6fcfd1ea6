/*
 * Holds an earnings summary as a BaseBean subclass whose one data field points to a nested
 * DataBean. DataBean stores 22 String values, each with a plain getter and setter. Three figures
 * come as last-month, this-month and overall readings, the p and d groups also carry a target, and
 * five tip strings stand apart. Nothing ties one field to another and no call order is needed:
 * each getter returns what its setter last stored, or null if nothing was stored.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

public class MarketEarningsBean extends BaseBean {


    /**
     * Null until setData is called, so callers of getData must check for null before reading any
     * value from it.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without an outer MarketEarningsBean. Every value is kept
     * as a String with no parsing or validation, so any numeric use needs the caller to convert it
     * first.
     */
    public static class DataBean {

        /**
         * Sale count triple of previous month, current month and overall figure. The three are
         * stored on their own, and nothing here checks that they agree or add up.
         */
        private String last_month_sale_count;
        private String this_month_sale_count;
        private String sale_count;

        /**
         * The p group follows the same triple layout and adds a target. The target is stored
         * beside the counts, but nothing in this class compares it with them.
         */
        private String last_month_p_sale_count;
        private String this_month_p_sale_count;
        private String p_sale_count;
        private String p_sale_count_target;

        /**
         * The d group has the same four-value shape as the p group, with its own target, and is
         * kept fully apart from it.
         */
        private String last_month_d_sale_count;
        private String this_month_d_sale_count;
        private String d_sale_count;
        private String d_sale_count_target;

        /**
         * Team money triple, using the same last-month, this-month and overall layout as the
         * counts above.
         */
        private String last_month_all_team_money;
        private String this_month_all_team_money;
        private String all_team_money;

        /**
         * Save money triple with the same layout. Because it is kept as text, any decimal places
         * arrive exactly as given, with no rounding.
         */
        private String last_month_save_money;
        private String this_month_save_money;
        private String save_money;



        /**
         * Five tip strings that sit apart from the numbers. Each is null until its setter is
         * called.
         */
        private String head_tips;
        private String product_tips;
        private String train_tips;
        private String mamanger_tips;
        private String save_tips;

        /**
         * The accessors below do not follow field order. Each getter returns the stored reference
         * unchanged, and each setter overwrites it and accepts null.
         */
        public String getSale_count() {
            return sale_count;
        }

        public void setSale_count(String sale_count) {
            this.sale_count = sale_count;
        }

        public String getLast_month_sale_count() {
            return last_month_sale_count;
        }

        public void setLast_month_sale_count(String last_month_sale_count) {
            this.last_month_sale_count = last_month_sale_count;
        }

        public String getThis_month_sale_count() {
            return this_month_sale_count;
        }

        public void setThis_month_sale_count(String this_month_sale_count) {
            this.this_month_sale_count = this_month_sale_count;
        }

        public String getLast_month_d_sale_count() {
            return last_month_d_sale_count;
        }

        public void setLast_month_d_sale_count(String last_month_d_sale_count) {
            this.last_month_d_sale_count = last_month_d_sale_count;
        }

        public String getThis_month_d_sale_count() {
            return this_month_d_sale_count;
        }

        public void setThis_month_d_sale_count(String this_month_d_sale_count) {
            this.this_month_d_sale_count = this_month_d_sale_count;
        }

        public String getD_sale_count() {
            return d_sale_count;
        }

        public void setD_sale_count(String d_sale_count) {
            this.d_sale_count = d_sale_count;
        }

        public String getD_sale_count_target() {
            return d_sale_count_target;
        }

        public void setD_sale_count_target(String d_sale_count_target) {
            this.d_sale_count_target = d_sale_count_target;
        }

        public String getLast_month_all_team_money() {
            return last_month_all_team_money;
        }

        public void setLast_month_all_team_money(String last_month_all_team_money) {
            this.last_month_all_team_money = last_month_all_team_money;
        }

        public String getThis_month_all_team_money() {
            return this_month_all_team_money;
        }

        public void setThis_month_all_team_money(String this_month_all_team_money) {
            this.this_month_all_team_money = this_month_all_team_money;
        }

        public String getAll_team_money() {
            return all_team_money;
        }

        public void setAll_team_money(String all_team_money) {
            this.all_team_money = all_team_money;
        }

        public String getLast_month_p_sale_count() {
            return last_month_p_sale_count;
        }

        public void setLast_month_p_sale_count(String last_month_p_sale_count) {
            this.last_month_p_sale_count = last_month_p_sale_count;
        }

        public String getThis_month_p_sale_count() {
            return this_month_p_sale_count;
        }

        public void setThis_month_p_sale_count(String this_month_p_sale_count) {
            this.this_month_p_sale_count = this_month_p_sale_count;
        }

        public String getP_sale_count() {
            return p_sale_count;
        }

        public void setP_sale_count(String p_sale_count) {
            this.p_sale_count = p_sale_count;
        }

        /**
         * The target is text, so a caller converting it with Integer.parseInt gets
         * NumberFormatException when it is null or not an integer.
         */
        public String getP_sale_count_target() {
            return p_sale_count_target;
        }

        public void setP_sale_count_target(String p_sale_count_target) {
            this.p_sale_count_target = p_sale_count_target;
        }

        public String getLast_month_save_money() {
            return last_month_save_money;
        }

        public void setLast_month_save_money(String last_month_save_money) {
            this.last_month_save_money = last_month_save_money;
        }

        public String getThis_month_save_money() {
            return this_month_save_money;
        }

        public void setThis_month_save_money(String this_month_save_money) {
            this.this_month_save_money = this_month_save_money;
        }

        public String getSave_money() {
            return save_money;
        }

        public void setSave_money(String save_money) {
            this.save_money = save_money;
        }

        public String getHead_tips() {
            return head_tips;
        }

        public void setHead_tips(String head_tips) {
            this.head_tips = head_tips;
        }

        public String getProduct_tips() {
            return product_tips;
        }

        public void setProduct_tips(String product_tips) {
            this.product_tips = product_tips;
        }

        public String getTrain_tips() {
            return train_tips;
        }

        public void setTrain_tips(String train_tips) {
            this.train_tips = train_tips;
        }

        public String getMamanger_tips() {
            return mamanger_tips;
        }

        public void setMamanger_tips(String mamanger_tips) {
            this.mamanger_tips = mamanger_tips;
        }

        public String getSave_tips() {
            return save_tips;
        }

        public void setSave_tips(String save_tips) {
            this.save_tips = save_tips;
        }
    }
}
