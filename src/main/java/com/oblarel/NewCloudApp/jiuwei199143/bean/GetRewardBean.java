/*
 * Parses a reward response in which the data.result object is deserialized into the nested
 * DataBean type of SignInResult, so this payload shares its field mapping with that class.
 * objectFromData builds the wrapper, and getData().getResult() reaches the result; either step
 * yields null if its key is missing.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.google.gson.Gson;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

public class GetRewardBean extends BaseBean {

    /**
     * data : {"result":{"isOrder":false,"activity_msg":"","get_amount":"20.00","offset":"300.00","gift_msg":""}}
     */

    private DataBean data;

    public static GetRewardBean objectFromData(String str) {

        return new Gson().fromJson(str, GetRewardBean.class);
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * result : {"isOrder":false,"activity_msg":"","get_amount":"20.00","offset":"300.00","gift_msg":""}
         */

        private SignInResult.DataBeanX.DataBean result;

        public static DataBean objectFromData(String str) {

            return new Gson().fromJson(str, DataBean.class);
        }

        public SignInResult.DataBeanX.DataBean getResult() {
            return result;
        }

        public void setResult(SignInResult.DataBeanX.DataBean result) {
            this.result = result;
        }
    }
}
