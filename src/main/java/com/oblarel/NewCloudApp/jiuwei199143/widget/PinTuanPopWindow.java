/*
 * A full-screen bottom popup inviting the user to join another group buy. It shows the owner's
 * name, the places left, a countdown, and a horizontal row of member avatars padded with empty
 * entries, one for each open place. The join button calls back into the hosting GoodDetailActivity
 * and then dismisses. The popup is built entirely in the constructor and appears only through
 * show().
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget;

import android.app.Activity;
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
import com.oblarel.NewCloudApp.jiuwei199143.adapter.PinTuanPopAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.bean.JoinOtherTuanBena;
import com.oblarel.NewCloudApp.jiuwei199143.bean.PeopleBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.HttpInterface;

import java.util.List;

public class PinTuanPopWindow implements PopupWindow.OnDismissListener, HttpInterface {

    private PopupWindow popupWindow;
    private GoodDetailActivity mActivity;
    private View view;
    public PinTuanPopWindow(Activity context, JoinOtherTuanBena joinOtherTuanBena) {





        // The cast means only a GoodDetailActivity can host this popup; any other Activity throws
        // ClassCastException.
        this.mActivity = (GoodDetailActivity) context;

        view = LayoutInflater.from(context).inflate(R.layout.dialog_joinpintuan, null);
        TextView tv_pinname = (TextView) view.findViewById(R.id.tv_pinname);
        TextView tv_remain = (TextView) view.findViewById(R.id.tv_remain);
        TextView tv_join_pintuan = (TextView) view.findViewById(R.id.tv_join_pintuan);
        RecyclerView rv_join = (RecyclerView) view.findViewById(R.id.rv_join);
        DaoJiShiViewMillisecond mDaoJiShiViewMillisecond= (DaoJiShiViewMillisecond) view.findViewById(R.id.mDaoJiShiViewMillisecond);


        String residue_num = joinOtherTuanBena.getData().getResidue_num();
        List<PeopleBean> list_people = joinOtherTuanBena.getData().getPeople();

        //补齐list_people
        for (int i=0;i<Integer.parseInt(residue_num);i++){
            PeopleBean peopleBean = new PeopleBean();
            peopleBean.setWx_headimg(null);
            list_people.add(peopleBean);
        }

        tv_join_pintuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls joinOtherTuan before dismissing, so the activity handles the join while
                // the popup is still showing.
                mActivity.joinOtherTuan();
                popupWindow.dismiss();
            }
        });


        PinTuanPopAdapter mPinTuanPopAdapter = new PinTuanPopAdapter(R.layout.item_pintuan, list_people);
        rv_join.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        rv_join.setAdapter(mPinTuanPopAdapter);

        tv_remain.setText(joinOtherTuanBena.getData().getResidue_num());
        tv_pinname.setText(mActivity.getString(R.string.tv_join_pin,joinOtherTuanBena.getData().getOwer()));

        // The bean's expiry value is multiplied by 1000 before it goes to the countdown, with no
        // callback.
        mDaoJiShiViewMillisecond.setData(joinOtherTuanBena.getData().getExplire_time()*1000,null);
        mDaoJiShiViewMillisecond.setColor(R.color.c_444444);


        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });


        // The window is created after the click listeners are set. That is fine because they read
        // the popupWindow field only when clicked.
        popupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        popupWindow.setAnimationStyle(R.style.Animation_Bottom_Dialog);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        popupWindow.setBackgroundDrawable(dw);
        // Registers this object as the dismiss listener, and its onDismiss does nothing.
        popupWindow.setOnDismissListener(this);

    }

    /**
     * Ignores its argument and shows at the bottom, exactly like show().
     */
    public void showAsDropDown(View view) {
        show();
    }

    /**
     * Focus and outside touch are set after showing, so update() is what applies them to the
     * visible window, letting a tap on the empty area dismiss it.
     */
    public void show() {
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        popupWindow.setFocusable(true);//设置PopupWindow可获得焦点
        popupWindow.setOutsideTouchable(true);//PopupWindow触摸点击空白处时可隐藏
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
        return mActivity.isFinishing();
    }
}
