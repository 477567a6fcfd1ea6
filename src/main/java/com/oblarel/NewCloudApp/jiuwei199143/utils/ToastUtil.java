/*
 * Shows short centred toasts and long default-position toasts using the application instance held
 * in MyApplication.
 */
package com.oblarel.NewCloudApp.jiuwei199143.utils;

import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.oblarel.NewCloudApp.jiuwei199143.MyApplication;

/**
 * Description:Toast工具类
 */
public class ToastUtil {

    public static void toast(CharSequence charSequence) {
        // Empty text is dropped silently, so no blank toast appears.
        if (TextUtils.isEmpty(charSequence.toString())) {
            return;
        }

            Toast toast = Toast.makeText(MyApplication.mApp, charSequence, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
    }

    public static void toastLong(CharSequence charSequence) {

            Toast.makeText(MyApplication.mApp, charSequence, Toast.LENGTH_LONG).show();
    }


    public static void toastDebug(CharSequence charSequence) {
    }

    public static void toastDebugLong(CharSequence charSequence) {
    }
}
