/*
 * Models a nested response in which data holds a single ListsBean object with money text, a tips
 * string, one button description and a use_record list. ListsBean and each UseRecordBean both
 * extend BaseHolderBean, so each carries its own holderType. setUse_recordType copies one value
 * onto every record but leaves the ListsBean's own holderType untouched. Amounts and times are all
 * kept as strings, so any parsing or formatting happens in callers.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;

import java.util.List;

public class StoreBackPackage extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * One object, not a collection, and getLists returns null until it is set.
         */
        private ListsBean lists;

        public ListsBean getLists() {
            return lists;
        }

        public void setLists(ListsBean lists) {
            this.lists = lists;
        }

        public static class ListsBean extends BaseHolderBean {

            private String total_money_text;
            private String remainder_money;
            private String cozy_tips;
            private ButtonDataBean button_data;
            /**
             * Its entries are the objects whose holderType setUse_recordType rewrites, and it may
             * be null until set.
             */
            private List<UseRecordBean> use_record;

            public String getTotal_money_text() {
                return total_money_text;
            }

            public void setTotal_money_text(String total_money_text) {
                this.total_money_text = total_money_text;
            }

            public String getRemainder_money() {
                return remainder_money;
            }

            public void setRemainder_money(String remainder_money) {
                this.remainder_money = remainder_money;
            }

            public String getCozy_tips() {
                return cozy_tips;
            }

            public void setCozy_tips(String cozy_tips) {
                this.cozy_tips = cozy_tips;
            }

            public ButtonDataBean getButton_data() {
                return button_data;
            }

            public void setButton_data(ButtonDataBean button_data) {
                this.button_data = button_data;
            }

            public List<UseRecordBean> getUse_record() {
                return use_record;
            }

            public void setUse_record(List<UseRecordBean> use_record) {
                this.use_record = use_record;
            }

            /**
             * Loops over use_record and sets holderType on each entry. With an empty list nothing
             * changes, and with a null list the loop throws NullPointerException, so set
             * use_record first.
             */
            public void setUse_recordType(int type){
                for (UseRecordBean use_record1 : use_record) {
                    use_record1.holderType = type;
                }
            }

            /**
             * Plain holder for three strings describing a button; the class stores jump_type and
             * jump_value as given and does not act on them.
             */
            public static class ButtonDataBean {

                private String button_text;
                private String jump_type;
                private String jump_value;

                public String getButton_text() {
                    return button_text;
                }

                public void setButton_text(String button_text) {
                    this.button_text = button_text;
                }

                public String getJump_type() {
                    return jump_type;
                }

                public void setJump_type(String jump_type) {
                    this.jump_type = jump_type;
                }

                public String getJump_value() {
                    return jump_value;
                }

                public void setJump_value(String jump_value) {
                    this.jump_value = jump_value;
                }
            }

            /**
             * One record row; it extends BaseHolderBean, so its holderType can be set
             * independently of the enclosing ListsBean.
             */
            public static class UseRecordBean extends BaseHolderBean{

                private String generate_time;
                private String remarks;
                /**
                 * A string, so any sign or currency format comes from the data as it was set, and
                 * no arithmetic is done here.
                 */
                private String money_in_out;

                public String getGenerate_time() {
                    return generate_time;
                }

                public void setGenerate_time(String generate_time) {
                    this.generate_time = generate_time;
                }

                public String getRemarks() {
                    return remarks;
                }

                public void setRemarks(String remarks) {
                    this.remarks = remarks;
                }

                public String getMoney_in_out() {
                    return money_in_out;
                }

                public void setMoney_in_out(String money_in_out) {
                    this.money_in_out = money_in_out;
                }
            }
        }
    }
}
