/*
 * Holds one live-stream product as Gson reads it from JSON: name, id, sale, original and desc
 * prices, an image, a share link, a word and a description. Every value is kept as a string, so
 * callers must format or parse prices themselves.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean.LiveBean;

import com.google.gson.Gson;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

public class LiveGoodsBean extends BaseBean {
    private String goodId;
    private String goodsName;
    private String salePrice;
    private String goodNavigateImage;
    private String original_price;
    private String desc_price;

    private String shareUrl;
    private String word;

    /**
     * Gson matches JSON keys to these field names exactly as declared, so keys such as
     * original_price and desc_price must be spelled the same way. A key with no matching field is
     * skipped, and a field with no key stays null. A new Gson is built on each call.
     */
    public static LiveGoodsBean objectFromData(String str) {

        return new Gson().fromJson(str, LiveGoodsBean.class);
    }
    public String getProduct_description() {
        return product_description;
    }

    public void setProduct_description(String product_description) {
        this.product_description = product_description;
    }

    /**
     * This field is declared after its accessors, but it is still a private field, so Gson fills
     * it from a product_description key like the others.
     */
    private String product_description;

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public String getGoodId() {
        return goodId;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }

    public String getGoodNavigateImage() {
        return goodNavigateImage;
    }

    public void setGoodNavigateImage(String goodNavigateImage) {
        this.goodNavigateImage = goodNavigateImage;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public String getDesc_price() {
        return desc_price;
    }

    public void setDesc_price(String desc_price) {
        this.desc_price = desc_price;
    }
}
