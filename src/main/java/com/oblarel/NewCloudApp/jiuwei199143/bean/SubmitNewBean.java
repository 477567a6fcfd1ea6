/*
 * Models a settlement result as one mutable bean: a ResultBean list, two CardBean lists
 * (use_member_card and ont_member_card), totals kept as Strings, int and boolean flags, group-buy
 * ids, an address, cross-border attestation data, and reduction, giveaway, freight-insurance and
 * gift lists. objectFromData fills an instance from JSON text with a default Gson, which matches
 * JSON keys to these field names exactly, so renaming a field stops it being filled without any
 * error. The nested FreightInsuranceRuleBean, ActivityGiftListBean, CardBean and GroupInfoBean are
 * also Parcelable, and in each the Parcel constructor must read values in the exact order
 * writeToParcel writes them.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

public class SubmitNewBean implements Serializable{

    /**
     * Null, not empty, when the JSON has no result key, so callers must null-check before
     * iterating; the same holds for every list field in this class.
     */
    private List<ResultBean> result;
    /**
     * Both card lists share CardBean, so either list can be written to a Parcel and read back
     * through CardBean.CREATOR.
     */
    private List<CardBean> use_member_card;
    private List<CardBean> ont_member_card;
    /**
     * Totals are Strings and nothing in this class sums or checks them; parse with BigDecimal
     * before arithmetic, since a sample like 10.00 read as a double prints back as 10.0 and sums
     * of doubles can drift by small fractions.
     */
    private String total_order_money;
    private String total_reduce_money;
    /**
     * An int here but a String in SubmitBean; Gson fills it from a JSON number or a numeric
     * string, and any non-numeric text makes objectFromData throw instead of returning a partial
     * bean.
     */
    private int is_use_card;
    private AddressBean address_info;
    private AttestationDataBean attestation_data;//认证数据
    private String total_delivery_money;
    /**
     * Absent boolean keys stay false, so a missing is_use_pint cannot be told apart from an
     * explicit false; the same applies to pint_is_show_use.
     */
    private boolean is_use_pint;
    private String pint_desc_money;
    private boolean pint_is_show_use;
    private String use_pint_text;
    private String total_card_money;
    /**
     * Primitive int like is_use_card and order_type: a missing key reads as 0, the same value as
     * an explicit 0.
     */
    private int new_member_card_status;
    private String member_card_select_msg;
    private String new_is_use_msg;

    public List<MemberCardsBean> getCard_lists() {
        return card_lists;
    }

    public void setCard_lists(List<MemberCardsBean> card_lists) {
        this.card_lists = card_lists;
    }

    /**
     * Declared after its accessors, which Java allows; Gson still fills it from a card_lists key
     * because it matches fields by name, not by position.
     */
    private List<MemberCardsBean> card_lists;

    public String getPint_desc_money() {
        return pint_desc_money;
    }

    public void setPint_desc_money(String pint_desc_money) {
        this.pint_desc_money = pint_desc_money;
    }

    public boolean isIs_use_pint() {
        return is_use_pint;
    }

    public void setIs_use_pint(boolean is_use_pint) {
        this.is_use_pint = is_use_pint;
    }

    public boolean isPint_is_show_use() {
        return pint_is_show_use;
    }

    public void setPint_is_show_use(boolean pint_is_show_use) {
        this.pint_is_show_use = pint_is_show_use;
    }

    public String getUse_pint_text() {
        return use_pint_text;
    }

    public void setUse_pint_text(String use_pint_text) {
        this.use_pint_text = use_pint_text;
    }

    public int getNew_member_card_status() {
        return new_member_card_status;
    }

    public void setNew_member_card_status(int new_member_card_status) {
        this.new_member_card_status = new_member_card_status;
    }

    public String getMember_card_select_msg() {
        return member_card_select_msg;
    }

    public void setMember_card_select_msg(String member_card_select_msg) {
        this.member_card_select_msg = member_card_select_msg;
    }

    public String getNew_is_use_msg() {
        return new_is_use_msg;
    }

    public void setNew_is_use_msg(String new_is_use_msg) {
        this.new_is_use_msg = new_is_use_msg;
    }

    public String getTotal_card_money() {
        return total_card_money;
    }

    public void setTotal_card_money(String total_card_money) {
        this.total_card_money = total_card_money;
    }

    public List<CardBean> getUse_member_card() {
        return use_member_card;
    }

    public void setUse_member_card(List<CardBean> use_member_card) {
        this.use_member_card = use_member_card;
    }

    public List<CardBean> getOnt_member_card() {
        return ont_member_card;
    }

    public void setOnt_member_card(List<CardBean> ont_member_card) {
        this.ont_member_card = ont_member_card;
    }

    public boolean isIs_hidden_address() {
        return is_hidden_address;
    }

    public void setIs_hidden_address(boolean is_hidden_address) {
        this.is_hidden_address = is_hidden_address;
    }

    /**
     * Absent from the JSON it stays false, which by the comment beside it is the editable case.
     */
    private boolean is_hidden_address;//，填写地址：是否不能修改（true-不能修改完全隐藏右侧icon,false-可以修改）

    private String tuan_id;//拼团ID

    private String partin_tuan_id;//参团ID


    private String is_global;//是否跨境认证

    //自动梯度返回body信息 start
    private List<MemberCardsBean> member_card_lists;
    private List<MarketingReduceListsBean> marketing_reduce_lists;
    private String is_director;

    public String getTuan_id() {
        return tuan_id;
    }

    public void setTuan_id(String tuan_id) {
        this.tuan_id = tuan_id;
    }

    public String getPartin_tuan_id() {
        return partin_tuan_id;
    }

    public void setPartin_tuan_id(String partin_tuan_id) {
        this.partin_tuan_id = partin_tuan_id;
    }

    public String getTotal_reduce_money() {
        return total_reduce_money;
    }

    public void setTotal_reduce_money(String total_reduce_money) {
        this.total_reduce_money = total_reduce_money;
    }

    public String getTotal_order_money() {
        return total_order_money;
    }

    public void setTotal_order_money(String total_order_money) {
        this.total_order_money = total_order_money;
    }

    public AddressBean getAddress_info() {
        return address_info;
    }

    public void setAddress_info(AddressBean address_info) {
        this.address_info = address_info;
    }

    public int getIs_use_card() {
        return is_use_card;
    }

    public void setIs_use_card(int is_use_card) {
        this.is_use_card = is_use_card;
    }

    public String getIs_use_msg() {
        return is_use_msg;
    }

    public void setIs_use_msg(String is_use_msg) {
        this.is_use_msg = is_use_msg;
    }

    private String is_use_msg;
    //自动梯度返回body信息 end

    /**
     * 获取认证信息
     *
     * @return
     */
    public AttestationDataBean getAttestation_data() {
        // Hands back the object held in the field itself, so setters called on it change this
        // bean's data directly; null when no attestation_data key was present.
        return attestation_data;
    }

    public void setAttestation_data(AttestationDataBean attestation_data) {
        this.attestation_data = attestation_data;
    }

    public String getIs_global() {
        return is_global;
    }

    public void setIs_global(String is_global) {
        this.is_global = is_global;
    }

    public String getIs_director() {
        return is_director;
    }

    public void setIs_director(String is_director) {
        this.is_director = is_director;
    }

    private String remain_money_msg;
    private String price_balance;
    /**
     * order_type is an int here and a String in SubmitBean; a missing key reads as 0.
     */
    private int order_type;

    public String getRemain_money_msg() {
        return remain_money_msg;
    }

    public void setRemain_money_msg(String remain_money_msg) {
        this.remain_money_msg = remain_money_msg;
    }

    public String getPrice_balance() {
        return price_balance;
    }

    public void setPrice_balance(String price_balance) {
        this.price_balance = price_balance;
    }

    public int getOrder_type() {
        return order_type;
    }

    public void setOrder_type(int order_type) {
        this.order_type = order_type;
    }

    //自动梯度返回body信息 start
    private int order_product_num;

    /**
     * 执行json解析
     *
     * @param str
     * @return
     */
    public static SubmitNewBean objectFromData(String str) {
        // Builds a new Gson on each call. fromJson returns null for null input, throws
        // JsonSyntaxException on malformed JSON or on a value that cannot fit its field's type,
        // and skips JSON keys that match no field, so extra keys are harmless.
        return new Gson().fromJson(str, SubmitNewBean.class);
    }

    public int getOrder_product_num() {
        return order_product_num;
    }

    public void setOrder_product_num(int order_product_num) {
        this.order_product_num = order_product_num;
    }

    public String getTotal_delivery_money() {
        return total_delivery_money;
    }

    public void setTotal_delivery_money(String total_delivery_money) {
        this.total_delivery_money = total_delivery_money;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public List<MemberCardsBean> getMember_card_lists() {
        return member_card_lists;
    }

    public void setMember_card_lists(List<MemberCardsBean> member_card_lists) {
        this.member_card_lists = member_card_lists;
    }

    public List<MarketingReduceListsBean> getMarketing_reduce_lists() {
        return marketing_reduce_lists;
    }

    public void setMarketing_reduce_lists(List<MarketingReduceListsBean> marketing_reduce_lists) {
        this.marketing_reduce_lists = marketing_reduce_lists;
    }

    private List<GiveawayListsBean> giveaway_lists;
    //自动梯度返回body信息 end

    public List<GiveawayListsBean> getGiveaway_lists() {
        return giveaway_lists;
    }

    public void setGiveaway_lists(List<GiveawayListsBean> giveaway_lists) {
        this.giveaway_lists = giveaway_lists;
    }

    //保险规则 start
    private List<FreightInsuranceRuleBean> freight_insurance_rule;
    //保险规则 end

    public List<FreightInsuranceRuleBean> getFreight_insurance_rule() {
        return freight_insurance_rule;
    }

    public void setFreight_insurance_rule(List<FreightInsuranceRuleBean> freight_insurance_rule) {
        this.freight_insurance_rule = freight_insurance_rule;
    }

    //赠品活动 start
    private List<ActivityGiftListBean> activity_gift_list;
    //赠品活动 end

    /**
     * 活动赠品信息
     * @return
     */
    public List<ActivityGiftListBean> getActivity_gift_list() {
        return activity_gift_list;
    }

    public void setActivity_gift_list(List<ActivityGiftListBean> activity_gift_list) {
        this.activity_gift_list = activity_gift_list;
    }

    /**
     * Serializable and Parcelable at once, with no no-argument constructor; instances come from
     * objectFromData, from CREATOR reading a Parcel, or from the protected Parcel constructor.
     */
    public static class FreightInsuranceRuleBean implements Serializable, Parcelable {
        /**
         * title : 快递运费险说明：
         * desc : 软件统计房间3
         */

        private String title;
        private String desc;

        /**
         * 执行json解析
         * @param str
         * @return
         */
        public static FreightInsuranceRuleBean objectFromData(String str) {
            // Expects a single JSON object; passing a JSON array of rules throws, because Gson
            // finds BEGIN_ARRAY where it expects BEGIN_OBJECT.
            return new Gson().fromJson(str, FreightInsuranceRuleBean.class);
        }

        /**
         * Reads title then desc, the order writeToParcel writes them; reversing one side alone
         * would swap the two strings in the copy with no error.
         */
        protected FreightInsuranceRuleBean(Parcel in) {
            title = in.readString();
            desc = in.readString();
        }

        /**
         * Android finds this public static field by the name CREATOR when rebuilding the object
         * from a Parcel, so the name and modifiers must stay as they are.
         */
        public static final Creator<FreightInsuranceRuleBean> CREATOR = new Creator<FreightInsuranceRuleBean>() {
            @Override
            public FreightInsuranceRuleBean createFromParcel(Parcel in) {
                return new FreightInsuranceRuleBean(in);
            }

            @Override
            public FreightInsuranceRuleBean[] newArray(int size) {
                // Returns an array of the requested size filled with nulls, as the Creator
                // contract asks.
                return new FreightInsuranceRuleBean[size];
            }
        };

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        @Override
        public int describeContents() {
            // 0 says the parcel holds no file descriptors, which matches here since only strings
            // are written.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeString accepts null, so a missing title or desc comes back as null after the
            // round trip rather than failing.
            dest.writeString(title);
            dest.writeString(desc);
        }
    }

    /**
     * Wraps one gift_desc string; it is filled by objectFromData as part of activity_gift_list or
     * rebuilt from a Parcel through CREATOR, and its parcel carries that single string.
     */
    public static class ActivityGiftListBean implements  Serializable, Parcelable{
        /**
         * gift_desc : 赠品描述
         */

        private String gift_desc;

        protected ActivityGiftListBean(Parcel in) {
            gift_desc = in.readString();
        }

        public static final Creator<ActivityGiftListBean> CREATOR = new Creator<ActivityGiftListBean>() {
            @Override
            public ActivityGiftListBean createFromParcel(Parcel in) {
                return new ActivityGiftListBean(in);
            }

            @Override
            public ActivityGiftListBean[] newArray(int size) {
                return new ActivityGiftListBean[size];
            }
        };

        public String getGift_desc() {
            return gift_desc;
        }

        public void setGift_desc(String gift_desc) {
            this.gift_desc = gift_desc;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(gift_desc);
        }
    }

    /**
     * Static nested, unlike SubmitBean.AttestationData, so it needs no enclosing instance; it
     * implements Serializable but not Parcelable. Its is_default is an int, so a JSON 0 or "0"
     * both parse, while any non-numeric text makes objectFromData throw.
     */
    public static class AttestationDataBean implements Serializable {
        /**
         * Explicit no-argument constructor for building an empty record to fill with setters;
         * every field starts null or 0.
         */
        public AttestationDataBean() {
        }

        /**
         * is_default : 0
         * rule_text : 跨境商品依据海关要求，订单需要您提供姓名和身份证号码，并同意跨境平台提供给海关。您所填写的信息仅用于订单申报，我们会对信息进行加密，保护您的个人信息安全。
         */

        private String attestation_name;
        private String attestation_idcard;
        private int is_default;
        private String rule_text;

        public String getAttestation_name() {
            return attestation_name;
        }

        public void setAttestation_name(String attestation_name) {
            this.attestation_name = attestation_name;
        }

        public String getAttestation_idcard() {
            return attestation_idcard;
        }

        public void setAttestation_idcard(String attestation_idcard) {
            this.attestation_idcard = attestation_idcard;
        }

        public int getIs_default() {
            return is_default;
        }

        public void setIs_default(int is_default) {
            this.is_default = is_default;
        }

        public String getRule_text() {
            return rule_text;
        }

        public void setRule_text(String rule_text) {
            this.rule_text = rule_text;
        }
    }

    /**
     * Member card as filled from JSON and passed through Parcels. Its parcel carries eleven values
     * in a fixed order: six Strings from card_id to group_id, the int use_status, card_name, the
     * two long times, then min_cost_msg.
     */
    public static class CardBean implements Parcelable,Serializable {
        /**
         * card_id : 1474
         * min_cost : 10.00
         * card_money : 10.00
         * card_num :
         * card_description : testtesttesttesttesttesttesttesttesttesttesttesttestte
         * group_id : 2
         * use_status : 1
         * start_time : 1544006400
         * end_time : 1546913528
         * min_cost_msg : 满10可用
         * group_info : {"id":2,"name":"肉类限制","label_id":"9,11,"}
         */

        private String card_id;
        private String min_cost;
        private String card_money;
        private String card_num;
        private String card_description;
        private String group_id;
        /**
         * use_status is primitive, so a card whose JSON lacks it reads as 0.
         */
        private int use_status;

        private String card_name;
        /**
         * Primitive longs, so a missing key reads as 0. Their parcel slots are eight bytes wide,
         * so reading one with readInt would leave every later value misaligned.
         */
        private long start_time;
        private long end_time;

        public String getCard_name() {
            return card_name;
        }

        public void setCard_name(String card_name) {
            this.card_name = card_name;
        }

        public long getStart_time() {
            return start_time;
        }

        public void setStart_time(long start_time) {
            this.start_time = start_time;
        }

        public long getEnd_time() {
            return end_time;
        }

        public void setEnd_time(long end_time) {
            this.end_time = end_time;
        }

        private String min_cost_msg;
        private String member_card_select_msg;

        private GroupInfoBean group_info;

        /**
         * Android finds this static field by the name CREATOR; newArray below only allocates,
         * leaving the slots null.
         */
        public static final Creator<CardBean> CREATOR = new Creator<CardBean>() {
            @Override
            public CardBean createFromParcel(Parcel source) {
                return new CardBean(source);
            }

            @Override
            public CardBean[] newArray(int size) {
                return new CardBean[size];
            }
        };

        /**
         * Mirrors writeToParcel step for step; a field added on one side must be added at the same
         * position on the other, or every later value is read from the wrong slot.
         */
        protected CardBean(Parcel in) {
            card_id = in.readString();
            min_cost = in.readString();
            card_money = in.readString();
            card_num = in.readString();
            card_description = in.readString();
            group_id = in.readString();
            use_status = in.readInt();
            card_name = in.readString();
            start_time = in.readLong();
            end_time = in.readLong();
            min_cost_msg = in.readString();
        }

        public String getMin_cost_msg() {
            return min_cost_msg;
        }

        public void setMin_cost_msg(String min_cost_msg) {
            this.min_cost_msg = min_cost_msg;
        }

        public String getCard_id() {
            return card_id;
        }

        public void setCard_id(String card_id) {
            this.card_id = card_id;
        }

        public String getMin_cost() {
            return min_cost;
        }

        public void setMin_cost(String min_cost) {
            this.min_cost = min_cost;
        }

        public String getCard_money() {
            return card_money;
        }

        public void setCard_money(String card_money) {
            this.card_money = card_money;
        }

        public String getCard_num() {
            return card_num;
        }

        public void setCard_num(String card_num) {
            this.card_num = card_num;
        }

        public String getCard_description() {
            return card_description;
        }

        public void setCard_description(String card_description) {
            this.card_description = card_description;
        }

        public String getGroup_id() {
            return group_id;
        }

        public void setGroup_id(String group_id) {
            this.group_id = group_id;
        }

        public int getUse_status() {
            return use_status;
        }

        public void setUse_status(int use_status) {
            this.use_status = use_status;
        }

        public GroupInfoBean getGroup_info() {
            return group_info;
        }

        public void setGroup_info(GroupInfoBean group_info) {
            this.group_info = group_info;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Order here is the contract with the Parcel constructor above; flags is not consulted, so
         * every write is the same whatever the caller passes.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.card_id);
            dest.writeString(this.min_cost);
            dest.writeString(this.card_money);
            dest.writeString(this.card_num);
            dest.writeString(this.card_description);
            dest.writeString(this.group_id);
            dest.writeInt(this.use_status);
            dest.writeString(this.card_name);
            dest.writeLong(this.start_time);
            dest.writeLong(this.end_time);
            dest.writeString(this.min_cost_msg);
        }

        /**
         * Group record nested in CardBean; its parcel carries id, name and label_id in that order.
         * label_id stays one raw string, so a value like the sample 9,11, with its trailing comma
         * must be split by the caller, where a plain split(",") yields 9 and 11 and drops the
         * empty tail.
         */
        public static class GroupInfoBean implements Parcelable,Serializable {

            public static final Creator<GroupInfoBean> CREATOR = new Creator<GroupInfoBean>() {
                @Override
                public GroupInfoBean createFromParcel(Parcel source) {
                    return new GroupInfoBean(source);
                }

                @Override
                public GroupInfoBean[] newArray(int size) {
                    return new GroupInfoBean[size];
                }
            };

            /**
             * id : 2
             * name : 肉类限制
             * label_id : 9,11,
             */

            private String id;
            private String name;
            private String label_id;


            /**
             * Reads the three strings in the order writeToParcel writes them; there is no other
             * constructor, so outside Gson, instances come from this Parcel path.
             */
            protected GroupInfoBean(Parcel in) {
                id = in.readString();
                name = in.readString();
                label_id = in.readString();
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getLabel_id() {
                return label_id;
            }

            public void setLabel_id(String label_id) {
                this.label_id = label_id;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.id);
                dest.writeString(this.name);
                dest.writeString(this.label_id);
            }
        }
    }
}
