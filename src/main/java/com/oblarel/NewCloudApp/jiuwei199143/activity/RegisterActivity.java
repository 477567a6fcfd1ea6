/*
 * Registers an account by phone number. The user types a phone number, an SMS code and an optional
 * invitation code. afterTextChanged enables the register button only when phone and code are both
 * non-empty, and shows each field's clear icon. Requesting a code posts the phone number and, on a
 * success code, starts a 60-second countdown on the code button, driven by a Timer and applied on
 * the UI thread. register validates the input and then toRegister posts it with the unionId from
 * the launching intent. On success it saves the user, posts several EventBus strings, may open a
 * follow-up screen and finishes.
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

import com.alibaba.fastjson.JSON;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.UserBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.UserModel;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.Constant;
import com.oblarel.NewCloudApp.jiuwei199143.utils.DrawableUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SPUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ToastUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.VerifyUtil;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class RegisterActivity extends BaseActivity implements TextWatcher {
    @BindView(R.id.clear_img1)
    ImageView clearImg1;
    @BindView(R.id.clear_img2)
    ImageView clearImg2;
    @BindView(R.id.clear_img3)
    ImageView clearImg3;
    @BindView(R.id.tv_register)
    Button tvRegister;
    @BindView(R.id.banner_img)
    ImageView bannerImg;
    /**
     * Read from the "unionId" intent extra in initData and sent with the register request. It is
     * null when the extra is absent.
     */
    private String unionId;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_invitation)
    EditText etInvitation;
    @BindView(R.id.veri_get_tv)
    TextView codeGetTv;
    /**
     * mTimer marks the one active countdown and codeTimeCount is its remaining seconds. Both are
     * shared between the timer ticks and onDestroy.
     */
    Timer mTimer;
    int codeTimeCount;

    @Override
    public int setContentViewId() {
        return R.layout.activity_register;
    }

    private void getVerCode() {
        String phone = etPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.toast("手机号不能为空");
            return;
        }
        // The result is handled in onNext. The server message is toasted whatever the code, and
        // the countdown starts only on CODE_SUCCESS.
        HttpUtils.postDefault(this, Api.MSG_SEND, MapUtils.getInstance("phone", phone), BaseBean.class, new OKHttpListener<BaseBean>() {
            @Override
            public void onNext(BaseBean bean) {
                ToastUtil.toast(bean.message);
                if (bean.code == HttpUtils.CODE_SUCCESS) {
                    codeGetTv.setEnabled(false);
                    codeTimeCount = 60;
                    // Cancelling any earlier timer stops two countdowns from changing the button
                    // text at once.
                    if (mTimer != null) {
                        mTimer.cancel();
                    }
                    final Timer timer = new Timer();
                    mTimer = timer;
                    // Delay 0 and period 1000 ms: the first tick shows 60 at once, the display
                    // reaches 1 after 59 s, and the tick at 60 s finds the count at 0 and
                    // re-enables the button.
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            runOnUiThread(() -> {
                                // runOnUiThread queues the work, so a tick can arrive after its
                                // timer was replaced or nulled. This identity check drops such
                                // stale ticks.
                                if (mTimer != timer) {
                                    return;
                                }
                                try {
                                    if (codeTimeCount <= 0) {
                                        mTimer.cancel();
                                        mTimer = null;
                                        codeGetTv.setEnabled(true);
                                        codeGetTv.setText("获取验证码");
                                    } else {
                                        // Postfix decrement: shows the current value, then lowers
                                        // it for the next tick.
                                        codeGetTv.setText("重发" + codeTimeCount-- + "秒");
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            });
                        }
                    }, 0, 1000);

                }
            }

            @Override
            public void onSuccess(BaseBean bean) {

            }
        });
    }

    @Override
    protected void initData() {
        tvRegister.setBackground(DrawableUtil.getButtonDrawable(mActivity));
        // A StateListDrawable uses the first matching state, so the enabled entry must come before
        // the empty set, which matches any state. The ColorStateList below follows the same order
        // for the text color.
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_enabled}, DrawableUtil.getShapeDrawable(0, Color.parseColor("#10F06168"), 5));
        drawable.addState(new int[]{}, DrawableUtil.getShapeDrawable(0, Color.parseColor("#10999999"), 5));

        ColorStateList colorStateList = new ColorStateList(new int[][]{{android.R.attr.state_enabled}, {}},
                new int[]{Color.parseColor("#F06168"), Color.parseColor("#999999")});
        codeGetTv.setBackground(drawable);
        codeGetTv.setTextColor(colorStateList);
        unionId = getIntent().getStringExtra("unionId");
        // One watcher on all three fields. afterTextChanged re-checks every field, whichever one
        // changed.
        etCode.addTextChangedListener(this);
        etPhone.addTextChangedListener(this);
        etInvitation.addTextChangedListener(this);
        getRegisterBanner();
    }

    private void getRegisterBanner() {
        HttpUtils.postDefault(this, Api.REGISTERBANNER, MapUtils.getInstance(), BaseBean.class, new OKHttpListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                // Reads "banner" from the response's "data" object and loads the image only when
                // it is non-empty. Otherwise the view is left unchanged.
                com.alibaba.fastjson.JSONObject js = JSON.parseObject(baseBean.response);
                com.alibaba.fastjson.JSONObject jsonObject = js.getJSONObject("data");
                String banner = jsonObject.getString("banner");
                if (!TextUtils.isEmpty(banner)) {
                    GlideUtil.loadUnknownImgSize(mActivity, banner, bannerImg);
                }
            }
        });
    }

    /**
     * Dispatches by view id. The clear icons empty their fields, which triggers afterTextChanged
     * and hides the icons again.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_privacy:
                Intent intent = new Intent(mActivity, WebViewActivity.class);
                intent.putExtra("loadUrl", Api.SERVERPRIVACY);
                startActivity(intent);
                break;
            case R.id.tv_explain:
                Intent intent1 = new Intent(mActivity, WebViewActivity.class);
                intent1.putExtra("loadUrl", Api.SERVER);
                startActivity(intent1);
                break;
            case R.id.clear_img1:
                etPhone.setText(null);
                break;
            case R.id.clear_img2:
                etCode.setText(null);
                break;
            case R.id.clear_img3:
                etInvitation.setText(null);
                break;

            case R.id.tv_register:
                register();
                break;
            case R.id.veri_get_tv:
                getVerCode();
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in order: phone empty, phone format via VerifyUtil, code empty. The first failure
     * toasts and stops. The invitation code is not checked and may be empty.
     */
    private void register() {
        String code = etCode.getText().toString().trim();
        String invitation = etInvitation.getText().toString().trim();
        String accountNum = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(accountNum)) {
            ToastUtil.toast("请输入手机号码");
            return;
        }
        if (!VerifyUtil.isMobileNO(accountNum)) {
            ToastUtil.toast("请输入正确手机号码");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtil.toast("请输入验证码");
            return;
        }
        toRegister(code, invitation, accountNum);

    }

    private void toRegister(String code, String invitation, String accountNum) {
        // The request sends unionId, phone, invitationCode and smscode. unionId may be null.
        MapUtils mapUtils = MapUtils.getInstance();
        mapUtils.put("unionId", unionId);
        mapUtils.put("phone", accountNum);
        mapUtils.put("invitationCode", invitation);
        mapUtils.put("smscode", code);
        HttpUtils.postDialog(this, Api.REGISTER, mapUtils, BaseBean.class, new OKHttpListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                try {
                    // The flag and "Loginfinish" go out before the response is parsed. If parsing
                    // throws JSONException, the remaining steps are skipped and the screen stays
                    // open.
                    SPUtil.put("isNewUCoupon", true);
                    EventBus.getDefault().post("Loginfinish");
                    JSONObject jo = new JSONObject(baseBean.response);
                    String userInfo = jo.getString("data");
                    // "data" is read twice: once as text for Gson into UserBean, and once as a
                    // JSONObject for the jump value below.
                    UserBean userBean = HttpUtils.mGson.fromJson(userInfo, UserBean.class);
                    UserModel.getInstance().saveUser(userBean);
                    EventBus.getDefault().post("loginSucceed");
                    Constant.identifyUser(mActivity, userBean);
                    // Only jump "1" opens MyMoneySpecAreaActivity, tagged as coming from
                    // RegisterActivity. A missing jump key is read as empty and opens nothing.
                    String jump = jo.getJSONObject("data").optString("jump");
                    if ("1".equals(jump)) {
                        Intent intent = new Intent(mActivity, MyMoneySpecAreaActivity.class);
                        intent.putExtra("from", "RegisterActivity");
                        startActivity(intent);
                    }
                    // Runs after the optional screen is started. The server message is toasted
                    // after finish is called.
                    EventBus.getDefault().post("popIntegralPop");
                    finish();
                    ToastUtil.toast(baseBean.message);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancelling and nulling the timer before super.onDestroy makes any already queued tick
        // fail the identity check, so it never touches the destroyed views.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The button needs both phone and code. The invitation field affects only its own clear
        // icon.
        if (etPhone.length() > 0 && etCode.length() > 0) {
            tvRegister.setEnabled(true);
        } else {
            tvRegister.setEnabled(false);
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
        if (etInvitation.length() > 0) {
            clearImg3.setVisibility(View.VISIBLE);
        } else {
            clearImg3.setVisibility(View.GONE);
        }
    }

    /**
     * Empty: the text watchers are attached in initData.
     */
    @Override
    protected void setListener() {
    }
}
