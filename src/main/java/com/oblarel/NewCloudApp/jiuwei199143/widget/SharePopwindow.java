/*
 * Shows a full-screen share popup that slides in at the bottom and offers WeChat, WeChat Moments
 * and QR-code entries. The constructor builds the popup and wires every click handler, and the
 * caller then calls show() with a view in the target window. The type field is read both when the
 * view is set up and on each click. It decides the QR entry's text and visibility, what a QR click
 * does, and which tracking event each share records. Sharing itself goes to ShareUtlis; a QR click
 * is posted on EventBus or opens ShowQRcodePopWindow.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ShareBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.HttpInterface;
import com.oblarel.NewCloudApp.jiuwei199143.utils.Constant;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ShareUtlis;

import org.greenrobot.eventbus.EventBus;

/**
 * 分享
 */

public class SharePopwindow implements PopupWindow.OnDismissListener, HttpInterface {
    /**
     * Created once in the constructor, so every listener below shares this instance and dismisses
     * the same window.
     */
    private PopupWindow popupWindow;
    private Activity mActivity;
    private ShareBean shareBean;
    /**
     * Only 1, 2 and 3 are handled; any other value keeps the QR entry visible with its layout text
     * and records no tracking events.
     */
    private int type;   //1 产品分享    2 董事成长推广分享（带邀请码的）  3代表正常分享不展示QRCODE
    public SharePopwindow(Activity mactivity, ShareBean share, int type) {
        this.mActivity = mactivity;
        this.shareBean = share;
        this.type = type;
        // The root is inflated with no parent, so its own layout params are not applied; the popup
        // gets its full-screen size explicitly on the next line instead.
        View view = LayoutInflater.from(mactivity).inflate(R.layout.share_pop, null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setAnimationStyle(R.style.popWindow_anim_style);
        // 点击空白处时，隐藏掉pop窗口
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x0000));
        // The listener is this object, and its onDismiss does nothing, so dismissing leaves no
        // extra state to clean up.
        popupWindow.setOnDismissListener(this);
        // Focusable plus outside-touchable, together with the background drawable set above, lets
        // the back key and touches outside the content dismiss the popup.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        initView(view);
    }

    /**
     * 初始化界面状态
     */
    private void initView(View view) {
        LinearLayout rlweixin = (LinearLayout) view.findViewById(R.id.ll_weixin);
        LinearLayout rlpyquan = (LinearLayout) view.findViewById(R.id.ll_weixin_circle);
        LinearLayout llQrcode = view.findViewById(R.id.ll_qr_code);
        View clearview = view.findViewById(R.id.clear);
        View canceltv = view.findViewById(R.id.canceltv);
        TextView qr_code = view.findViewById(R.id.tv_qr_code);
        // Runs before the listeners are attached. Type 1 keeps the layout as inflated, type 2 only
        // relabels the QR entry, and type 3 hides it.
        switch (type) {
            case 1:
                break;
            case 2:
                qr_code.setText("分享二维码");
                break;
            case 3: //隐藏二维码分享
                llQrcode.setVisibility(View.GONE);
                break;
        }
        rlweixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the code 3, the share data and this popup to the helper; the Moments
                // handler differs only in passing 4 and in its tracking labels.
                ShareUtlis.shareLink(mActivity, 3, shareBean, popupWindow);
                if (type == 1) {
                    Constant.trackEvent(mActivity, "product_detail_share_wechat");
                } else if (type == 2) {
                    Constant.trackEvent(mActivity, "home_director_open_share_wechat");
                }
            }
        });
        rlpyquan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareUtlis.shareLink(mActivity, 4, shareBean, popupWindow);
                if (type == 1) {
                    Constant.trackEvent(mActivity, "product_detail_share_circle");
                } else if (type == 2) {
                    Constant.trackEvent(mActivity, "home_director_open_share_circle");
                }
            }
        });
        llQrcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Type 1 only posts the string "llQRcode" to the default EventBus and leaves this
                // popup open. Type 2 opens the QR popup and closes this one.
                switch (type) {
                    case 1:
                        EventBus.getDefault().post("llQRcode");
                        break;
                    case 2:
                        // Returning here exits onClick entirely, so for a finishing activity
                        // neither the QR popup nor the tracking event below happens.
                        if (mActivity.isFinishing()) return;
                        new ShowQRcodePopWindow(mActivity, shareBean).show();
                        // The QR popup is shown before this one is dismissed, so it is anchored
                        // while this activity window is still in front.
                        popupWindow.dismiss();
                        break;
                    case 3: //隐藏二维码分享
                        break;
                }
                // Tracking runs after the switch. For example, type 1 posts the event and then
                // records "product_detail_share_qrcode".
                if (type == 1) {
                    Constant.trackEvent(mActivity, "product_detail_share_qrcode");
                } else if (type == 2) {
                    Constant.trackEvent(mActivity, "home_director_open_share_qrcode");
                }

            }
        });
        // The blank area and the cancel text both just dismiss, without sharing or tracking.
        clearview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        canceltv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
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
        // Turns true as soon as the activity starts finishing.
        return mActivity.isFinishing();
    }

    /**
     * 显示Popwindow ,父布局list的View
     */
    public void show(View parentview) {
        //设置点击空白消失text
        popupWindow.setOutsideTouchable(true);
        // Anchored to the window that holds parentview, at its bottom edge with no offset; the
        // full-screen size makes the layout decide where the content sits.
        popupWindow.showAtLocation(parentview, Gravity.BOTTOM, 0, 0);
    }
}
