/*
 * Holds the values of an order to submit as flat mutable fields: money amounts and tip texts as
 * Strings, an int product_num, Y/N flag strings, an AddressBean, lists of activity messages,
 * member cards and products, and a nested attestation record. Every accessor is a bare get or set
 * with no parsing, defaults or checks, so anything never set stays null, or 0 for product_num.
 * Nothing here relates the amounts to one another, so any total is the caller's to compute.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import java.io.Serializable;
import java.util.List;

public class SubmitBean implements Serializable {
    /**
     * is_director : Y    否则可以升级 不能升级 N
     */

    private String is_director;

    /**
     * is_global : Y  是跨境商品 显示身份证   否则 不是 N
     */

    private String is_global;
    /**
     * Null until set; AttestationData is a non-static inner class, so an instance can only be made
     * through an existing SubmitBean, as in outer.new AttestationData().
     */
    private AttestationData attestation_data;
    /**
     * goods_money, product_money, freight_money, save_money, preferential_money, balance_money and
     * remain_money are all text; parse them, for example with BigDecimal, before adding or
     * comparing, since "9.5" and "9.50" differ as Strings though they are the same amount.
     */
    private String goods_money;
    private String tax_tips;
    private String balance_money;
    /**
     * is_popup_director is a free-form String; its setter accepts any text, so the Y/N form
     * described above for is_director is not enforced on it or on the other flag fields.
     */
    private String is_popup_director;
    private String freight_tips;
    /**
     * Lists stay null, not empty, when never set, so iterate only after a null check.
     */
    private List<Activity_msgBean> activity_msg;
    private String card_hint;
    private String preferential_money;
    private List<MemberCardsBean> member_cards;
    private String tuan_id;
    private String partin_tuan_id;
    private String remain_money;
    private AddressBean address;
    private String freight_money;
    private String product_money;
    private String save_money;
    /**
     * Primitive int, so an unset count reads as 0 rather than null, unlike the String fields
     * around it.
     */
    private int product_num;
    private List<ProductBean> product_list;
    /**
     * A String here, while SubmitNewBean keeps is_use_card and order_type as ints, so copying
     * values between the two beans needs an explicit conversion in both directions.
     */
    private String is_use_card;
    private String order_type;

    /**
     * Returns the raw string; a caller testing the flag must compare it to Y itself, and
     * "Y".equals(getIs_global()) stays correct when the field is null where is_global.equals("Y")
     * would throw.
     */
    public String getIs_global() {
        return is_global;
    }

    public void setIs_global(String is_global) {
        this.is_global = is_global;
    }

    public AttestationData getAttestation_data() {
        return attestation_data;
    }

    public void setAttestation_data(AttestationData attestation_data) {
        this.attestation_data = attestation_data;
    }

    public String getGoods_money() {
        return goods_money;
    }

    public void setGoods_money(String goods_money) {
        this.goods_money = goods_money;
    }

    public String getTax_tips() {
        return tax_tips;
    }

    public void setTax_tips(String tax_tips) {
        this.tax_tips = tax_tips;
    }

    public String getBalance_money() {
        return balance_money;
    }

    public void setBalance_money(String balance_money) {
        this.balance_money = balance_money;
    }

    public String getIs_popup_director() {
        return is_popup_director;
    }

    public void setIs_popup_director(String is_popup_director) {
        this.is_popup_director = is_popup_director;
    }

    public String getFreight_tips() {
        return freight_tips;
    }

    public void setFreight_tips(String freight_tips) {
        this.freight_tips = freight_tips;
    }

    public List<Activity_msgBean> getActivity_msg() {
        return activity_msg;
    }

    public void setActivity_msg(List<Activity_msgBean> activity_msg) {
        this.activity_msg = activity_msg;
    }

    public String getCard_hint() {
        return card_hint;
    }

    public void setCard_hint(String card_hint) {
        this.card_hint = card_hint;
    }

    public String getPreferential_money() {
        return preferential_money;
    }

    public void setPreferential_money(String preferential_money) {
        this.preferential_money = preferential_money;
    }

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

    public String getIs_director() {
        return is_director;
    }

    public void setIs_director(String is_director) {
        this.is_director = is_director;
    }

    public List<MemberCardsBean> getMember_cards() {
        return member_cards;
    }

    public void setMember_cards(List<MemberCardsBean> member_cards) {
        this.member_cards = member_cards;
    }

    public String getOrder_type() {
        return order_type;
    }

    public String getRemain_money() {
        return remain_money;
    }

    public void setRemain_money(String remain_money) {
        this.remain_money = remain_money;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public String getIs_use_card() {
        return is_use_card;
    }

    public void setIs_use_card(String is_use_card) {
        this.is_use_card = is_use_card;
    }

    public AddressBean getAddress() {
        return address;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }

    public String getFreight_money() {
        return freight_money;
    }

    public void setFreight_money(String freight_money) {
        this.freight_money = freight_money;
    }

    public String getProduct_money() {
        return product_money;
    }

    public void setProduct_money(String product_money) {
        this.product_money = product_money;
    }

    public String getSave_money() {
        return save_money;
    }

    public void setSave_money(String save_money) {
        this.save_money = save_money;
    }

    public int getProduct_num() {
        return product_num;
    }

    public void setProduct_num(int product_num) {
        this.product_num = product_num;
    }

    public List<ProductBean> getProduct_list() {
        return product_list;
    }

    public void setProduct_list(List<ProductBean> product_list) {
        this.product_list = product_list;
    }

    /**
     * Inner class, not static, so each instance keeps a hidden reference to the SubmitBean that
     * created it. Its is_default is a String, whereas SubmitNewBean.AttestationDataBean stores
     * is_default as an int, so values moving between the two must be converted.
     */
    public class AttestationData implements Serializable {
        private String attestation_name;//认证姓名
        private String attestation_idcard;//获取身份证号
        private String is_default;//是否是默认认证
        private String rule_text;//认证规则说明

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

        public String getIs_default() {
            return is_default;
        }

        public void setIs_default(String is_default) {
            this.is_default = is_default;
        }

        public String getRule_text() {
            return rule_text;
        }

        public void setRule_text(String rule_text) {
            this.rule_text = rule_text;
        }
    }
}
