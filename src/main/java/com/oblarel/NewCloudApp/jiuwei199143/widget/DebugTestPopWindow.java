/*
 * Builds a full-screen popup from pop_debugtest that animates with Animation_Bottom_Dialog and
 * closes through its iv_close icon. The constructor does all the setup, and show attaches the
 * popup at the bottom of the window. Its HttpInterface methods return the activity and report
 * whether it is finishing.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.HttpInterface;

public class DebugTestPopWindow implements PopupWindow.OnDismissListener, HttpInterface {
    private PopupWindow popupWindow;
    private Activity mActivity;
    private View view;

    private String[] effectDirs;
    public DebugTestPopWindow(Activity activity) {
        mActivity = activity;
        // Inflated with a null root; the popup's size comes from the MATCH_PARENT values given to
        // the PopupWindow below.
        view = LayoutInflater.from(activity).inflate(R.layout.pop_debugtest, null);
        ImageView iv_close = (ImageView) view.findViewById(R.id.iv_close);

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });

        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // SOFT_INPUT_ADJUST_RESIZE lets the popup resize when the keyboard opens.
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom_Dialog);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        popupWindow.setOnDismissListener(this);

        view.findViewById(R.id.mbt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    /**
     * parent is not used; the popup appears exactly as with show.
     */
    public void showAsDropDown(View parent) {
        show();
    }

    public void show() {
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        // Focus and outside-touch flags are changed after the popup is shown, and update() applies
        // them to the window already on screen.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public Activity getActivity() {
        return mActivity;
    }

    @Override
    public boolean isDiscardHttp() {
        // Reports true once the activity has started finishing.
        return mActivity.isFinishing();
    }
}
