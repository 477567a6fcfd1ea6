/*
 * Describes a cart's promotion block: a total reduction amount and message, marketing entries, a
 * repurchase image, text and item list, and gift entries borrowed from SubmitNewBean. Unlike the
 * other beans it does not extend BaseBean, and it builds itself from JSON through objectFromData.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.google.gson.Gson;

import java.util.List;

public class CartProductActiveBean {
    /**
     * total_reduce_money : 20
     * total_reduce_money_msg : 活动优惠20元
     * marketing_lists : [{"coupon_money":"20元","coupon_date":"","coupon_text":"我的优惠券","coupon_photo_id":"123456"}]
     * repurchase_text : 购买更多，自即送
     */

    private String total_reduce_money;
    /**
     * total_reduce_money (20 in the sample) is a String, and total_reduce_money_msg is a
     * ready-made text that repeats the amount. Nothing here keeps the two in step.
     */
    private String total_reduce_money_msg;
    private String repurchase_img;
    private String repurchase_text;
    private List<MarketingListsBean> marketing_lists;
    /**
     * repurchase_lists reuses ExchangeGoodBean and activity_gift_list reuses
     * SubmitNewBean.ActivityGiftListBean. Changes to those types change how this block parses.
     */
    private List<ExchangeGoodBean> repurchase_lists;
    private List<SubmitNewBean.ActivityGiftListBean> activity_gift_list;

    /**
     * Parses str with a fresh Gson instance, which matches JSON keys to the field names above and
     * ignores keys that have no matching field. Malformed JSON makes Gson throw
     * JsonSyntaxException.
     */
    public static CartProductActiveBean objectFromData(String str) {

        return new Gson().fromJson(str, CartProductActiveBean.class);
    }

    public String getTotal_reduce_money() {
        return total_reduce_money;
    }

    public void setTotal_reduce_money(String total_reduce_money) {
        this.total_reduce_money = total_reduce_money;
    }

    public String getTotal_reduce_money_msg() {
        return total_reduce_money_msg;
    }

    public void setTotal_reduce_money_msg(String total_reduce_money_msg) {
        this.total_reduce_money_msg = total_reduce_money_msg;
    }

    public List<MarketingListsBean> getMarketing_lists() {
        return marketing_lists;
    }

    public void setMarketing_lists(List<MarketingListsBean> marketing_lists) {
        this.marketing_lists = marketing_lists;
    }

    public String getRepurchase_img() {
        return repurchase_img;
    }

    public void setRepurchase_img(String repurchase_img) {
        this.repurchase_img = repurchase_img;
    }

    public String getRepurchase_text() {
        return repurchase_text;
    }

    public void setRepurchase_text(String repurchase_text) {
        this.repurchase_text = repurchase_text;
    }

    public List<ExchangeGoodBean> getRepurchase_lists() {
        return repurchase_lists;
    }

    public void setRepurchase_lists(List<ExchangeGoodBean> repurchase_lists) {
        this.repurchase_lists = repurchase_lists;
    }

    public List<SubmitNewBean.ActivityGiftListBean> getActivity_gift_list() {
        return activity_gift_list;
    }

    public void setActivity_gift_list(List<SubmitNewBean.ActivityGiftListBean> activity_gift_list) {
        this.activity_gift_list = activity_gift_list;
    }

}
