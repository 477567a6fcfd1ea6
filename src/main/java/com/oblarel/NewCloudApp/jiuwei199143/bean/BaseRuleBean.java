/*
 * A plain title and content pair, with getters only and no base class.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

public class BaseRuleBean {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
