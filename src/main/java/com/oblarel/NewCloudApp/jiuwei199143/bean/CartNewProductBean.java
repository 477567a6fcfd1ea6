/*
 * Groups one store's info with its list of ProductBean entries and carries a selection flag for
 * the whole group, plus a separate flag on the store info. Only the product list and the two flags
 * have setters, so they are the only parts callers can change after the object is built.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;

import java.util.List;

public class CartNewProductBean {
    private StoreInfoBean store_info;
    private List<ProductBean> litss;
    /**
     * Starts false because it is a primitive. It is stored apart from StoreInfoBean.select, so
     * setting one leaves the other unchanged.
     */
    private boolean shopCartSelect;

    public StoreInfoBean getStore_info() {
        return store_info;
    }

    public List<ProductBean> getLitss() {
        return litss;
    }

    public void setLitss(List<ProductBean> litss) {
        this.litss = litss;
    }

    public boolean isShopCartSelect() {
        return shopCartSelect;
    }

    public void setShopCartSelect(boolean shopCartSelect) {
        this.shopCartSelect = shopCartSelect;
    }

    public static class StoreInfoBean extends BaseHolderBean {
        private String store_id;
        private String shop_name;
        private String shop_status;
        private String shop_tips;
        private boolean select;

        public String getStore_id() {
            return store_id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getShop_status() {
            return shop_status;
        }

        public String getShop_tips() {
            return shop_tips;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
