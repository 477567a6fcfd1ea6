/*
 * Shows a full-screen bottom pop-up for choosing one giveaway out of a group, then reports the
 * group index and the chosen item index through DiscountInterface. The constructor fills a
 * description, a text and the list from GiveawayListsBean, and records which item is already
 * flagged as selected. Tapping a row only moves the selection: it rewrites each bean's select flag
 * and refreshes the list. The choice is sent only when tv_cancel is tapped, which also closes the
 * window. The beans are changed in place, so the caller's list sees the new flags even when no
 * listener is set.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.SubmitGivePopListAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.bean.GiveawayListBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.GiveawayListsBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.HttpInterface;

import java.util.List;

public class SubmitGiveListPopWindow implements HttpInterface {
    private Activity mActivity;
    private PopupWindow popupWindow;
    private GiveawayListsBean giveawayListsBean;
    private DiscountInterface discountInterface;
    /**
     * Starts at 0 and stays 0 when no item is flagged, so in that case the callback reports the
     * first item.
     */
    private int clickPosition;//点击的列表选择的位置
    /**
     * Group index, returned unchanged in the callback so the caller knows which group the choice
     * belongs to.
     */
    private int outPosition;//此时的分组外层位置

    public SubmitGiveListPopWindow(Activity activity, int outPosition, GiveawayListsBean giveawayListsBean) {
        this.mActivity = activity;
        this.giveawayListsBean = giveawayListsBean;
        this.outPosition = outPosition;
        View view = LayoutInflater.from(activity).inflate(R.layout.submit_give_list, null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //设置动画
        popupWindow.setAnimationStyle(R.style.popWindow_anim_style);
        //设置背景颜色 透明
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setFocusable(true);
        //设置触摸在外边取消Pop
        popupWindow.setOutsideTouchable(true);
        setData(view);
    }

    //数据设置
    private void setData(View view) {
        TextView tv_desc = view.findViewById(R.id.tv_desc);
        TextView tv_word = view.findViewById(R.id.tv_word);
        tv_desc.setText(giveawayListsBean.getDesc());
        tv_word.setText(giveawayListsBean.getWord());
        View tv_cancel = view.findViewById(R.id.tv_cancel);
        View v_cancel = view.findViewById(R.id.v_cancel);

        List<GiveawayListBean> giveaway_list = giveawayListsBean.getGiveaway_list();
        RecyclerView rv_recyclerView = view.findViewById(R.id.rv_recyclerView);
        SubmitGivePopListAdapter submitGivePopListAdapter = new SubmitGivePopListAdapter(R.layout.item_submit_pop_give, giveaway_list);
        rv_recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        rv_recyclerView.setAdapter(submitGivePopListAdapter);
        // When several items are flagged, the loop keeps the last one; for example, flags at 1 and
        // 3 give clickPosition 3.
        if (giveaway_list != null && giveaway_list.size() > 0) {
            for (int i = 0; i < giveaway_list.size(); i++) {
                if (giveaway_list.get(i).isSelect()) {
                    clickPosition = i;
                }
            }
        }
        // In a list of four, tapping row 2 leaves the flags as false, false, true, false.
        // notifyDataSetChanged redraws every row, so the old highlight clears.
        submitGivePopListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                clickPosition = position;
                // After each tap exactly one item is flagged, whereas the initial data may carry
                // any number of flags.
                for (int i = 0; i < giveaway_list.size(); i++) {
                    if (i == position) {
                        giveaway_list.get(i).setSelect(true);
                    } else {
                        giveaway_list.get(i).setSelect(false);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
        // Here tv_cancel works as the confirm button: it sends the current choice, then closes the
        // window.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (discountInterface != null) {
                    discountInterface.dataBackListener(outPosition, clickPosition);
                }
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Lets the owner close the window from outside; closing it this way sends no choice.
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
        // Set again on every show, so a touch outside keeps closing the window. That path reports
        // nothing back.
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(vRoot, Gravity.BOTTOM, 0, 0);
    }

    public DiscountInterface getDiscountInterface() {
        return discountInterface;
    }

    public void setDiscountInterface(DiscountInterface discountInterface) {
        this.discountInterface = discountInterface;
    }

    /**
     * This is the only callback. Closing through back or a touch outside skips it.
     */
    public interface DiscountInterface {
        void dataBackListener(int outPosition, int clickPosition);
    }
}
