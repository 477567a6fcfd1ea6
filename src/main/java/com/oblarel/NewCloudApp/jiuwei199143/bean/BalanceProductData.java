/*
 * Holds under data a list of ProductNewBean items plus four share strings: title, content, logo
 * and url. The share fields sit beside the list in one DataBean, so a single getData() call gives
 * a caller both the products and the share values.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

public class BalanceProductData extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ProductNewBean> product_list;
        private String share_title;
        private String share_content;
        private String share_logo;
        private String share_url;

        public List<ProductNewBean> getProduct_list() {
            return product_list;
        }

        public String getShare_title() {
            return share_title;
        }

        public String getShare_content() {
            return share_content;
        }

        public String getShare_logo() {
            return share_logo;
        }

        public String getShare_url() {
            return share_url;
        }
    }
}
