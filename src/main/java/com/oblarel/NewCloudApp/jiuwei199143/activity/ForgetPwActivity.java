/*
 * First step of password recovery: the user enters a phone number, requests a verification code
 * through GET_VER_CODE, and submits both to CHECK_VER_CODE. The activity is its own TextWatcher on
 * both fields, so afterTextChanged keeps the next button and the two clear icons in step with
 * their contents. A successful request starts a countdown on codeGetTv, driven by a Timer whose
 * ticks hop to the UI thread. mTimer holds the live timer and onDestroy cancels it. A successful
 * check opens ForgetPwActivity2 with the phone number.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.StateListDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.DrawableUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ToastUtil;

import java.util.Timer;
import java.util.TimerTask;

public class ForgetPwActivity extends BaseActivity implements TextWatcher {


    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.next_btn)
    Button nextBtn;
    @BindView(R.id.veri_get_tv)
    TextView codeGetTv;
    @BindView(R.id.clear_img1)
    ImageView clearImg1;
    @BindView(R.id.clear_img2)
    ImageView clearImg2;

    /**
     * Seconds left in the resend countdown; it is read and changed only inside the UI-thread part
     * of the timer task.
     */
    int codeTimeCount;
    /**
     * The running countdown timer, or null when none is running. Ticks from a replaced timer find
     * mTimer different from their own and stop.
     */
    Timer mTimer;

    @Override
    protected void initData() {
        nextBtn.setBackground(DrawableUtil.getButtonDrawable(mActivity));

        //codeGetTv
        StateListDrawable drawable = new StateListDrawable();
        // The enabled entry must come before the empty state set: StateListDrawable uses the first
        // matching entry, and the empty set matches every state, including disabled.
        drawable.addState(new int[]{android.R.attr.state_enabled}, DrawableUtil.getShapeDrawable(0, Color.parseColor("#10F06168"), 5));
        drawable.addState(new int[]{}, DrawableUtil.getShapeDrawable(0, Color.parseColor("#10999999"), 5));
        // Same order rule for the text colour: the first colour applies while enabled and the
        // second otherwise, so the label changes look while the countdown disables it.
        ColorStateList colorStateList = new ColorStateList(
                new int[][]{
                        new int[]{  // 按钮状态值是“enabled”
                                android.R.attr.state_enabled
                        },
                        new int[]{  // 按钮状态值是“disable”

                        }},
                new int[]{  // 颜色
                        Color.parseColor("#F06168"),
                        Color.parseColor("#999999")
                });
        codeGetTv.setBackground(drawable);
        codeGetTv.setTextColor(colorStateList);


        // Both fields share this watcher, so the button and icons are re-evaluated after either
        // one changes.
        etCode.addTextChangedListener(this);
        etPhone.addTextChangedListener(this);
    }

    @Override
    protected void setListener() {

    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_forgetpw;
    }


    @Override
    protected void onDestroy() {
        // Cancels the countdown so its task stops posting updates to this activity's views once it
        // is destroyed.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        super.onDestroy();
    }

    /**
     * All four click ids are routed here by ButterKnife.
     */
    @OnClick({R.id.clear_img1, R.id.clear_img2, R.id.next_btn, R.id.veri_get_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.clear_img1:
                etPhone.setText(null);
                break;
            case R.id.clear_img2:
                etCode.setText(null);
                break;
            case R.id.next_btn:
                checkCode();
                break;
            case R.id.veri_get_tv:
                getVerCode();

                break;
        }
    }

    /**
     * 核对验证码
     */
    private void checkCode() {
        // Sends both raw field texts without local checks; the next button is enabled only when
        // both fields are non-empty.
        MapUtils mapUtils = MapUtils.getInstance();
        mapUtils.put("phone", etPhone.getText().toString());
        mapUtils.put("code", etCode.getText().toString());
        HttpUtils.postDialog(this, Api.CHECK_VER_CODE, mapUtils, BaseBean.class, new OKHttpListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean result) {

            }

            @Override
            public void onNext(BaseBean bean) {
                // The server message is toasted in every case; only CODE_SUCCESS moves on and
                // passes the typed phone number to ForgetPwActivity2.
                ToastUtil.toast(bean.message);
                if (bean.code == HttpUtils.CODE_SUCCESS) {
                    Intent intent = new Intent(mActivity, ForgetPwActivity2.class);
                    intent.putExtra("phone", etPhone.getText().toString());
                    startActivityForResult(intent, 0);
                    finish();
                }
            }
        });
    }

    /**
     * Closes this screen when the next step reports RESULT_OK; any other result leaves it open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            finish();
        }
    }

    /**
     * 获取验证码
     */
    private void getVerCode() {
        // Only emptiness is checked locally; any non-empty text is sent as the phone number.
        String phone = etPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.toast("手机号不能为空");
            return;
        }
        MapUtils mapUtils = MapUtils.getInstance("phone", phone);
        HttpUtils.postDefault(this, Api.GET_VER_CODE, mapUtils, BaseBean.class, new OKHttpListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean result) {

            }

            @Override
            public void onNext(BaseBean bean) {
                ToastUtil.toast(bean.message);
                if (bean.code == HttpUtils.CODE_SUCCESS) {
                    //获取验证码成功，开启计时
                    codeGetTv.setEnabled(false);
                    // With delay 0 the first tick fires at once and shows 60, then one tick per
                    // second counts down to 1. The tick after that, about 60 s in, restores the
                    // label and re-enables the view.
                    codeTimeCount = 60;
                    // The previous timer is cancelled before it is replaced, so an earlier
                    // countdown cannot keep driving the label.
                    if (mTimer != null) {
                        mTimer.cancel();
                    }
                    final Timer timer = new Timer();
                    mTimer = timer;
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            // TimerTask runs on a background thread, so label and counter changes
                            // are posted to the UI thread.
                            runOnUiThread(() -> {
                                // Drops a tick that was queued before a newer timer replaced this
                                // one.
                                if (mTimer != timer) {
                                    return;
                                }
                                if (codeTimeCount <= 0) {
                                    mTimer.cancel();
                                    mTimer = null;
                                    codeGetTv.setEnabled(true);
                                    codeGetTv.setText("获取验证码");
                                } else {
                                    // Post-decrement: the label shows the current value, and the
                                    // counter then drops by one.
                                    codeGetTv.setText("重发" + codeTimeCount-- + "秒");
                                }
                            });
                        }
                    }, 0, 1000);
                }
            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Next is enabled only when both fields have text; each clear icon shows only while its
        // own field is non-empty.
        if (etPhone.length() > 0 && etCode.length() > 0) {
            nextBtn.setEnabled(true);
        } else {
            nextBtn.setEnabled(false);
        }
        if (etPhone.length() > 0) {
            clearImg1.setVisibility(View.VISIBLE);
        } else {
            clearImg1.setVisibility(View.GONE);
        }
        if (etCode.length() > 0) {
            clearImg2.setVisibility(View.VISIBLE);
        } else {
            clearImg2.setVisibility(View.GONE);
        }
    }
}
