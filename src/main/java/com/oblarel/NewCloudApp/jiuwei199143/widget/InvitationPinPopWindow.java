/*
 * Builds a full-screen popup that shows a people count, a grid of share_people when that list is
 * non-empty, and two share buttons that send the same link built from the bean's product name,
 * content, url and logo. All wiring happens in the constructor; show, or showAsDropDown, then
 * displays it from the bottom with a bottom animation style. It also serves as the HttpInterface
 * host for its Activity.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.InvitationPinAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.bean.InvitationPinShareBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ShareBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.HttpInterface;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ShareUtlis;

public class InvitationPinPopWindow implements PopupWindow.OnDismissListener, HttpInterface {

    private Activity mActivity;
    private View view;
    private PopupWindow popupWindow;

    /**
     * bean and its share_people list must be non-null; an empty list hides the whole invitation
     * section instead of showing an empty grid.
     */
    public InvitationPinPopWindow(Activity context, InvitationPinShareBean bean) {

        this.mActivity = context;
        view = LayoutInflater.from(context).inflate(R.layout.pop_invitationpinpop, null);

        ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
        LinearLayout llWeixinCircle = (LinearLayout) view.findViewById(R.id.ll_weixin_circle);
        LinearLayout llWeixin = (LinearLayout) view.findViewById(R.id.ll_weixin);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_invitation_pop);
        GridView mGridView = (GridView) view.findViewById(R.id.mGridView);
        LinearLayout llInvitation = (LinearLayout) view.findViewById(R.id.ll_invitation);

        if (bean.getShare_people().size() > 0) {
            llInvitation.setVisibility(View.VISIBLE);
            mGridView.setAdapter(new InvitationPinAdapter(mActivity, bean.getShare_people()));
        } else {
            llInvitation.setVisibility(View.GONE);
        }
        tvTitle.setText(bean.getPeople_num());

        // One ShareBean is built here and captured by both share listeners, so both buttons send
        // identical content and differ only in the type code passed to shareLink.
        ShareBean shareBean = new ShareBean();
        shareBean.setTitle(bean.getProduct_name());
        shareBean.setDescription(bean.getContent());
        shareBean.setShareUrl(bean.getUrl());
        shareBean.setImageUrl(bean.getProduct_logo());

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // popupWindow is assigned later in this constructor; the listener reads the field
                // at click time, when it is already set.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });


        llWeixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareUtlis.shareLink(mActivity, 3, shareBean, null);
            }
        });

        llWeixinCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareUtlis.shareLink(mActivity, 4, shareBean, null);
            }
        });
        // MATCH_PARENT in both directions makes the popup cover the screen, and
        // SOFT_INPUT_ADJUST_RESIZE lets its content resize when the keyboard opens.
        popupWindow = new PopupWindow(view,
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom_Dialog);
        //设置背景透明
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setOnDismissListener(this);
    }

    /**
     * The anchor argument is not used; the popup is shown exactly as show() shows it.
     */
    public void showAsDropDown(View view) {
        show();
    }

    public void show() {
        // Focusable and outside-touchable are set before showAtLocation, since PopupWindow applies
        // these flags when the window is shown.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(this.view, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public Activity getActivity() {
        return mActivity;
    }

    @Override
    public boolean isDiscardHttp() {
        return mActivity.isFinishing();
    }

    @Override
    public void onDismiss() {
    }
}
