/*
 * Plays a live stream on a full-screen SurfaceView through AliyunVodPlayer while a Rong IM chat
 * room carries chat, likes, viewer counts, joins, gifts and stream-status messages. The one
 * LivingControlFragment in the ViewPager loads the live data and hands it back through getdata.
 * getdata stores the pull URL, chat token and room id, connects to chat, and then starts playback
 * or asks about the network. Chat events reach the Handler registered with LiveKit and are sent by
 * message.what to the chat adapter, the fragment and the LiveDialogInterface supplied from
 * outside. Lifecycle calls, connectivity broadcasts and player callbacks meet in setPause,
 * recoverLive and destroyLive, which share the player field and the CancelMember flag.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.ListView;

import com.aliyun.vodplayer.media.AliyunLocalSource;
import com.aliyun.vodplayer.media.AliyunVodPlayer;
import com.aliyun.vodplayer.media.IAliyunVodPlayer;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.LiveChatListAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.LiveBean.GiftMsg;
import com.oblarel.NewCloudApp.jiuwei199143.bean.LiveBean.JoinMsg;
import com.oblarel.NewCloudApp.jiuwei199143.bean.LiveBean.LeaveMsg;
import com.oblarel.NewCloudApp.jiuwei199143.bean.LiveBean.StreamMsg;
import com.oblarel.NewCloudApp.jiuwei199143.bean.LiveTelecastBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.UserModel;
import com.oblarel.NewCloudApp.jiuwei199143.fragment.LivingControlFragment;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.LiveActivityInterface;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.LiveDialogInterface;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.LiveKit;
import com.oblarel.NewCloudApp.jiuwei199143.utils.LogUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.NetUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SPUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ToastUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.WindowManagerUtil;
import com.oblarel.NewCloudApp.jiuwei199143.widget.MyAlertDialog;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Activity that owns the player and the chat connection, while the fragment owns the visible
 * controls; it talks back to the fragment through LiveActivityInterface callbacks such as getdata
 * and finishLive.
 */
public class LivingTelecastActivity extends BaseActivity implements LiveActivityInterface {

    private ViewPager mViewPager;

    /**
     * Live id taken from the "id" intent extra; it is passed to the fragment and sent with every
     * join/leave record.
     */
    private String id;

    /**
     * True from onStop (or onDestroy) until the next onResume; onResume uses it to recover
     * playback, and onAutoPlayStarted uses it to pause a stream that began while the screen was
     * hidden.
     */
    private boolean CancelMember = false;


    private LivingControlFragment livingControlFragment;
    private AliyunVodPlayer aliyunVodPlayer;
    private SurfaceView mSurfaceView;
    /**
     * Pull URL from the last getdata call; empty or null means the live has ended, and recoverLive
     * then refuses to play.
     */
    private String liveUrl;
    /**
     * Gates buffering feedback: it becomes true only after the player reports prepared, so onInfo
     * buffer codes are ignored before that and after an end, stream change or most errors.
     */
    private boolean showBuffer = false;
    private LiveDialogInterface liveDialogInterface;
    private MyAlertDialog netDialog;
    /**
     * Count of chat messages added since the user was last at the bottom of the list; it is reset
     * when the last or second-to-last row is visible.
     */
    private int unreadMessageNum = 0;
    /**
     * Set while the user drags the chat list, so new messages are reported as unread only when the
     * list is not following the newest row.
     */
    public boolean showUnread = false;
    private LiveChatListAdapter chatListAdapter;
    private NetChangeBroadCastReciver netChangeReciver;
    /**
     * Holds the dialog that netDialog.show() returned, so a later Wi-Fi broadcast can dismiss it.
     */
    private AlertDialog myDialog;
    /**
     * Chat token and room id are kept so that a reconnect (handler case 12 or a "loginSucceed"
     * event) can reuse them without fetching live data again.
     */
    private String riToken;
    private String chatRoomId;

