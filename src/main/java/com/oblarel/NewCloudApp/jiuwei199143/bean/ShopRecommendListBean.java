/*
 * Holds recommended shops, each with a status, a follow state and a short product list. is_follow
 * is the only field with a setter, so the follow state is the one value that can change after the
 * response is read.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

public class ShopRecommendListBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String shop_id;
        private String shop_name;
        private String shop_img;
        private int shop_status;
        /**
         * An int that is 0 until set; the setter below can change it.
         */
        private int is_follow;
        private List<ProductsListBean> products_list;

        public String getShop_id() {
            return shop_id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getShop_img() {
            return shop_img;
        }

        public int getShop_status() {
            return shop_status;
        }

        public int getIs_follow() {
            return is_follow;
        }

        /**
         * Stores whatever int the caller passes, with no range check. The change is seen by every
         * holder of this same DataBean.
         */
        public void setIs_follow(int is_follow) {
            this.is_follow = is_follow;
        }

        public List<ProductsListBean> getProducts_list() {
            return products_list;
        }

        public static class ProductsListBean {

            private String product_id;
            private String product_name;
            private String product_logo;
            private String product_market_price;
            /**
             * A second price string beside the market price; it is kept as spelled, and a caller
             * has to parse it for any arithmetic.
             */
            private String prooduct_director_price;

            public String getProduct_id() {
                return product_id;
            }

            public String getProduct_name() {
                return product_name;
            }

            public String getProduct_logo() {
                return product_logo;
            }

            public String getProduct_market_price() {
                return product_market_price;
            }

            public String getProoduct_director_price() {
                return prooduct_director_price;
            }
        }
    }
}
