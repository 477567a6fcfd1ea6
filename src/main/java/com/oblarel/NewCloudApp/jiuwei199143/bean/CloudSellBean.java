/*
 * Models a cloud sales summary: DataBean pairs a monthly totals object (money as a decimal String,
 * points as an int) with a list of products, each with an id, logo, name and sales tip text.
 * DataBean extends BaseHolderBean while the outer class extends BaseBean, so the payload and its
 * envelope sit in different hierarchies. The class comment shows the JSON shape these fields
 * mirror.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;

import java.util.List;

/**
 * "data": {
 "product_rank_info": [
 {
 "product_id": "3518",
 "product_name": "飘柔洗发液露",
 "product_sales_tips": "自用返5%"
 }
 ],
 "month_sale_info": {
 "month_sale_money": "0.00",
 "month_sale_points": 0
 }
 }
 }
 */
public class CloudSellBean extends BaseBean {
    /**
     * product_rank_info : [{"product_id":"3518","product_name":"联合利华洗发液露","product_sales_tips":"自用返5%"}]
     * month_sale_info : {"month_sale_money":"0.00","month_sale_points":0}
     */

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * month_sale_info is one object and product_rank_info is a list, and either may be null when
     * it was never set. The list keeps the order it was set with, since nothing here sorts it.
     */
    public static class DataBean extends BaseHolderBean{
        /**
         * month_sale_money : 0.00
         * month_sale_points : 0
         */

        private MonthSaleInfoBean month_sale_info;
        private List<ProductRankInfoBean> product_rank_info;

        public MonthSaleInfoBean getMonth_sale_info() {
            return month_sale_info;
        }

        public void setMonth_sale_info(MonthSaleInfoBean month_sale_info) {
            this.month_sale_info = month_sale_info;
        }

        public List<ProductRankInfoBean> getProduct_rank_info() {
            return product_rank_info;
        }

        public void setProduct_rank_info(List<ProductRankInfoBean> product_rank_info) {
            this.product_rank_info = product_rank_info;
        }

        public static class MonthSaleInfoBean {
            /**
             * month_sale_money stays a String such as "0.00", which keeps its two decimals as
             * sent; using it as a number for sums needs parsing by the caller.
             */
            private String month_sale_money;
            /**
             * month_sale_points is an int, so it reads 0 both when the data says 0 and when it was
             * never set.
             */
            private int month_sale_points;



            public String getMonth_sale_money() {
                return month_sale_money;
            }

            public void setMonth_sale_money(String month_sale_money) {
                this.month_sale_money = month_sale_money;
            }

            public int getMonth_sale_points() {
                return month_sale_points;
            }

            public void setMonth_sale_points(int month_sale_points) {
                this.month_sale_points = month_sale_points;
            }
        }

        /**
         * product_logo is a field here but is absent from the sample JSON above, so it may stay
         * null for data shaped like that sample. product_sales_tips is display text such as
         * "自用返5%", so the percentage lives inside the text rather than in a separate number.
         */
        public static class ProductRankInfoBean {
            /**
             * product_id : 3518
             * product_name : 联合利华洗发液露
             * product_sales_tips : 自用返5%
             */

            private String product_id;
            private String product_logo;
            private String product_name;
            private String product_sales_tips;

            public String getProduct_id() {
                return product_id;
            }

            public void setProduct_id(String product_id) {
                this.product_id = product_id;
            }

            public String getProduct_sales_tips() {
                return product_sales_tips;
            }

            public void setProduct_sales_tips(String product_sales_tips) {
                this.product_sales_tips = product_sales_tips;
            }

            public String getProduct_logo() {
                return product_logo;
            }

            public void setProduct_logo(String product_logo) {
                this.product_logo = product_logo;
            }

            public String getProduct_name() {
                return product_name;
            }

            public void setProduct_name(String product_name) {
                this.product_name = product_name;
            }
        }
    }
}
