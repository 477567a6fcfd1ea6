/*
 * Models a live room response. The data object bundles share text and links, the room title and
 * pullUrl, the goods list, a token, tips, counters, chatRoomId, the host icon, member info, a gift
 * switch and three icon slots. Each field takes the JSON key of the same name. The nested
 * IconListsBean and TopBean give each icon slot its own id, jump type, display flag, icon, value
 * and banner. goodsList reuses LiveBean.LiveGoodsBean, so goods here have the same shape as in
 * LiveBean, and only TopBean offers an objectFromData helper.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.google.gson.Gson;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.LiveBean.LiveGoodsBean;

import java.util.List;

/**
 * 直播间实体
 */

public class LiveTelecastBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * title : 饕餮盛宴
         * pullUrl :
         * goodsList : [{"product_id":"34","product_name":"绚丽彩虹跳","product_market_price":"1.00","product_specific_name":"个","product_surplus_stock":"200","is_split_sku":"0","path":""}]
         * goodsNum : 1
         */

        private String share_title;
        private String share_img_url;
        private String share_content;
        private String title;
        private String pullUrl;
        /**
         * goodsNum, zNum and userNum are strings, so counts arrive as text, such as the sample
         * goodsNum 1, and must be parsed before any arithmetic.
         */
        private String goodsNum;
        private List<LiveGoodsBean> goodsList;
        private String share_url;
        private String token;
        private String tips;
        /**
         * Gson reads and writes this field directly, not through the accessors, so the JSON key
         * must be exactly zNum whichever accessor pair is used.
         */
        private String zNum;
        private String userNum;
        private String chatRoomId;
        private String liveUserIcon;
        private String member_info;
        private String product_lists_title;
        private IconListsBean icon_lists;
        /**
         * Kept as a string, so the caller checks its text rather than reading a boolean.
         */
        private String is_show_gift;

        public String getIs_show_gift() {
            return is_show_gift;
        }

        public void setIs_show_gift(String is_show_gift) {
            this.is_show_gift = is_show_gift;
        }

        public IconListsBean getIcon_lists() {
            return icon_lists;
        }

        public void setIcon_lists(IconListsBean icon_lists) {
            this.icon_lists = icon_lists;
        }

        public String getProduct_lists_title() {
            return product_lists_title;
        }

        public void setProduct_lists_title(String product_lists_title) {
            this.product_lists_title = product_lists_title;
        }

        public String getMember_info() {
            return member_info;
        }

        public void setMember_info(String member_info) {
            this.member_info = member_info;
        }

        /**
         * Both getzNum and getZNum, and both setters, read and write the same zNum field, so a
         * change through either pair shows in the other.
         */
        public String getzNum() {
            return zNum;
        }

        public void setzNum(String zNum) {
            this.zNum = zNum;
        }

        public String getShare_title() {
            return share_title;
        }

        public void setShare_title(String share_title) {
            this.share_title = share_title;
        }

        public String getUserNum() {
            return userNum;
        }

        public void setUserNum(String userNum) {
            this.userNum = userNum;
        }

        public String getGoodsNum() {
            return goodsNum;
        }

        public void setGoodsNum(String goodsNum) {
            this.goodsNum = goodsNum;
        }

        public String getChatRoomId() {
            return chatRoomId;
        }

        public void setChatRoomId(String chatRoomId) {
            this.chatRoomId = chatRoomId;
        }

        public String getLiveUserIcon() {
            return liveUserIcon;
        }

        public void setLiveUserIcon(String liveUserIcon) {
            this.liveUserIcon = liveUserIcon;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public String getZNum() {
            return zNum;
        }

        public void setZNum(String zNum) {
            this.zNum = zNum;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getShare_img_url() {
            return share_img_url;
        }

        public void setShare_img_url(String share_img_url) {
            this.share_img_url = share_img_url;
        }

        public String getShare_content() {
            return share_content;
        }

        public void setShare_content(String share_content) {
            this.share_content = share_content;
        }

        public String getPullUrl() {
            return pullUrl;
        }

        public void setPullUrl(String pullUrl) {
            this.pullUrl = pullUrl;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getShare_url() {
            return share_url;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        public List<LiveGoodsBean> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(List<LiveGoodsBean> goodsList) {
            this.goodsList = goodsList;
        }

        /**
         * Groups three icon slots named top, right1 and right2, all of type TopBean; a slot
         * missing from the JSON stays null.
         */
        public static class IconListsBean {

            private TopBean top;
            private TopBean right1;
            private TopBean right2;

            public TopBean getTop() {
                return top;
            }

            public void setTop(TopBean top) {
                this.top = top;
            }

            public TopBean getRight1() {
                return right1;
            }

            public void setRight1(TopBean right1) {
                this.right1 = right1;
            }

            public TopBean getRight2() {
                return right2;
            }

            public void setRight2(TopBean right2) {
                this.right2 = right2;
            }

            /**
             * One icon slot. display is a boolean that is false when the key is absent, while
             * jump_type and value are strings that the caller interprets.
             */
            public static class TopBean {

                private String id;
                private String live_id;
                private String jump_type;
                private boolean display;
                private String icon;
                private String value;
                private BannerBean banner;

                /**
                 * Parses one slot on its own from a JSON string, creating a new Gson instance on
                 * each call.
                 */
                public static TopBean objectFromData(String str) {

                    return new Gson().fromJson(str, TopBean.class);
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getLive_id() {
                    return live_id;
                }

                public void setLive_id(String live_id) {
                    this.live_id = live_id;
                }

                public String getJump_type() {
                    return jump_type;
                }

                public void setJump_type(String jump_type) {
                    this.jump_type = jump_type;
                }

                public boolean isDisplay() {
                    return display;
                }

                public void setDisplay(boolean display) {
                    this.display = display;
                }

                public String getIcon() {
                    return icon;
                }

                public void setIcon(String icon) {
                    this.icon = icon;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }

                public BannerBean getBanner() {
                    return banner;
                }

                public void setBanner(BannerBean banner) {
                    this.banner = banner;
                }
            }
        }
    }
}
