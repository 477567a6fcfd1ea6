/*
 * Logs a user in either with a phone number and password or through WeChat authorization, and
 * closes itself once a login completes. Both text fields share one watcher that feeds
 * afterTextChanged, which keeps the login button and the clear icons in step with the inputs. The
 * login button runs login(), which validates the input and hands off to toLogin(). The WeChat icon
 * starts an authorization whose result map reaches Login(), which either saves the user or sends
 * them to RegisterActivity. Successful logins post string events on EventBus, and a "Loginfinish"
 * event posted elsewhere also closes this screen.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.UserBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.UserModel;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.Constant;
import com.oblarel.NewCloudApp.jiuwei199143.utils.DrawableUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.LogUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ToastUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.VerifyUtil;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class PhoneLoginActivity extends BaseActivity implements TextWatcher {

    @BindView(R.id.mImmersionTitleView)
    ImmersionTitleView mImmersionTitleView;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_passWord)
    EditText etPassWord;
    @BindView(R.id.tv_login)
    Button tvLogin;
    @BindView(R.id.iv_weChat)
    ImageView ivWeChat;
    @BindView(R.id.mProgressBar)
    ProgressBar mProgressBar;
    @BindView(R.id.phone_clear_img)
    ImageView phoneClear;
    @BindView(R.id.psw_clear_img)
    ImageView pswClear;
    @BindView(R.id.psw_visible_img)
    ImageView visibleImg;

    @Override
    public int setContentViewId() {
        return R.layout.activity_phonelogin;
    }

    @Override
    protected void setListener() {
    }

    @Override
    protected void initData() {
        tvLogin.setBackground(DrawableUtil.getButtonDrawable(mActivity));
        // One watcher serves both fields, and afterTextChanged reads both fields every time, so it
        // does not matter which one fired.
        etPhone.addTextChangedListener(this);
        etPassWord.addTextChangedListener(this);
        // The icon's selected state is the only record of whether the password is shown: selecting
        // it switches to the visible-password input type, and deselecting it restores masked
        // input.
        visibleImg.setOnClickListener(view -> {
            if(!visibleImg.isSelected()){
                visibleImg.setSelected(true);
                etPassWord.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            }else{
                visibleImg.setSelected(false);
                etPassWord.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
        });
    }

    /**
     * Receives the WeChat authorization callbacks. Each outcome hides the progress bar shown in
     * onStart, and only onComplete with a non-null map goes on to the server login.
     */
    private UMAuthListener umAuthListener=new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            mProgressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            mProgressBar.setVisibility(View.GONE);
            // A null result map is dropped silently, which leaves the user on this screen with no
            // message.
            if(map!=null){
                Login(map);
            }

        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            mProgressBar.setVisibility(View.GONE);
            ToastUtil.toast("授权失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            mProgressBar.setVisibility(View.GONE);
            ToastUtil.toast("取消登录");
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result to the share SDK so that the authorization it launched
        // for WeChat can deliver its callback to umAuthListener.
        UMShareAPI.get(this).onActivityResult(requestCode,resultCode,data);
    }

    /**
     * Sends the whole authorization map as a JSON body to the WeChat login endpoint. The
     * response's data field is parsed as a UserBean. An empty phone means the account still needs
     * registering; otherwise the user is stored and a login success is broadcast.
     */
    private void Login(Map map){
        JSONObject jsonObject=new JSONObject(map);
        HttpUtils.postDialogFornJson(this, Api.LOGIN_WX, jsonObject.toString(), BaseBean.class, new OKHttpListener<BaseBean>(){
            @Override
            public void onSuccess(BaseBean bean) {
                try {
                    JSONObject obj=new JSONObject(bean.response);
                    String data=obj.getString("data");
                    UserBean userBean = HttpUtils.mGson.fromJson(data, UserBean.class);
                    // An absent or empty phone number sends the user to RegisterActivity with the
                    // unionid from the authorization map, instead of saving a session.
                    if(TextUtils.isEmpty(userBean.getPhone())){
                        Intent intent=new Intent(mActivity,RegisterActivity.class);
                        intent.putExtra("unionId",(String) map.get("unionid"));
                        startActivity(intent);
                    }else{
                        ToastUtil.toast("登录成功");
                        UserModel.getInstance().saveUser(userBean);
                        EventBus.getDefault().post("loginSucceed");
                    }
                    // Runs after either branch, so this screen closes whether the user was logged
                    // in or sent to register. A JSONException skips it, and the screen stays open.
                    finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onServiceError(BaseBean bean) {
                // Keeps the listener's default handling, then records a login_fail event with the
                // server's message as the reason whenever a bean is present.
                super.onServiceError(bean);
                if (bean != null) {
                    try {
                        Constant.trackEvent(mActivity, "login_fail", new JSONObject().put("reason", bean.message));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Gets each String posted on EventBus while this activity is subscribed. Priority 1 puts it
     * ahead of default-priority subscribers, and only the "Loginfinish" string closes the screen.
     */
    @Subscribe(priority = 1)
    public void Loginfinish(String events){
        if("Loginfinish".equals(events)){
            finish();
        }
    }

    /**
     * One handler serves five views, with ButterKnife binding the clicks. The WeChat case starts
     * authorization and reports back through umAuthListener.
     */
    @OnClick({R.id.tv_login,R.id.iv_weChat,R.id.phone_clear_img,R.id.psw_clear_img,R.id.tv_forget})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.phone_clear_img:
                etPhone.setText(null);
                break;
            case R.id.psw_clear_img:
                etPassWord.setText(null);
                break;
            case R.id.tv_login:
                login();
                break;
            case R.id.tv_forget:
            startActivity(new Intent(mActivity,ForgetPwActivity.class));
                break;
            case R.id.iv_weChat:
                UMShareAPI.get(getActivity()).getPlatformInfo(getActivity(),SHARE_MEDIA.WEIXIN,umAuthListener);
                break;
        }
    }

    /**
     * Reads the trimmed inputs and stops at the first failed check with a toast: empty phone, then
     * empty password, then a phone that VerifyUtil rejects. Because of this order, a blank field
     * is reported before the format check runs.
     */
    private void login() {
        String phone = etPhone.getText().toString().trim();
        String pw = etPassWord.getText().toString().trim();
        // Whitespace-only input can enable the button, because afterTextChanged counts untrimmed
        // length, but trimming here makes that input count as empty.
        if(TextUtils.isEmpty(phone)){
            ToastUtil.toast("请输入手机号");
            return;
        }
        if(TextUtils.isEmpty(pw)){
            ToastUtil.toast("请输入密码");
            return;
        }
        if(!VerifyUtil.isMobileNO(phone)){
            ToastUtil.toast("请输入正确的手机号");
            return;
        }

        // The login attempt is tracked only after every check has passed.
        Constant.trackEvent(mActivity, "login");
        toLogin(phone, pw);
    }

    /**
     * Posts the phone and password to the phone login endpoint. On success it parses data into a
     * UserBean, saves it, broadcasts the result, identifies the user for tracking and closes.
     * Unlike the WeChat path, it makes no phone check and posts an extra popIntegralPop event.
     */
    private void toLogin(String phone, String pw) {
        MapUtils map = MapUtils.getInstance();
        map.put("phone",phone);
        map.put("password",pw);
        HttpUtils.postDialog(this, Api.LOGIN_PHONE, map, BaseBean.class, new OKHttpListener<BaseBean>(){

            @Override
            public void onSuccess(BaseBean bean) {
                LogUtil.logTest(bean.response);
                try {
                    JSONObject jo = new JSONObject(bean.response);
                    String str = jo.getString("data");
                    UserBean ub = HttpUtils.mGson.fromJson(str, UserBean.class);
                    ToastUtil.toast("登录成功");
                    UserModel.getInstance().saveUser(ub);
                    EventBus.getDefault().post("loginSucceed");
                    EventBus.getDefault().post("popIntegralPop");
                    Constant.identifyUser(mActivity, ub);
                    // Reached only if parsing succeeded; a JSONException leaves the screen open
                    // without any message.
                    finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onServiceError(BaseBean bean) {
                super.onServiceError(bean);
                if (bean != null) {
                    try {
                        Constant.trackEvent(mActivity, "login_fail", new JSONObject().put("reason", bean.message));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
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

    /**
     * Recomputes all UI state from both fields' current lengths. The button is enabled only when
     * both fields are non-empty, and each clear icon is shown only while its own field has text.
     */
    @Override
    public void afterTextChanged(Editable s) {

        if(etPhone.length()>0&&etPassWord.length()>0){
            tvLogin.setEnabled(true);
        }else{
            tvLogin.setEnabled(false);
        }

        if(etPhone.length()>0){
            phoneClear.setVisibility(View.VISIBLE);
        }else{
            phoneClear.setVisibility(View.GONE);
        }
        if(etPassWord.length()>0){
            pswClear.setVisibility(View.VISIBLE);
        }else{
            pswClear.setVisibility(View.GONE);
        }

    }
}
