/*
 * Response holding an order number and the list of pay types offered for it. The list is returned
 * as is and may be null.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

public class RewardPayBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String order_no;
        private List<PayTypeBean> pay_type;

        public String getOrder_no() {
            return order_no;
        }

        public List<PayTypeBean> getPay_type() {
            return pay_type;
        }
    }
}
