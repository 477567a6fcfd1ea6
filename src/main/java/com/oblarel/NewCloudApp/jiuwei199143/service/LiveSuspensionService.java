/*
 * Plays a live stream in a floating window over other apps. The window is built once and then
 * reused. Each start command carries "liveUrl" and "id". The first start inflates the layout,
 * builds the FloatWindow and starts a player. Later starts only show the window and rebuild the
 * player for the new URL. String events on the default EventBus ("livePause", "liveRecover",
 * "stopLive") and the window's own callbacks pause, resume or stop playback. Tapping the window
 * opens LivingTelecastActivity for the stored id. The service is started, never bound. It owns the
 * player and the float window, and it frees both in onDestroy.
 */
package com.oblarel.NewCloudApp.jiuwei199143.service;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.aliyun.vodplayer.media.AliyunLocalSource;
import com.aliyun.vodplayer.media.AliyunVodPlayer;
import com.aliyun.vodplayer.media.IAliyunVodPlayer;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.activity.FloatEditorActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.LivingTelecastActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.LoginActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.PhoneLoginActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.SubmitOrderActivity;
import com.oblarel.NewCloudApp.jiuwei199143.utils.LogUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.WindowManagerUtil;
import com.yhao.floatwindow.FloatWindow;
import com.yhao.floatwindow.PermissionListener;
import com.yhao.floatwindow.ViewStateListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 描述：开启悬浮
 */
public class LiveSuspensionService extends Service {
    private static final String TAG = "LiveSuspensionService";
    /**
     * The stream address from the latest start command. Every prepare, including a resume after a
     * pause, reads it from here.
     */
    private String liveUrl;
    /**
     * The only player instance. setLive stops and releases the old one before replacing it, and
     * onDestroy sets this field to null.
     */
    private AliyunVodPlayer aliyunVodPlayer;
    private SurfaceView surfaceView;
    private ImageView close;
    private LinearLayout llLoding;
    /**
     * The live room id from the latest start command. A tap on the window passes it on to
     * LivingTelecastActivity.
     */
    private String id;

