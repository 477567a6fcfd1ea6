/*
 * Shows a full-screen bottom popup for tipping another user. It fills in the avatar and nickname
 * from a RewardUserBean, shows a three-column grid of preset amounts, and also accepts a typed
 * amount. Picking a preset, or confirming a typed amount that passes validation, calls
 * createReward. createReward closes this popup, posts the friend id and amount to create a reward
 * order, and on success opens a PayPopWindow for the returned order number and pay type. The class
 * serves as the HttpInterface for that request, supplying the activity and reporting when the
 * result should be discarded. The constructor only builds the window, so show must be called
 * afterwards to display it.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.RewardMoneyAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.bean.RewardPayBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.RewardUserBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.HttpInterface;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.DensityUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ToastUtil;

/**
 * 打赏
 */

public class RewardPopWindow implements PopupWindow.OnDismissListener, HttpInterface {


    private PopupWindow popupWindow;
    private Activity mActivity;
    /**
     * Passed unchanged into each PayPopWindow, along with the tag "RewardPopWindow".
     */
    private Handler handler;
    /**
     * Set only after a reward order request succeeds; dismiss calls its onDismiss when one exists.
     */
    private PayPopWindow payPopWindow;

    public RewardPopWindow(Activity context, RewardUserBean rewardUserBean, final String uid, Handler handler) {
        this.mActivity = context;
        this.handler = handler;
        View view = LayoutInflater.from(context).inflate(R.layout.pop_reward, null);
        ImageView ivHeadImage = view.findViewById(R.id.iv_headImage);
        TextView tvGiveName = view.findViewById(R.id.tv_give_name);
        RecyclerView rvMoney = view.findViewById(R.id.rv_money);
        final EditText etOtherMoner = view.findViewById(R.id.et_other_moner);
        TextView tvCancelReward = view.findViewById(R.id.tv_cancel_reward);
        TextView tvConfirmReward = view.findViewById(R.id.tv_confirm_reward);
        GlideUtil.loadCircular(mActivity, rewardUserBean.getData().getWx_headimg(), ivHeadImage);
        tvGiveName.setText(rewardUserBean.getData().getWx_nickname());
        rvMoney.setLayoutManager(new GridLayoutManager(mActivity, 3));
        // Each preset amount comes from reward_money and is passed as-is to createReward on click,
        // so preset values go through none of the checks applied to typed amounts.
        final RewardMoneyAdapter adapter = new RewardMoneyAdapter(R.layout.item_rewardpop_money, rewardUserBean.getData().getReward_money());
        rvMoney.setAdapter(adapter);
        rvMoney.addItemDecoration(new SimpleDividerItemDecoration(mActivity, getActivity().getResources().getDrawable(R.color.white), DensityUtil.dp2px(13)));
        tvCancelReward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                createReward(uid, rewardUserBean.getData().getReward_money().get(position));
            }
        });
        tvConfirmReward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Typed amounts are checked in order: not empty, parseable as a number, not zero,
                // and at most two digits after the last decimal point. Each failure shows a toast
                // and leaves the popup open.
                String reward = etOtherMoner.getText().toString().trim();
                if (TextUtils.isEmpty(reward)) {
                    ToastUtil.toast("请输入打赏金额");
                    return;
                }
                double amount;
                try {
                    amount = Double.valueOf(reward);
                } catch (NumberFormatException e) {
                    ToastUtil.toast("请输入打赏金额");
                    return;
                }
                if (amount == 0) {
                    ToastUtil.toast("打赏金额不能为0");
                    return;
                }
                // The number of decimal digits is the length minus the index just after the last
                // dot. For "12.345", startIndex is 3 and 6 - 3 = 3, so it is rejected; "12.34"
                // gives 2 and passes.
                if (reward.indexOf(".") != -1) {
                    int startIndex = reward.lastIndexOf(".") + 1;
                    if (reward.length() - startIndex > 2) {
                        ToastUtil.toast("只支持小数点2位");
                        return;
                    }
                }
                // The trimmed text is sent, not the parsed double, so "5.50" goes out exactly as
                // typed rather than as 5.5.
                createReward(uid, reward);
            }
        });
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom_Dialog);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOnDismissListener(this);
    }

    /**
     * Closes this popup before posting, so only the payment popup remains afterwards. uid is sent
     * as friends_id and reward as money.
     */
    private void createReward(String uid, String reward) {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        MapUtils instance = MapUtils.getInstance();
        instance.put("friends_id", uid);
        instance.put("money", reward);
        HttpUtils.postDialog(this, Api.CREATEREWARDORDER, instance, RewardPayBean.class, new OKHttpListener<RewardPayBean>() {
            @Override
            public void onSuccess(RewardPayBean response) {
                // The order_no and pay_type from the response drive the payment popup, which is
                // shown over this activity's decor view.
                payPopWindow = new PayPopWindow(mActivity, response.getData().getOrder_no(), handler, "RewardPopWindow", response.getData().getPay_type());
                payPopWindow.show(getActivity().getWindow().getDecorView());
            }
        });
    }

    /**
     * When a reward order has already produced a payment popup, its onDismiss runs first; then
     * this popup closes.
     */
    public void dismiss() {
        if (popupWindow != null) {
            if (payPopWindow != null) {
                payPopWindow.onDismiss();
            }
            popupWindow.dismiss();
        }
    }

    @Override
    public void onDismiss() {

    }

    public void show() {
        popupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // Focus and outside-touch flags are changed after the window is already showing, so the
        // update call below is what applies them to the current display.
        popupWindow.setFocusable(true); // 设置PopupWindow可获得焦点
        popupWindow.setOutsideTouchable(true); // 设置PopupWindow外部可触摸
        popupWindow.update();
    }

    @Override
    public Activity getActivity() {
        return mActivity;
    }

    /**
     * 是否抛弃网络请求的结果
     */
    @Override
    public boolean isDiscardHttp() {
        // Returns true once the activity is finishing, marking the order response to be discarded
        // rather than used to open a payment popup on a closing screen.
        if (mActivity.isFinishing()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false if the popup was never created; otherwise returns the window's current showing
     * state.
     */
    public boolean isShow() {
        if (popupWindow != null) {
            return popupWindow.isShowing();
        }
        return false;
    }
}
