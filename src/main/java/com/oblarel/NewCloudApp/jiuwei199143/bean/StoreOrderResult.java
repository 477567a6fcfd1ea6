/*
 * Holds the result of placing a store order: an int status, the order number, the amount to pay as
 * a string, and the list of PayTypeBean payment options.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

public class StoreOrderResult extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * An int that is 0 until set.
         */
        private int status;
        private String order_no;
        private String pay_money;
        private List<PayTypeBean> pay_type;

        public int getStatus() {
            return status;
        }

        public String getOrder_no() {
            return order_no;
        }

        public String getPay_money() {
            return pay_money;
        }

        public List<PayTypeBean> getPay_type() {
            return pay_type;
        }
    }
}
