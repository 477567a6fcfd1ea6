/*
 * Holds a detail answer as a BaseBean subclass: the year's sale points, rule groups with their
 * text rows, and banner images, all read through getters. listsBean is the only field with a
 * setter. setTop_advert_imgsType stamps one holderType on every banner. With that, the banners,
 * like the rule text rows, can feed a multi-type list as BaseHolderBean rows.
 */
package com.oblarel.NewCloudApp.jiuwei199143.base;

import com.oblarel.NewCloudApp.jiuwei199143.bean.CloudStoreTabBean;

import java.util.List;

public class YejiDetailBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * An int, so it reads 0 until it is set.
         */
        private int year_sale_points;
        /**
         * The only field here that a caller can set, through setListsBean.
         */
        private CloudStoreTabBean.DataBean listsBean;
        private List<RuleListBean> rule_list;
        private BannersListBean banners_list;

        public int getYear_sale_points() {
            return year_sale_points;
        }

        public CloudStoreTabBean.DataBean getListsBean() {
            return listsBean;
        }

        public void setListsBean(CloudStoreTabBean.DataBean listsBean) {
            this.listsBean = listsBean;
        }

        public List<RuleListBean> getRule_list() {
            return rule_list;
        }

        public BannersListBean getBanners_list() {
            return banners_list;
        }

        public static class BannersListBean {
            private List<TopAdvertImgsBean> top_advert_imgs;

            /**
             * Gives every banner the same holderType for the list's layout choice; an empty list
             * changes nothing, and a null one makes the loop throw NullPointerException, so call
             * it only after top_advert_imgs is set.
             */
            public void setTop_advert_imgsType(int type) {
                for (TopAdvertImgsBean topAdvertImgsBean : top_advert_imgs) {
                    topAdvertImgsBean.holderType = type;
                }
            }

            public List<TopAdvertImgsBean> getTop_advert_imgs() {
                return top_advert_imgs;
            }

            public static class TopAdvertImgsBean extends BaseHolderBean {
                private String banner_img;
                /**
                 * Width and height are kept as strings, so they need parsing before use as
                 * numbers.
                 */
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
        }

        public static class RuleListBean {
            private String name;
            private String tips;
            private List<TextListsBean> text_lists;

            public String getName() {
                return name;
            }

            public String getTips() {
                return tips;
            }

            public List<TextListsBean> getText_lists() {
                return text_lists;
            }

            /**
             * Extends BaseHolderBean so each text row carries its own holderType.
             */
            public static class TextListsBean extends BaseHolderBean {
                private String target;
                private String single_price;

                public String getTarget() {
                    return target;
                }

                public String getSingle_price() {
                    return single_price;
                }
            }
        }
    }
}
