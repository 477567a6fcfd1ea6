package com.oblarel.NewCloudApp.jiuwei199143.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.oblarel.NewCloudApp.jiuwei199143.MyApplication;
import com.oblarel.NewCloudApp.jiuwei199143.widget.MyAlertDialog;

/**
 * Shared dialog helpers.
 */
public class DialogUtils {

    /**
     * Tells the user a permission was refused and offers this app's system settings page, where it
     * can be granted.
     */
    public static void showNotPermission(final Activity activity) {
        new MyAlertDialog(activity)
                .setTitle("提示")
                .setMessage("权限被拒绝，无法使用该功能，请到设置中开启相关权限")
                .setNegativeButton("取消", null)
                .setPositiveButton("去设置", (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                    activity.startActivity(intent);
                })
                .create();
    }

    /**
     * Dialog window size: three quarters of the screen width, the height wrapping the content.
     * For example, a 1080 px wide screen gives 810 px.
     */
    public static WindowManager.LayoutParams getWidthHeight(WindowManager.LayoutParams attributes) {
        attributes.width = MyApplication.mApp.getResources().getDisplayMetrics().widthPixels * 3 / 4;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        return attributes;
    }
}
