/*
 * Shows a full-screen popup listing the goods of a live broadcast, with the goods count, a
 * product-list title and a tappable blank strip above the list that closes it. Tapping a row
 * dismisses the popup, starts LiveSuspensionService with the stream pull URL and plan id, opens
 * GoodDetailActivity for that good, sends a ToBuyMsg through LiveKit and finishes the live
 * activity. The constructor reads everything it needs from the LiveTelecastBean up front. The host
 * must be a LivingTelecastActivity, and nothing appears until show is called.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.activity.GoodDetailActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.LivingTelecastActivity;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.RvLivePopAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.bean.LiveBean.LiveGoodsBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.LiveBean.ToBuyMsg;
import com.oblarel.NewCloudApp.jiuwei199143.bean.LiveTelecastBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.HttpInterface;
import com.oblarel.NewCloudApp.jiuwei199143.service.LiveSuspensionService;
import com.oblarel.NewCloudApp.jiuwei199143.utils.DensityUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.LiveKit;
import com.oblarel.NewCloudApp.jiuwei199143.utils.WindowManagerUtil;

import java.text.MessageFormat;
import java.util.List;

public class LiveCommodityPopWindow implements PopupWindow.OnDismissListener,
        HttpInterface {


    private LivingTelecastActivity mActivity;
    private PopupWindow popupWindow;

    private String commodityNum;

    private String liveUrl;

    public LiveCommodityPopWindow(Activity activity, LiveTelecastBean liveTelecastBean, final String livePlanId) {
        // The cast throws ClassCastException for any other Activity type; mActivity is set first
        // because OngrayCancel and setView both use it.
        mActivity = (LivingTelecastActivity) activity;

        // Both fields are read later, commodityNum by setView just below and liveUrl when a row is
        // tapped, so they are assigned before setView runs.
        commodityNum = liveTelecastBean.getData().getGoodsNum();
        liveUrl = liveTelecastBean.getData().getPullUrl();

        View view = LayoutInflater.from(activity).inflate(R.layout.live_commodity_pop, null);
        OngrayCancel(view);
        setView(view, liveTelecastBean.getData().getGoodsList(), livePlanId);

        // Created after OngrayCancel registers its click handler; that handler reads the field
        // only when clicked, so it still sees this later assignment.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setAnimationStyle(R.style.popWindow_anim_style);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOnDismissListener(this);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        TextView sign = (TextView) view.findViewById(R.id.sign);
        sign.setText(MessageFormat.format("{0} \t\t\t\t\t\t\t \t\t\t\t\t \t\t\t\t\t \t\t\t\t\t ", liveTelecastBean.getData().getProduct_lists_title()));
    }

    private void setView(View view, final List<LiveGoodsBean> goodsList, final String livePlanId) {
        TextView tv_num = (TextView) view.findViewById(R.id.tv_num);
        tv_num.setText(commodityNum);
       RecyclerView rv_live_pop = (RecyclerView) view.findViewById(R.id.rv_live_pop);
        rv_live_pop.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        RvLivePopAdapter adapter = new RvLivePopAdapter(R.layout.rl_live_item, goodsList, mActivity);
        rv_live_pop.setAdapter(adapter);

        // The click position indexes goodsList, the same list handed to the adapter, so row n maps
        // to goodsList.get(n).
        adapter.setOnItemClickListener((adapter1, view1, position) -> shrinkWindow(position, livePlanId, goodsList));

    }

    private void toGoods(int position, String livePlanId, List<LiveGoodsBean> goodsList) {
        // The popup is dismissed before anything else, then LiveSuspensionService is started with
        // the pull URL and plan id before the detail page opens.
        popupWindow.dismiss();
              Intent intent = new Intent(mActivity, LiveSuspensionService.class);
        intent.putExtra("liveUrl", liveUrl);
        intent.putExtra("id", livePlanId);
        mActivity.startService(intent);


        LiveGoodsBean liveGoodsBean = goodsList.get(position);

        Intent goods = new Intent(mActivity, GoodDetailActivity.class);
        goods.putExtra("form","LivingTelecastActivity");
        goods.putExtra("product_id", liveGoodsBean.getGoodId());
        goods.putExtra("livePlanId", livePlanId);
        mActivity.startActivity(goods);
        // The good id is turned into a String by concatenation; the code 6 is passed through as
        // is, and the message is sent before the activity finishes.
        LiveKit.sendMessage(new ToBuyMsg(liveGoodsBean.getGoodsName(), "" + liveGoodsBean.getGoodId(), "1"), 6);
        mActivity.finish();
    }


    private void shrinkWindow(final int position, final String livePlanId, final List<LiveGoodsBean> goodsList) {
        toGoods(position, livePlanId, goodsList);

    }


    private void OngrayCancel(View view) {

        int height = WindowManagerUtil.getHeight(mActivity);
        int width = WindowManagerUtil.getWith(mActivity);

        LinearLayout ll_parent = view.findViewById(R.id.ll_parent);
        ll_parent.measure(0, 0);
        int parentHeight = DensityUtil.dp2px(405);
        // 弹窗上方的空白区域，点击关闭弹窗
        LinearLayout linearLayout = new LinearLayout(mActivity);
        linearLayout.setClickable(true);
        // Spacer height is screen height minus the fixed 405dp panel and the status bar: a 2000px
        // screen at density 3 with a 72px status bar gives 2000 - 1215 - 72 = 713px. Adding it at
        // index 0 places it above the list.
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(width, height - parentHeight - WindowManagerUtil.getStatusBarHeight(mActivity)));
        ll_parent.addView(linearLayout, 0);
        linearLayout.setOnClickListener(v -> {
            // onDismiss clears popupWindow, so this check covers a click that arrives after
            // dismissal.
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        });
    }


    public void show(View view) {
        popupWindow.setOutsideTouchable(true);
        // Anchored to the bottom of the window holding the given view, with no offset.
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }


    @Override
    public void onDismiss() {
        // Runs after the window is already dismissed; the field is then cleared, so each instance
        // serves only one showing and a new one is needed to show the list again.
        popupWindow.dismiss();
        popupWindow = null;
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
