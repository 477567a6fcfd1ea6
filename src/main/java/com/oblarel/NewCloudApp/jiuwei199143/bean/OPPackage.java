/*
 * Wraps one DataBean in a BaseBean subclass. DataBean extends BaseHolderBean and carries a pay
 * amount, a title, a head image string, a word title with a list of word strings, a list of
 * ProductBean, and four share strings. Every accessor simply stores or returns a reference, and
 * both lists stay null until set.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;

import java.util.List;

public class OPPackage extends BaseBean {


/**
 * Null until setData is called, so getData may return null.
 */
private DataBean data;

public DataBean getData(){
        return data;
        }

public void setData(DataBean data){
        this.data=data;
        }

/**
 * Static nested, so it can be created without an outer OPPackage. It also inherits whatever
 * BaseHolderBean holds.
 */
public static class DataBean extends BaseHolderBean{

    private String pay_money;
    private String title;
    private String wx_headimg;
    private String word_title;
    /**
     * The list setters keep the caller's list reference, so later changes to that list show
     * through getProduct_info and getWord_lists.
     */
    private List<ProductBean> product_info;
    private List<String> word_lists;
    /**
     * The four share values are stored as separate Strings. Nothing here checks that they are set
     * together.
     */
    private String share_url;
    private String share_title;
    private String share_icon;
    private String share_content;

    public String getPay_money() {
        return pay_money;
    }

    public void setPay_money(String pay_money) {
        this.pay_money = pay_money;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getShare_title() {
        return share_title;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public String getShare_icon() {
        return share_icon;
    }

    public void setShare_icon(String share_icon) {
        this.share_icon = share_icon;
    }

    public String getShare_content() {
        return share_content;
    }

    public void setShare_content(String share_content) {
        this.share_content = share_content;
    }

    public String getWx_headimg() {
        return wx_headimg;
    }

    public void setWx_headimg(String wx_headimg) {
        this.wx_headimg = wx_headimg;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getWord_title() {
        return word_title;
    }

    public void setWord_title(String word_title) {
        this.word_title = word_title;
    }

    public List<ProductBean> getProduct_info() {
        return product_info;
    }

    public void setProduct_info(List<ProductBean> product_info) {
        this.product_info = product_info;
    }

    public List<String> getWord_lists() {
        return word_lists;
    }

    public void setWord_lists(List<String> word_lists) {
        this.word_lists = word_lists;
    }
}
}
