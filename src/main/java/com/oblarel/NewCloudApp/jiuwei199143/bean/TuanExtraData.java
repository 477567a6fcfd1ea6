/*
 * Holds three lists under one data object: advert images, reward entries and rule entries. Each
 * entry type extends BaseHolderBean, so entries of all three lists share that base. Image sizes,
 * types and times all arrive as strings, and nothing here parses them.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;

import java.util.List;

public class TuanExtraData extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<AdvertImgsBean> advert_imgs;
        private List<RewardInfoBean> reward_info;
        private List<RuleListBean> rule_list;

        public List<AdvertImgsBean> getAdvert_imgs() {
            return advert_imgs;
        }

        public List<RewardInfoBean> getReward_info() {
            return reward_info;
        }

        public List<RuleListBean> getRule_list() {
            return rule_list;
        }

        public static class AdvertImgsBean extends BaseHolderBean {

            private String banner_img;
            /**
             * Width and height are strings. A caller that sizes the image must parse them and
             * handle null or non-numeric text.
             */
            private String img_width;
            private String img_height;
            /**
             * type and value form a jump target and are read together.
             */
            private String type;
            private String value;

            public String getBanner_img() {
                return banner_img;
            }

            public String getImg_width() {
                return img_width;
            }

            public String getImg_height() {
                return img_height;
            }

            public String getType() {
                return type;
            }

            public String getValue() {
                return value;
            }
        }

        public static class RewardInfoBean extends BaseHolderBean {

            private String gift_name;
            /**
             * created_at is kept as the text received; no date parsing happens here.
             */
            private String created_at;
            private String button_tips;
            /**
             * A jump type and value pair, as in the advert entries, with button_tips carried
             * alongside as text.
             */
            private String jump_type;
            private String jump_value;

            public String getGift_name() {
                return gift_name;
            }

            public String getCreated_at() {
                return created_at;
            }

            public String getButton_tips() {
                return button_tips;
            }

            public String getJump_type() {
                return jump_type;
            }

            public String getJump_value() {
                return jump_value;
            }
        }

        public static class RuleListBean extends BaseHolderBean {

            /**
             * A rule entry holds only this one string.
             */
            private String target;

            public String getTarget() {
                return target;
            }
        }
    }
}
