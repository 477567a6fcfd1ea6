/*
 * Converts between dp, sp and pixels, reads window, status-bar and navigation-bar sizes, and reads
 * the app's version name and code. Every unit conversion and getAppSize go through
 * getDisplayMetrics, which calls getResources. getResources first resets the application Resources
 * configuration to defaults, so every conversion runs after that reset. The bar heights read
 * framework dimension resources through the context held in MyApplication, and the navigation-bar
 * height is reported only when hasNavigationBar agrees.
 */
package com.oblarel.NewCloudApp.jiuwei199143.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import com.oblarel.NewCloudApp.jiuwei199143.MyApplication;

import java.lang.reflect.Method;

/**
 * 单位转换&屏幕信息工具类
 */
public class ScreenUtils {

    /**
     * Multiplies by the display density and truncates toward zero. At density 3.0, 10 dp gives 30
     * px; at density 1.5, 7 dp gives 10 px (10.5 cut down).
     */
    public static int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, getDisplayMetrics());
    }

    public static int pxToDp(int px) {
        // The result is truncated, so at density 3.0 both 30 px and 32 px give 10 dp, and a round
        // trip through dpToPx need not return the starting value.
        return (int) (px / getDisplayMetrics().density);
    }

    public static int spToPx(int sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                sp, getDisplayMetrics());
    }

    public static int pxToSp(int px) {
        // Divides by scaledDensity, which follows the font scale in the configuration that
        // getResources has just reset.
        return (int) (px / getDisplayMetrics().scaledDensity);
    }


    public static int[] getAppSize() {
        int[] size = new int[2];
        DisplayMetrics dm = getDisplayMetrics();
        size[0] = dm.widthPixels;
        size[1] = dm.heightPixels;
        return size;
    }

    public static int[] getScreenSize(AppCompatActivity activity) {
        int[] size = new int[2];
        // The decor view reports 0 for width and height until it has been laid out, so a call
        // before the first layout returns {0, 0}.
        View view = activity.getWindow().getDecorView();
        size[0] = view.getWidth();
        size[1] = view.getHeight();
        return size;
    }

    public static int getStatusBarHeight() {
        Resources resources = MyApplication.context.getResources();
        // The id is looked up by name in the framework "android" package at run time.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }

    public static int getNavigationBarHeight() {
        Resources resources = MyApplication.context.getResources();
        // The result is 0 both when the framework has no such dimension (id 0) and when
        // hasNavigationBar reports no bar.
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        //获取NavigationBar的高度
        return resourceId > 0 && hasNavigationBar() ? resources.getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * 检查是否存在虚拟按键栏
     */
    private static boolean hasNavigationBar() {
        boolean hasNavigationBar = false;
        Resources rs = MyApplication.context.getResources();
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        // The framework's configured value is the starting answer.
        if (id > 0) {
            hasNavigationBar = rs.getBoolean(id);
        }
        try {
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            // A system property read through reflection overrides that value: "1" forces false and
            // "0" forces true. Any other value, or an exception in the reflective call, keeps the
            // framework value.
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            if ("1".equals(navBarOverride)) {
                hasNavigationBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigationBar = true;
            }
        } catch (Exception e) {
        }
        return hasNavigationBar;

    }

    public static DisplayMetrics getDisplayMetrics() {
        return getResources().getDisplayMetrics();
    }

    public static Resources getResources() {
        Resources res = MyApplication.context.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        // The default Configuration is applied to the shared application Resources on every call,
        // so every caller of getResources, getDisplayMetrics or the conversions triggers this
        // update.
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    /**
     * 获取应用程序的版本名字，
     */
    public static String getVersionName(Context context) {
        String versionName = null;

        // 获取packagemanager的实例
        PackageManager packageManager = context.getPackageManager();
        // getPackageName()是你当前类的包名，0代表是获取版本信息
        try {
            PackageInfo packInfo = packageManager.getPackageInfo(
                    context.getPackageName(), 0);
            versionName = packInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Returns null when the package can't be found; getVersionCode returns 0 in the same case.
        return versionName;
    }

    /**
     * 获取应用程序的版本号，
     */
    public static int getVersionCode(Context context) {
        int versionCode = 0;

        // 获取packagemanager的实例
        PackageManager packageManager = context.getPackageManager();
        // getPackageName()是你当前类的包名，0代表是获取版本信息
        try {
            PackageInfo packInfo = packageManager.getPackageInfo(
                    context.getPackageName(), 0);
            versionCode = packInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

}