    private static String TAG = "LivingTelecastActivity";
    /**
     * Becomes true after the first successful room join, so the join message and the "0" record
     * are sent once per activity even if the chat reconnects.
     */
    private boolean joinSucceed;
    /**
     * Receives chat-room events posted by LiveKit; message.obj is cast to MessageContent for every
     * code, and the what value picks the target. Early returns in cases 5 and 6 skip the final
     * notifyDataSetChanged.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            // Messages can still arrive while the activity is closing, and touching views or
            // dialogs then is pointless.
            if (isFinishing()) {
                return;
            }
            MessageContent messageContent = (MessageContent) message.obj;
            switch (message.what) {
                case -1://消息发送失败
                    ToastUtil.toast("消息发送失败");
                    break;
                case 0://消息
                    if (chatListAdapter != null) {
                        chatListAdapter.addMessage(messageContent);
                    }
                    // Each received chat message counts as unread until the list is scrolled back
                    // to the bottom.
                    addunreadMessage();
                    break;
                case 1://融云消息
                    if (chatListAdapter != null) {
                        chatListAdapter.addMessage(messageContent);
                    }
                    addunreadMessage();
                    break;
                case 2://点赞动画
                    if (liveDialogInterface != null) {
                        try {
                            liveDialogInterface.updateZan(messageContent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case 3://人数
                    if (liveDialogInterface != null) {
                        liveDialogInterface.updateNumber(messageContent);
                    }
                    break;
                case 4://结束
                    showBuffer = false;
                    // The end of the live is announced to the room with a leave message before the
                    // player stops and other screens are told through the "LiveStatusEnd" event.
                    LeaveMsg msg = new LeaveMsg();
                    msg.setShowFlag("1");
                    LiveKit.sendMessage(msg, 8);
                    liveDialogInterface.liveEnd();
                    setPause();
                    EventBus.getDefault().post("LiveStatusEnd");
                    break;
                case 5://用户进入
                    if (messageContent == null) {
                        return;
                    }

                    if (messageContent.getUserInfo() != null) {
                        // The viewer's own join is not queued for the entrance banner; a join
                        // without user info is always queued.
                        if (!(UserModel.getInstance().getUser_id() + "").equals(messageContent.getUserInfo().getUserId())) {//不是自己才添加
                            livingControlFragment.comeList.offerLast(messageContent);
                        }
                    } else {
                        livingControlFragment.comeList.offerLast(messageContent);
                    }

                    if (liveDialogInterface != null) {
                        liveDialogInterface.joinLiveType(1, messageContent);
                    }
                    break;
                case 6://用户离开
                    if (messageContent.getUserInfo() == null) {
                        return;
                    }
                    if (!messageContent.getUserInfo().getUserId().equals(UserModel.getInstance().getUser_id() + "")) {
                        livingControlFragment.comeList.offerLast(messageContent);
                    }
                    break;
                case 7://推流状态改变
                    showBuffer = false;
                    StreamMsg streamMsg = (StreamMsg) messageContent;
                    // Status "0" is treated as the stream stopping; otherwise a player that is not
                    // playing is torn down and the fragment reloads the live data, which leads
                    // back to getdata and a fresh player.
                    if ("0".equals(streamMsg.getStatus())) {
                        if (liveDialogInterface != null) {
                            liveDialogInterface.liveError(1);
                            setPause();
                        }
                    } else {
                        if (aliyunVodPlayer != null) {
                            if (!aliyunVodPlayer.isPlaying()) {
                                destroyLive();
                                livingControlFragment.getLivedata();
                            }
                        }
                    }
                    break;
                case 8://加入成功
                    if (liveDialogInterface != null) {
                        liveDialogInterface.joinLiveType(2, null);
                    }
                    break;
                case 9://退出
                    logOut();
                    break;
                case 11://礼物
                    GiftMsg giftMsg = (GiftMsg) messageContent;
                    livingControlFragment.showGift(giftMsg);
                    break;
                case 12:
                    // Reconnects with the token and room cached by getdata.
                    connectLive(riToken, chatRoomId);
                    break;
            }
            // Runs after every handled code, so any list change from cases 0 and 1 is redrawn at
            // once.
            if (chatListAdapter != null) {
                chatListAdapter.notifyDataSetChanged();
            }
        }
    };
    /**
     * Backing list for MyPagerAdapter; initData adds only the control fragment, so the pager has
     * one page.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected boolean isSupportSwipeBack() {
        return false;
    }

    @Override
    protected void initData() {

        // Registered here and unregistered in onDestroy; every connectivity change goes through
        // onNetChange.
        netChangeReciver = new NetChangeBroadCastReciver();
        IntentFilter filter=new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(netChangeReciver,filter);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        fullScreen(this);

        // From here on, chat events are posted to handler until onDestroy removes it.
        LiveKit.addEventHandler(handler);

        mSurfaceView = (SurfaceView) findViewById(R.id.surfaceView);
        // Putting the video surface on top with the media-overlay flag decides how it stacks
        // against the fragment's views in the same window.
        mSurfaceView.setZOrderOnTop(true);
        mSurfaceView.setZOrderMediaOverlay(true);
        int height = WindowManagerUtil.getHeight(mActivity);
        int with = WindowManagerUtil.getWith(mActivity);
        // The surface buffer is fixed to the window size reported by WindowManagerUtil, and the
        // player then scales into it with cropping.
        mSurfaceView.getHolder().setFixedSize(with, height);

        mViewPager = (ViewPager) findViewById(R.id.mViewPager);
        id = getIntent().getStringExtra("id");
        livingControlFragment = LivingControlFragment.newInstance(id);
        livingControlFragment.setActivityInterface(this);

        fragments.add(livingControlFragment);
        MyPagerAdapter mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mAdapter);

    }

    /**
     * Shown for handler code 9; the dialog cannot be cancelled, so the only way out is to close
     * the screen, clear the stored user and open login.
     */
    private void logOut() {

        MyAlertDialog myDialog = new MyAlertDialog(mActivity);
        myDialog.setMessage("您的帐号在其它地方登录，您已被迫下线。请勿将短信验证码告知陌生人。");
        myDialog.setPositiveButton("确定", (dialogInterface, i) -> {
            finish();
            UserModel.getInstance().clearUser();
            OtherUtils.toLoginActivity(mActivity);
        });
        myDialog.setCancelable(false);
        myDialog.create().show();
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_living_telecast;
    }

