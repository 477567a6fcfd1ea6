/*
 * Holds a share report made of statistics plus a two-level list. Each ListsBeanX is a date group,
 * and its own lists holds per-share ListsBean rows with show and pay counts, display and click
 * flags, product info and share content. Both list levels extend BaseHolderBean, so groups and
 * rows carry the holderType field that StoreSaleRuleBean writes. Nothing here has a setter, so
 * every value stays as built, and an absent list or object stays null.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;

import java.util.List;

public class ShareTodayPackage extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Name/value pairs, both strings, so each statistic is shown as given, with no arithmetic
         * here.
         */
        private List<StatisticsBean> statistics;
        /**
         * The outer level of the nesting: one entry per date, each holding that date's rows.
         */
        private List<ListsBeanX> lists;

        public List<StatisticsBean> getStatistics() {
            return statistics;
        }

        public List<ListsBeanX> getLists() {
            return lists;
        }

        public static class StatisticsBean {

            private String name;
            private String value;

            public String getName() {
                return name;
            }

            public String getValue() {
                return value;
            }
        }

        public static class ListsBeanX extends BaseHolderBean {

            private String date;
            /**
             * The rows for this date. The field has the same name as the outer list, so a row is
             * reached as getData().getLists().get(i).getLists().get(j).
             */
            private List<ListsBean> lists;

            public String getDate() {
                return date;
            }

            public List<ListsBean> getLists() {
                return lists;
            }

            public static class ListsBean extends BaseHolderBean {

                private String id;
                /**
                 * Both counts stay strings; a caller that sums or compares them has to parse them
                 * first.
                 */
                private String show_num;
                private String pay_num;
                /**
                 * Four booleans with no setters; each is false unless the source sets it true.
                 */
                private boolean show_lists_is_display;
                private boolean show_lists_click;
                private boolean pay_lists_is_display;
                private boolean pay_lists_click;
                /**
                 * Unlike the product info in ShareDetailPackage, this one also carries share_earn.
                 */
                private ProductInfoBean product_info;
                private String share_title;
                private String share_content;
                private String share_img;
                private String share_url;

                public String getId() {
                    return id;
                }

                public String getShow_num() {
                    return show_num;
                }

                public String getPay_num() {
                    return pay_num;
                }

                public boolean isShow_lists_is_display() {
                    return show_lists_is_display;
                }

                public boolean isShow_lists_click() {
                    return show_lists_click;
                }

                public boolean isPay_lists_is_display() {
                    return pay_lists_is_display;
                }

                public boolean isPay_lists_click() {
                    return pay_lists_click;
                }

                public ProductInfoBean getProduct_info() {
                    return product_info;
                }

                public String getShare_title() {
                    return share_title;
                }

                public String getShare_content() {
                    return share_content;
                }

                public String getShare_img() {
                    return share_img;
                }

                public String getShare_url() {
                    return share_url;
                }

                public static class ProductInfoBean {

                    private String product_name;
                    private String product_tag;
                    private String product_logo;
                    private String product_price;
                    private String product_market_price;
                    /**
                     * Resolves to the package-level ShareEarnBean, because no nested class of that
                     * name exists in this file.
                     */
                    private ShareEarnBean share_earn;

                    public String getProduct_name() {
                        return product_name;
                    }

                    public String getProduct_tag() {
                        return product_tag;
                    }

                    public String getProduct_logo() {
                        return product_logo;
                    }

                    public String getProduct_price() {
                        return product_price;
                    }

                    public String getProduct_market_price() {
                        return product_market_price;
                    }

                    public ShareEarnBean getShare_earn() {
                        return share_earn;
                    }
                }
            }
        }
    }
}
