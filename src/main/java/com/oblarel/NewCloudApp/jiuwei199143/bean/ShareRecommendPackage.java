/*
 * Parses a response whose data holds a pingtuan_products list of ProductBean entries, then lets
 * callers stamp one holderType on every entry. objectFromData exists at both the outer level and
 * the data level, and each expects JSON of its own level.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.google.gson.Gson;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

public class ShareRecommendPackage extends BaseBean {

    private DataBean data;

    public static ShareRecommendPackage objectFromData(String str) {

        return new Gson().fromJson(str, ShareRecommendPackage.class);
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<ProductBean> pingtuan_products;

        public static DataBean objectFromData(String str) {

            return new Gson().fromJson(str, DataBean.class);
        }

        public List<ProductBean> getPingtuan_products() {
            return pingtuan_products;
        }

        public void setPingtuan_products(List<ProductBean> pingtuan_products) {
            this.pingtuan_products = pingtuan_products;
        }

        /**
         * Requires pingtuan_products to be set: null throws NullPointerException, an empty list is
         * a no-op, and every entry gets the same type.
         */
        public void setPingtuan_productsType(int type) {
            for (ProductBean bean : pingtuan_products) {
                bean.holderType = type;
            }
        }
    }
}
