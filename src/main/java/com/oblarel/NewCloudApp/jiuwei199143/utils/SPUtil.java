package com.oblarel.NewCloudApp.jiuwei199143.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.oblarel.NewCloudApp.jiuwei199143.MyApplication;

/**
 * Small settings kept in the app's private SharedPreferences. A missing key reads as "", false or
 * 0 unless a default is given.
 */
public class SPUtil {

    private static final String FILE_NAME = "config";

    private static SharedPreferences getSp() {
        return MyApplication.mApp.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Stores a String (any CharSequence is stored as its text), boolean, int, long or float under
     * the key.
     */
    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = getSp().edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    public static String getString(String key) {
        return getString(key, "");
    }

    public static String getString(String key, String defValue) {
        return getSp().getString(key, defValue);
    }

    public static boolean getBoolean(String key) {
        return getSp().getBoolean(key, false);
    }

    public static long getLong(String key) {
        return getSp().getLong(key, 0L);
    }

    public static int getInt(String key) {
        return getSp().getInt(key, 0);
    }
}
