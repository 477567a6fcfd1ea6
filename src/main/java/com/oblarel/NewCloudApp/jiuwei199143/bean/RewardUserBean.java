/*
 * Response for a reward screen's user: a nickname, an avatar and a list of reward amounts.
 * Everything is read through getters only.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

public class RewardUserBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String wx_nickname;
        private String wx_headimg;
        /**
         * reward_money is a list of strings, so each amount is text. Parse before any arithmetic,
         * and expect a null list when none is sent.
         */
        private List<String> reward_money;

        public String getWx_nickname() {
            return wx_nickname;
        }

        public String getWx_headimg() {
            return wx_headimg;
        }

        public List<String> getReward_money() {
            return reward_money;
        }
    }
}
