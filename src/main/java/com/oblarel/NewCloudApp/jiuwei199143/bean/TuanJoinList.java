/*
 * Holds a list of joined orders. Each order has an order number, a product image and name, a tips
 * string and a speed_time count.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;

import java.util.List;

public class TuanJoinList extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean extends BaseHolderBean {

        private String order_no;
        private String product_img;
        private String product_name;
        private String tips;
        /**
         * Unlike the other fields, speed_time is a long, so it reads 0 rather than null when
         * absent. Its unit is not fixed here.
         */
        private long speed_time;

        public String getOrder_no() {
            return order_no;
        }

        public String getProduct_img() {
            return product_img;
        }

        public String getProduct_name() {
            return product_name;
        }

        public String getTips() {
            return tips;
        }

        public long getSpeed_time() {
            return speed_time;
        }
    }
}
