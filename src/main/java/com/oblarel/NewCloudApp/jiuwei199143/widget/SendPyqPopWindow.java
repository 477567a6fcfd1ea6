/*
 * Bottom popup listing publishing options from a PublishTypeBean in a horizontal list, each option
 * starting a different screen. The text option opens SendPyqActivity directly. The shooting and
 * video-library options first request runtime permissions through RxPermissions, and open the
 * video record or video trim screen only when every requested permission is granted. Options whose
 * status is "0" ignore taps. The popup closes before any new screen opens, and the close view and
 * close icon just dismiss it.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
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
import android.widget.PopupWindow;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pldroidshortvideo.activity.VideoRecordActivity;
import com.pldroidshortvideo.activity.VideoTrimActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.activity.SendPyqActivity;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.SendPyqPopAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.bean.PublishTypeBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class SendPyqPopWindow implements PopupWindow.OnDismissListener {
    private PopupWindow popupWindow;
    private Activity context;
    /**
     * Permissions requested before recording: storage, camera and microphone.
     */
    public static String[] record = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO};
    /**
     * Permissions requested before opening the video library: storage and microphone, without the
     * camera.
     */
    public static String[] edit = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO};

    public SendPyqPopWindow(Context context, PublishTypeBean publishTypeBean) {
        // The given context must be an Activity, since it is cast here. It is later used for
        // permission requests, for starting screens and for the decor view in show.
        this.context = (Activity) context;
        View view = LayoutInflater.from(context).inflate(R.layout.popupwindow_send, null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setAnimationStyle(R.style.popWindow_anim_style);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOnDismissListener(this);
        ButterKnife.bind(view);
        view.findViewById(R.id.view_close).setOnClickListener(v -> {
            popupWindow.dismiss();
        });
        view.findViewById(R.id.iv_close).setOnClickListener(v -> {
            popupWindow.dismiss();
        });
        RecyclerView mRecyclerView = view.findViewById(R.id.mRecyclerView);
        SendPyqPopAdapter adapter = new SendPyqPopAdapter(R.layout.item_sendpyqpop, publishTypeBean.getData());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                // A status of "0" makes the tap do nothing and leaves the popup open.
                if (publishTypeBean.getData().get(position).getStatus().equals("0")) {
                    return;
                }
                // The option id picks the action: "1" opens the text post screen with type "0",
                // "2" goes to recording, and any other id goes to the video library.
                switch (publishTypeBean.getData().get(position).getId()) {
                    case "1"://文字
                        Intent intent = new Intent(context, SendPyqActivity.class);
                        intent.putExtra("type", "0");
                        context.startActivity(intent);
                        if (popupWindow != null) {
                            popupWindow.dismiss();
                        }
                        break;
                    case "2"://拍摄
                        // The type argument, "1" here and "2" below, only chooses which activity
                        // checkPermission opens once the permissions pass.
                        checkPermission("1", record);
                        break;
                    default://视频库
                        checkPermission("2", edit);
                        break;
                }
            }
        });
    }


    private void checkPermission(String type, String... permissions) {
        RxPermissions rxPermissions = new RxPermissions(context);
        // RxPermissions emits a single Boolean that is true only when all requested permissions
        // are granted. On false, on error or on completion nothing happens, and the popup stays
        // open.
        rxPermissions.request(permissions).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean isPass) {
                if (isPass) {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    Intent intent = new Intent();
                    // Type "1" opens VideoRecordActivity; any other value opens VideoTrimActivity.
                    if (type.equals("1")) {
                        intent.setClass(context, VideoRecordActivity.class);
                    } else {
                        intent.setClass(context, VideoTrimActivity.class);
                    }
                    context.startActivity(intent);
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

    public void show() {
        // Returning early for a finishing activity avoids attaching a popup to a window that is
        // being torn down.
        if (context.isFinishing()) {
            return;
        }
        popupWindow.showAtLocation(context.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
    }

    @Override
    public void onDismiss() {

    }
}
