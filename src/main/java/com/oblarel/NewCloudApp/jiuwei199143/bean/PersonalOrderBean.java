/*
 * Holds a personal order summary. A BaseBean subclass wraps a DataBean of ten String values, each
 * with a plain getter and setter. All values are stored as given, with no parsing or validation,
 * and read as null until set.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

public class PersonalOrderBean extends BaseBean {


    /**
     * Null until setData is called, so callers must check getData before reading any value.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Two remaining amounts stored side by side. Nothing here relates remain_rebate to
         * wait_rebate or remain_money.
         */
        private String remain_rebate;
        private String remain_money;
        private String card_num;
        /**
         * These values are kept as text. A caller parsing them with Integer.parseInt gets
         * NumberFormatException for null or non-integer text.
         */
        private String finish;
        private String consignee;
        private String deliver;
        private String obligation;
        private String wait_rebate;
        /**
         * Free text, kept apart from the amount values.
         */
        private String dongshi_text;
        private String pintuanzhong;

        /**
         * The accessors run in roughly reverse field order. Each getter returns the stored
         * reference unchanged, and each setter overwrites it and accepts null.
         */
        public String getPintuanzhong() {
            return pintuanzhong;
        }

        public void setPintuanzhong(String pintuanzhong) {
            this.pintuanzhong = pintuanzhong;
        }

        public String getDongshi_text() {
            return dongshi_text;
        }

        public void setDongshi_text(String dongshi_text) {
            this.dongshi_text = dongshi_text;
        }

        public String getWait_rebate() {
            return wait_rebate;
        }

        public void setWait_rebate(String wait_rebate) {
            this.wait_rebate = wait_rebate;
        }

        public String getObligation() {
            return obligation;
        }

        public void setObligation(String obligation) {
            this.obligation = obligation;
        }

        public String getDeliver() {
            return deliver;
        }

        public void setDeliver(String deliver) {
            this.deliver = deliver;
        }

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public String getFinish() {
            return finish;
        }

        public void setFinish(String finish) {
            this.finish = finish;
        }

        public String getCard_num() {
            return card_num;
        }

        public void setCard_num(String card_num) {
            this.card_num = card_num;
        }

        public String getRemain_rebate() {
            return remain_rebate;
        }

        public void setRemain_rebate(String remain_rebate) {
            this.remain_rebate = remain_rebate;
        }

        public String getRemain_money() {
            return remain_money;
        }

        public void setRemain_money(String remain_money) {
            this.remain_money = remain_money;
        }
    }
}
