package com.qiyukf.unicorn.api;

/**
 * Stand-in for the Qiyu customer-service SDK's options: the chat-screen look.
 */
public class YSFOptions {

    public UICustomization uiCustomization;
}
