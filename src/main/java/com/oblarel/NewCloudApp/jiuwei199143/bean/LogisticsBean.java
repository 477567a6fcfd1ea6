/*
 * Wraps one DataBean that holds two strings and a list of LogisticsdataBean entries, each entry
 * four strings. Every member is getter-only, and a getter returns null for any value never filled.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

public class LogisticsBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String acceptimg;
        private String acceptaddress;
        /**
         * Returned as stored, not copied, so a change a caller makes to this list also shows in
         * the bean.
         */
        private List<LogisticsdataBean> logisticsdata;

        public String getAcceptimg() {
            return acceptimg;
        }

        public String getAcceptaddress() {
            return acceptaddress;
        }

        public List<LogisticsdataBean> getLogisticsdata() {
            return logisticsdata;
        }

        /**
         * One entry of logisticsdata; its accept_* fields are separate from DataBean's acceptimg
         * and acceptaddress, which differ from them only by the underscore.
         */
        public static class LogisticsdataBean {

            private String accept_img;
            private String accept_time;
            private String accept_status;
            private String accept_station;

            public String getAccept_img() {
                return accept_img;
            }

            public String getAccept_time() {
                return accept_time;
            }

            public String getAccept_status() {
                return accept_status;
            }

            public String getAccept_station() {
                return accept_station;
            }
        }
    }
}
