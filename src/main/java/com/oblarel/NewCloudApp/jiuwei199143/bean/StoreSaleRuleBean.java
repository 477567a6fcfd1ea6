/*
 * Holds sale rules as a list of ListsBean rows, each with a name, a sku name, tips and text_lists
 * rows of target, single price and reward money. Both row levels extend BaseHolderBean.
 * setText_listsType writes one holderType to every inner row, so the types are set after the data
 * is built and before anything reads them.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;

import java.util.List;

public class StoreSaleRuleBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListsBean> lists;

        public List<ListsBean> getLists() {
            return lists;
        }

        public static class ListsBean extends BaseHolderBean {

            private String name;
            private String sku_name;
            private String tips;
            private List<TextListsBean> text_lists;

            public String getName() {
                return name;
            }

            public String getSku_name() {
                return sku_name;
            }

            public String getTips() {
                return tips;
            }

            public List<TextListsBean> getText_lists() {
                return text_lists;
            }

            /** Sets the adapter view type of every row in text_lists. */
            public void setText_listsType(int type) {
                // text_lists must not be null here. An empty list leaves nothing changed; with
                // three rows and type 2, each row's holderType becomes 2.
                for (TextListsBean bean : text_lists) {
                    // Overwrites any earlier value, so calling again with a different type
                    // switches every row to that type.
                    bean.holderType = type;
                }
            }

            public static class TextListsBean extends BaseHolderBean {

                private String target;
                private String single_price;
                private String reward_money;

                public String getTarget() {
                    return target;
                }

                /**
                 * The inner rows have setters, so a caller can edit target, single price and
                 * reward money in place.
                 */
                public void setTarget(String target) {
                    this.target = target;
                }

                public String getSingle_price() {
                    return single_price;
                }

                public void setSingle_price(String single_price) {
                    this.single_price = single_price;
                }

                public String getReward_money() {
                    return reward_money;
                }

                public void setReward_money(String reward_money) {
                    this.reward_money = reward_money;
                }
            }
        }
    }
}
