package com.oblarel.NewCloudApp.jiuwei199143.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/**
 * Device facts sent with every request.
 */
public class EquipmentUtil {

    /**
     * The device's Android id, which identifies it to the server.
     */
    public static String getMachineCode(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * 手机厂商
     */
    public static String getBrand() {
        return Build.BRAND;
    }

    /**
     * Android版本号, e.g. "10"
     */
    public static String getPhoneSystemVersionCode() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 手机型号
     */
    public static String getPhoneModel() {
        return Build.MODEL;
    }
}
