/*
 * Builds the box's content in code according to the type passed to the constructor, shows it with
 * showAsDropDown or show, and dismisses it with closePopwindow. A main-thread handler carries the
 * delayed close for non-loading boxes, and closePopwindow drops every pending close before
 * dismissing, so an early close also stops that timer.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.utils.DrawableUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ScreenUtils;

/**
 * Small dark box in the middle of the screen. Type 1 says the shop is now followed ("关注成功")
 * and goes away by itself after a moment; type 2 is a loading box ("加载中...") that stays until
 * closePopwindow().
 */
public class FocusSuccessPopWindow {

    /**
     * How long the type 1 box stays, in ms.
     */
    private static final long SUCCESS_SHOW_TIME = 1500;

    private final Activity mActivity;
    private final int type;
    private final PopupWindow popupWindow;
    /**
     * Bound to the main looper, so the delayed close runs on the UI thread whichever thread built
     * the box.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public FocusSuccessPopWindow(Activity activity, int type) {
        this.mActivity = activity;
        this.type = type;
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        int padding = ScreenUtils.dpToPx(20);
        content.setPadding(padding, padding, padding, padding);
        content.setBackground(DrawableUtil.getShapeDrawable(0, Color.parseColor("#CC000000"), ScreenUtils.dpToPx(8)));
        int iconSize = ScreenUtils.dpToPx(36);
        // Any type other than 2 gets the check icon and the follow text, so only 2 selects the
        // loading look.
        if (type == 2) {
            content.addView(new ProgressBar(activity), new LinearLayout.LayoutParams(iconSize, iconSize));
        } else {
            ImageView icon = new ImageView(activity);
            icon.setImageResource(R.mipmap.select_icon);
            content.addView(icon, new LinearLayout.LayoutParams(iconSize, iconSize));
        }
        TextView text = new TextView(activity);
        text.setTextColor(Color.WHITE);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        text.setText(type == 2 ? "加载中..." : "关注成功");
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.topMargin = ScreenUtils.dpToPx(10);
        content.addView(text, textParams);
        popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The box neither takes focus nor closes on outside taps, so it goes away only when code
        // closes it.
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(false);
    }

    /**
     * The anchor only gives the window; the box always shows in the middle of the screen.
     */
    public void showAsDropDown(View anchor) {
        // While the activity is finishing, nothing is shown and no close is scheduled.
        if (mActivity.isFinishing()) {
            return;
        }
        popupWindow.showAtLocation(anchor, Gravity.CENTER, 0, 0);
        if (type != 2) {
            // For a non-loading box, closePopwindow runs 1500 ms after showing; if the box is
            // shown twice, the first close that fires also clears the other pending one.
            handler.postDelayed(this::closePopwindow, SUCCESS_SHOW_TIME);
        }
    }

    public void show() {
        // Anchors to the activity's own decor view, for callers that have no view of their own.
        showAsDropDown(mActivity.getWindow().getDecorView());
    }

    public void closePopwindow() {
        // Pending closes are dropped first, so a close posted earlier cannot fire after a later
        // show.
        handler.removeCallbacksAndMessages(null);
        // Closing a box that is already hidden does nothing.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
