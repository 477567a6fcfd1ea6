package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

public class SuperBrandMoreBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ProductBean> product_list;

        public List<ProductBean> getProduct_list() {
            return product_list;
        }

        /**
         * Gives every product the same column count (num) and adapter view type, as the section's
         * first page got them.
         */
        public void setProduct_listType(int type) {
            for (ProductBean bean : product_list) {
                bean.setNum(type);
                bean.holderType = type;
            }
        }
    }
}
