/*
 * Carries a balance view: a BaseBean subclass wraps a DataBean that pairs a current remaining
 * amount with a list of RemainRecordBean entries. Each record holds five Strings with plain
 * accessors. The top-level remain_money is stored independently of the per-record values, so
 * changing one never updates the other.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

public class MyBalanceMoneyBean extends BaseBean {


    /**
     * Null until setData is called, so callers of getData must check it before reading the
     * balance.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String remain_money;
        /**
         * Stays null, not empty, when never set. Iterating it without a null check throws
         * NullPointerException.
         */
        private List<RemainRecordBean> remain_record;

        public String getRemain_money() {
            return remain_money;
        }

        public void setRemain_money(String remain_money) {
            this.remain_money = remain_money;
        }

        public List<RemainRecordBean> getRemain_record() {
            return remain_record;
        }

        public void setRemain_record(List<RemainRecordBean> remain_record) {
            this.remain_record = remain_record;
        }

        /**
         * One entry in the record list. All values are text, so amounts or times need parsing by
         * the caller.
         */
        public static class RemainRecordBean {

            private String balance_in_out;
            private String balance_now;
            private String balance_atime;
            private String balance_text;
            /**
             * Each record carries its own remain_money, separate from DataBean.remain_money.
             */
            private String remain_money;

            public String getBalance_in_out() {
                return balance_in_out;
            }

            public void setBalance_in_out(String balance_in_out) {
                this.balance_in_out = balance_in_out;
            }

            public String getBalance_now() {
                return balance_now;
            }

            public void setBalance_now(String balance_now) {
                this.balance_now = balance_now;
            }

            public String getBalance_atime() {
                return balance_atime;
            }

            public void setBalance_atime(String balance_atime) {
                this.balance_atime = balance_atime;
            }

            public String getBalance_text() {
                return balance_text;
            }

            public void setBalance_text(String balance_text) {
                this.balance_text = balance_text;
            }

            public String getRemain_money() {
                return remain_money;
            }

            public void setRemain_money(String remain_money) {
                this.remain_money = remain_money;
            }
        }
    }
}
