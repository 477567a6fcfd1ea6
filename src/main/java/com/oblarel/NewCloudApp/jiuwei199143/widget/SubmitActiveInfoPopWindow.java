/*
 * Full-screen bottom popup that shows two lists: a horizontal list of products from SubListsBean
 * items and a vertical list of marketing reductions. The constructor stores both lists, builds the
 * popup and fills both RecyclerViews once through setData; show() then displays it. Both the
 * cancel text and the v_cancel view close it, and onDismiss can close it from outside.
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

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.RvCommitPopActiveAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.RvCommitPopProductAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.bean.MarketingReduceListsBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SubListsBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.HttpInterface;

import java.util.List;

public class SubmitActiveInfoPopWindow implements HttpInterface {
    private PopupWindow popupWindow;
    private Activity mActivity;

    /**
     * Handed directly to the product adapter, so this popup does not copy or filter the list.
     */
    private List<SubListsBean> activeProductPopList;
    private List<MarketingReduceListsBean> marketing_reduce_lists;

    public SubmitActiveInfoPopWindow(Activity mactivity, List<SubListsBean> activeProductPopList, List<MarketingReduceListsBean> marketing_reduce_lists) {
        this.mActivity = mactivity;
        this.activeProductPopList = activeProductPopList;
        this.marketing_reduce_lists = marketing_reduce_lists;
        // Inflated without a parent, so the full-screen size is set on the popup itself.
        View view = LayoutInflater.from(mactivity).inflate(R.layout.submit_active_info_pop, null);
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

        RecyclerView rvProduct = view.findViewById(R.id.rv_product);
        // Each list gets its own adapter and item layout. Products scroll sideways and reductions
        // scroll down, as set by the two layout managers.
        RvCommitPopProductAdapter rvCommitPopProductAdapter = new RvCommitPopProductAdapter(R.layout.item_commit_pop_product, activeProductPopList);
        rvProduct.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
        );
        rvProduct.setAdapter(rvCommitPopProductAdapter);

        RecyclerView rvActiveInfo = view.findViewById(R.id.rv_active_info);
        RvCommitPopActiveAdapter rvCommitPopActiveAdapter = new RvCommitPopActiveAdapter(R.layout.item_commit_pop_active, marketing_reduce_lists);
        rvActiveInfo.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        rvActiveInfo.setAdapter(rvCommitPopActiveAdapter);

        tvCancel.setOnClickListener(v -> popupWindow.dismiss());
        // The v_cancel view replays a click on the cancel text, so both share one dismiss path;
        // changing the cancel handler changes both.
        vCancel.setOnClickListener(v -> tvCancel.performClick());
    }

    /**
     * Not a listener callback: the popup is never given a dismiss listener, so this runs only when
     * called directly, and it just dismisses the popup.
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
        // true while the activity is finishing.
        return mActivity.isFinishing();
    }

    /**
     * 显示Popwindow ,父布局list的View
     */
    public void show(View parentview) {
        //设置点击空白消失text
        popupWindow.setOutsideTouchable(true);
        // Shown at the bottom of parentview's window with no offset.
        popupWindow.showAtLocation(parentview, Gravity.BOTTOM, 0, 0);
    }
}
