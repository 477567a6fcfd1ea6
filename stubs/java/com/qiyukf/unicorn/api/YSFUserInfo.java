package com.qiyukf.unicorn.api;

/**
 * Stand-in for the Qiyu customer-service SDK's user: an id and a JSON array of extra fields.
 */
public class YSFUserInfo {

    public String userId;

    public String data;
}
