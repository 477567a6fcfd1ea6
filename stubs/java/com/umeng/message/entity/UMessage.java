package com.umeng.message.entity;

/**
 * Stand-in for the Umeng push SDK's UMessage: the fields of a push message that the handlers read.
 * With no push service on this machine no message is ever built.
 */
public class UMessage {

    /** The custom payload the sender attached (the app sends a JSON SkipBean). */
    public String custom;

    /** The web address of a "go to url" message. */
    public String url;
}
