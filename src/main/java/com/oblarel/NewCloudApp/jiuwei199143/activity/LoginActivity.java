/*
 * Logs the user in with WeChat through the UMeng SDK. onClick starts getPlatformInfo with
 * umAuthListener, and onActivityResult forwards results to UMengShareAPI so the callback can run.
 * The returned field map goes to Login, which posts it as JSON to Api.LOGIN_WX. The parsed
 * UserBean then either starts registration or completes the login: the user is saved, EventBus
 * strings are posted and analytics are recorded. A separate Alipay path, aliLogin, runs AuthTask
 * on a worker thread and passes its result to mHandler in an SDK_AUTH_FLAG message.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.alipay.sdk.app.AuthTask;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.AuthResult;
import com.oblarel.NewCloudApp.jiuwei199143.bean.UserBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.UserModel;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.Constant;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ToastUtil;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity {

    /**
     * Message code that links the worker thread in aliLogin to the matching case in mHandler; the
     * sender and receiver only need to agree on the value.
     */
    private static final int SDK_AUTH_FLAG = 2;

    @Override
    public int setContentViewId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void setListener() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands the result back to the UMeng SDK, which completes the WeChat authorization started
        // in onClick and then reports to umAuthListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    //微信登录
    private UMAuthListener umAuthListener = new UMAuthListener() {

        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            // A null map is ignored: no request is sent and no toast is shown.
            if (map != null) {
                Login(map);
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            ToastUtil.toast("授权失败");

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            ToastUtil.toast("取消登录");
        }
    };

    /**
     * Converts every entry of the platform map to a JSON object and sends it unchanged. The map is
     * also read again later for "unionid".
     */
    private void Login(Map map) {

        JSONObject jsonObject = new JSONObject(map);

        HttpUtils.postDialogFornJson(this, Api.LOGIN_WX, jsonObject.toString(), BaseBean.class, new OKHttpListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                String data = null;
                try {
                    // Only the "data" field of the response body becomes a UserBean. If the field
                    // is missing, a JSONException is caught below, so finish is skipped and the
                    // screen stays open.
                    data = new JSONObject(baseBean.response).getString("data");
                    UserBean userBean = HttpUtils.mGson.fromJson(data, UserBean.class);
                    // An empty or null phone sends the user to RegisterActivity with the
                    // platform's unionid, and nothing is saved. Any other value counts as a
                    // completed login.
                    if (TextUtils.isEmpty(userBean.getPhone())) {

                        Intent intent = new Intent(mActivity,RegisterActivity.class);
                        intent.putExtra("unionId",(String) map.get("unionid"));
                        startActivity(intent);
                    } else {
                        ToastUtil.toast("登录成功");
                        UserModel.getInstance().saveUser(userBean);
                        // Subscribers match these strings exactly, so renaming either event breaks
                        // the listeners that react to login.
                        EventBus.getDefault().post("loginSucceed");
                        EventBus.getDefault().post("popIntegralPop");
                        Constant.trackEvent(mActivity,"login");
                        Constant.identifyUser(mActivity,userBean);
                    }
                    // Runs on both branches, so this screen closes after registration is started
                    // as well as after a successful login.
                    finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onServiceError(BaseBean baseBean) {
                // The base handling runs first. A failure event is tracked only when a response
                // object exists, using its message as the reason.
                super.onServiceError(baseBean);
                if (baseBean != null) {
                    try {
                        Constant.trackEvent(mActivity,"login_fail",new JSONObject().put("reason",baseBean.message));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * The WeChat icon starts platform authorization, with umAuthListener receiving the result. The
     * password-login text opens PhoneLoginActivity and closes this screen.
     */
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.iv_wechat:
                //微信登录
                UMShareAPI.get(getActivity()).getPlatformInfo(getActivity(), SHARE_MEDIA.WEIXIN, umAuthListener);
                break;
            case R.id.login_psw_tv:
                startActivity(new Intent(mActivity, PhoneLoginActivity.class));
                finish();
                break;
        }
    }

    /**
     * Created during activity construction on the main thread, so handleMessage runs on that
     * thread even though aliLogin posts from a worker thread.
     */
    private Handler mHandler=new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    // resultStatus 为“9000”且 result_code 为“200”表示授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
    /**
     * authV2 blocks until the user finishes in Alipay, so it runs on a new thread. Its result map
     * is sent to mHandler tagged with SDK_AUTH_FLAG.
     */
    private void aliLogin(){
        Runnable authRunnable = () -> {
            String authInfo="apiname=com.alipay.account.auth&app_id=YOUR_ALIPAY_APP_ID&app_name=mc&auth_type=AUTHACCOUNT&biz_type=openservice&method=alipay.open.auth.sdk.code.get&pid=YOUR_ALIPAY_PID&product_id=APP_FAST_LOGIN&scope=kuaijie&sign_type=RSA2&target_id=kkkkk091125&sign=YOUR_SIGN";
            AuthTask authTask = new AuthTask(LoginActivity.this);
            Map<String, String> result = authTask.authV2(authInfo, true);

            Message msg = new Message();
            msg.what = SDK_AUTH_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };

        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }
}
