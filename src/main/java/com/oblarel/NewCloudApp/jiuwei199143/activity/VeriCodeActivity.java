/*
 * Screen that requests an SMS verification code for a phone number passed in by Intent, waits out
 * a countdown before another request is allowed, and then checks the typed code with the server.
 * initData reads the "phone" and "title" extras, styles the request button by its enabled state,
 * and starts watching the code field, which enables the next button whenever it holds text. A
 * successful request starts a one-second Timer. Its ticks hop to the UI thread and share
 * codeTimeCount and mTimer with onDestroy, which cancels the Timer. After a successful check, the
 * title extra picks the next screen and this one finishes.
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
import android.widget.TextView;

import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.CommonUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.DrawableUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ToastUtil;
import com.oblarel.NewCloudApp.jiuwei199143.widget.DirectorOpDialog;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;

import java.util.Timer;
import java.util.TimerTask;

/**
 * desc:验证码
 */
public class VeriCodeActivity extends BaseActivity implements TextWatcher {
    /**
     * Titles compared against the "title" extra after a successful check to choose which screen
     * opens next.
     */
    public static final String INVITECODE_CHANGE = "更改邀请码";
    public static final String PSW_SET = "设置密码";
    Button nextBtn;
    TextView notFindTv;
    EditText codeEdt;
    TextView codeGetTv;
    TextView sendTv;
    ImmersionTitleView titleView;

    //倒计时时间
    int codeTimeCount;
    //手机号
    String phone;
    /**
     * Holds the "title" extra; it is shown in the title bar and matched against INVITECODE_CHANGE
     * and PSW_SET.
     */
    String title;
    /**
     * The countdown currently running, or null; ticks and onDestroy read and clear it only on the
     * UI thread.
     */
    Timer mTimer;

    @Override
    public int setContentViewId() {
        return R.layout.activity_veri_code;
    }

