/*
 * A full-screen popup that lists payment types. Tapping an available one either fetches payment
 * parameters from the server and hands them to Alipay (on a worker thread) or to the WeChat SDK,
 * or pays by commission, or opens another payment screen. Results go to the caller's Handler as
 * what 1 (Alipay resultStatus) or what 3 (commission outcome). Dismissing the window clears that
 * Handler. from_str picks the reward endpoints and decides what Cancel does. setPayAmount only
 * feeds the tracking event and must be called before a tap for the amount to be included.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.activity.OrderActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.OtherPayActivity;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.PayTypeAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.PayTypeBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.WXPAYBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.HttpInterface;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.Constant;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SPUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ToastUtil;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class PayPopWindow implements HttpInterface {
    private Activity mActivity;
    private PopupWindow popupWindow;
    private Handler mHandler;
    /**
     * Compared with equals() in getCommisionPay and getPayparms without a null check, so it must
     * be non-null for the Alipay, WeChat and commission paths.
     */
    private String from_str;
    private String mAmount;

    /**
     * If this is never called, mAmount stays null, and JSONObject.put with a null value leaves
     * "amount" out of the event.
     */
    public void setPayAmount(String amount) {
        mAmount = amount;
    }


    /**
     * Builds the view, window and list handlers but shows nothing; call show() to display it.
     */
    public PayPopWindow(Activity activity, final String orderNo, Handler extraHandler, String from_str, final List<PayTypeBean> payTypeBeanList) {
        this.mActivity = activity;
        this.mHandler = extraHandler;
        this.from_str = from_str;
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_select_pay, null);
        popupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setAnimationStyle(R.style.popWindow_anim_style);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        popupWindow.setBackgroundDrawable(dw);
        // Not focusable, and outside touches are ignored until show() enables them.
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Drops pending messages and the handler once dismissed. After that, neither
                // doPay's nor the commission request's result is delivered.
                if (mHandler != null) {
                    mHandler.removeCallbacksAndMessages(null);
                    mHandler = null;
                }

            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // Only when opened from SubmitOrderActivity does Cancel jump to OrderActivity with
                // orderType 1 and finish the current activity.
                if (!TextUtils.isEmpty(from_str) && from_str.equals("SubmitOrderActivity")) {
                    Intent intent = new Intent();
                    intent.setClass(activity, OrderActivity.class);
                    intent.putExtra("orderType", 1);
                    activity.startActivity(intent);
                    activity.finish();
                }
            }
        });

        RecyclerView mRecyclerView = (RecyclerView) view.findViewById(R.id.mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        PayTypeAdapter adapter = new PayTypeAdapter(R.layout.item_paytype, payTypeBeanList);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items whose available flag is not "1" ignore taps. Putting the literal first
                // also covers a null flag.
                if (!"1".equals(payTypeBeanList.get(position).getAvailable())) {
                    return;
                }
                String pay_type = null;
                switch (payTypeBeanList.get(position).getPay_id()) {
                    case "1":
                        //微信支付
                        getPayparms(orderNo, "app_wxpay");
                        pay_type = "微信";
                        break;
                    case "2":
                        //支付宝支付
                        getPayparms(orderNo, "app_alipay");
                        pay_type = "支付宝";
                        break;
                    case "3":
                        //佣金支付
                        getCommisionPay(orderNo);
                        pay_type = "佣金";
                        break;
                    case "4":
                        //更多支付
                        OtherPayActivity.startActivity(getActivity(), orderNo);
                        break;
                    default:
                        ToastUtil.toast("不存在的支付方式");
                        break;

                }
                if (pay_type != null) {
                    try {
                        Constant.trackEvent(activity, "pay_start", new JSONObject().put("pay_type", pay_type).put("amount", mAmount));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }


            }

        });
    }

    /**
     * Posts order_no; the reward popup uses its own endpoint. The result is handled in onNext, and
     * onSuccess does nothing.
     */
    private void getCommisionPay(String orderNo) {
        MapUtils mapUtils = MapUtils.getInstance();
        mapUtils.put("order_no", orderNo);

        String url = Api.PAYBYCOMMISION;
        if (from_str.equals("RewardPopWindow")) {//来自打赏弹窗
            url = Api.PAYBYCOMMISION_PYQ;
        }

        HttpUtils.postDialog(this, url, mapUtils, BaseBean.class, new OKHttpListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {

            }

            @Override
            public void onNext(BaseBean bean) {
                super.onNext(bean);
                // Once dismissed, nothing is posted. Otherwise every outcome posts what 3 with the
                // server message. arg1 holds bean.code (10000 on success) for HTTP 200, otherwise
                // the HTTP code.
                if (mHandler == null) {
                    return;
                }
                if (bean.httpCode == 200) {//http请求返回正常
                    if (bean.code == 10000) {
                        Message msg = Message.obtain();
                        msg.what = 3;
                        msg.obj = bean.message;
                        msg.arg1 = bean.code;
                        mHandler.sendMessage(msg);

                    } else {
                        Message msg = Message.obtain();
                        msg.what = 3;
                        msg.obj = bean.message;
                        msg.arg1 = bean.code;
                        mHandler.sendMessage(msg);
                    }
                } else {
                    Message msg = Message.obtain();
                    msg.what = 3;
                    msg.obj = bean.message;
                    msg.arg1 = bean.httpCode;
                    mHandler.sendMessage(msg);
                }
            }
        });

    }


    /**
     * @param orderNo
     * @param type    支付类型【app_alipay:支付宝，app_wxpay:微信】
     */
    private void getPayparms(final String orderNo, final String type) {
        MapUtils mapUtils = MapUtils.getInstance();
        mapUtils.put("orderNo", orderNo);
        mapUtils.put("payType", type);

        String url = Api.GET_PAYPARMS;
        if (from_str.equals("RewardPopWindow")) {//来自打赏弹窗
            url = Api.GETPAYSTR;
        }

        HttpUtils.postDialog(this, url, mapUtils, BaseBean.class, new OKHttpListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                try {
                    JSONObject obj = new JSONObject(bean.response);
                    //通知刷新
                    EventBus.getDefault().post("needrefresh");

                    if (TextUtils.equals(type, "app_alipay")) {//支付宝


                        // Throws JSONException if "data" is missing. The catch below only prints
                        // it, so no payment starts and no message reaches the Handler.
                        if (TextUtils.isEmpty(obj.getString("data"))) {
                            ToastUtil.toast("支付失败");
                            // An empty payment string shows a failure toast and also sets the
                            // stored isSignIn flag to false.
                            SPUtil.put("isSignIn", false);
                        } else {
                            doPay(obj.getString("data"));
                        }

                    } else {//微信支付
                        // For WeChat, the whole response is mapped to WXPAYBean rather than just
                        // the data field.
                        WXPAYBean wxPayBean = HttpUtils.mGson.fromJson(bean.response, WXPAYBean.class);
                        toWeChatPay(wxPayBean);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }


        });
    }


    /**
     * Runs PayTask.payV2 on a new thread. When it returns, the Alipay resultStatus string is sent
     * as what 1. The run is skipped if the activity is already finishing.
     */
    public void doPay(final String orderInfo) {
        final Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                if (mActivity.isFinishing()) {
                    return;
                }
                PayTask alipay = new PayTask(mActivity);
                Map<String, String> result = alipay.payV2(orderInfo, true);

                Message msg = Message.obtain();
                msg.what = 1;
                msg.obj = result.get("resultStatus");

                // Reads the field once, so a dismiss on the main thread between the check and the
                // send cannot null it mid-call.
                Handler handler = mHandler;
                if (handler != null)
                    handler.sendMessage(msg);

            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    /**
     * 微信支付
     */
    private void toWeChatPay(WXPAYBean wxPayBean) {

        WXPAYBean.DataBean dataBean = wxPayBean.getData();

        IWXAPI api = WXAPIFactory.createWXAPI(mActivity, dataBean.getAppid());
        api.registerApp(dataBean.getAppid());
        PayReq req = new PayReq();
        req.appId = dataBean.getAppid();
        req.partnerId = dataBean.getPartnerid();
        req.prepayId = dataBean.getPrepayid();
        req.packageValue = "Sign=WXPay";
        req.nonceStr = dataBean.getNoncestr();
        req.timeStamp = dataBean.getTimestamp() + "";
        req.sign = dataBean.getSign();

        api.sendReq(req);
    }



    /**
     * Dismissing the window also fires the dismiss listener, which drops the Handler.
     */
    public void onDismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }


    /**
     * Outside touches are enabled only here, just before showing at the bottom of parent's window.
     */
    public void show(View parent) {
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public Activity getActivity() {
        return mActivity;
    }

    @Override
    public boolean isDiscardHttp() {
        return mActivity.isFinishing();
    }
}
