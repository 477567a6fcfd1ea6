/*
 * Shows a full-screen popup, anchored at the bottom, that lists the entries of a UserTuanBean in a
 * vertical RecyclerView and closes from its close button. The host must be a GoodDetailActivity,
 * and the adapter receives the PopupWindow itself, so the window is created before the adapter is
 * built. A hint view appears when there are more than nine entries.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.activity.GoodDetailActivity;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.LookMoreadapter;
import com.oblarel.NewCloudApp.jiuwei199143.bean.UserTuanBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.HttpInterface;

import java.util.List;

public class LookMorePinPopWindow implements PopupWindow.OnDismissListener,
        HttpInterface {

    private View view;
    private GoodDetailActivity mActivity;
    private PopupWindow popupWindow;

    public LookMorePinPopWindow(Activity activity, UserTuanBean userTuanBean) {
        // The cast throws ClassCastException for any other Activity type.
        mActivity = (GoodDetailActivity) activity;
        view = LayoutInflater.from(activity).inflate(R.layout.dialog_lookmorepin, null);
        RecyclerView mRv_join = (RecyclerView) view.findViewById(R.id.rv_join);
        TextView tv_max = (TextView) view.findViewById(R.id.tv_max);
        List<UserTuanBean.DataBean> data = userTuanBean.getData();
        // Shown from ten entries up; with nine or fewer the hint keeps whatever visibility the
        // layout gives it.
        if (data.size() > 9) {
            tv_max.setVisibility(View.VISIBLE);
        }
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check only matters if the button is tapped before the window exists.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });

        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom_Dialog);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOnDismissListener(this);

        // popupWindow must already exist here because the adapter is handed this instance.
        LookMoreadapter moreadapter = new LookMoreadapter(mActivity, R.layout.item_lookmore, data, popupWindow);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        mRv_join.setLayoutManager(linearLayoutManager);
        mRv_join.setAdapter(moreadapter);
    }


    /**
     * The argument is ignored; show uses the stored content view instead.
     */
    public void showAsDropDown(View view) {
        show();
    }

    public void show() {
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        // Focus and outside touch are set after the window is shown, so update() is needed to
        // apply them to the window already on screen.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
    }

    @Override
    public void onDismiss() {

    }

    @Override
    public Activity getActivity() {
        return mActivity;
    }

    @Override
    public boolean isDiscardHttp() {
        // Reports true once the host activity is finishing.
        return mActivity.isFinishing();
    }
}
