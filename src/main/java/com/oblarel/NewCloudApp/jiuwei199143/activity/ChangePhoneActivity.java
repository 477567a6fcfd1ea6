/*
 * Changes the user's phone number. The old number comes from the "phone" extra and is shown;
 * getCode checks the new number, locks the code button, starts a 60-second DownTimer and posts
 * MSG_SEND. Submitting checks the number and code and posts MODIFYPHONE; on a success code it
 * returns the new number as the "phone" result with RESULT_OK and finishes. isSelected and
 * tvGetCode's selected state move together: getCode clears both and DownTimer.onFinish sets both
 * again.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MyCountDownTimer;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ToastUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.VerifyUtil;

/**
 * 修改手机号
 */

public class ChangePhoneActivity extends BaseActivity {

    /**
     * Assigned by ChangePhoneActivity_ViewBinding, so these fields are not private.
     */
    TextView tvOldphone;
    EditText tvNewphone;
    EditText etCode;
    TextView tvGetCode;
    TextView tvChengPhone;

    /**
     * Created in initData and cancelled in onDestroy.
     */
    private DownTimer downTimer;
    /**
     * True while a new code may be requested; false from getCode until the countdown ends.
     */
    private boolean isSelected = true;

    @Override
    public int setContentViewId() {
        return R.layout.activity_changephone;
    }

    @Override
    protected void setListener() {
    }

    @Override
    protected void initData() {
        String phone = getIntent().getStringExtra("phone");
        if (!TextUtils.isEmpty(phone)) {
            tvOldphone.setText(phone);
        }
        // 60 * 1000 ms with 1000 ms ticks gives a 60-second lock with one tick per second.
        downTimer = new DownTimer(60 * 1000, 1000);
        // Starts selected to match isSelected being true.
        tvGetCode.setSelected(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops further ticks once the activity is gone.
        downTimer.cancel();
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_getCode:
                // While the countdown runs, a tap only shows a toast and sends nothing.
                if (isSelected) {
                    getCode();
                } else {
                    ToastUtil.toast("验证码正在获取");
                }
                break;
            case R.id.tv_chengPhone:
                // Checks run in order: empty number, number format, then empty code; the first
                // that fails shows a toast and sends nothing.
                String code = etCode.getText().toString().trim();
                final String phone = tvNewphone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.toast("请输入手机号码");
                    return;
                }
                if (!VerifyUtil.isMobileNO(phone)) {
                    ToastUtil.toast("请输入正确的手机号码");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.toast("请输入验证码");
                    return;
                }
                MapUtils mapUtils = MapUtils.getInstance();
                mapUtils.put("phone", phone);
                mapUtils.put("sms_code", code);
                HttpUtils.postDialog(this, Api.MODIFYPHONE, mapUtils, BaseBean.class, new OKHttpListener<BaseBean>() {
                    // The outcome is read here: only a code equal to HttpUtils.CODE_SUCCESS sets
                    // the result and closes the screen.
                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (baseBean.code == HttpUtils.CODE_SUCCESS) {
                            Intent intent = new Intent();
                            // The caller receives the trimmed new number under the "phone" key.
                            intent.putExtra("phone", phone);
                            ChangePhoneActivity.this.setResult(RESULT_OK, intent);
                            ChangePhoneActivity.this.finish();
                        }
                    }

                    @Override
                    public void onSuccess(BaseBean baseBean) {
                    }
                });
                break;
        }
    }

    private void getCode() {
        String phone = tvNewphone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.toast("请输入手机号码");
            return;
        }
        if (!VerifyUtil.isMobileNO(phone)) {
            ToastUtil.toast("请输入正确的手机号码");
            return;
        }
        // The button is locked and the countdown started before the request is sent, so the lock
        // holds whatever the request returns.
        tvGetCode.setSelected(false);
        isSelected = false;
        downTimer.start();
        MapUtils mapUtils = MapUtils.getInstance();
        mapUtils.put("phone", phone);
        HttpUtils.postDialog(this, Api.MSG_SEND, mapUtils, BaseBean.class, new OKHttpListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                // Shows the server's message text.
                ToastUtil.toast(baseBean.message);
            }
        });
    }

    class DownTimer extends MyCountDownTimer {

        public DownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // A finishing activity's views are left alone.
            if (isFinishing()) {
                return;
            }
            // Integer division floors the seconds: 59500 ms left shows "剩余59秒".
            tvGetCode.setText("剩余" + millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            if (isFinishing()) {
                return;
            }
            // Unlocks the button in both places that track it and restores its label.
            tvGetCode.setSelected(true);
            isSelected = true;
            tvGetCode.setText("获取验证码");
        }
    }
}
