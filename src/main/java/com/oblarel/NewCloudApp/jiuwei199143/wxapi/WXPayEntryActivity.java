package com.oblarel.NewCloudApp.jiuwei199143.wxapi;

import android.content.Intent;

import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat starts this screen with the result of a payment sent by PayPopWindow. The result goes
 * to the waiting pay screens as "pay_success" (errCode 0), "pay_cancel" (-2) or "pay_fail"
 * (anything else), and the screen closes.
 */
public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    public int setContentViewId() {
        return R.layout.activity_wxpay_entry;
    }

    @Override
    protected void initData() {
        api = WXAPIFactory.createWXAPI(this, Api.WXAPPID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void setListener() {
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post("pay_success");
        } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            EventBus.getDefault().post("pay_cancel");
        } else {
            EventBus.getDefault().post("pay_fail");
        }
        finish();
    }
}
