/*
 * Shows a full-screen popup with a QR code of the share URL, the user's WeChat nickname and the
 * invitation code. Tapping save first asks for storage write permission, then saves the rl_save_QR
 * view as an image and toasts the result. All views and data are filled once in the constructor,
 * so the content shows the values present at construction. show() anchors to the activity's decor
 * view, so callers need no parent view.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ShareBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.UserModel;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.HttpInterface;
import com.oblarel.NewCloudApp.jiuwei199143.utils.BitmapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.DensityUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.DialogUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ToastUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ZXingUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 展示二维码页面
 */

public class ShowQRcodePopWindow implements PopupWindow.OnDismissListener, HttpInterface {
    private PopupWindow popupWindow;
    private Activity mActivity;
    private ShareBean shareBean;

    /**
     * shareBean must be non-null, because initView reads its URL and invitation code right away.
     */
    public ShowQRcodePopWindow(Activity mactivity, ShareBean shareBean) {
        this.mActivity = mactivity;
        this.shareBean = shareBean;
        View view = LayoutInflater.from(mactivity).inflate(R.layout.showqrcode_pop, null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setAnimationStyle(R.style.popWindow_anim_style);
        // 点击空白处时，隐藏掉pop窗口
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x0000));
        popupWindow.setOnDismissListener(this);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        initView(view);
    }

    /**
     * 初始化界面状态
     */
    private void initView(View view) {
        // The QR bitmap is requested at 68dp square, converted to pixels by DensityUtil. If
        // createQRImage returns null, iv_qr keeps whatever the layout gave it.
        Bitmap qrimage = ZXingUtils.createQRImage(shareBean.getShareUrl(),
                DensityUtil.dp2px(68), DensityUtil.dp2px(68));
        ImageView iv_qr = view.findViewById(R.id.iv_qr);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        TextView tv_name = view.findViewById(R.id.tv_name);
        View rlSaveQR = view.findViewById(R.id.rl_save_QR);
        TextView tv_invitation = view.findViewById(R.id.tv_invitation);
        LinearLayout ll_save = view.findViewById(R.id.ll_save);
        // The nickname is read from the UserModel singleton only here. A later change to it shows
        // only in a newly built popup.
        tv_name.setText("姓\t名:" + UserModel.getInstance().getWx_nickname());
        tv_invitation.setText("邀请码:" + shareBean.getInvitation_code());
        if (null != qrimage)
            iv_qr.setImageBitmap(qrimage);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        ll_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the rl_save_QR subtree is saved, not the whole popup, so only what that
                // view contains ends up in the picture.
                savePictureExamine(rlSaveQR);
            }
        });
    }

    private void savePictureExamine(final View rlSaveQR) {
        // The permission request is tied to mActivity and reports its outcome as a Boolean through
        // onNext. onSubscribe, onError and onComplete do nothing.
        RxPermissions mRxPermission = new RxPermissions(mActivity);
        mRxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean value) {
                // true means the permission was granted and the save proceeds; false routes to
                // DialogUtils to show a not-permitted notice.
                if (value) {
                    savePicture(rlSaveQR);
                } else {
                    DialogUtils.showNotPermission(mActivity);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void savePicture(final View rlSaveQR) {
        // The current time in milliseconds becomes the name argument, so saves made in different
        // milliseconds pass different names.
        String s = BitmapUtils.saveProductPoster(mActivity, rlSaveQR, System.currentTimeMillis() + "");
        // The helper reports failure with the literal "error". Any other returned string is
        // treated as the saved location and shown in the toast.
        if (s.equals("error"))
            ToastUtil.toast("图片保存失败");
        else {
            ToastUtil.toast("成功保存至\t" + s);
        }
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

    /**
     * 显示Popwindow ,父布局list的View
     */
    public void show() {
        //设置点击空白消失text
        popupWindow.setOutsideTouchable(true);
        // The decor view of the activity window is the anchor, with no offset.
        popupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}
