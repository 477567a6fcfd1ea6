/*
 * Holds a member profile of nickname, head image, phone and a deposit string, alongside two order
 * count strings and an int team flag, all under one data object.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;

public class CloudMeBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * This data object, not the outer wrapper, extends BaseHolderBean, so it can be handed
     * straight to code that takes that base type.
     */
    public static class DataBean extends BaseHolderBean {
        private MemberInfoBean member_info;
        private String order_paid_count;
        private String order_delivered_count;
        /**
         * An int rather than a boolean that reads 0 when absent, so callers compare it against
         * specific values.
         */
        private int is_show_team;

        public MemberInfoBean getMember_info() {
            return member_info;
        }

        public String getOrder_paid_count() {
            return order_paid_count;
        }

        public String getOrder_delivered_count() {
            return order_delivered_count;
        }

        public int getIs_show_team() {
            return is_show_team;
        }

        public static class MemberInfoBean {
            private String wx_nickname;
            private String wx_headimg;
            private String member_phone;
            private String landlady_deposit;

            public String getWx_nickname() {
                return wx_nickname;
            }

            public String getWx_headimg() {
                return wx_headimg;
            }

            public String getMember_phone() {
                return member_phone;
            }

            public String getLandlady_deposit() {
                return landlady_deposit;
            }
        }
    }
}
