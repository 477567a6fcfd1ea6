/*
 * Full-screen bottom popup that lists member cards and reports which one the user picks. setData
 * finds the preselected card from the beans' isSelect flags, fills the list and wires the clicks.
 * Tapping an item or the cancel text reports an index through DiscountInterface.useDiscount and
 * dismisses the popup. The listener is read at click time, so setDiscountInterface may be called
 * any time before the user taps.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.RvNewDiscoutAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.bean.MemberCardsBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.HttpInterface;

import java.util.List;

public class SubmitDiscountNewPopWindow implements HttpInterface {
    private PopupWindow popupWindow;
    private Activity mActivity;
    private List<MemberCardsBean> memberCards;
    /**
     * Index into memberCards. It stays 0 when no card is flagged selected or the list is empty or
     * null.
     */
    private int memberCardsSelect;  //使用哪一个优惠券
    private DiscountInterface discountInterface;

    public SubmitDiscountNewPopWindow(Activity mactivity, List<MemberCardsBean> memberCards) {
        this.mActivity = mactivity;
        this.memberCards = memberCards;
        View view = LayoutInflater.from(mactivity).inflate(R.layout.submit_new_discount, null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setAnimationStyle(R.style.popWindow_anim_style);
        // 点击空白处时，隐藏掉pop窗口
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x0000));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        setData(view);
    }

    /**
     * 赋值
     */
    private void setData(View view) {
        View tvCancel = view.findViewById(R.id.tv_cancel);
        View vCancel = view.findViewById(R.id.v_cancel);
        // The loop has no break, so the last flagged card wins. For flags [false, true, true] the
        // result is 2, and for all false it stays 0.
        if (memberCards != null && memberCards.size() > 0) {
            for (int i = 0; i < memberCards.size(); i++) {
                if (memberCards.get(i).isSelect()) memberCardsSelect = i;
            }
        }
        RecyclerView rvDiscount = view.findViewById(R.id.rv_discout);
        // The adapter gets memberCards as passed.
        RvNewDiscoutAdapter rvNewDiscoutAdapter = new RvNewDiscoutAdapter(R.layout.item_new_rvdiscout, memberCards);
        rvDiscount.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        rvDiscount.setAdapter(rvNewDiscoutAdapter);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel still reports an index, namely the preselected card (or 0), so the caller
                // always receives a choice even when nothing was tapped.
                if (discountInterface != null) discountInterface.useDiscount(memberCardsSelect);
                popupWindow.dismiss();
            }
        });

        rvNewDiscoutAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped position is stored and reported right away, then the popup closes.
                // Without a listener the tap only closes the popup.
                memberCardsSelect = position;
                if (discountInterface != null) discountInterface.useDiscount(position);
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Not registered as a dismiss listener. It only closes the popup when a caller invokes it and
     * reports no selection.
     */
    public void onDismiss() {
        if (popupWindow != null)
            popupWindow.dismiss();
    }


    @Override
    public Activity getActivity() {
        return mActivity;
    }

    @Override
    public boolean isDiscardHttp() {
        return mActivity.isFinishing();
    }

    /**
     * 显示Popwindow ,父布局list的View
     */
    public void show(View parentview) {
        //设置点击空白消失text
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(parentview, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Receives a position in memberCards, either the tapped one or the preselected one on cancel.
     */
    public interface DiscountInterface {
        //返回使用哪一个优惠券
        void useDiscount(int memberCardsSelect);
    }

    public DiscountInterface getDiscountInterface() {
        return discountInterface;
    }

    /**
     * May be null. Each click checks it, so with no listener the clicks only dismiss the popup.
     */
    public void setDiscountInterface(DiscountInterface discountInterface) {
        this.discountInterface = discountInterface;
    }
}
