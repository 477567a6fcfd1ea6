/*
 * Builds a full-screen popup with a product's image, title and price, an optional earnings line
 * and a QR code of its share link, and lets the user save the card as a poster image. The
 * constructor inflates and fills everything at once through updateViewShow. show then places the
 * window at the bottom of the screen. The object keeps its own content view and window, and the
 * close button and the save row act on them.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ShareBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ShareEarnBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.BitmapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.DensityUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ToastUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ZXingUtils;

public class QRPopWindow implements PopupWindow.OnDismissListener {

    private PopupWindow popupWindow;
    private View view;
    /**
     * Used as an Activity for the finishing check in show, and also for image loading and poster
     * saving.
     */
    private Activity context;

    /**
     * The cast requires an Activity; any other Context throws ClassCastException here, before
     * anything is built.
     */
    public QRPopWindow(Context context, ShareBean bean, String price) {
        this.context = (Activity) context;
        updateViewShow(context, bean, price);
    }

    /**
     * The activity parameter is used only for inflation. Image loading and saving use the context
     * field, which is set just before this call.
     */
    private void updateViewShow(Context activity,ShareBean bean,String price) {

        view = LayoutInflater.from(activity).inflate(R.layout.popupwindow_qr, null);
        ImageView QRcode = view.findViewById(R.id.QRcode);
        TextView content = view.findViewById(R.id.contenttv);
        TextView nowprice = view.findViewById(R.id.nowprice);
        ImageView ImageView = view.findViewById(R.id.ImageView);
        ImageView close = view.findViewById(R.id.close);
        TextView earnText = view.findViewById(R.id.earn_text);
        RelativeLayout relativeLayout = view.findViewById(R.id.relativeLayout);
        LinearLayout layout = view.findViewById(R.id.ll_save);

        ShareEarnBean share_earn = bean.getShare_earn();

        // Hidden when there is no earnings data or its earn_show flag is 0. Otherwise tips and
        // money are joined with no separator, e.g. tips "Earn " and money "5" give "Earn 5".
        if (share_earn == null || share_earn.getEarn_show() == 0){
            earnText.setVisibility(View.GONE);
        }else {
            earnText.setVisibility(View.VISIBLE);
            earnText.setText(share_earn.getEarn_tips()+share_earn.getEarn_money());
        }

        // The QR bitmap is a square whose width and height are both 86 dp converted to pixels.
        Bitmap bitmap = ZXingUtils.createQRImage(bean.getShareUrl(), DensityUtil.dp2px(86), DensityUtil.dp2px(86), "0");
        QRcode.setImageBitmap(bitmap);

        close.setOnClickListener(v -> {
            // popupWindow is assigned a few lines below, after this listener has been registered.
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        });

        // The window matches the parent in both directions, so its transparent background covers
        // the whole screen around the card.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setAnimationStyle(R.style.popWindow_anim_style);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOnDismissListener(this);

        GlideUtil.load(context, bean.getImageUrl(), ImageView);
        content.setText(bean.getTitle());
        nowprice.setText(price);

        layout.setOnClickListener(view -> {
            // Renders relativeLayout, the card, into an image whose name starts with the current
            // epoch milliseconds. The returned string is either a location or the literal "error".
            String result = BitmapUtils.saveProductPoster(context, relativeLayout,System.currentTimeMillis() + "海报");

            // Any result other than "error" counts as success and is shown to the user as the save
            // location.
            if (!"error".equals(result)) {
                ToastUtil.toast("成功保存至\t" + result);
            } else {
                ToastUtil.toast("保存失败");
            }
        });
    }

    /**
     * The parent argument is ignored; the popup always appears at the bottom, exactly as in show.
     */
    public void showAsDropDown(View parent) {
        show();
    }

    public void show() {
        // activity 已结束时不显示
        if (context.isFinishing()) {
            return;
        }

        // The popup is anchored through its own content view with bottom gravity and no offset.
        // Because the window matches the parent size, it fills the screen.
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        // Focus and outside touch are set after showing, so the update() call is needed to apply
        // them to the window that is already visible.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
    }

    /**
     * Dismissing needs no cleanup; the window and view stay built, so show can be called again.
     */
    @Override
    public void onDismiss() {

    }
}
