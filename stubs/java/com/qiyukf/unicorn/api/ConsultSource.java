package com.qiyukf.unicorn.api;

/**
 * Stand-in for the Qiyu customer-service SDK's consult source: the page address, its title and a
 * custom note the chat was opened from.
 */
public class ConsultSource {

    public final String sourceUrl;
    public final String sourceTitle;
    public final String custom;

    public ConsultSource(String sourceUrl, String sourceTitle, String custom) {
        this.sourceUrl = sourceUrl;
        this.sourceTitle = sourceTitle;
        this.custom = custom;
    }
}
