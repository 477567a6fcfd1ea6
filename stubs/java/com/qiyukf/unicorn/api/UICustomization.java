package com.qiyukf.unicorn.api;

/**
 * Stand-in for the Qiyu customer-service SDK's chat-screen look: the user's avatar address.
 */
public class UICustomization {

    public String rightAvatar;
}
