/*
 * Full-screen bottom popup that offers two ways to reach customer service: dialing a hotline or
 * opening online chat. The constructor inflates the layout, requests the service time and phone
 * number, wires the click handlers and builds the PopupWindow; show() then displays it. The phone
 * row reads its number back from tvConnectPhone, so dialing works only after that request has
 * filled the text. The class serves as its own HttpInterface, supplying the activity and reporting
 * whether requests should be discarded.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget;

import android.app.Activity;
import android.content.Intent;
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

import com.alibaba.fastjson.JSONObject;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.HttpInterface;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;

import org.greenrobot.eventbus.EventBus;

public class ConnectServicePopWindow implements PopupWindow.OnDismissListener, HttpInterface {

    private Activity mActivity;
    private PopupWindow popupWindow;
    /**
     * Inflated content view, also passed as the parent to showAtLocation.
     */
    private View view;

    private TextView tvConnectTime;
    /**
     * Filled by getCustomerservice; its text, with the prefix removed, is the number that gets
     * dialed.
     */
    private TextView tvConnectPhone;

    public ConnectServicePopWindow(Activity activity) {
        this.mActivity = activity;

        view = LayoutInflater.from(mActivity).inflate(R.layout.pop_connect_service, null);
        LinearLayout llLayout3 = view.findViewById(R.id.ll_layout_3);//在线客服
        LinearLayout llLayout2 = view.findViewById(R.id.ll_layout_2);//拔打电话
        tvConnectTime = view.findViewById(R.id.tv_connect_time);//服务时间
        tvConnectPhone = view.findViewById(R.id.tv_connect_phone);//拔打电话号码

        ImageView ivClose = view.findViewById(R.id.iv_close);
        getCustomerservice();

        ivClose.setOnClickListener(v -> {
            if (popupWindow != null)
                popupWindow.dismiss();

        });

        llLayout2.setOnClickListener(v -> {
            // Until the request succeeds the text is empty, so taps do nothing.
            if (TextUtils.isEmpty(tvConnectPhone.getText().toString())) {
                return;
            }
            // The prefix added in getCustomerservice is stripped so only the number reaches the
            // tel: URI; ACTION_DIAL opens the dialer without placing the call.
            mActivity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tvConnectPhone.getText().toString().replace("官方热线: ", ""))));

            if (popupWindow != null)
                popupWindow.dismiss();
        });

        llLayout3.setOnClickListener(v -> {
            OtherUtils.startQiyu(mActivity);
            if (popupWindow != null)
                popupWindow.dismiss();
            // After the chat opens, the string event is posted on the default EventBus for any
            // subscriber that handles it.
            EventBus.getDefault().post("clearServiceUnRead");
        });

        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom_Dialog);
        // Fully transparent, so only the inflated layout is visible.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOnDismissListener(this);
    }


    private void getCustomerservice() {
        HttpUtils.postDefault(this, Api.CUSTOMERSERVICE, MapUtils.getInstance(), BaseBean.class, new OKHttpListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean response) {
                // The raw body in response.response is parsed with fastjson to read time and phone
                // from the data object.
                JSONObject jsonObject = JSONObject.parseObject(response.response);
                String time = jsonObject.getJSONObject("data").getString("time");
                String phone = jsonObject.getJSONObject("data").getString("phone");
                // The prefix set here is the one the dial handler strips.
                tvConnectPhone.setText("官方热线: " + phone);
                tvConnectTime.setText(time);
            }
        });
    }


    @Override
    public void onDismiss() {

    }

    public void showAsDropDown(View v) {
        // Delegates to show(), so the popup is placed at the bottom of the window just as show()
        // places it.
        show();
    }

    public void show() {
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        // Focus and outside touch are set after showing, and update() applies them to the popup
        // already on screen.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
    }

    @Override
    public Activity getActivity() {
        return mActivity;
    }

    @Override
    public boolean isDiscardHttp() {
        // Returns true once the activity is finishing, which is when the HTTP layer is told to
        // discard this popup's request.
        return mActivity.isFinishing();
    }

}
