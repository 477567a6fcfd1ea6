/*
 * Describes an order summary across several stores: a list of per-store results, each with a store
 * name, store and delivery money and a list of product lines, plus overall deposit and pay totals
 * and two tip strings. To reach a line's name, sku, price and count, callers go through result,
 * then sub_lists, then product_info.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Every class in this tree implements Serializable, so the whole object can go through Java
 * serialization. A nested field type added without it would make writing the object throw
 * NotSerializableException.
 */
public class CloudGetGoodBean implements Serializable {
    private List<ResultBean> result;
    /**
     * Money values are strings and are not summed here, so any check that the per-store amounts
     * add up to these totals needs explicit parsing.
     */
    private String total_deposit_money;
    private String pay_total_money;
    private String order_delivery_tips;
    private String order_pop_tips;

    public List<ResultBean> getResult() {
        return result;
    }

    public String getTotal_deposit_money() {
        return total_deposit_money;
    }

    public String getPay_total_money() {
        return pay_total_money;
    }

    public String getOrder_delivery_tips() {
        return order_delivery_tips;
    }

    public String getOrder_pop_tips() {
        return order_pop_tips;
    }

    public static class ResultBean implements Serializable {
        private StoreInfoBean store_info;
        private String store_money;
        private String delivery_money;
        private List<SubListsBean> sub_lists;

        public StoreInfoBean getStore_info() {
            return store_info;
        }

        public String getStore_money() {
            return store_money;
        }

        public String getDelivery_money() {
            return delivery_money;
        }

        public List<SubListsBean> getSub_lists() {
            return sub_lists;
        }

        public static class StoreInfoBean implements Serializable {
            private String name;

            public String getName() {
                return name;
            }
        }

        /**
         * Each line wraps its product data one level deeper, so product_info may be null even when
         * the line itself exists.
         */
        public static class SubListsBean implements Serializable {
            private ProductInfoBean product_info;

            public ProductInfoBean getProduct_info() {
                return product_info;
            }

            public static class ProductInfoBean implements Serializable {
                private String product_name;
                private String product_logo;
                private String sku_name;
                private String sku_price;
                private String pay_num;

                public String getProduct_name() {
                    return product_name;
                }

                public String getProduct_logo() {
                    return product_logo;
                }

                public String getSku_name() {
                    return sku_name;
                }

                public String getSku_price() {
                    return sku_price;
                }

                public String getPay_num() {
                    return pay_num;
                }
            }
        }
    }
}
