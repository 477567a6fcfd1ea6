/*
 * Holds a reward tip and a reward count together with two lists: rolling entries of avatar plus
 * text, and user entries with avatar, nickname and two tip texts. The outer bean extends BaseBean
 * and wraps one DataBean. All values are Strings and are stored and returned exactly as set.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;

import java.util.List;

public class TuanCompleteBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String reward_tips;
        /**
         * The reward count is text, so any numeric display or check needs parsing first.
         */
        private String reward_nums;
        /**
         * Both list getters return the stored list, which may be null; callers must check it
         * before iterating.
         */
        private List<RollInfoBean> roll_info;
        private List<UserInfoBean> user_info;

        public String getReward_nums() {
            return reward_nums;
        }

        public void setReward_nums(String reward_nums) {
            this.reward_nums = reward_nums;
        }

        public String getReward_tips() {
            return reward_tips;
        }

        public void setReward_tips(String reward_tips) {
            this.reward_tips = reward_tips;
        }

        public List<RollInfoBean> getRoll_info() {
            return roll_info;
        }

        public void setRoll_info(List<RollInfoBean> roll_info) {
            this.roll_info = roll_info;
        }

        public List<UserInfoBean> getUser_info() {
            return user_info;
        }

        public void setUser_info(List<UserInfoBean> user_info) {
            this.user_info = user_info;
        }

        /**
         * Extends BaseHolderBean, so rolling entries carry its holder fields; unlike the
         * setDataType helpers in the other beans, nothing in this class stamps them.
         */
        public static class RollInfoBean extends BaseHolderBean{

            private String wx_headimg;
            private String text;

            public String getWx_headimg() {
                return wx_headimg;
            }

            public void setWx_headimg(String wx_headimg) {
                this.wx_headimg = wx_headimg;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }
        }

        /**
         * Extends BaseBean rather than BaseHolderBean, so user entries take that base's fields and
         * are not holder types like the rolling entries.
         */
        public static class UserInfoBean extends BaseBean{

            private String wx_headimg;
            private String wx_nickname;
            private String complete_tips;
            private String get_tips;

            public String getWx_headimg() {
                return wx_headimg;
            }

            public void setWx_headimg(String wx_headimg) {
                this.wx_headimg = wx_headimg;
            }

            public String getWx_nickname() {
                return wx_nickname;
            }

            public void setWx_nickname(String wx_nickname) {
                this.wx_nickname = wx_nickname;
            }

            public String getComplete_tips() {
                return complete_tips;
            }

            public void setComplete_tips(String complete_tips) {
                this.complete_tips = complete_tips;
            }

            public String getGet_tips() {
                return get_tips;
            }

            public void setGet_tips(String get_tips) {
                this.get_tips = get_tips;
            }
        }
    }
}
