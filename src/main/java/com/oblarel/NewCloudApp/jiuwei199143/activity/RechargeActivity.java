/*
 * Runs a recharge screen: initData sets up a three-column grid of suggested amounts and getData
 * fills it from the server, together with the account label, a tip text and whether the
 * custom-amount input is shown, prefilling the first suggestion. Picking a suggestion copies it
 * into the amount field. Submit asks for confirmation, posts the amount to the recharge endpoint
 * and opens a PayPopWindow with the returned order number, pay type and amount. Payment results
 * reach mHandler either from that popup, which is given the handler, or through payType, which
 * turns EventBus strings into what=2 messages. Any success path ends in paySucceed, which closes
 * the screen.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.os.Handler;
import android.os.Message;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import anet.channel.util.StringUtils;

import butterknife.BindView;

import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.RechargeSelectAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.bean.RechargeBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.StoreOrderResult;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ToastUtil;
import com.oblarel.NewCloudApp.jiuwei199143.widget.PayPopWindow;
import com.oblarel.NewCloudApp.jiuwei199143.widget.dialog.RechargeConfirmDialog;

import java.util.ArrayList;

import org.android.agoo.common.CallBack;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RechargeActivity extends BaseActivity {

    @BindView(R.id.rule)
    TextView rule;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.account)
    TextView account;
    @BindView(R.id.recharge_tip)
    TextView rechargeTip;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.recharge_money)
    EditText rechargeMoney;
    @BindView(R.id.submit)
    CardView submit;
    @BindView(R.id.clear)
    ImageView clear;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.input_layout)
    ConstraintLayout inputLayout;
    private RechargeSelectAdapter rechargeSelectAdapter;
    /**
     * Stays null until a recharge order succeeds, which is why paySucceed and onDestroy check for
     * null before dismissing it.
     */
    PayPopWindow mPopupWindow;
    @Override
    public int setContentViewId() {
        return R.layout.activity_recharge;
    }

    @Override
    protected void setListener() {
        submit.setOnClickListener(v -> {
            // isBlank also rejects input made only of spaces, so no confirmation dialog or request
            // is made for it.
            if (StringUtils.isBlank(rechargeMoney.getText().toString())) {
                ToastUtil.toast("请输入充值金额");
                return;
            }
            // The parsed integer is used only for the dialog's display text, e.g. "50" becomes
            // "50元". The request below posts the raw field text instead.
            new RechargeConfirmDialog(this, Integer.parseInt(rechargeMoney.getText().toString()) + "元", account.getText().toString(), new CallBack() {
                @Override
                public void onSuccess() {
                    // The recharge request goes out only after the confirmation dialog reports
                    // onSuccess. It reads the amount field again at that moment.
                    HttpUtils.postDialog(RechargeActivity.this, Api.ACCOUNT_RECHARGE, MapUtils.getInstance().put("money", rechargeMoney.getText().toString()), StoreOrderResult.class, new OKHttpListener<StoreOrderResult>() {
                        @Override
                        public void onSuccess(StoreOrderResult bean) {
                            // mHandler is passed in so the popup can report its result as a
                            // Message to handleMessage. The popup is anchored on the list view.
                            mPopupWindow = new PayPopWindow(mActivity, bean.getData().getOrder_no(), mHandler, "GetGoodDetail", bean.getData().getPay_type());
                            mPopupWindow.setPayAmount(bean.getData().getPay_money() + "");
                            mPopupWindow.show(list);
                        }
                    });
                }

                @Override
                public void onFailure(String errorCode, String errorMessage) {

                }
            }).show();

        });
        // Selecting an item overwrites the amount field, so submit sends the picked suggestion
        // unless the user edits it afterwards.
        rechargeSelectAdapter.setOnItemClickListener((adapter, view, position) -> {
            rechargeSelectAdapter.setSelectIndex(position);
            rechargeMoney.setText("" + rechargeSelectAdapter.getItem(position));
        });
        clear.setOnClickListener(v -> rechargeMoney.setText(""));
        back.setOnClickListener(v -> finish());
    }
    /**
     * Constructed with the activity on the main thread, so messages are handled there. Each
     * message kind carries its status differently: what 1 has a String in obj, what 2 an Integer
     * in obj, what 3 an int in arg1. Any other what value is ignored.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    String resultStatus = (String) msg.obj;
                    // Only this exact string counts as success. Any other string, including null,
                    // shows the failure toast.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        paySucceed();
                    } else {
                        ToastUtil.toast("充值失败！");
                    }
                    break;
                }
                case 2: {
                    // Values come from payType: 0 is success and -1 is failure. Any other value
                    // shows nothing.
                    int resultStatus = (int) msg.obj;
                    if (resultStatus == 0) {
                        paySucceed();
                    } else if (resultStatus == -1) {
                        ToastUtil.toast("充值失败！");
                    }
                    break;
                }
                case 3: {
                    if (msg.arg1 == 10000) {
                        paySucceed();
                    } else {
                        ToastUtil.toast("充值失败！");
                    }
                    break;
                }
            }
        }
    };
    /**
     * Order: toast, then "recharge_refresh" on EventBus for other screens, then dismiss the popup
     * if one exists, then close this screen.
     */
    private void paySucceed() {
        ToastUtil.toast("充值成功");
        EventBus.getDefault().post("recharge_refresh");
        if(mPopupWindow != null){
            mPopupWindow.onDismiss();
        }
        finish();
    }
    /**
     * 监听支付状态回调
     */
    @Subscribe
    public void payType(String map) {
        // Strings other than the three cases below are ignored, and the obtained Message is never
        // sent. Cancel and failure are both reported as -1.
        Message msg = Message.obtain();
        switch (map) {
            case "pay_success":
                msg.what = 2;
                msg.obj = 0;
                mHandler.sendMessage(msg);
                break;
            case "pay_cancel":
            case "pay_fail":
                msg.what = 2;
                msg.obj = -1;
                mHandler.sendMessage(msg);
                break;
        }
    }
    @Override
    protected void initData() {
        rule.setVisibility(View.INVISIBLE);
        title.setText("充值");
        // Three columns, with horizontal scrolling turned off.
        list.setLayoutManager(new GridLayoutManager(this,3){
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        // Starts empty. getData adds the server's suggested amounts later.
        rechargeSelectAdapter = new RechargeSelectAdapter(new ArrayList<>());
        list.setAdapter(rechargeSelectAdapter);
        getData();
    }

    private void getData() {
        HttpUtils.postDialog(this, Api.GET_RECHARGE_INFO, MapUtils.getInstance(), RechargeBean.class, new OKHttpListener<RechargeBean>() {
            @Override
            public void onSuccess(RechargeBean bean) {
                account.setText(bean.getData().getMember_phone());
                rechargeTip.setText(bean.getData().getRecharge_tips());
                rechargeSelectAdapter.addData(bean.getData().getProposal_money());
                // Prefills the field with the first suggestion, so submit works without a tap on
                // the grid.
                rechargeMoney.setText("" + bean.getData().getProposal_money().get(0));
                // Only "1" shows the custom input. Any other value hides it but keeps its space
                // (INVISIBLE, not GONE).
                if(bean.getData().getIs_show_recharge().equals("1")){
                    inputLayout.setVisibility(View.VISIBLE);
                } else {
                    inputLayout.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(mPopupWindow != null){
            mPopupWindow.onDismiss();
        }
    }

}
