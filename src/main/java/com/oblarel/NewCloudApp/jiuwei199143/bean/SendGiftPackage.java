/*
 * Holds a response whose only payload is a remaining money amount, kept as a string and reached
 * through getData().getRemain_money().
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

public class SendGiftPackage extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String remain_money;

        public String getRemain_money() {
            return remain_money;
        }
    }
}