    @Override
    public void onCreate() {
        super.onCreate();
        // Registered for the whole life of the service and unregistered in onDestroy. Without that
        // unregistering, the bus would keep a reference to the dead service.
        EventBus.getDefault().register(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent does nothing, so the previous URL and window stay as they were.
        if (intent != null) {
            liveUrl = intent.getStringExtra("liveUrl");
            id = intent.getStringExtra("id");
            // FloatWindow.get() being null means no window has been built yet. Building a second
            // one on each start is avoided by reusing the existing window.
            if (FloatWindow.get() == null) {
                createToucher();
            } else {
                FloatWindow.get().show();
                setLive();
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void createToucher() {
        @SuppressLint("InflateParams")
        RelativeLayout parent = (RelativeLayout) LayoutInflater.from(
                getApplication()).inflate(R.layout.activity_living_telecast, null);
        surfaceView = parent.findViewById(R.id.surfaceView);
        llLoding = parent.findViewById(R.id.ll_loding);
        close = parent.findViewById(R.id.close);
        // stopSelf leads to onDestroy, which releases the player and destroys the window.
        close.setOnClickListener(v -> stopSelf());
        // The loading view stays visible until the player reports its first rendered frame.
        llLoding.setVisibility(View.VISIBLE);
        int with = WindowManagerUtil.getWith(LiveSuspensionService.this);
        int height = WindowManagerUtil.getHeight(LiveSuspensionService.this);
        // The window is a third of the screen width and keeps the screen's aspect ratio. For a
        // 1080x1920 screen, w = 360 and h = 1920 * 360 / 1080 = 640, so a 360x640 window is placed
        // at x = 1080 - 360 = 720, against the right edge.
        int w = with / 3;
        int h = height * w / with;
        surfaceView.getHolder().setFixedSize(w, h);
        FloatWindow.with(getApplicationContext())
                .setView(parent)//设置悬浮控件
                .setWidth(w)//宽
                .setHeight(h)//高
                .setX(with - w)//初始展示位置
                .setY(1, 0.5f)
                .setDesktopShow(true)//桌面显示
                .setFilter(false, LivingTelecastActivity.class, FloatEditorActivity.class, PhoneLoginActivity.class, LoginActivity.class, SubmitOrderActivity.class)
                .setViewStateListener(new ViewStateListener() {
                    @Override
                    public void onPositionUpdate(int x, int y) {

                    }

                    @Override
                    public void onShow() {
                        LogUtil.logi(TAG, "onShow");
                    }

                    @Override
                    public void onHide() {
                        LogUtil.logi(TAG, "onHide");
                        // Hiding the window also stops the stream, so it doesn't keep playing
                        // unseen.
                        setPause();
                    }

                    @Override
                    public void onDismiss() {
                        LogUtil.logi(TAG, "onDismiss");
                    }

                    @Override
                    public void onMoveAnimStart() {
                        LogUtil.logi(TAG, "onMoveAnimStart");
                    }

                    @Override
                    public void onMoveAnimEnd() {
                        LogUtil.logi(TAG, "onMoveAnimEnd");
                    }

                    @Override
                    public void onBackToDesktop() {
                        LogUtil.logi(TAG, "onBackToDesktop");
                    }
                })
                .setPermissionListener(new PermissionListener() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onFail() {

                    }
                })
                .build();
        setLive();
        // A tap opens the full live screen for the same room. The floating copy is hidden and
        // stopped, so the stream doesn't play twice.
        parent.setOnClickListener(v -> {
            Intent intent = new Intent(LiveSuspensionService.this, LivingTelecastActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("id", id);
            startActivity(intent);
            setPause();
        });
    }

    /**
     * Rebuilds the player from scratch for the current liveUrl. Each call adds one more
     * SurfaceHolder callback. The callbacks read the field, not a captured player, so all of them
     * act on the current instance.
     */
    private void setLive() {
        if (aliyunVodPlayer != null) {
            aliyunVodPlayer.stop();
            aliyunVodPlayer.release();
        }
        aliyunVodPlayer = new AliyunVodPlayer(getApplicationContext());
        aliyunVodPlayer.setVideoScalingMode(IAliyunVodPlayer.VideoScalingMode.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
        startPlayerOne();
        //添加播放surfaceView回调，监听播放器渲染的Surface的变化。
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                //将SurfaceHolder（含Surface）设置到播放器中
                if (aliyunVodPlayer != null) {
                    aliyunVodPlayer.setDisplay(holder);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                if (aliyunVodPlayer != null) {
                    aliyunVodPlayer.surfaceChanged();
                }
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
            }
        });
    }

    /**
     * Needs aliyunVodPlayer, surfaceView, llLoding and liveUrl to be set already. The surface
     * stays hidden until preparation completes.
     */
    private void startPlayerOne() {
        aliyunVodPlayer.setDisplay(surfaceView.getHolder());
        AliyunLocalSource.AliyunLocalSourceBuilder alsb = new AliyunLocalSource.AliyunLocalSourceBuilder();
        alsb.setSource(liveUrl);
        aliyunVodPlayer.enableNativeLog();
        aliyunVodPlayer.setAutoPlay(true);
        aliyunVodPlayer.prepareAsync(alsb.build());
        // The surface is kept GONE until the prepared callback makes it visible, so no stale frame
        // shows while the stream loads.
        surfaceView.setVisibility(View.GONE);
        aliyunVodPlayer.setOnFirstFrameStartListener(() -> {
            llLoding.setVisibility(View.GONE);
            LogUtil.logi("LiveSuspensionService", "首诊完成触发");
        });
        aliyunVodPlayer.setOnPreparedListener(() -> {
            surfaceView.setVisibility(View.VISIBLE);
            LogUtil.logi("LiveSuspensionService", "准备完成触发");
        });
    }

    /**
     * The player is released only when surfaceView exists, which means createToucher has run. A
     * service that never built its window has no player to free.
     */
    @Override
    public void onDestroy() {
        if (surfaceView != null) {
            if (aliyunVodPlayer != null) {
                aliyunVodPlayer.stop();
                aliyunVodPlayer.release();
                aliyunVodPlayer = null;
            }
        }
        EventBus.getDefault().unregister(this);
        FloatWindow.destroy();
        super.onDestroy();
    }

    /**
     * Receives every String posted on the default EventBus, including other app events such as
     * "MyUmengNotification". Unknown strings fall to default and are ignored.
     */
    @Subscribe
    public void onEventMainThread(String message) {
        switch (message) {
            case "livePause":
                setPause();
                break;
            case "liveRecover":
                recoverLive();
                break;
            case "stopLive":
                stopSelf();
                break;
            default:
                break;
        }
    }

    /**
     * Shows the window again and, if nothing is playing, prepares the same liveUrl again. Autoplay
     * was switched on in startPlayerOne, so preparing restarts playback. Nothing happens to
     * playback if no player exists yet.
     */
    private void recoverLive() {
        if (FloatWindow.get() != null) {
            FloatWindow.get().show();
        }
        if (aliyunVodPlayer != null) {
            if (!aliyunVodPlayer.isPlaying()) {
                AliyunLocalSource.AliyunLocalSourceBuilder alsb = new AliyunLocalSource.AliyunLocalSourceBuilder();
                alsb.setSource(liveUrl);
                aliyunVodPlayer.prepareAsync(alsb.build());
            }
        }
    }

    /**
     * Uses stop rather than a pause, so a later resume has to prepare the stream again through
     * recoverLive. A player that is not playing is left untouched.
     */
    public void setPause() {
        if (FloatWindow.get() != null) {
            FloatWindow.get().hide();
        }
        if (aliyunVodPlayer != null && aliyunVodPlayer.isPlaying()) {
            aliyunVodPlayer.stop();
        }
    }
}
