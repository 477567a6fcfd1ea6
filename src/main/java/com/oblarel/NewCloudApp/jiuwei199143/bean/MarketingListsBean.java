/*
 * Describes the marketing offers attached to one SKU. The outer bean pairs an int sku_id with a
 * list of MarketingBean. Each MarketingBean carries boolean flags, money and message strings, a
 * list of SKU ids held as strings, and a list of SkuGroupBean entries. MarketingBean and
 * SkuGroupBean each offer objectFromData, which builds a fresh Gson and parses a JSON string into
 * that class. SkuGroupBean, a pair of ints, can also travel through an Android Parcel or Java
 * serialization. For that to work, its Parcel constructor must read the fields in the same order
 * that writeToParcel writes them.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

public class MarketingListsBean {

    /**
     * Defaults to 0 until set. The marketing list stays null, not empty, until setMarketing is
     * called.
     */
    private int sku_id;
    private List<MarketingBean> marketing;

    public int getSku_id() {
        return sku_id;
    }

    public void setSku_id(int sku_id) {
        this.sku_id = sku_id;
    }

    public List<MarketingBean> getMarketing() {
        return marketing;
    }

    public void setMarketing(List<MarketingBean> marketing) {
        this.marketing = marketing;
    }

    /**
     * Any value that was never set reads as false for the boolean flags and as null for the
     * Strings and lists.
     */
    public static class MarketingBean {

        /**
         * condition_marketing:可选促销
         * is_show;false：营销滚动条上不会显示，true：营销滚动条上可以显示
         * icon_is_show:该促销下，选择的商品，能不能点促销标签,false：不显示可点击标志，true：显示可点击标志
         * is_repurchase:加入一件和或者多件，显示不同的提示  true：显示多件，默认：false：显示一件
         * reduce_money:该促销已减多少钱
         * desc_money:未达到时 ，还差多少钱能达到该促销标准
         * sprint_str:未达到时，点击可选促销时的提示
         * repurchase_sku_lists：该次复购，可以购买的商品，（里面的数字类型是字符串）
         * sku_group：该促销，需要什么商品
         * selected:   true代表默认选中    false 就不默认选中
         * type : full_sale_tag  代表搭售
         * type ：预警信息类型：capital_tag :代表预警资金不足 full_sale_tag:代表细分搭售预警和主推搭售预警，
         *         total_money_tag:代表整体分析资金不足  full_sale_tag2:代表精准搭售预警和主推搭售预警
         *
         */

        public boolean isIs_repurchase() {
            return is_repurchase;
        }

        public void setIs_repurchase(boolean is_repurchase) {
            this.is_repurchase = is_repurchase;
        }

        private boolean is_repurchase;
        private String msg;
        private String id;
        private String desc_money;
        private String sprint_str;
        private boolean icon_is_show;
        private boolean is_show;
        private String reduce_money;
        private boolean condition_marketing;
        /**
         * These ids are text while the outer sku_id is an int, so matching an entry against it
         * needs a conversion on one side.
         */
        private List<String> repurchase_sku_lists;

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        /**
         * Its accessors are declared above it. Declaration order has no effect on how they behave.
         */
        private boolean selected;

        private List<SkuGroupBean> sku_group;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        private String type;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public boolean isCondition_marketing() {
            return condition_marketing;
        }

        public void setCondition_marketing(boolean condition_marketing) {
            this.condition_marketing = condition_marketing;
        }

        public String getReduce_money() {
            return reduce_money;
        }

        public void setReduce_money(String reduce_money) {
            this.reduce_money = reduce_money;
        }

        public boolean isIs_show() {
            return is_show;
        }

        public void setIs_show(boolean is_show) {
            this.is_show = is_show;
        }

        public boolean isIcon_is_show() {
            return icon_is_show;
        }

        public void setIcon_is_show(boolean icon_is_show) {
            this.icon_is_show = icon_is_show;
        }

        public String getDesc_money() {
            return desc_money;
        }

        public void setDesc_money(String desc_money) {
            this.desc_money = desc_money;
        }

        public String getSprint_str() {
            return sprint_str;
        }

        public void setSprint_str(String sprint_str) {
            this.sprint_str = sprint_str;
        }

        public List<String> getRepurchase_sku_lists() {
            return repurchase_sku_lists;
        }

        public void setRepurchase_sku_lists(List<String> repurchase_sku_lists) {
            this.repurchase_sku_lists = repurchase_sku_lists;
        }

        public List<SkuGroupBean> getSku_group() {
            return sku_group;
        }

        public void setSku_group(List<SkuGroupBean> sku_group) {
            this.sku_group = sku_group;
        }

        /**
         * Builds a new Gson on every call. JSON keys must match the field names exactly, because
         * no naming policy or annotations are set here.
         */
        public static MarketingBean objectFromData(String str) {

            return new Gson().fromJson(str, MarketingBean.class);
        }

        /**
         * Implements both Parcelable and Serializable, so an entry can be carried by either
         * mechanism.
         */
        public static class SkuGroupBean implements Parcelable ,Serializable{
            /**
             * sku_id : 1
             * pay_num : 1
             */

            private int sku_id;
            private int pay_num;

            /**
             * The only public constructor. Neither value is checked, so a zero or negative pay_num
             * is stored as given.
             */
            public SkuGroupBean(int sku_id, int pay_num) {
                this.sku_id = sku_id;
                this.pay_num = pay_num;
            }

            /**
             * Reads sku_id first and pay_num second. This must match writeToParcel, or the two
             * ints swap on the receiving side. For example, ints written as 7 then 2 come back as
             * sku_id 7 and pay_num 2.
             */
            protected SkuGroupBean(Parcel in) {
                sku_id = in.readInt();
                pay_num = in.readInt();
            }

            /**
             * Android uses CREATOR to rebuild entries from a Parcel. newArray only allocates an
             * array of the given size, filled with nulls.
             */
            public static final Parcelable.Creator<SkuGroupBean> CREATOR = new Parcelable.Creator<SkuGroupBean>() {
                @Override
                public SkuGroupBean createFromParcel(Parcel in) {
                    return new SkuGroupBean(in);
                }

                @Override
                public SkuGroupBean[] newArray(int size) {
                    return new SkuGroupBean[size];
                }
            };

            public static Parcelable.Creator<SkuGroupBean> getCREATOR() {
                return CREATOR;
            }

            public int getSku_id() {
                return sku_id;
            }

            public void setSku_id(int sku_id) {
                this.sku_id = sku_id;
            }

            public int getPay_num() {
                return pay_num;
            }

            public void setPay_num(int pay_num) {
                this.pay_num = pay_num;
            }

            @Override
            public int describeContents() {
                // Returning 0 means no special objects, such as file descriptors, are written into
                // the parcel.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Writes in the same order the Parcel constructor reads, sku_id first.
                dest.writeInt(sku_id);
                dest.writeInt(pay_num);
            }

            /**
             * Also builds a new Gson on every call, and matches JSON keys to the field names
             * exactly.
             */
            public static SkuGroupBean objectFromData(String str) {

                return new Gson().fromJson(str, SkuGroupBean.class);
            }
        }
    }
}
