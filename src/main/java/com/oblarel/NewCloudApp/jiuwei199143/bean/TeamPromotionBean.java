/*
 * Holds a list of team promotion stages, each with colours, display texts and int figures: a
 * total, a current count, a stage target and a residue count. The outer bean extends BaseBean and
 * stores the list as given. The figures are independent ints, and nothing here derives one from
 * another or keeps them consistent.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

@SuppressWarnings("all")
public class TeamPromotionBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String show_color;      //团队寸关颜色
        /**
         * total, current_nums and stage_nums are separate ints that default to 0. A caller drawing
         * progress as current_nums out of total must guard against a total of 0 before dividing:
         * 30 of 120 gives 0.25, but 30 of 0 throws ArithmeticException in int division.
         */
        private int total;              //团队寸关度
        private int current_nums;       //目前已达到的业绩
        private String unit;            //前面的单位
        private int stage_nums;         //达成团员的业绩
        private String complete_text;   //完成字样
        private String complete_color;  //完成后字样的颜色
        private String unaccomplished_text; //未完成字样
        /**
         * Supplied rather than computed, so it need not equal stage_nums minus current_nums;
         * callers that want that difference must work it out themselves.
         */
        private int residue_nums;           //剩余字样
        public String getShow_color() {
            return show_color;
        }

        public void setShow_color(String show_color) {
            this.show_color = show_color;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getCurrent_nums() {
            return current_nums;
        }

        public void setCurrent_nums(int current_nums) {
            this.current_nums = current_nums;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public int getStage_nums() {
            return stage_nums;
        }

        public void setStage_nums(int stage_nums) {
            this.stage_nums = stage_nums;
        }

        public String getComplete_text() {
            return complete_text;
        }

        public void setComplete_text(String complete_text) {
            this.complete_text = complete_text;
        }

        public String getComplete_color() {
            return complete_color;
        }

        public void setComplete_color(String complete_color) {
            this.complete_color = complete_color;
        }

        public String getUnaccomplished_text() {
            return unaccomplished_text;
        }

        public void setUnaccomplished_text(String unaccomplished_text) {
            this.unaccomplished_text = unaccomplished_text;
        }

        public int getResidue_nums() {
            return residue_nums;
        }

        public void setResidue_nums(int residue_nums) {
            this.residue_nums = residue_nums;
        }
    }
}
