/*
 * Describes the SKU choices of a product: DataBean holds a default SKU and the full list of SKUs.
 * Each SKU has an id, name, logo, price, stock counts and texts, an add-to-cart flag, a unit and a
 * local status string. DataBean extends BaseHolderBean while the outer class extends BaseBean.
 * Apart from itemStatus's starting value, every method just reads or writes one field.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;

import java.util.List;

public class CloudTypeBean extends BaseBean {
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    private DataBean data;

    public static class DataBean extends BaseHolderBean{

        /**
         * default_sku is stored apart from sku_lists, and nothing here checks that it equals or
         * belongs to the list. Finding it within the list means matching on a field such as
         * sku_id.
         */
        private SkuListsBean default_sku;
        private List<SkuListsBean> sku_lists;
        public SkuListsBean getDefault_sku() {
            return default_sku;
        }

        public void setDefault_sku(SkuListsBean default_sku) {
            this.default_sku = default_sku;
        }

        public List<SkuListsBean> getSku_lists() {
            return sku_lists;
        }

        public void setSku_lists(List<SkuListsBean>sku_lists) {
            this.sku_lists = sku_lists;
        }

        public static class SkuListsBean {

            private String sku_id;
            private String sku_name;
            private String sku_logo;
            /**
             * sku_price, stock_num, available_stock and is_add_cart are Strings, so checks such as
             * a stock of "0" or a price comparison need parsing or text comparison by the caller.
             */
            private String sku_price;
            private String stock_num;
            private String take_stock_text;
            private String available_stock;
            private String is_add_cart;
            private String sku_unit;

            /**
             * itemStatus starts as "0" on each new SkuListsBean, while the other fields start
             * null. Code that changes it must keep using string values, because comparing it with
             * an int never matches.
             */
            private String itemStatus = "0";

            public String getItemStatus() {
                return itemStatus;
            }

            public void setItemStatus(String itemStatus) {
                this.itemStatus = itemStatus;
            }

            public String getSku_id() {
                return sku_id;
            }

            public void setSku_id(String sku_id) {
                this.sku_id = sku_id;
            }

            public String getSku_unit() {
                return sku_unit;
            }

            public void setSku_unit(String sku_unit) {
                this.sku_unit = sku_unit;
            }

            public String getSku_name() {
                return sku_name;
            }

            public void setSku_name(String sku_name) {
                this.sku_name = sku_name;
            }

            public String getSku_logo() {
                return sku_logo;
            }

            public void setSku_logo(String sku_logo) {
                this.sku_logo = sku_logo;
            }

            public String getSku_price() {
                return sku_price;
            }

            public void setSku_price(String sku_price) {
                this.sku_price = sku_price;
            }

            public String getStock_num() {
                return stock_num;
            }

            public void setStock_num(String stock_num) {
                this.stock_num = stock_num;
            }

            public String getTake_stock_text() {
                return take_stock_text;
            }

            public void setTake_stock_text(String take_stock_text) {
                this.take_stock_text = take_stock_text;
            }

            public String getAvailable_stock() {
                return available_stock;
            }

            public void setAvailable_stock(String available_stock) {
                this.available_stock = available_stock;
            }

            public String getIs_add_cart() {
                return is_add_cart;
            }

            public void setIs_add_cart(String is_add_cart) {
                this.is_add_cart = is_add_cart;
            }
        }
    }

}
