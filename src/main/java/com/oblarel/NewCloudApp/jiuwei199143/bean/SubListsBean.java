/*
 * Holds one SKU entry as plain mutable state: sku_id, price, sku_name, pay_num, a nested
 * ProductInfoBean, the two cash-on-delivery restriction fields and a MarketingBean list, each
 * behind a bare getter and setter with no checks or defaults. Java serialization of an instance
 * succeeds only if the objects held in product_info and marketing at run time are serializable
 * too.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import java.io.Serializable;
import java.util.List;

public class SubListsBean implements Serializable {
    private String sku_id;
    /**
     * price and pay_num are Strings, so a caller must parse them before any arithmetic; reading
     * "19.90" as a double and printing it back gives 19.9, while BigDecimal keeps the written
     * form.
     */
    private String price;
    private String sku_name;
    private ProductInfoBean product_info;
    private String pay_num;
    private boolean no_shipment_status;//sku：货到付款是否禁售（true-禁售，false-不禁售)
    private String no_shipment_province;//货到付款：禁售省到市人信息
    private List<MarketingBean> marketing;

    public boolean isNo_shipment_status() {
        return no_shipment_status;
    }

    public void setNo_shipment_status(boolean no_shipment_status) {
        this.no_shipment_status = no_shipment_status;
    }

    public String getNo_shipment_province() {
        return no_shipment_province;
    }

    public void setNo_shipment_province(String no_shipment_province) {
        this.no_shipment_province = no_shipment_province;
    }

    public String getSku_id() {
        return sku_id;
    }

    public void setSku_id(String sku_id) {
        this.sku_id = sku_id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSku_name() {
        return sku_name;
    }

    public void setSku_name(String sku_name) {
        this.sku_name = sku_name;
    }

    public ProductInfoBean getProduct_info() {
        return product_info;
    }

    public void setProduct_info(ProductInfoBean product_info) {
        this.product_info = product_info;
    }

    public String getPay_num() {
        return pay_num;
    }

    public void setPay_num(String pay_num) {
        this.pay_num = pay_num;
    }

    public List<MarketingBean> getMarketing() {
        return marketing;
    }

    public void setMarketing(List<MarketingBean> marketing) {
        this.marketing = marketing;
    }
}
