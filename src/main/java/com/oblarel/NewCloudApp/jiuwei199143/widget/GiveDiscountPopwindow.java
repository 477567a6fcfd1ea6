/*
 * Builds one full-screen PopupWindow in the constructor from a coupon card and a share payload,
 * and show() then opens it at the bottom of the activity's window. The title joins the coupon
 * amount with an optional description line. The close icon dismisses the popup. Each of the two
 * share rows passes the activity, a channel number, the share payload and the popup itself to
 * ShareUtlis.shareLink. The constructor builds everything, so show() only sets the touch flags and
 * displays the popup.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.MemberCardsBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ShareBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ShareUtlis;

/**
 * Full-screen popup for giving a coupon to a friend: it names the coupon and shares the gift link
 * to WeChat friends or moments. Uses the layout of the group-invite share popup, without its
 * invitee grid.
 */
public class GiveDiscountPopwindow {

    private final Activity mActivity;
    private final View view;
    private final PopupWindow popupWindow;

    public GiveDiscountPopwindow(Activity activity, MemberCardsBean card, ShareBean shareBean) {
        this.mActivity = activity;
        // Inflated with no parent, so the root's own size attributes are not applied; the
        // PopupWindow's MATCH_PARENT size decides the area instead.
        view = LayoutInflater.from(activity).inflate(R.layout.pop_invitationpinpop, null);
        TextView tvTitle = view.findViewById(R.id.tv_invitation_pop);
        LinearLayout llInvitation = view.findViewById(R.id.ll_invitation);
        llInvitation.setVisibility(View.GONE);
        // The amount is joined as it stands: an amount of 10 gives "赠送好友¥10优惠券".
        String title = "赠送好友¥" + card.getCard_money() + "优惠券";
        // A null or empty description adds no second line, so the title stays on a single line.
        if (!TextUtils.isEmpty(card.getCard_description())) {
            title += "\n" + card.getCard_description();
        }
        tvTitle.setText(title);

        popupWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom_Dialog);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        view.findViewById(R.id.iv_close).setOnClickListener(v -> popupWindow.dismiss());
        // 3 is WeChat friends and 4 WeChat moments; the popup closes when the share ends.
        view.findViewById(R.id.ll_weixin).setOnClickListener(v -> ShareUtlis.shareLink(mActivity, 3, shareBean, popupWindow));
        view.findViewById(R.id.ll_weixin_circle).setOnClickListener(v -> ShareUtlis.shareLink(mActivity, 4, shareBean, popupWindow));
    }

    public void show() {
        // Focus and outside touch are set just before showing, because PopupWindow applies these
        // flags on the next show; focus lets the popup take the back key.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}
