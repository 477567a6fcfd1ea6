/*
 * Parses a response whose data object holds product_lists, an array that Gson turns into one
 * ProductListsBean per element. objectFromData exists at all three levels, so a wrapper, a data
 * object or a single product string can each be parsed alone with the same name-based mapping.
 * Prices remain strings, while is_sku, product_saled and product_num are ints, so those three are
 * converted to numbers during deserialization.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.google.gson.Gson;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

public class ExchangePackage extends BaseBean {
    /**
     * data : {"product_lists":[{"is_sku":0,"label_id":"","product_id":"5158","product_name":"\u2022果遍地\u2022鲜红灯笼果\u20222.5KG","product_logo":"","product_price":"50.00","product_market_price":"169.00","prooduct_director_price":"50.00","product_description":"","product_saled":451190,"product_num":0,"product_tips":"","repos_name":"","tags":""}]}
     */

    private DataBean data;

    /**
     * Uses a new Gson per call; malformed input throws, and a missing data key leaves getData()
     * null, so check each level before reaching product_lists.
     */
    public static ExchangePackage objectFromData(String str) {

        return new Gson().fromJson(str, ExchangePackage.class);
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested so that Gson can create it without an enclosing ExchangePackage.
     */
    public static class DataBean {
        /**
         * A missing or null product_lists key leaves this field null, while an empty JSON array
         * gives an empty list, so callers need to handle both.
         */
        private List<ProductListsBean> product_lists;

        public static DataBean objectFromData(String str) {

            return new Gson().fromJson(str, DataBean.class);
        }

        public List<ProductListsBean> getProduct_lists() {
            return product_lists;
        }

        public void setProduct_lists(List<ProductListsBean> product_lists) {
            this.product_lists = product_lists;
        }

        /**
         * Each array element maps here by field name, and keys that are not declared below are
         * ignored.
         */
        public static class ProductListsBean {
            /**
             * is_sku : 0
             * label_id :
             * product_id : 5158
             * product_name : •果遍地•鲜红灯笼果•2.5KG
             * product_logo :
             * product_price : 50.00
             * product_market_price : 169.00
             * prooduct_director_price : 50.00
             * product_description :
             * product_saled : 451190
             * product_num : 0
             * product_tips :
             * repos_name :
             * tags :
             */

            private int is_sku;
            private String label_id;
            private String product_id;
            private String product_name;
            private String product_logo;
            /**
             * The price fields keep the server text, for example "50.00" and "169.00". Compare
             * them only after parsing: as strings "50.00" sorts after "169.00" because '5' > '1',
             * which is the reverse of their numeric order.
             */
            private String product_price;
            private String product_market_price;
            /**
             * The field name must stay exactly as the key appears in the sample,
             * prooduct_director_price, or Gson will no longer fill it.
             */
            private String prooduct_director_price;
            private String product_description;
            /**
             * The sample count of 451190 fits an int, but a value above Integer.MAX_VALUE would
             * fail to parse into this field.
             */
            private int product_saled;
            private int product_num;
            private String product_tips;
            private String repos_name;
            private String tags;

            public static ProductListsBean objectFromData(String str) {

                return new Gson().fromJson(str, ProductListsBean.class);
            }

            public int getIs_sku() {
                return is_sku;
            }

            public void setIs_sku(int is_sku) {
                this.is_sku = is_sku;
            }

            public String getLabel_id() {
                return label_id;
            }

            public void setLabel_id(String label_id) {
                this.label_id = label_id;
            }

            public String getProduct_id() {
                return product_id;
            }

            public void setProduct_id(String product_id) {
                this.product_id = product_id;
            }

            public String getProduct_name() {
                return product_name;
            }

            public void setProduct_name(String product_name) {
                this.product_name = product_name;
            }

            public String getProduct_logo() {
                return product_logo;
            }

            public void setProduct_logo(String product_logo) {
                this.product_logo = product_logo;
            }

            public String getProduct_price() {
                return product_price;
            }

            public void setProduct_price(String product_price) {
                this.product_price = product_price;
            }

            public String getProduct_market_price() {
                return product_market_price;
            }

            public void setProduct_market_price(String product_market_price) {
                this.product_market_price = product_market_price;
            }

            public String getProoduct_director_price() {
                return prooduct_director_price;
            }

            public void setProoduct_director_price(String prooduct_director_price) {
                this.prooduct_director_price = prooduct_director_price;
            }

            public String getProduct_description() {
                return product_description;
            }

            public void setProduct_description(String product_description) {
                this.product_description = product_description;
            }

            public int getProduct_saled() {
                return product_saled;
            }

            public void setProduct_saled(int product_saled) {
                this.product_saled = product_saled;
            }

            public int getProduct_num() {
                return product_num;
            }

            public void setProduct_num(int product_num) {
                this.product_num = product_num;
            }

            public String getProduct_tips() {
                return product_tips;
            }

            public void setProduct_tips(String product_tips) {
                this.product_tips = product_tips;
            }

            public String getRepos_name() {
                return repos_name;
            }

            public void setRepos_name(String repos_name) {
                this.repos_name = repos_name;
            }

            public String getTags() {
                return tags;
            }

            public void setTags(String tags) {
                this.tags = tags;
            }
        }
    }
}
