/*
 * Holds one order's detail: number, status code and text, creation time, recipient name, phone and
 * address, amounts, a total count and the product lines. It reuses CloudOrderBean's product line
 * type, so list rows and detail rows share one shape.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

public class CloudOrderDetailBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String order_no;
        private String order_status;
        private String order_status_str;
        private String order_atime;
        private String user_name;
        private String user_phone;
        private String user_address;
        /**
         * order_money and order_wl_money are separate strings that nothing here combines, so any
         * sum must be parsed and computed by the caller.
         */
        private String order_money;
        private String order_wl_money;
        /**
         * A string, not a number, and not checked against the size of product_list.
         */
        private String total_nums;
        private List<CloudOrderBean.DataBean.ProductListBean> product_list;

        public String getOrder_no() {
            return order_no;
        }

        public String getOrder_status() {
            return order_status;
        }

        public String getOrder_status_str() {
            return order_status_str;
        }

        public String getOrder_atime() {
            return order_atime;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getUser_phone() {
            return user_phone;
        }

        public String getUser_address() {
            return user_address;
        }

        public String getOrder_money() {
            return order_money;
        }

        public String getOrder_wl_money() {
            return order_wl_money;
        }

        public String getTotal_nums() {
            return total_nums;
        }

        public List<CloudOrderBean.DataBean.ProductListBean> getProduct_list() {
            return product_list;
        }
    }
}
