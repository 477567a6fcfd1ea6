/*
 * Static helpers for an Android app. They cover digit checks and money-style formatting, key
 * substitution with coloured or resized spans, and resource lookups through the application's
 * static context. They also adjust TabLayout tab widths by reflection, wrap HTML fragments for web
 * display, and open the Qiyu customer-service screen. The class keeps no state of its own; the
 * resource helpers and getActivityNum need MyApplication's static context and mApp set before any
 * call.
 */
package com.oblarel.NewCloudApp.jiuwei199143.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.design.widget.TabLayout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.RequestCallback;
import com.qiyukf.unicorn.api.UICustomization;
import com.qiyukf.unicorn.api.Unicorn;
import com.oblarel.NewCloudApp.jiuwei199143.MyApplication;
import com.oblarel.NewCloudApp.jiuwei199143.activity.LoginActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.MainActivity;
import com.oblarel.NewCloudApp.jiuwei199143.bean.UserModel;

import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;

/**
 * 其他零碎功能Utils.
 */

public class OtherUtils {

    /**
     * 判断一个字符串是否为数字（就算是空，也认为不是数字）
     *
     * @param unknown 校验字串
     * @return 是否为数字
     */
    public static boolean isNumeric(String unknown) {
        // Null and the empty string both count as non-numeric, so callers get false rather than an
        // exception.
        if (TextUtils.isEmpty(unknown)) {
            return false;
        }
        // Scans from the last character to the first and stops at the first non-digit, so "-5" and
        // "1.5" both return false because of the sign and the dot.
        for (int i = unknown.length(); --i >= 0; ) {
            if (!Character.isDigit(unknown.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static String getDecimalFormat(double values) {
        // Zero is special-cased to "0.0" with one decimal, while every other value gets exactly
        // two, e.g. 3 gives "3.00" and 2.5 gives "2.50".
        if (values == 0) {
            return "0.0";
        }
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        return decimalFormat.format(values);
    }

    public static void toLoginActivity(Activity activity) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }

    public static SpannableString getFormatContent(String formatKey,
                                                   String originContent, int color,
                                                   String destContent) {
        // The span starts at the first occurrence of the key, but replace swaps every occurrence.
        // For key "%s", original "Pay %s now" and dest "12", the result is "Pay 12 now", coloured
        // over 4 to 6.
        int mIndex = originContent.indexOf(formatKey);
        if (mIndex < 0) {
            return new SpannableString(originContent);
        }
        String content = originContent.replace(formatKey, destContent);
        SpannableString spNumber = new SpannableString(content);
        // 字体变色
        spNumber.setSpan(new ForegroundColorSpan(color), mIndex, mIndex
                + destContent.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        return spNumber;
    }


    public static SpannableString getFormatSizeContent(String formatKey,
                                                       String originContent, int fontSize,
                                                       String destContent) {
        // Same substitution as the colour variant. AbsoluteSizeSpan with a single int argument
        // treats fontSize as pixels, not sp or dp.
        int mIndex = originContent.indexOf(formatKey);
        if (mIndex < 0) {
            return new SpannableString(originContent);
        }

        String content = originContent.replace(formatKey, destContent);
        SpannableString spNumber = new SpannableString(content);
        // 字体变大小
        spNumber.setSpan(new AbsoluteSizeSpan(fontSize), mIndex, mIndex
                + destContent.length(),  Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        return spNumber;
    }

    /**
     * Plain-text variant with no spans: an absent key returns the original string unchanged.
     */
    public static String getFormatContent(String formatKey, String originContent, String destContent) {
        int mIndex = originContent.indexOf(formatKey);
        if (mIndex < 0) {
            return originContent;
        }

        return originContent.replace(formatKey, destContent);
    }


    public static int getActivityNum() {
        // Asks only for the topmost task and returns how many activities it holds.
        ActivityManager activityManager = (ActivityManager) MyApplication.mApp.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> taskInfos = activityManager
                .getRunningTasks(1);
        return taskInfos.get(0).numActivities;

    }

    public static Drawable getDrawable(int id) {
        return MyApplication.context.getResources().getDrawable(id);
    }

    public static List<String> getStringArray(int ResId) {
        String[] sentences = MyApplication.context.getResources().getStringArray(ResId);
        return Arrays.asList(sentences);
    }

    public static int getColor(int ResId) {
        return MyApplication.context.getResources().getColor(ResId);
    }

    public static Drawable getColorDrawable(int colorId, int ResId) {
        // mutate gives this drawable its own state, so the tint does not spread to other drawables
        // loaded from the same resource. colorId is applied directly as a colour value, and
        // SRC_ATOP tints only the image's opaque pixels.
        Drawable temp=getDrawable(ResId).mutate();
        temp.setColorFilter(colorId, PorterDuff.Mode.SRC_ATOP);
        return temp;
    }

    /**
     * 利用反射修改TabLayout指示器宽度
     *
     * @param tabLayout 目标TabLayout
     * @param leftDip   左边距(dp)
     * @param rightDip  右边距(dp)
     */
    public static void setIndicator(TabLayout tabLayout, int leftDip, int rightDip) {
        Class<?> tabLayoutClass = tabLayout.getClass();
        Field tabStrip;
        int left = ScreenUtils.dpToPx(leftDip);
        int right = ScreenUtils.dpToPx(rightDip);
        try {
            // getDeclaredField looks only at the exact runtime class, so the private tab-strip
            // field is found only on that class itself; any lookup failure lands in the catch
            // below.
            tabStrip = tabLayoutClass.getDeclaredField("mTabStrip");
            tabStrip.setAccessible(true);
            LinearLayout llTab = (LinearLayout) tabStrip.get(tabLayout);
            for (int i = 0; i < llTab.getChildCount(); i++) {
                View child = llTab.getChildAt(i);
                // Each tab view is expected to hold its label in a private mTextView field, read
                // here to size the tab to its text.
                Field mTextView = child.getClass().getDeclaredField("mTextView");
                mTextView.setAccessible(true);
                TextView mTextViewInstance = (TextView) mTextView.get(child);
                // Padding is cleared so the tab's width comes only from the text width set below.
                child.setPadding(0, 0, 0, 0);

                int width = mTextViewInstance.getWidth();
                // Before the first layout pass getWidth is 0, so the label is measured with
                // unspecified specs to get its natural text width.
                if (width == 0) {
                    mTextViewInstance.measure(0, 0);
                    width = mTextViewInstance.getMeasuredWidth();
                }
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) child.getLayoutParams();
                // Tab width becomes the text width, and the dp margins, already converted to
                // pixels, space the tabs apart.
                params.width = width;
                params.leftMargin = left;
                params.rightMargin = right;
                child.setLayoutParams(params);
                child.invalidate();
            }
        } catch (Exception e) {
            // Any reflection, cast or measurement failure is only printed, and the remaining tabs
            // keep their current layout.
            e.printStackTrace();
        }
    }

    /**
     * 按照图片格式重新生成Html
     *
     * @param html 原Html
     */
    public static String getHtmlData(String html) {
        // The viewport disables zoom and fixes the page to device width. Images and videos are
        // capped at 100% width with automatic height, so wide media shrink to fit while keeping
        // their aspect ratio.
        String head = "<html><head><meta name='viewport' " +
                "content='width=device-width, initial-scale=1.0, " +
                "user-scalable=no'> " +
                "<style>img{max-width: 100%; width:auto; height:auto;}" +
                "video{max-width:100%;width:100%; height:auto}</style>" +
                "</head><body>";
        String foot = "</body></html>";
        // The fragment is inserted as given between the fixed head and foot, with no escaping.
        return head + html + foot;
    }

    /**
     * 打开七鱼在线客服，并传入用户信息
     */
    public static void startQiyu(final Context context) {
        // A user id of -1 is treated as "no user info to send". The service screen opens at once,
        // after storing a UICustomization with an empty right avatar in the static
        // MainActivity.ysfOptions, which later opens keep unless it is replaced.
        if (UserModel.getInstance().getUser_id() == -1){ 

            ConsultSource source = new ConsultSource(null, "", null);
            final UICustomization uiCustomization = new UICustomization();
            uiCustomization.rightAvatar = "";
            MainActivity.ysfOptions.uiCustomization=uiCustomization;
            Unicorn.openServiceActivity(context.getApplicationContext(),"客服中心",source);
        }else{
            // For a known user, the info is pushed to Qiyu first. The service screen opens in all
            // three callbacks, so a failed or thrown upload still opens the chat, only without the
            // user info.
            UserModel.getInstance().setQangyiQiyuInfo(new RequestCallback<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                    ConsultSource source = new ConsultSource(null, "", null);
                    Unicorn.openServiceActivity(context.getApplicationContext(),"客服中心",source);
                }
                @Override
                public void onFailed(int i) {
                    ConsultSource source = new ConsultSource(null, "", null);
                    Unicorn.openServiceActivity(context.getApplicationContext(),"客服中心",source);
                }
                @Override
                public void onException(Throwable throwable) {
                    ConsultSource source = new ConsultSource(null, "", null);
                    Unicorn.openServiceActivity(context.getApplicationContext(),"客服中心",source);
                }
            });
        }

    }
}