    @Override
    protected void setListener() {
        //收不到验证码
        notFindTv.setOnClickListener(v -> {
            DirectorOpDialog opDialog = new DirectorOpDialog(mActivity);
            opDialog.show();
            opDialog.setTitle("收不到验证码");
            opDialog.setDescriptoin("1.请检查手机号输入是否正确，港澳台及海外手机号请填写国际区号，再填写手机号；\n" +
                    "2.如果安装了360卫士，安全管家，QQ管家等软件，请进入软件查询拦截记录，并将星河短信设为信任后重试； \n" +
                    "3.请您清除手机缓存后重新获取； \n" +
                    "4.如果以上办法都不能解决，请联系星河客服");
            opDialog.setNeutralListener("关闭", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    opDialog.dismiss();
                }
            });
        });
        //获取验证码
        codeGetTv.setOnClickListener(v -> {
            // Nothing is sent when the "phone" extra was missing or empty.
            if (TextUtils.isEmpty(phone)) {
                ToastUtil.toast("手机号不能为空");
                return;
            }
            HttpUtils.postDefault(this,
                    Api.GET_VER_CODE,
                    MapUtils.getInstance("phone", phone),
                    BaseBean.class,
                    new OKHttpListener<BaseBean>() {
                        @Override
                        public void onSuccess(BaseBean data) {

                        }

                        @Override
                        public void onNext(BaseBean data) {
                            // The server message is shown for every answer; only CODE_SUCCESS
                            // disables the button and starts counting.
                            ToastUtil.toast(data.message);
                            if (data.code == HttpUtils.CODE_SUCCESS) {
                                codeGetTv.setEnabled(false);
                                codeTimeCount = 60;
                                // A countdown still running is cancelled, and each countdown gets
                                // its own Timer, so only the latest one ticks.
                                if (mTimer != null) {
                                    mTimer.cancel();
                                }
                                final Timer timer = new Timer();
                                mTimer = timer;
                                // Worked example: the first tick, at delay 0, shows 60 and leaves
                                // 59; the tick at 59 s shows 1 and leaves 0; the tick at 60 s
                                // re-enables the button. So the button stays disabled for 60
                                // seconds.
                                timer.schedule(new TimerTask() {
                                    @Override
                                    public void run() {
                                        // TimerTask runs on the Timer's own thread, so view and
                                        // field changes are posted to the UI thread.
                                        runOnUiThread(() -> {
                                            // A tick posted just before its Timer was replaced or
                                            // cancelled can still arrive; comparing it with mTimer
                                            // drops that tick.
                                            if (mTimer != timer) {
                                                return;
                                            }
                                            if (codeTimeCount <= 0) {
                                                mTimer.cancel();
                                                mTimer = null;
                                                codeGetTv.setEnabled(true);
                                                codeGetTv.setText("获取验证码");
                                            } else {
                                                // The post-decrement shows the current value, then
                                                // lowers it for the next tick.
                                                codeGetTv.setText("剩余" + codeTimeCount-- + "秒");
                                            }
                                        });
                                    }
                                }, 0, 1000);
                            }
                        }
                    });
        });

        //下一步
        nextBtn.setOnClickListener(v -> {
            // The typed code is sent exactly as entered; afterTextChanged only guarantees that it
            // is non-empty.
            MapUtils map = MapUtils.getInstance();
            map.put("phone", phone);
            map.put("code", codeEdt.getText().toString());
            HttpUtils.postDialog(this,
                    Api.CHECK_VER_CODE,
                    map,
                    BaseBean.class,
                    new OKHttpListener<BaseBean>() {
                        @Override
                        public void onSuccess(BaseBean data) {
                        }

                        @Override
                        public void onNext(BaseBean data) {
                            ToastUtil.toast(data.message);
                            if (data.code == HttpUtils.CODE_SUCCESS) {
                                if (INVITECODE_CHANGE.equals(title)) {
                                    startActivity(new Intent(mActivity, InviteCodeActivity.class));
                                } else if (PSW_SET.equals(title)) {
                                    startActivity(new Intent(mActivity, PasswordSetActivity.class));
                                }
                                // Finishes on success whatever the title, so a title matching
                                // neither constant closes the screen without opening another.
                                finish();
                            }
                        }
                    });
        });

    }


    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks, and nulling mTimer makes any tick already posted fail
        // the mTimer check and do nothing.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        super.onDestroy();
    }

    @Override
    protected void initData() {
        phone = getIntent().getStringExtra("phone");
        title = getIntent().getStringExtra("title");
        titleView.setTitle(title);
        sendTv.setText("发送验证码至：" + CommonUtils.getFormartPhone(phone));
        StateListDrawable stateListDrawable = new StateListDrawable();
        // StateListDrawable uses the first entry whose states match, so the enabled entry must
        // come before the empty catch-all, which would otherwise match every time; the
        // ColorStateList below follows the same first-match rule.
        stateListDrawable.addState(new int[]{android.R.attr.state_enabled}, DrawableUtil.getShapeDrawable(0, Color.parseColor("#10F06168"), 5));
        stateListDrawable.addState(new int[]{}, DrawableUtil.getShapeDrawable(0, Color.parseColor("#10999999"), 5));

        ColorStateList colorStateList = new ColorStateList(new int[][]{new int[]{android.R.attr.state_enabled}, new int[]{}},
                new int[]{Color.parseColor("#F06168"), Color.parseColor("#999999")});

        codeGetTv.setBackground(stateListDrawable);
        codeGetTv.setTextColor(colorStateList);
        nextBtn.setBackground(DrawableUtil.getButtonDrawable(mActivity));
        codeEdt.addTextChangedListener(this);
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Any non-empty text enables the next button; deleting back to empty disables it again.
        if (s != null && s.length() > 0) {
            nextBtn.setEnabled(true);
        } else {
            nextBtn.setEnabled(false);
        }
    }
}
