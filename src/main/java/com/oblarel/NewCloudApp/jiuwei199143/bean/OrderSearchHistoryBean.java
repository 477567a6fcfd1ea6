/*
 * Stores a list of search history items, each a single content string, and can rebuild itself from
 * a JSON string through Gson.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class OrderSearchHistoryBean {

    /**
     * Starts as an empty ArrayList, so a new instance can take items right away. setData can still
     * replace it with null.
     */
    private List<HistoryItem> data = new ArrayList<>();

    public List<HistoryItem> getData() {
        return data;
    }

    public static OrderSearchHistoryBean objectFromData(String str) {

        return new Gson().fromJson(str, OrderSearchHistoryBean.class);
    }

    public void setData(List<HistoryItem> data) {
        this.data = data;
    }

    public static class HistoryItem {

        private String content;

        /**
         * Leaves content null until setContent is called.
         */
        public HistoryItem() {
        }

        public HistoryItem(String content) {
            this.content = content;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
