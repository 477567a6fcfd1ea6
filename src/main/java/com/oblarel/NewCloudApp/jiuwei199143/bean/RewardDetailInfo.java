/*
 * Response nesting one reward result under data.result. The result is a holder bean with its name,
 * title, images and content. It also carries an address and a back flag that can be changed on the
 * phone. Callers read getData().getResult(), and either step can be null.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;

import java.util.List;

public class RewardDetailInfo extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private ResultBean result;

        public ResultBean getResult() {
            return result;
        }

        /**
         * Extends BaseHolderBean so it can sit in an adapter list with a holderType.
         */
        public static class ResultBean extends BaseHolderBean {

            private String product_name;
            private String title;
            /**
             * product_img is a list of BaseBannerBean, returned without copying.
             */
            private List<BaseBannerBean> product_img;
            private String content;
            /**
             * status is a boolean that defaults to false when absent.
             */
            private boolean status;
            /**
             * The delivery address (none shows the add-address row); the address picker's choice
             * replaces it.
             */
            private AddressBean address;
            /**
             * Set on the phone when the screen was opened without a prize: submit then only goes
             * back.
             */
            private boolean back;

            public String getProduct_name() {
                return product_name;
            }

            public String getTitle() {
                return title;
            }

            public List<BaseBannerBean> getProduct_img() {
                return product_img;
            }

            public String getContent() {
                return content;
            }

            public boolean isStatus() {
                return status;
            }

            public AddressBean getAddress() {
                return address;
            }

            /**
             * Overwrites the whole address. Passing null clears it.
             */
            public void setAddress(AddressBean address) {
                this.address = address;
            }

            public boolean isBack() {
                return back;
            }

            /**
             * back defaults to false, so only code that calls setBack(true) switches submit into
             * that mode.
             */
            public void setBack(boolean back) {
                this.back = back;
            }
        }
    }
}
