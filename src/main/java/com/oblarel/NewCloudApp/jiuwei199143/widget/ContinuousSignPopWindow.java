/*
 * Shows a full-screen popup whose background image is loaded from a URL given by the caller.
 * Tapping either the close button or the content dismisses it. It does no network work of its own,
 * but implements HttpInterface so it can report its activity and whether that activity is
 * finishing.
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
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;

public class ContinuousSignPopWindow implements PopupWindow.OnDismissListener, HttpInterface {

    private PopupWindow popupWindow;
    private View view;
    private Activity mActivity;

    /**
     * img is handed straight to GlideUtil.load for the iv_bg image view, and the layout is
     * inflated against the given activity.
     */
    public ContinuousSignPopWindow(Activity activity, String img) {


        mActivity = activity;
        view = LayoutInflater.from(activity).inflate(R.layout.pop_continuoussign, null);

        View iv_close = view.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });

        GlideUtil.load(mActivity, img, (ImageView) view.findViewById(R.id.iv_bg));
        // A tap on the root view closes the popup too, so any tap on the content that no child
        // consumes dismisses it, not just a tap on iv_close.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });

        // The same full-screen, transparent-background setup as the other popups, with this class
        // as its dismiss listener.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom_Dialog);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOnDismissListener(this);
    }


    /**
     * The anchor is ignored; this only forwards to show(), which always shows the popup at the
     * bottom.
     */
    public void showAsDropDown(View view) {

        show();
    }

    public void show() {

        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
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
        // Reports true once the stored activity is finishing.
        return mActivity.isFinishing();
    }
}
