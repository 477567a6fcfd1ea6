/*
 * Parses a response that describes a list of discounted offers together with page text, share text
 * and rebate-summary text. objectFromData hands the whole string to Gson, which builds the nested
 * DataBean and turns each element of repurchase_lists into one ExchangeGoodBean. DataBean mixes
 * String fields with three boolean flags that are read through isIs_-style getters. Any JSON key
 * without a matching field, such as live_tips or code in the list items, is skipped during
 * parsing.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.google.gson.Gson;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

public class ExchangeBottomPackage extends BaseBean {

    /**
     * data : {"total_money":"0%","marketing_msg":"","is_multiple_select":true,"marketing_money":"0","condition_marketing":false,"is_select":false,"share_title":"呷哺呷哺，柴米油盐😊","share_img":"","share_desc":"广东省各大呷哺呷哺门店同多宝，火红加热中~","share_url":"/mobilecloudtwo/Livetips/getLiveTips","marketing_text":"返点额度：","repurchase_lists":[{"live_plan_id":"9c48f5c5d32828b75937710f7b4ca7c8","live_tips":"","live_tips_num":"30","sku_id":"","code":"品牌特卖会","is_show":"Y","is_index_show":"1","repurchase_info":"","repurchase_num":"","price":"0","org_price":"0","product_id":"9152","product_name":"品牌特卖会","product_logo":"","repurchase_price":"","sku_info":"","product_tips":"0.8折特卖","real_price":"{\"8\":\"13.00\",\"12\":\"20.00\",\"18\":\"30.00\",\"28\":\"50.00\"}","marketing_text":"返点 50%"},{"live_plan_id":"fb9ef05c7c0a065d2ed90033c5240e16","live_tips":"","live_tips_num":"30","sku_id":"39788","code":"品牌特卖会1","is_show":"Y","is_index_show":"1","repurchase_info":"","repurchase_num":"3","price":"0","org_price":"0","product_id":"4947","product_name":"宝路蒂亚意大利进口马格丽特披萨面包1.2KG*20","product_logo":"","repurchase_price":"","sku_info":"","product_tips":"0.8折特卖","real_price":"{\"8\":\"119.99\",\"12\":\"349.98\",\"18\":\"534.96\",\"28\":\"879.92\"}","marketing_text":"返点 40%"}]}
     */

    private DataBean data;

    /**
     * Returns the outer wrapper; getData() is null if the payload has no data object, so check it
     * before going deeper.
     */
    public static ExchangeBottomPackage objectFromData(String str) {

        return new Gson().fromJson(str, ExchangeBottomPackage.class);
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Declared static so that Gson can instantiate it for the data key without an enclosing
     * ExchangeBottomPackage.
     */
    public static class DataBean {
        /**
         * total_money : 0%
         * marketing_msg :
         * is_multiple_select : true
         * marketing_money : 0
         * condition_marketing : false
         * is_select : false
         * share_title : 呷哺呷哺，柴米油盐😊
         * share_img :
         * share_desc : 广东省各大呷哺呷哺门店同多宝，火红加热中~
         * share_url : /mobilecloudtwo/Livetips/getLiveTips
         * marketing_text : 返点额度：
         * repurchase_lists : [{"live_plan_id":"9c48f5c5d32828b75937710f7b4ca7c8","live_tips":"","live_tips_num":"30","sku_id":"","code":"品牌特卖会","is_show":"Y","is_index_show":"1","repurchase_info":"","repurchase_num":"","price":"0","org_price":"0","product_id":"9152","product_name":"品牌特卖会","product_logo":"","repurchase_price":"","sku_info":"","product_tips":"0.8折特卖","real_price":"{\"8\":\"13.00\",\"12\":\"20.00\",\"18\":\"30.00\",\"28\":\"50.00\"}","marketing_text":"返点 50%"},{"live_plan_id":"fb9ef05c7c0a065d2ed90033c5240e16","live_tips":"","live_tips_num":"30","sku_id":"39788","code":"品牌特卖会1","is_show":"Y","is_index_show":"1","repurchase_info":"","repurchase_num":"3","price":"0","org_price":"0","product_id":"4947","product_name":"宝路蒂亚意大利进口马格丽特披萨面包1.2KG*20","product_logo":"","repurchase_price":"","sku_info":"","product_tips":"0.8折特卖","real_price":"{\"8\":\"119.99\",\"12\":\"349.98\",\"18\":\"534.96\",\"28\":\"879.92\"}","marketing_text":"返点 40%"}]
         */

        private String total_money;
        private String marketing_msg;
        /**
         * In the sample the three booleans come as JSON true or false (is_multiple_select true,
         * condition_marketing and is_select false); an absent key leaves the field false.
         */
        private boolean is_multiple_select;
        private String marketing_money;
        private boolean condition_marketing;
        private boolean is_select;
        /**
         * page_title does not appear in the sample, so it remains null unless the server sends it.
         */
        private String page_title;
        private String share_title;
        private String share_img;
        private String share_desc;
        /**
         * In the sample share_url is a path starting with "/" and carries no host.
         */
        private String share_url;
        private String marketing_text;
        /**
         * Each element becomes an ExchangeGoodBean. Keys an item carries beyond that class's
         * fields are dropped, and its real_price, which is JSON text inside a string, is left
         * unparsed.
         */
        private List<ExchangeGoodBean> repurchase_lists;

        /**
         * Parses a bare data object without the wrapper, using the same name-based field mapping.
         */
        public static DataBean objectFromData(String str) {

            return new Gson().fromJson(str, DataBean.class);
        }

        public String getTotal_money() {
            return total_money;
        }

        public void setTotal_money(String total_money) {
            this.total_money = total_money;
        }

        public String getMarketing_msg() {
            return marketing_msg;
        }

        public void setMarketing_msg(String marketing_msg) {
            this.marketing_msg = marketing_msg;
        }

        /**
         * Gson reads and writes the fields directly, so the is-prefixed getter names do not affect
         * parsing; renaming the field itself would.
         */
        public boolean isIs_multiple_select() {
            return is_multiple_select;
        }

        public void setIs_multiple_select(boolean is_multiple_select) {
            this.is_multiple_select = is_multiple_select;
        }

        public String getMarketing_money() {
            return marketing_money;
        }

        public void setMarketing_money(String marketing_money) {
            this.marketing_money = marketing_money;
        }

        public boolean isCondition_marketing() {
            return condition_marketing;
        }

        public void setCondition_marketing(boolean condition_marketing) {
            this.condition_marketing = condition_marketing;
        }

        public boolean isIs_select() {
            return is_select;
        }

        public void setIs_select(boolean is_select) {
            this.is_select = is_select;
        }

        public String getPage_title() {
            return page_title;
        }

        public void setPage_title(String page_title) {
            this.page_title = page_title;
        }

        public String getShare_img() {
            return share_img;
        }

        public void setShare_img(String share_img) {
            this.share_img = share_img;
        }

        public String getShare_title() {
            return share_title;
        }

        public void setShare_title(String share_title) {
            this.share_title = share_title;
        }

        public String getShare_desc() {
            return share_desc;
        }

        public void setShare_desc(String share_desc) {
            this.share_desc = share_desc;
        }

        public String getShare_url() {
            return share_url;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        public String getMarketing_text() {
            return marketing_text;
        }

        public void setMarketing_text(String marketing_text) {
            this.marketing_text = marketing_text;
        }

        public List<ExchangeGoodBean> getRepurchase_lists() {
            return repurchase_lists;
        }

        public void setRepurchase_lists(List<ExchangeGoodBean> repurchase_lists) {
            this.repurchase_lists = repurchase_lists;
        }

    }
}
