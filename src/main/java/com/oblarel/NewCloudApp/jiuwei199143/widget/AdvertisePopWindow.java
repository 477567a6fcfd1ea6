/*
 * Shows an advertisement image in a popup that fills the screen and sits at the bottom gravity.
 * Tapping the image opens the page described by the SkipBean. If there is no SkipBean, or its type
 * is "0", the tap just closes the popup. Tapping anywhere else on the layout closes it. Through
 * HttpInterface it also provides the activity to HTTP helpers, and it reports requests as
 * discardable once that activity is finishing.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SkipBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.HttpInterface;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SkipUtils;

public class AdvertisePopWindow implements PopupWindow.OnDismissListener, HttpInterface {


    private View view;
    private PopupWindow popupWindow;
    private Activity mActivity;

    public AdvertisePopWindow(Activity activity, final SkipBean skipBean, String advertiseUrl) {
         mActivity = activity;

        view = LayoutInflater.from(activity).inflate(R.layout.pop_advertising, null);
        ImageView ivAdvertiseUrl = view.findViewById(R.id.iv_advertising);
        GlideUtil.load(activity, advertiseUrl, ivAdvertiseUrl);
        // This listener and the one below read popupWindow, which is assigned later in the
        // constructor. This works because clicks can only arrive after construction has finished.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        //跳转
        ivAdvertiseUrl.setOnClickListener(new View.OnClickListener() {
                                              @Override
                                              public void onClick(View v) {
                                                  // A null skipBean and type "0" both mean there is no
                                                  // target, so the popup is dismissed. The navigation
                                                  // path does not dismiss it.
                                                  if (skipBean==null){
                                                      popupWindow.dismiss();
                                                  }else if (TextUtils.equals("0",skipBean.getType())){
                                                      popupWindow.dismiss();
                                                  }else {
                                                      SkipUtils.skipActivity(skipBean, mActivity);
                                                  }
                                              }
                                          }
        );
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom_Dialog);
        // PopupWindow needs a background drawable on older Android versions before outside touches
        // and the back key can dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOnDismissListener(this);
    }

    public void showAsDropDown(View anchor) {
        show();
    }

    public void show() {
        // The view is used only for its window token. Gravity.BOTTOM with zero offsets places the
        // full-size popup at the bottom edge.
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        // Focus and outside touch are changed after the popup is shown, so update() is needed to
        // apply them to the window that is already open.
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
        // Returns true once the activity is finishing, which marks requests made through this
        // popup as discardable.
        return mActivity.isFinishing();
    }
}