    @Override
    protected void setListener() {
    }

    /**
     * Builds the chat identity and then connects; the room is joined only after a successful
     * connect, and connect errors and wrong-token results are ignored here.
     */
    public void connectLive(String token, final String chatRoomId) {

        UserInfo userInfo;

        if (TextUtils.isEmpty(UserModel.getInstance().getUserToken())) {
            // A visitor uses the stored "livevisitor" number as chat id plus a random suffix from
            // 999 to 9998; for example Math.random() of 0.5 gives 4500 + 999 = 5499.
            long aLong = SPUtil.getLong("livevisitor");
            userInfo = new UserInfo(aLong + "", "游客" + (int) (Math.random() * 9000.0 + 999.0), null);
        } else {
            UserModel user = UserModel.getInstance();
            // A logged-in user without a nickname gets a fixed display name, and the head image
            // URI is still parsed from the user model.
            if (TextUtils.isEmpty(UserModel.getInstance().getWx_nickname())) {
                userInfo = new UserInfo(user.getUser_id() + "", "麦朵董事", Uri.parse(user.getWx_headimg()));
            } else {
                userInfo = new UserInfo(user.getUser_id() + "", user.getWx_nickname(), Uri.parse(user.getWx_headimg()));
            }
        }
        LiveKit.setCurrentUser(userInfo);

        LiveKit.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String userId) {
                joinChatRoom(chatRoomId);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }

