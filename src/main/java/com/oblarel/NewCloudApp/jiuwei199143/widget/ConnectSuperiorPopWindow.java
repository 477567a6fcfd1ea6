/*
 * Shows a full-screen popup with the profile of the current member's superior and lets the user
 * open the phone dialer with that superior's number. The constructor inflates the layout and
 * starts the request through getdata. It then wires the close and dial clicks and builds the
 * PopupWindow. The request's success handler fills the head image, grade, name and phone views. It
 * also stores the phone in memberPhone, and the dial row reads that field. The class passes itself
 * to HttpUtils as the HttpInterface, supplying the host activity and whether the activity is
 * finishing.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget;

import android.app.Activity;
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
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.HttpInterface;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ToastUtil;

public class ConnectSuperiorPopWindow implements PopupWindow.OnDismissListener, HttpInterface {

    private PopupWindow popupWindow;
    private View view;

    /**
     * Stays null until the response handler sets it, so a tap on the dial row before the data
     * arrives shows the empty-number toast instead of dialing.
     */
    private String memberPhone;
    /**
     * Used for image loading and returned as the HttpInterface activity, so it must be the same
     * object as the constructor's context.
     */
    private Activity activity;
    public ConnectSuperiorPopWindow(final Context context) {

        if (popupWindow != null) {
            return;
        }

        // The cast throws ClassCastException for a non-Activity context, so callers must pass an
        // Activity.
        activity= (Activity) context;
        view = LayoutInflater.from(context).inflate(R.layout.pop_connect_superior, null);
        // getdata looks up its target views inside view, so it has to run after the inflate above.
        getdata();

        LinearLayout ll_layout_3= (LinearLayout) view.findViewById(R.id.ll_layout_3);


        ImageView iv_close  = (ImageView) view.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
        // The dial row is the only path that uses memberPhone; it dismisses the popup only after a
        // dial intent was actually started.
        ll_layout_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //联系人
                if (!TextUtils.isEmpty(memberPhone)){
                    //主动呼出
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + memberPhone));
                    context.startActivity(intent);
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                }else {
                    ToastUtil.toast("联系人号码为空");
                }

            }
        });

        // The window covers the whole screen with a transparent background, so only the inflated
        // layout is visible over the activity.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom_Dialog);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOnDismissListener(this);
    }

    private void getdata(){
        final ImageView iv_superior_head=(ImageView)view.findViewById(R.id.iv_superior_head);
        final TextView tv_superior_level=(TextView)view.findViewById(R.id.tv_superior_level);
        final TextView tv_superior_name=(TextView)view.findViewById(R.id.tv_superior_name);
        final TextView tv_superior_phone=(TextView)view.findViewById(R.id.tv_superior_phone);

        String url = Api.GET_PARENT_MEMBER;
        MapUtils params = MapUtils.getInstance();
        OKHttpListener<BaseBean> httpListener = new OKHttpListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                // The response body is parsed again as JSON, and every field is read from its
                // "data" object.
                JSONObject newWork = JSON.parseObject(baseBean.response);

                memberPhone = newWork.getJSONObject("data").getString("member_phone");
                String  memberName = newWork.getJSONObject("data").getString("member_name");
                String  wx_headimg = newWork.getJSONObject("data").getString("wx_headimg");
                String  wx_nickname = newWork.getJSONObject("data").getString("wx_nickname");
                String  grade_name = newWork.getJSONObject("data").getString("grade_name");

                // The name row shows wx_nickname; the head image is loaded as a circle through
                // GlideUtil.
                tv_superior_phone.setText("手机号:"+memberPhone);
                tv_superior_name.setText("姓名:"+wx_nickname);
                tv_superior_level.setText(grade_name);
                GlideUtil.loadCircular(activity,wx_headimg,iv_superior_head);

            }
        };
        // Passing this lets HttpUtils reach the activity and the isDiscardHttp check; the handler
        // only covers success, so the views keep their layout defaults otherwise.
        HttpUtils.postDialog(this, url, params, BaseBean.class, httpListener);

    }

    /**
     * The anchor argument is not used; the popup always appears at the bottom of the screen, as
     * with show().
     */
    public void showAsDropDown(View view) {

        show();
    }

    public void show() {

        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        // Focus and outside touch are set after showing, and update() applies these changed flags
        // to the window that is already on screen.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public Activity getActivity() {
        return activity;
    }

    @Override
    public boolean isDiscardHttp() {
        return activity.isFinishing();
    }
}
