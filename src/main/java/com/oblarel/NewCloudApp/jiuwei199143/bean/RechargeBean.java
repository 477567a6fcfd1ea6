/*
 * Carries a recharge response in which DataBean holds a show flag, a phone value, tip text and a
 * list of suggested amounts. It has no parsing or logic of its own.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

public class RechargeBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Kept as a String, not a boolean, so callers compare its text.
         */
        private String is_show_recharge;
        private String member_phone;
        private String recharge_tips;
        /**
         * Gson maps each JSON number to an Integer, so a fractional entry such as 10.5 makes
         * parsing fail. A missing key leaves the list null rather than empty.
         */
        private List<Integer> proposal_money;

        public String getIs_show_recharge() {
            return is_show_recharge;
        }

        public void setIs_show_recharge(String is_show_recharge) {
            this.is_show_recharge = is_show_recharge;
        }

        public String getRecharge_tips() {
            return recharge_tips;
        }

        public void setRecharge_tips(String recharge_tips) {
            this.recharge_tips = recharge_tips;
        }

        public String getMember_phone() {
            return member_phone;
        }

        public void setMember_phone(String member_phone) {
            this.member_phone = member_phone;
        }

        public List<Integer> getProposal_money() {
            return proposal_money;
        }

        public void setProposal_money(List<Integer> proposal_money) {
            this.proposal_money = proposal_money;
        }
    }
}