            @Override
            public void onTokenIncorrect() {

            }
        });
    }

    /**
     * EventBus string events: "liveNotLogin" opens the login prompt, and "loginSucceed" reconnects
     * so the new account replaces the visitor identity.
     */
    @Subscribe
    @Override
    public void onEventMainThread(String event) {
        switch (event) {
            case "liveNotLogin":
                showLogin();
                break;
            case "loginSucceed":
                connectLive(riToken, chatRoomId);
                break;
        }
    }

    /**
     * Prompt with a close icon, a dismiss button and a button that opens the login screen; nothing
     * else happens after dismissal.
     */
    public void showLogin() {
        Dialog nologinDig = new Dialog(mActivity);
        nologinDig.setContentView(R.layout.dia_notlog);
        nologinDig.show();
        nologinDig.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nologinDig.dismiss();
            }
        });
        nologinDig.findViewById(R.id.tv_notlog_not).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nologinDig.dismiss();
            }
        });
        nologinDig.findViewById(R.id.tv_notlog_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OtherUtils.toLoginActivity(mActivity);
                nologinDig.dismiss();
            }
        });
    }

    /**
     * Called from onDestroy; playback is released first, and the "1" record is sent only when
     * leaving the room succeeds, though the chat logout runs either way.
     */
    private void quitChat() {
        destroyLive();
        LiveKit.quitChatRoom(new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                LiveKit.logout();
                addLiveUserRecord("1");
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                LiveKit.logout();
            }
        });

    }

    /**
     * Stops, releases and clears the player, so later calls and the null checks elsewhere see no
     * player; calling it with no player does nothing.
     */
    private void destroyLive() {
        if (aliyunVodPlayer != null) {
            aliyunVodPlayer.stop();
            aliyunVodPlayer.release();
            aliyunVodPlayer = null;
        }
    }

    /**
     * Leaving needs confirmation; after finish, "stopLive" is posted for other subscribers.
     */
    @Override
    public void onBackPressed() {
        MyAlertDialog myDialog = new MyAlertDialog(mActivity);
        myDialog.setMessage("确定要退出直播吗?");
        myDialog.setNegativeButton("取消", null);
        myDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                finish();
                EventBus.getDefault().post("stopLive");
            }
        });
        myDialog.create().show();
    }

    /**
     * Creates a new player for liveUrl with auto-play and prepares it asynchronously; the
     * listeners are attached right afterwards in setLiveListener, on the main thread, before any
     * callback can be handled.
     */
    public void startPlayer() {
        if (liveDialogInterface != null) {
            // Clears any buffering indicator and the fragment's error view left from an earlier
            // attempt.
            liveDialogInterface.bufferSchedule(4, 0);
        }

        if (livingControlFragment != null && livingControlFragment.getLlLiveError() != null) {
            livingControlFragment.getLlLiveError().setVisibility(View.GONE);
        }

        aliyunVodPlayer = new AliyunVodPlayer(this);
        aliyunVodPlayer.setVideoScalingMode(IAliyunVodPlayer.VideoScalingMode.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
        aliyunVodPlayer.setDisplay(mSurfaceView.getHolder());
        AliyunLocalSource.AliyunLocalSourceBuilder alsb = new AliyunLocalSource.AliyunLocalSourceBuilder();
        alsb.setSource(liveUrl);
        aliyunVodPlayer.setAutoPlay(true);
        // The auto-play listener gets the player object directly, so it pauses that exact instance
        // even if the field changes.
        aliyunVodPlayer.setOnAutoPlayListener(new InnerAutoPlayListener(this, aliyunVodPlayer));
        aliyunVodPlayer.prepareAsync(alsb.build());

        setLiveListener();
    }

    private void joinChatRoom(String chatRoomId) {
        // The second argument 0 is passed through to LiveKit unchanged.
        LiveKit.joinChatRoom(chatRoomId, 0, new RongIMClient.OperationCallback() {//加入房间
            @Override
            public void onSuccess() {
                if (joinSucceed) {
                    return;
                }
                JoinMsg msg = new JoinMsg();
                msg.setShowFlag("1");
                LiveKit.sendMessage(msg, 5);
                addLiveUserRecord("0");
                joinSucceed = true;
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }

    /**
     * Wires the chat list scroll behaviour, the surface callbacks and the player listeners; it
     * dereferences aliyunVodPlayer, so it must follow the player's creation in startPlayer.
     */
    protected void setLiveListener() {
        final ListView chatListView = livingControlFragment.getChatListView();
        chatListView.setOnScrollListener(new AbsListView.OnScrollListener() {//监听滚动状态
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
                // "At bottom" means the last or second-to-last row is visible; with 20 rows, a
                // last visible position of 18 or 19 counts.
                if (chatListView.getLastVisiblePosition() == (chatListView.getCount() - 1)
                        || chatListView.getLastVisiblePosition() == (chatListView.getCount() - 2)) {
                    unreadMessageNum = 0;
                }
                switch (i) {
                    case SCROLL_STATE_TOUCH_SCROLL:
                        // While the user drags, auto-scrolling is turned off so new messages do
                        // not pull the list away from what is being read.
                        chatListView.setTranscriptMode(ListView.TRANSCRIPT_MODE_DISABLED);
                        showUnread = true;
                        break;
                    case SCROLL_STATE_IDLE:
                        if (isFinishing()) {
                            return;
                        }
                        if (chatListView.getLastVisiblePosition() == (chatListView.getCount() - 1) || chatListView.getLastVisiblePosition() == (chatListView.getCount() - 2)) {
                            // Back at the bottom, the list follows new messages again and the
                            // unread badge is cleared with type 2.
                            chatListView.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
                            unreadMessageNum = 0;
                            showUnread = false;
                            if (liveDialogInterface != null) {
                                liveDialogInterface.unreadMessage(2, unreadMessageNum);
                            }
                        }
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
            }
        });

        mSurfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                // When the surface is recreated, for example after returning to the screen, the
                // player must be given the new holder or video would render nowhere.
                if (aliyunVodPlayer != null) {
                    aliyunVodPlayer.setDisplay(surfaceHolder);
                    LogUtil.logi(TAG, "surfaceCreated");
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
                if (aliyunVodPlayer != null) {
                    aliyunVodPlayer.surfaceChanged();
                    LogUtil.logi(TAG, "surfaceChanged");
                }
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
            }
        });
        aliyunVodPlayer.setOnPreparedListener(new IAliyunVodPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                // From here on, onInfo may drive the buffering indicator.
                showBuffer = true;
                LogUtil.logi(TAG, "准备完成触发");
            }
        });
        aliyunVodPlayer.setOnFirstFrameStartListener(new IAliyunVodPlayer.OnFirstFrameStartListener() {
            @Override
            public void onFirstFrameStart() {
                LogUtil.logi(TAG, "首帧显示触发");
                if (liveDialogInterface != null) {
                    // The first frame clears the buffering indicator shown while starting.
                    liveDialogInterface.bufferSchedule(2, 0);
                }
            }
        });
        aliyunVodPlayer.setOnInfoListener(new IAliyunVodPlayer.OnInfoListener() {
            @Override
            public void onInfo(int code, int extra) {
                if (!showBuffer) {
                    return;
                }
                switch (code) {
                    // 播放缓冲开始。
                    case 101:
                        if (liveDialogInterface != null) {
                            liveDialogInterface.bufferSchedule(1, extra);
                        }
                        break;
                    // 播放缓冲结束。
                    case 102:
                        if (liveDialogInterface != null) {
                            liveDialogInterface.bufferSchedule(2, extra);
                        }
                        break;
                    // 缓冲进度。extra为进度值。
                    case 105:

                        if (liveDialogInterface != null) {
                            liveDialogInterface.bufferSchedule(3, extra);
                        }
                        break;
                }
            }
        });
        aliyunVodPlayer.setOnErrorListener(new IAliyunVodPlayer.OnErrorListener() {
            @Override
            public void onError(int code, int arg1, String errorMsg) {//提示
                if (liveDialogInterface != null) {
                    liveDialogInterface.bufferSchedule(2, 0);
                }

                showBuffer = false;

                switch (code) {
                    // 继续显示缓冲进度
                    case 4008:
                        showBuffer = true;
                        break;
                    // 无网络错误
                    case 4014:
                        // A no-network error is handled like a broadcast with state -1, which
                        // pauses playback and offers system settings.
                        onNetChange(-1);
                        break;
                    default:
                        if (liveDialogInterface != null) {
                            liveDialogInterface.liveError(3);
                        }
                        break;
                }
                LogUtil.logi(TAG, "错误码" + code + errorMsg);
            }
        });
    }

    /**
     * Returning from the background restarts playback that onStop stopped; the flag is then
     * cleared so a later auto-play start is not paused.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (CancelMember == true) {
            recoverLive();
        }
        CancelMember = false;
        EventBus.getDefault().post("LivingEnd");
    }

    @Override
    protected void onStop() {
        // Playback is stopped in the background, and CancelMember makes an auto-play start that
        // happens meanwhile pause at once.
        super.onStop();
        CancelMember = true;
        setPause();
    }

    @Override
    protected void onDestroy() {
        // The room gets a leave message before the handler is detached.
        LeaveMsg msg = new LeaveMsg();
        msg.setShowFlag("1");
        LiveKit.sendMessage(msg, 8);

        LiveKit.removeEventHandler(handler);
        // Queued chat events are dropped and the handler field is cleared, so no more events are
        // handled for this activity.
        handler.removeCallbacksAndMessages(null);
        handler = null;
        CancelMember = true;
        // quitChat releases the player and leaves the room; the receiver is unregistered before
        // super.onDestroy.
        quitChat();
        unregisterReceiver(netChangeReciver);
        super.onDestroy();
    }

    //直播加入退出房间记录
    public void addLiveUserRecord(String action) {

        // Parameters for the join/leave record: action "0" is sent after joining and "1" after
        // leaving, with both the user id and the stored visitor number, because either may be the
        // chat identity.
        MapUtils mapUtils = MapUtils.getInstance();
        mapUtils.put("action", action);
        mapUtils.put("id", id);
        mapUtils.put("chatRoomUserId", UserModel.getInstance().getUser_id());
        mapUtils.put("unLoginUserId", SPUtil.getLong("livevisitor"));
        HttpUtils.postDefault(this, Api.ADDLIVEUSERRECORD, mapUtils, BaseBean.class, new OKHttpListener<BaseBean>() {

            @Override
            public void onSuccess(BaseBean result) {
                LogUtil.logi(TAG, "addLiveUserRecord" + action);
            }
        });
    }


    /**
     * Inner, not static, because it calls onNetChange on this activity.
     */
    class NetChangeBroadCastReciver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                onNetChange(NetUtil.getNetWorkState(context));
            }
        }

    }


    /**
     * Static and holding the activity only through a WeakReference, so the player's listener does
     * not keep a finished activity reachable; the player itself is held strongly.
     */
    private static class InnerAutoPlayListener implements IAliyunVodPlayer.OnAutoPlayListener {
        private WeakReference<LivingTelecastActivity> activityWeakReference;
        private AliyunVodPlayer aliyunVodPlayer;

        public InnerAutoPlayListener(LivingTelecastActivity aliyunVodPlayerActivity, AliyunVodPlayer aliyunVodPlayer) {
            activityWeakReference = new WeakReference<>(aliyunVodPlayerActivity);
            this.aliyunVodPlayer = aliyunVodPlayer;
        }

        @Override
        public void onAutoPlayStarted() {
            LivingTelecastActivity demoPlayer = activityWeakReference.get();
            if (demoPlayer != null) {
                // Nothing happens if the activity has already been collected.
                demoPlayer.onAutoPlayStarted(aliyunVodPlayer);
            }
        }
    }

    /**
     * Serves the pages straight from the fragments list.
     */
    class MyPagerAdapter extends FragmentPagerAdapter {


        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int arg0) {

            return fragments.get(arg0);
        }


        @Override
        public int getCount() {
            return fragments.size();
        }
    }


    /**
     * The count always grows, but the badge (type 1) is shown only while the user is away from the
     * bottom of the list.
     */
    public void addunreadMessage() {
        unreadMessageNum++;
        if (liveDialogInterface != null && showUnread) {
            liveDialogInterface.unreadMessage(1, unreadMessageNum);
        }
    }


    /**
     * State 1 is taken as Wi-Fi and -1 as no network, and any other value as a non-Wi-Fi
     * connection. Nothing is done while finishing or before the fragment has loaded its data.
     */
    public void onNetChange(int netMobile) {
        if (isFinishing() || !livingControlFragment.getDataSucceed) {
            return;
        }
        if (netMobile == 1) {
            // On Wi-Fi, any open network dialog is dismissed and netDialog is cleared, so the next
            // loss builds a fresh dialog with the right message.
            if (myDialog != null) {
                myDialog.dismiss();
            }
            //wifi网络
            recoverLive();
            netDialog = null;
        } else {
            //非WI-FI或没有网络
            setPause();
            // Only one network dialog is built at a time, so repeated broadcasts do not stack
            // dialogs.
            if (netDialog == null) {
                netDialog = new MyAlertDialog(this);
                netDialog.setCancelable(false);
                if (netMobile == -1) {
                    netDialog.setMessage("当前没有网络是否前往设置");
                } else {
                    netDialog.setMessage("当前非WI-FI播放，是否继续观看");
                }
                netDialog.setPositiveButton("继续", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // With no network the button opens system settings, and playback resumes
                        // only on a later Wi-Fi broadcast or an onResume; on mobile data it
                        // resumes at once.
                        if (netMobile == -1) {
                            Intent intent = new Intent(Settings.ACTION_SETTINGS);
                            startActivity(intent);
                        } else {
                            recoverLive();
                        }
                        netDialog = null;
                    }
                });
                netDialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Declining leaves the live screen entirely.
                        finish();
                    }
                });
                netDialog.create();
                myDialog = netDialog.show();
            }
        }
    }

    public void setLiveDialogInterface(LiveDialogInterface liveDialogInterface) {
        this.liveDialogInterface = liveDialogInterface;
    }

    private void recoverLive() {
        // An existing player that is stopped is prepared again with the same URL, and a missing
        // player is built from scratch. A player that is already playing is left alone. An ended
        // live (empty URL) is not played again.
        if (TextUtils.isEmpty(liveUrl)) {
            return;
        }
        // Re-preparing works because setPause and the stream-status handling stop the player
        // rather than pause it.
        if (aliyunVodPlayer != null && !aliyunVodPlayer.isPlaying()) {
            //恢复直播
            AliyunLocalSource.AliyunLocalSourceBuilder alsb = new AliyunLocalSource.AliyunLocalSourceBuilder();
            alsb.setSource(liveUrl);
            aliyunVodPlayer.prepareAsync(alsb.build());

            if (livingControlFragment != null && livingControlFragment.getLlLiveError() != null) {
                livingControlFragment.getLlLiveError().setVisibility(View.GONE);
            }
        } else if (aliyunVodPlayer == null) {
            destroyLive();
            startPlayer();
        }
    }

    /**
     * Uses stop, not pause, so recoverLive must prepare the source again; the buffering indicator
     * is hidden even when nothing was playing.
     */
    public void setPause() {
        if (aliyunVodPlayer != null && aliyunVodPlayer.isPlaying()) {
            aliyunVodPlayer.stop();
        }
        if (liveDialogInterface != null) {
            liveDialogInterface.bufferSchedule(2, 0);
        }
    }

    @Override
    public void liveRefresh() {
        if (liveDialogInterface != null) {
            liveDialogInterface.bufferSchedule(2, 0);
        }
    }

    @Override
    public void getdata(LiveTelecastBean liveBean) {
        // The adapter is taken from the fragment here, so chat messages that arrive before getdata
        // are not added to the list.
        chatListAdapter = livingControlFragment.getChatListAdapter();
        liveUrl = liveBean.getData().getPullUrl();
        riToken = liveBean.getData().getToken();
        chatRoomId = liveBean.getData().getChatRoomId();

        // Chat connects whether or not the stream is live, so an ended live still has a working
        // room.
        connectLive(riToken, chatRoomId);

        if (TextUtils.isEmpty(liveUrl)) {
            if (liveDialogInterface != null) {
                liveDialogInterface.liveEnd();
            }
            setPause();
        } else {
            // Playback starts directly only on Wi-Fi; otherwise onNetChange pauses and asks the
            // user first.
            int netWorkState = NetUtil.getNetWorkState(this);
            if (netWorkState != 1) {
                onNetChange(netWorkState);
            }else {
                recoverLive();
            }
        }
    }


    @Override
    public void finishLive() {
        onBackPressed();
    }

    /**
     * Pauses an auto-play start that happened after onStop or onDestroy set CancelMember.
     */
    private void onAutoPlayStarted(AliyunVodPlayer aliyunVodPlayer) {
        if (CancelMember) {
            aliyunVodPlayer.pause();
        }
    }

}
