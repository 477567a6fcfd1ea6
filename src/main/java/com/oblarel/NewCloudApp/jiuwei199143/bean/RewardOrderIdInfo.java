/*
 * Response nesting a single order_no under data.result. A caller reaches it with
 * getData().getResult().getOrder_no(), checking each level for null.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

public class RewardOrderIdInfo extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private ResultBean result;

        public ResultBean getResult() {
            return result;
        }

        public static class ResultBean {

            private String order_no;

            public String getOrder_no() {
                return order_no;
            }
        }
    }
}
