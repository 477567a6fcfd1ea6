/*
 * Groups giveaway products under one marketing id, with a word and a description. Java
 * serialization of this object also writes the list, so the List implementation held in
 * giveaway_list must itself be serializable.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import java.util.List;

public class GiveawayListsBean implements java.io.Serializable {
    private String marketing_id;
    private String word;
    private String desc;
    private List<GiveawayListBean> giveaway_list;

    public String getMarketing_id() {
        return marketing_id;
    }

    public String getWord() {
        return word;
    }

    public String getDesc() {
        return desc;
    }

    public List<GiveawayListBean> getGiveaway_list() {
        return giveaway_list;
    }
}
