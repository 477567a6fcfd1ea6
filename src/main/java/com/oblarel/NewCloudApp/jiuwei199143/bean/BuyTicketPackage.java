/*
 * Holds one page's data behind getData().getDetail(): page_title, banner_logo, product_name,
 * button_word, an int sku_id, four share strings, the top_position and bottom_position lists of
 * BannerBean and, between them, card_group_lists. The nested BannerBean and CardGroupListsBean
 * both extend BaseHolderBean, so they can be rows of one multi-type list. The two set...Type
 * methods are the only code here that assigns a banner's holderType, so they must run before that
 * value is read.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;

import java.util.List;

public class BuyTicketPackage extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private DetailBean detail;

        public DetailBean getDetail() {
            return detail;
        }

        public static class DetailBean {
            private String page_title;
            private String banner_logo;
            private String product_name;
            private String button_word;
            /**
             * sku_id is an int and reads 0 when never set.
             */
            private int sku_id;
            private String share_title;
            private String share_content;
            private String share_logo;
            private String share_url;
            /**
             * top_position and bottom_position use the nested BannerBean declared below, not the
             * top-level BannerBean class of the same name.
             */
            private List<BannerBean> top_position;
            private List<CardGroupListsBean> card_group_lists;
            private List<BannerBean> bottom_position;

            /**
             * Sets holderType on every banner of top_position to type; an empty list changes
             * nothing and a null list throws NullPointerException. Only top_position is touched,
             * so bottom_position needs its own call.
             */
            public void setTop_positionType(int type) {
                for (BannerBean bannerBean : top_position) {
                    bannerBean.holderType = type;
                }
            }

            /**
             * Does the same for bottom_position, so the two lists can carry different holderType
             * values, e.g. 1 at the top and 2 at the bottom.
             */
            public void setBottom_positionType(int type) {
                for (BannerBean bannerBean : bottom_position) {
                    bannerBean.holderType = type;
                }
            }

            public String getPage_title() {
                return page_title;
            }

            public String getBanner_logo() {
                return banner_logo;
            }

            public String getProduct_name() {
                return product_name;
            }

            public String getButton_word() {
                return button_word;
            }

            public int getSku_id() {
                return sku_id;
            }

            public String getShare_title() {
                return share_title;
            }

            public String getShare_content() {
                return share_content;
            }

            public String getShare_logo() {
                return share_logo;
            }

            public String getShare_url() {
                return share_url;
            }

            public List<BannerBean> getTop_position() {
                return top_position;
            }

            public List<CardGroupListsBean> getCard_group_lists() {
                return card_group_lists;
            }

            public List<BannerBean> getBottom_position() {
                return bottom_position;
            }

            public static class BannerBean extends BaseHolderBean {
                private String banner_img;
                private String img_width;
                private String img_height;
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

            /**
             * A card group extends BaseHolderBean too, but nothing in this class sets its
             * holderType.
             */
            public static class CardGroupListsBean extends BaseHolderBean {
                private String title;
                private String description;
                private String remarks;
                /**
                 * card_lists nests one more level: each CardListsBean holds word, desc_word and
                 * ct_money.
                 */
                private List<CardListsBean> card_lists;

                public String getTitle() {
                    return title;
                }

                public String getDescription() {
                    return description;
                }

                public String getRemarks() {
                    return remarks;
                }

                public List<CardListsBean> getCard_lists() {
                    return card_lists;
                }

                public static class CardListsBean {
                    private String word;
                    private String desc_word;
                    /**
                     * ct_money is a String, so a total across cards needs each value parsed first.
                     */
                    private String ct_money;

                    public String getWord() {
                        return word;
                    }

                    public String getDesc_word() {
                        return desc_word;
                    }

                    public String getCt_money() {
                        return ct_money;
                    }
                }
            }
        }
    }
}
