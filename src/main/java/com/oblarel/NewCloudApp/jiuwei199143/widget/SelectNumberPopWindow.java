/*
 * Bottom popup for choosing a quantity with minus and plus buttons, reporting the chosen number
 * through the SelectConfirm callback. The count lives in selectNum, starts at 1 and stays on the
 * instance, so reopening the same popup keeps the last count. Confirm hands the count to the
 * callback, closes the popup and logs a tracking event with it; the cancel view only closes the
 * popup. A callback must be set with setSelectConfirm before confirm is pressed for the number to
 * reach the caller.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.HttpInterface;
import com.oblarel.NewCloudApp.jiuwei199143.utils.Constant;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class SelectNumberPopWindow implements PopupWindow.OnDismissListener, HttpInterface {

    private Activity mActivity;
    /**
     * Never drops below 1, because the minus button refuses at 1; the plus button simply
     * increments it.
     */
    private int selectNum = 1;
    private PopupWindow popupWindow;
    ImageView btnSubtract;
    TextView num;
    ImageView btnAdd;
    View vCancel;
    TextView tvConfirm;
    private SelectConfirm selectConfirm;

    public SelectNumberPopWindow(Activity context) {
        this.mActivity = context;
        View view = LayoutInflater.from(context).inflate(R.layout.pop_selec_tnumber, null);
        btnSubtract = view.findViewById(R.id.btn_subtract);
        num = view.findViewById(R.id.num);
        btnAdd = view.findViewById(R.id.btn_add);
        vCancel = view.findViewById(R.id.v_cancel);
        tvConfirm = view.findViewById(R.id.tv_confirm);
        vCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a callback the choice is lost, but the popup still closes and the event
                // is still logged.
                if (selectConfirm != null) {
                    selectConfirm.confirm(selectNum);
                }
                popupWindow.dismiss();
                try {
                    // Records product_detail_sureorder with the count as num, e.g. {"num":3}.
                    // JSONObject.put declares the checked JSONException, hence the catch.
                    Constant.trackEvent(mActivity, "product_detail_sureorder", new JSONObject().put("num", selectNum));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        btnSubtract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // At 1 the count stays put and a toast says it can't go lower; otherwise it is
                // decreased and the label refreshed.
                if (selectNum <= 1) {
                    ToastUtil.toast("不能再减了");
                    return;
                } else {
                    selectNum--;
                }
                // Concatenating with an empty string turns the int into text; setText with a bare
                // int would be taken as a string resource id.
                num.setText(selectNum + "");
            }
        });
        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectNum++;
                num.setText(selectNum + "");
            }
        });
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom_Dialog);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOnDismissListener(this);
    }


    public void setSelectConfirm(SelectConfirm selectConfirm) {
        this.selectConfirm = selectConfirm;
    }

    @Override
    public void onDismiss() {
    }

    public void show() {
        popupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // Flags set after showAtLocation only reach the visible window through the update call
        // that follows.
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
        // Returns true once the activity is finishing.
        return mActivity.isFinishing();
    }

    public interface SelectConfirm {
        void confirm(int num);
    }

}
