/*
 * Describes one block with a kill_img string and a list of groups; each group carries a state,
 * active text, a start-time string, a long seconds value and its own product list. Products sit
 * three levels deep, at getData().getKill_list().get(i).getProducts(), and any level may be null.
 * Nothing in these classes assigns the fields.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

public class KillPackage extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String kill_img;
        private List<KillListBean> kill_list;

        public String getKill_img() {
            return kill_img;
        }

        public List<KillListBean> getKill_list() {
            return kill_list;
        }

        public static class KillListBean {
            private String state;
            private String active_text;
            private String activity_start_time;
            /**
             * seconds is a long while the start time is a String; the two are stored independently
             * and nothing here keeps them consistent.
             */
            private long seconds;
            private List<ProductsBean> products;

            public String getState() {
                return state;
            }

            public String getActive_text() {
                return active_text;
            }

            public String getActivity_start_time() {
                return activity_start_time;
            }

            public long getSeconds() {
                return seconds;
            }

            public List<ProductsBean> getProducts() {
                return products;
            }

            /**
             * Each product keeps every value, prices included, as a String; a goods_price of
             * "9.90" must be parsed before it can be compared with product_market_price.
             */
            public static class ProductsBean {
                private String goods_id;
                private String goods_name;
                private String goods_img;
                private String goods_price;
                private String product_market_price;
                private String product_description;
                /**
                 * product_limit and product_num are Strings too, so null and non-numeric text must
                 * be handled when they are turned into counts.
                 */
                private String product_limit;
                private String product_num;

                public String getGoods_id() {
                    return goods_id;
                }

                public String getGoods_name() {
                    return goods_name;
                }

                public String getGoods_img() {
                    return goods_img;
                }

                public String getGoods_price() {
                    return goods_price;
                }

                public String getProduct_market_price() {
                    return product_market_price;
                }

                public String getProduct_description() {
                    return product_description;
                }

                public String getProduct_limit() {
                    return product_limit;
                }

                public String getProduct_num() {
                    return product_num;
                }
            }
        }
    }
}
