/*
 * Shows a full-screen popup that slides up from the bottom with three contact choices and a close
 * icon, where each choice starts another screen and then dismisses the popup. The constructor
 * inflates the layout, wires every click listener and builds the PopupWindow, so show() (or
 * showAsDropDown, which leads to it) can be called any time after construction. The stored context
 * launches every intent, so it has to be one that can start activities. The popup registers itself
 * as its own dismiss listener, but that callback does nothing.
 */
package com.oblarel.NewCloudApp.jiuwei199143.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.meiqia.meiqiasdk.util.MQIntentBuilder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.UserModel;

import java.util.HashMap;

public class ConnectServicePopWindow implements PopupWindow.OnDismissListener {


    private View view;
    private PopupWindow popupWindow;
    private Context context;

    public ConnectServicePopWindow(final Context context) {
        this.context = context;

        // Inflated with a null root, so the layout's own root size is ignored and the popup's
        // MATCH_PARENT size at construction decides the size.
        view = LayoutInflater.from(context).inflate(R.layout.pop_connect_service, null);
        LinearLayout layout1 = (LinearLayout) view.findViewById(R.id.ll_layout_1);
        LinearLayout layout2 = (LinearLayout) view.findViewById(R.id.ll_layout_2);
        LinearLayout layout3 = (LinearLayout) view.findViewById(R.id.ll_layout_3);
        ImageView iv_close = (ImageView) view.findViewById(R.id.iv_close);


        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // popupWindow is only assigned after all listeners are wired, so each handler
                // checks it before dismissing.
                if (popupWindow != null)
                    popupWindow.dismiss();
            }
        });
        layout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call, so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"
                        + "4001234567"));
                context.startActivity(intent);
                if (popupWindow != null)
                    popupWindow.dismiss();

            }
        });
        layout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"
                        + "13000000000"));
                context.startActivity(intent);
                if (popupWindow != null)
                    popupWindow.dismiss();
            }
        });
        layout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /**
                 * 构造客服界面Intent，设置所需参数，并跳转
                 */
                UserModel userModel = UserModel.getInstance();
                // A null or empty token counts as no logged-in user, so the chat screen opens with
                // no client info; otherwise nickname, avatar and phone are passed as client info.
                if (TextUtils.isEmpty(userModel.getUserToken())){
                    Intent intent_service = new MQIntentBuilder(context).build();
                    context.startActivity(intent_service);
                }else {
                    HashMap<String, String> clientInfo = new HashMap<>();
                    clientInfo.put("name", userModel.getWx_nickname());
                    clientInfo.put("avatar", userModel.getWx_headimg());
                    clientInfo.put("tel", userModel.getPhone());
                    Intent intent_service = new MQIntentBuilder(context)
                            .setClientInfo(clientInfo)
                            .build();
                    context.startActivity(intent_service);
                }

                if (popupWindow != null)
                    popupWindow.dismiss();
            }
        });
        // The popup covers the whole screen and takes its size from here rather than from the
        // inflated layout.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom_Dialog);
        // A background drawable lets back presses and outside touches dismiss the popup on older
        // Android versions, and transparency keeps the screen beneath visible.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOnDismissListener(this);

    }

    /**
     * The anchor is ignored; the popup always appears at the bottom, the same as show().
     */
    public void showAsDropDown(View parent) {
        show();
    }

    @Override
    public void onDismiss() {
    }

    public void show() {
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        // Focus and outside-touch settings are changed after showing, so update() is needed to
        // apply them to the window already on screen.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
    }
}
