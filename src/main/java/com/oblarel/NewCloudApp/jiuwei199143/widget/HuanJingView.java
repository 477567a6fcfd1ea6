/*
 * A FlowLayout that also acts as an HttpInterface host: it hands its Activity to HTTP calls and
 * reports that results should be dropped once that Activity is finishing.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.activity.LoginActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.PhoneLoginActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.UserBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.UserModel;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.HttpInterface;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.Constant;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.LogUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ToastUtil;
import com.zhy.view.flowlayout.FlowLayout;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class HuanJingView extends FlowLayout implements HttpInterface {

    /**
     * Set in the three-argument constructor, which the other two reach by chaining; getActivity
     * casts it, so the view must be created with an Activity context.
     */
    private Context context;
    private int mHuanJing;

    /**
     * initData runs before context is stored, so it must not read that field.
     */
    public HuanJingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData();
        this.context = context;
    }

    public HuanJingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HuanJingView(Context context) {
        this(context, null);
    }

    final String[][] mZhangHao = {{"账号甲", "13800000001", "<password>", "<password>"},
            {"账号乙", "13800000002", "<password>", "<password>"},
            {"乙小号", "13800000003", "<password>", "<password>"},
            {"账号丙", "13800000004", "<password>", "<password>"},
            {"账号丁", "13800000005", "<password>", "<password>"}};

    private void initData() {
    }

    private void toLogin(String phone, String password) {
        MapUtils mapUtils = MapUtils.getInstance();
        mapUtils.put("phone", phone);
        mapUtils.put("password", password);
        HttpUtils.postDialog(this, Api.LOGIN_PHONE, mapUtils, BaseBean.class,
                new OKHttpListener<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        LogUtil.logTest(baseBean.response);

                        try {
                            JSONObject jsonObject = new JSONObject(baseBean.response);
                            String dataString = jsonObject.getString("data");
                            UserBean user = HttpUtils.mGson.fromJson(dataString, UserBean.class);

                            //存储用户数据
                            ToastUtil.toast("登录成功");
                            UserModel.getInstance().saveUser(user);
                            EventBus.getDefault().post("loginSucceed");

                            Constant.identifyUser(context, user);

                            if (context instanceof PhoneLoginActivity) {
                                ((PhoneLoginActivity) context).finish();
                            } else if (context instanceof LoginActivity) {
                                ((LoginActivity) context).finish();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public Activity getActivity() {
        // Throws ClassCastException if the view was created with a Context that is not an
        // Activity.
        return (Activity) context;
    }

    @Override
    public boolean isDiscardHttp() {
        return getActivity().isFinishing();
    }
}
