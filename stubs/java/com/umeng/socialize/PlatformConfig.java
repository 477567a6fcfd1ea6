package com.umeng.socialize;

/**
 * Stand-in for the Umeng share SDK's platform keys. No platform app or service is on this
 * machine, so the keys are not used.
 */
public class PlatformConfig {

    public static void setWeixin(String appId, String appSecret) {
    }
}
