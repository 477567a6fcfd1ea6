/*
 * Response listing payment records, each with a member id, nickname, avatar, pay time and amount,
 * all kept as text.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

public class RecordBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String member_id;
        private String wx_nickname;
        private String wx_headimg;
        /**
         * pay_time and money stay as the text received. Sorting or summing needs parsing, since
         * "100" sorts before "20" as text.
         */
        private String pay_time;
        private String money;

        public String getMember_id() {
            return member_id;
        }

        public String getWx_nickname() {
            return wx_nickname;
        }

        public String getWx_headimg() {
            return wx_headimg;
        }

        public String getPay_time() {
            return pay_time;
        }

        public String getMoney() {
            return money;
        }
    }
}
