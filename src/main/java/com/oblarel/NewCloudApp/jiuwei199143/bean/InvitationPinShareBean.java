/*
 * Unlike most beans here, this one does not extend BaseBean and has a setter for every field, so
 * code can build an instance field by field as well as read one. It groups a product's name and
 * logo, a content string, a URL, a people count and a list of PeopleBean entries.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import java.util.List;

public class InvitationPinShareBean {
    private String product_name;
    private String product_logo;
    private String content;
    private String url;
    /**
     * The count is kept as a String, so a caller that needs a number must parse it and handle null
     * or non-numeric text.
     */
    private String people_num;
    private List<PeopleBean> share_people;

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getProduct_logo() {
        return product_logo;
    }

    public void setProduct_logo(String product_logo) {
        this.product_logo = product_logo;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPeople_num() {
        return people_num;
    }

    public void setPeople_num(String people_num) {
        this.people_num = people_num;
    }

    public List<PeopleBean> getShare_people() {
        return share_people;
    }

    public void setShare_people(List<PeopleBean> share_people) {
        this.share_people = share_people;
    }
}
