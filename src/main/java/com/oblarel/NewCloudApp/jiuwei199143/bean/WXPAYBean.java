/*
 * Holds the six signed fields of a payment order as strings and returns them unchanged; the
 * timestamp is a string too.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

/** The order a WeChat payment needs, as the pay endpoint sends it (read into a PayReq). */
public class WXPAYBean {

    /**
     * Null when the response had no data.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        private String timestamp;
        /**
         * sign covers the other fields as they were sent, so they must be passed on unchanged or
         * the signature no longer matches.
         */
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
