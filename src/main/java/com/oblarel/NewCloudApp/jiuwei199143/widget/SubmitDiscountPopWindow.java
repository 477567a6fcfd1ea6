/*
 * Shows a full-screen bottom pop-up that lists member cards in a vertical RecyclerView and reports
 * the user's pick through DiscountInterface. The constructor inflates the layout, configures the
 * PopupWindow and wires the list and both cancel views, so show(View) works right after
 * construction. setDiscountInterface should be called before the user taps a row, because a null
 * listener is skipped without notice. Row 0 means no discount and any other row means a discount
 * at that index. The window closes itself after a pick or a cancel.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.RvDiscoutAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.bean.MemberCardsBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.HttpInterface;

import java.util.List;

public class SubmitDiscountPopWindow implements HttpInterface {
    private Activity mActivity;
    private PopupWindow popupWindow;
    private List<MemberCardsBean> memberCards;
    /**
     * Selected row index. It is handed to the adapter by value once in setData, so later changes
     * here do not move the highlight shown on screen.
     */
    private int memberCardsSelect;
    private DiscountInterface discountInterface;

    public SubmitDiscountPopWindow(Activity activity, List<MemberCardsBean> memberCards, int memberCardsSelect) {
        this.mActivity = activity;
        this.memberCards = memberCards;
        this.memberCardsSelect = memberCardsSelect;
        View view = LayoutInflater.from(activity).inflate(R.layout.submit_discount, null);
        // Both dimensions match the parent, so the window spans the whole screen and the inflated
        // layout decides where its content sits.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //设置动画
        popupWindow.setAnimationStyle(R.style.popWindow_anim_style);
        //设置背景颜色 透明
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Focus lets the window take key events such as back; together with the transparent
        // background set above, it lets a touch outside close the window.
        popupWindow.setFocusable(true);
        //设置触摸在外边取消Pop
        popupWindow.setOutsideTouchable(true);
        setData(view);
    }

    //数据设置
    private void setData(View view) {
        View tv_cancel = view.findViewById(R.id.tv_cancel);
        View v_cancel = view.findViewById(R.id.v_cancel);
        RecyclerView rv_discout = (RecyclerView) view.findViewById(R.id.rv_discout);
        RvDiscoutAdapter rvDiscoutAdapter = new RvDiscoutAdapter(R.layout.item_rvdiscout, memberCards, memberCardsSelect);
        rv_discout.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        rv_discout.setAdapter(rvDiscoutAdapter);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // v_cancel reuses tv_cancel's listener through performClick, so both views keep the same
        // close behaviour if that listener changes.
        v_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_cancel.performClick();
            }
        });
        rvDiscoutAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter position is passed on unchanged. For example, tapping the third row
                // calls useDiscount(2), and row 0 never reaches useDiscount.
                memberCardsSelect = position;
                if (position == 0) {
                    if (discountInterface != null) {
                        discountInterface.notUse();
                    }
                } else {
                    if (discountInterface != null) {
                        discountInterface.useDiscount(position);
                    }
                }
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Lets the owner close the window from outside, for example when its screen goes away.
     */
    public void onDismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    @Override
    public Activity getActivity() {
        return mActivity;
    }

    @Override
    public boolean isDiscardHttp() {
        // HTTP results for this window are dropped once the host activity is finishing.
        return mActivity.isFinishing();
    }

    //展示
    public void show(View vRoot) {
        // Set again on every show, matching the constructor, so a touch outside closes the window
        // each time it is displayed.
        popupWindow.setOutsideTouchable(true);
        // Shown at the bottom of vRoot's window with no offset; vRoot only supplies the window to
        // attach to.
        popupWindow.showAtLocation(vRoot, Gravity.BOTTOM, 0, 0);
    }

    public DiscountInterface getDiscountInterface() {
        return discountInterface;
    }

    public void setDiscountInterface(DiscountInterface discountInterface) {
        this.discountInterface = discountInterface;
    }

    /**
     * Receives the result of a row tap; cancelling calls neither method.
     */
    public interface DiscountInterface {
        void useDiscount(int select);

        void notUse();
    }
}
