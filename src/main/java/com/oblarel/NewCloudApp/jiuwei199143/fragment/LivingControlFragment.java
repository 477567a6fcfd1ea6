/*
 * Drives the interactive layer drawn over a live stream: it loads the room data, fills the header,
 * ad icons, goods card and chat, and reacts to likes, gifts, joins and purchases. The hosting
 * LivingTelecastActivity pushes incoming room events into public methods such as updateZan,
 * showGift, joinLiveType, updateNumber and liveError, and can queue events in comeList. Two timers
 * started in initViewsAndEvents work on shared queues: TimeCount plays one to three queued like
 * bubbles every 200 ms, and ComeCount turns the join and purchase events gathered over 4 seconds
 * into one sliding banner. Gifts are picked from a paged panel and sent in combos, and incoming
 * gifts play one at a time through a queue. Several actions end by handing playback to a
 * floating-window service and finishing the activity.
 */
package com.oblarel.NewCloudApp.jiuwei199143.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.umeng.analytics.MobclickAgent;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.activity.FloatEditorActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.GoodDetailActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.LivingTelecastActivity;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.IndicateAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.LiveChatListAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseFragment;
import com.oblarel.NewCloudApp.jiuwei199143.base.ItemClickListener;
import com.oblarel.NewCloudApp.jiuwei199143.bean.EditorHolder;
import com.oblarel.NewCloudApp.jiuwei199143.bean.InputCheckRule;
import com.oblarel.NewCloudApp.jiuwei199143.bean.LiveBean.CRoomDateMsg;
import com.oblarel.NewCloudApp.jiuwei199143.bean.LiveBean.GiftMsg;
import com.oblarel.NewCloudApp.jiuwei199143.bean.LiveBean.JoinMsg;
import com.oblarel.NewCloudApp.jiuwei199143.bean.LiveBean.LiveGoodsBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.LiveBean.ToBuyMsg;
import com.oblarel.NewCloudApp.jiuwei199143.bean.LiveBean.ZMsg;
import com.oblarel.NewCloudApp.jiuwei199143.bean.LiveTelecastBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SendGiftPackage;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ShareBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.UserModel;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ZbGiftBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.EditorCallback;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.LiveActivityInterface;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.LiveDialogInterface;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.service.LiveSuspensionService;
import com.oblarel.NewCloudApp.jiuwei199143.utils.DensityUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.DrawableUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GiftAnimationUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.LiveKit;
import com.oblarel.NewCloudApp.jiuwei199143.utils.LogUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MyCountDownTimer;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.RxScheduler;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SPUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ScreenUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ToastUtil;
import com.oblarel.NewCloudApp.jiuwei199143.widget.BubbleView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.CircleImageView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.LiveCommodityPopWindow;
import com.oblarel.NewCloudApp.jiuwei199143.widget.SharePopwindow;
import com.oblarel.NewCloudApp.jiuwei199143.widget.dialog.FullScreenGiftDialog;
import com.oblarel.NewCloudApp.jiuwei199143.widget.dialog.YouHuiDialog;
import com.oblarel.NewCloudApp.jiuwei199143.widget.dialog.ZbGiftDialog;
import com.oblarel.NewCloudApp.jiuwei199143.widget.dialog.ZbInviteDialog;
import com.oblarel.NewCloudApp.jiuwei199143.widget.dialog.ZbRankDialog;
import com.oblarel.NewCloudApp.jiuwei199143.widget.dialog.ZbTaskDialog;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import pl.droidsonroids.gif.GifDrawable;

public class LivingControlFragment extends BaseFragment
        implements LiveDialogInterface , ZbGiftDialog.OnSendGiftListener, ItemClickListener{

    /**
     * Tick period in milliseconds for the like-bubble timer, so queued bubbles are played at most
     * every 200 ms.
     */
    private static final Long TIMEINTERVAL = Long.valueOf(200);
    ImageView ivLodingOne;
    ImageView ivLodingTwo;
    ImageView ivLodingThree;
    ImageView ivLodingFour;
    LinearLayout llLoding;
    BubbleView mBubbleView;
    LinearLayout llLiveError;
    CircleImageView headImage;
    ImageView btnHeart;
    ImageView ivLiveShare;
    ImageView ivSmallWindow;
    TextView tvHeadline;
    TextView tvWatchNum;
    TextView tvLike;
    RecyclerView indicatorList;
    ViewPager viewPager;
    ListView chatListView;
    TextView etMessage;
    TextView tvUnread;
    LinearLayout llWatch;
    TextView tvErrorHint;
    TextView tvErrorRefresh;
    RelativeLayout rr_r;
    LinearLayout llBuffer;
    TextView tvBuffer;
    RelativeLayout rankTopLayout;
    ImageView rankImage;
    ImageView ad1;
    RelativeLayout ad2Container;
    CardView sendButton;
    ImageView lianJi;
    ConstraintLayout container;
    ConstraintLayout containerTop;
    RelativeLayout rlShop;
    TextView tvGoodsNum;
    TextView name;
    TextView sign;
    ConstraintLayout countLayout;
    TextView giftName;
    TextView giftCount;
    ImageView giftCover;
    TextView duoBi;
    ConstraintLayout lianJiLayout;
    TextView ljCount;
    ImageView close;
    TextView tvCome;
    RelativeLayout rlParentDialog;
    ConstraintLayout receiveGiftLayout;
    ConstraintLayout giftLayout;
    ImageView ad2;
    private String liveUrl;
    private TimeCount timeCount;
    private ComeCount comeCount;
    /**
     * Loading-dot images in the same order as the views array built in initViewsAndEvents;
     * startAnimation indexes both with loadingIndex, so the two must stay the same length (four).
     */
    int[] bitmapid = {R.mipmap.live_one, R.mipmap.live_two, R.mipmap.live_three, R.mipmap.live_four};
    int loadingIndex = 0;
    /**
     * True while no batched like upload is pending; the first tap sets it false and sendZmsg sets
     * it back, so taps within one 5 second window share one upload.
     */
    private boolean isUploadingZan=true;
    /**
     * Taps counted since the last upload; read when the delayed sendZmsg runs, not when it is
     * scheduled.
     */
    int timeZanNum = 0;
    /**
     * Pending bubbles for likes from other viewers; popupZan caps it at 100 entries and TimeCount
     * drains it.
     */
    private LinkedList<Boolean> receiveZanList = new LinkedList<>();
    /**
     * Join and purchase events waiting for the next ComeCount tick; this class only reads it
     * there, snapshotting and then clearing it.
     */
    public LinkedList<MessageContent> comeList = new LinkedList<>();
    /**
     * Set once a room data request has succeeded.
     */
    public boolean getDataSucceed = false;
    /**
     * Used for the delayed banner hide in ComeCount; onDestroy clears its pending callbacks.
     */
    private Handler handler = new Handler();
    private LiveActivityInterface activityInterface;
    private ShareBean shareBean = null;
    private LiveChatListAdapter chatListAdapter;
    private LivingTelecastActivity mActivity;
    private EditorCallback editorCallback;
    private String id;
    /**
     * Incoming gifts waiting while the gift banner is already on screen, played first in, first
     * out.
     */
    private LinkedList<GiftMsg> receiveGiftList = new LinkedList<>();
    /**
     * Full-screen gifts waiting while the full-screen dialog is showing.
     */
    private LinkedList<GiftMsg> fullGiftList = new LinkedList<>();
    private MyAdapter myPagerAdapter;
    private List<Fragment> fragmentList = new ArrayList<>();
    private IndicateAdapter indicateAdapter;
    ImageView ivShowP;
    TextView tvShowTitle;
    TextView tvShowPrice;
    LinearLayout llShowParent;
    private FullScreenGiftDialog fullScreenGiftDialog;
    private boolean isShowGift;
    /**
     * Gift index chosen on the current page, or -1 before any choice; click compares against it to
     * tell a new gift from a repeat tap.
     */
    private int lastSelectIndex = -1;
    private LiveTelecastBean telecastBean;
    private LiveGoodsBean goodsListBean;
    /**
     * Gifts in the current combo; sent as one number when the combo ends with keepCount true.
     */
    private int lianJiCount = 0;
    /**
     * Timer that ends the current combo when the combo gif finishes; disposed on every new combo
     * tap so only the last tap's timer fires.
     */
    private Disposable ljSubscribe;
    private ImageView[] views;
    private Disposable subscribe;
    Random random = new Random();

    public LinearLayout getLlLiveError() {
        return llLiveError;
    }

    public ListView getChatListView() {
        return chatListView;
    }

    /**
     * The room id travels in the arguments bundle and is read back in onCreate, so it survives
     * fragment re-creation.
     */
    public static LivingControlFragment newInstance(String id) {
        LivingControlFragment fragment = new LivingControlFragment();
        Bundle args = new Bundle();
        args.putString("id",id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            id = getArguments().getString("id");
        }
        // The cast means this fragment can only be hosted by LivingTelecastActivity; registering
        // here lets the activity call back into the dialog interface methods.
        mActivity = (LivingTelecastActivity) getActivity();
        mActivity.setLiveDialogInterface(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_live, container, false);
        ButterKnife.bind(this,inflate);
        return inflate;
    }

    @Override
    protected void initViewsAndEvents(View view) {
        // Each timer is created and started only when null, so a repeated view setup does not
        // start a second copy; onDestroy cancels them and sets them back to null.
        if (timeCount == null) {
            timeCount = new TimeCount(Long.MAX_VALUE, TIMEINTERVAL);
            timeCount.start();
        }
        if (comeCount == null) {
            comeCount = new ComeCount(Long.MAX_VALUE, 4000L);
            comeCount.start();
        }
        mBubbleView.setDefaultDrawableList();
        views = new ImageView[]{ivLodingOne, ivLodingTwo, ivLodingThree, ivLodingFour};
        chatListAdapter = new LiveChatListAdapter(mActivity);
        chatListView.setAdapter(chatListAdapter);
        // Touching the chat list hides the keyboard; returning false leaves the touch unconsumed
        // so the list still scrolls.
        chatListView.setOnTouchListener((view1, motionEvent) -> {
            hideInput(mActivity, chatListView);
            return false;
        });
        editorCallback = new EditorCallback() {
            @Override
            public void onAttached(ViewGroup rootView) {

            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onSubmit(String content) {
                // Sending needs a logged-in user; otherwise a "liveNotLogin" event is posted on
                // EventBus for some subscriber to handle, and nothing is sent.
                if (TextUtils.isEmpty(UserModel.getInstance().getUserToken())) {
                    EventBus.getDefault().post("liveNotLogin");
                    return;
                }
                TextMessage textMessage = TextMessage.obtain(content);
                // Member info rides along as the message extra only once room data has loaded;
                // before that the text goes without it.
                if (telecastBean!=null){
                    textMessage.setExtra(telecastBean.getData().getMember_info());
                }
                LiveKit.sendMessage(textMessage,1);
                // After sending, the list jumps to the bottom so the user sees their own message.
                cancelUnread();
            }
        };
        if (!TextUtils.isEmpty(UserModel.getInstance().getUserToken())) {

        } else {
            // visitors without a login get a locally stored pseudo id
            if (SPUtil.getLong("livevisitor") == 0) {
                // Created once and kept: the stored value is the current time in milliseconds plus
                // a random whole number from 999 to 9998 (Math.random() * 9000 + 999 truncated),
                // e.g. 1000000 ms plus 4321 gives 1004321.
                long nowTime = System.currentTimeMillis();
                int random = (int) (Math.random() * 9000 + 999);
                SPUtil.put("livevisitor", nowTime + random);
            }
        }
        // Starts the looping loading dots before the request; lodData hides them once a response
        // arrives.
        startAnimation();
        getLivedata();
    }

    private void cancelUnread() {
        // Scrolls to the bottom and switches to always-scroll transcript mode so new messages keep
        // the list pinned there, then clears the activity's unread flag.
        chatListView.setSelection(chatListView.getBottom());
        tvUnread.setVisibility(View.GONE);
        chatListView.setTranscriptMode(AbsListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        mActivity.showUnread = false;
    }

    public void hideInput(Context mContext, View v) {
        // Needs a view that is attached to a window, since its window token identifies which input
        // to hide.
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    public void getLivedata() {
        MapUtils mapUtils = MapUtils.getInstance();
        mapUtils.put("id", id);
        // Sends the stored visitor pseudo id alongside the room id so the server can tell visitors
        // apart.
        mapUtils.put("unLoginUserId", SPUtil.getLong("livevisitor"));
        // Type 2 shows the loading layout; both response paths call lodData(1) to hide it again.
        lodData(2);
        HttpUtils.postDefault(this, Api.GETPULLSTREAMINFO, mapUtils, LiveTelecastBean.class, new OKHttpListener<LiveTelecastBean>() {
            @Override
            public void onNext(BaseBean bean) {
                super.onNext(bean);
                // A response without the success code shows the network-error state with a refresh
                // button and asks the activity to refresh.
                if (bean.code != HttpUtils.CODE_SUCCESS) {
                    lodData(1);
                    liveError(3);
                    if (activityInterface != null) {
                        activityInterface.liveRefresh();
                    }
                }
            }

            @Override
            public void onSuccess(LiveTelecastBean bean) {
                // A data value of "1" in is_show_gift turns the small-window button into a gift
                // button; onClick checks isShowGift to decide between opening the gift panel and
                // shrinking to a floating window.
                isShowGift= bean.getData()!=null&&"1".equals(bean.getData().getIs_show_gift());
                if (isShowGift){
                    ivSmallWindow.setImageResource(R.mipmap.zb_gift);
                }else {
                    ivSmallWindow.setImageResource(R.mipmap.zb_full_icon);
                }
                lodData(1);
                getDataSucceed = true;
                chatListAdapter.removeMessage();
                // The loading and chat reset above still run when the activity is finishing; only
                // the view filling below is skipped.
                if (mActivity.isFinishing()){
                    return;
                }
                // Success without a data body is treated like a network failure: type 3 shows the
                // refresh button.
                if (bean.getData() == null) {
                    bean = null;
                    liveError(3);
                    return;
                }
                telecastBean = bean;
                liveNormal();
                liveUrl = bean.getData().getPullUrl();
                if (activityInterface != null) {
                    activityInterface.getdata(bean);
                }
                GlideUtil.loadCircular(mActivity, bean.getData().getLiveUserIcon(), headImage);
                tvHeadline.setText(bean.getData().getTitle());
                tvWatchNum.setText(bean.getData().getUserNum());
                // The like total is kept as a number because tvLike may show a 万-formatted text
                // that cannot be parsed back.
                likeAllNum = Long.parseLong(bean.getData().getZNum());
                // The first listed product becomes the pop-up goods card and the target of
                // toGoods; with no products the card never shows and toGoods does nothing.
                if (bean.getData().getGoodsList()!=null&&bean.getData().getGoodsList().size()>0){
                    comeAnimation(bean.getData().getGoodsList().get(0));
                    goodsListBean = bean.getData().getGoodsList().get(0);
                }
                setTvLike();
                tvGoodsNum.setText((bean.getData().getGoodsList()!=null?bean.getData().getGoodsList().size():0)+"");
                TextMessage textMessage = new TextMessage(bean.getData().getTips());
                chatListAdapter.addMessage(textMessage);
                shareBean = new ShareBean();
                shareBean.setShareUrl(bean.getData().getShare_url());
                shareBean.setDescription(bean.getData().getShare_content());
                shareBean.setImageUrl(bean.getData().getShare_img_url());
                shareBean.setTitle(bean.getData().getShare_title());
                // Each of the three ad slots (top, right1, right2) is shown only when its display
                // flag is set, and its click goes through adClickLogic with that slot's data.
                if (bean.getData().getIcon_lists().getTop().isDisplay()){
                    LiveTelecastBean.DataBean.IconListsBean.TopBean top = bean.getData().getIcon_lists().getTop();
                    rankTopLayout.setVisibility(View.VISIBLE);
                    GlideUtil.load(mActivity,top.getIcon(),rankImage);
                    rankTopLayout.setOnClickListener(view -> adClickLogic(top));
                }else {
                    rankTopLayout.setVisibility(View.GONE);
                }
                if (bean.getData().getIcon_lists().getRight1().isDisplay()){
                    ad1.setVisibility(View.VISIBLE);
                    LiveTelecastBean.DataBean.IconListsBean.TopBean ad1Bean = bean.getData().getIcon_lists().getRight1();
                    GlideUtil.load(mActivity,ad1Bean.getIcon(),ad1);
                    ad1.setOnClickListener(view -> adClickLogic(ad1Bean));
                }else {
                    ad1.setVisibility(View.GONE);
                }
                if (bean.getData().getIcon_lists().getRight2().isDisplay()){
                    ad2Container.setVisibility(View.VISIBLE);
                    LiveTelecastBean.DataBean.IconListsBean.TopBean ad2Bean = bean.getData().getIcon_lists().getRight2();
                    GlideUtil.load(mActivity,ad2Bean.getIcon(),ad2);
                    ad2Container.setOnClickListener(view -> adClickLogic(ad2Bean));
                }else {
                    ad2Container.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     *
     * @param topBean icon_lists实体类
     */
    private void adClickLogic(LiveTelecastBean.DataBean.IconListsBean.TopBean topBean){
        // Server jump types "1" to "5" map to cases 0 to 4; any other string leaves -1 and the
        // click does nothing.
        int jump_type = -1;
        switch (topBean.getJump_type()){
            case "1":
                jump_type = 0;
                break;
            case "2":
                jump_type = 1;
                break;
            case "3":
                jump_type = 2;
                break;
            case "4":
                jump_type = 3;
                break;
            case "5":
                jump_type = 4;
                break;
        }
        switch (jump_type){
            case 0:
                new YouHuiDialog(mActivity,topBean.getBanner(),id,liveUrl).show();
                break;
            case 1:
                Intent toProductDetail = new Intent(mContext,GoodDetailActivity.class);
                toProductDetail.putExtra("product_id",topBean.getValue());
                startActivity(toProductDetail);
                // After opening the product page the stream moves to the floating window and this
                // activity finishes (when the overlay permission is granted).
                shrinkWindow(true);
                break;
            case 2:
                new ZbTaskDialog(mActivity, id, type -> {
                    // The task dialog reports which task was picked: type 1 opens the chat editor,
                    // type 3 runs the same share checks as the share button; other types do
                    // nothing here.
                    if (1 == type){
                        FloatEditorActivity.openEditor(getActivity(), editorCallback,
                                new EditorHolder(R.layout.fast_reply_floating_layout,R.id.ll_aaaaaaaa, 0, R.id.tv_submit,R.id.et_content, R.id.mView, R.id.input_emoji_btn),
                                new InputCheckRule(Integer.MAX_VALUE,1));
                    }else if (3 == type){
                        if (TextUtils.isEmpty(id)){
                            ToastUtil.toast("房间加入失败，无法分享");
                            return;
                        }
                        if (null == shareBean || TextUtils.isEmpty(shareBean.getShareUrl())) {
                            ToastUtil.toast("分享信息获取失败");
                            return;
                        }
                        new SharePopwindow(mActivity, shareBean, 3).show(ivLiveShare);
                    }
                }).show();
                break;
            case 3:
                new ZbRankDialog(mActivity,id).show();
                break;
            case 4:
                new ZbInviteDialog(mActivity,id).show();
                break;
        }
    }

    private void comeAnimation(LiveGoodsBean bean) {
        GlideUtil.loadBigRadiusImg(mActivity,bean.getGoodNavigateImage(),ivShowP,6);
        tvShowTitle.setText(bean.getGoodsName());
        tvShowPrice.setText("¥"+bean.getSalePrice());
        llShowParent.setVisibility(View.VISIBLE);
        // Grows the card from nothing around a pivot 20 dp right and 55 dp down over 1.5 s,
        // keeping the final frame.
        Animation a1=new ScaleAnimation(0f, 1f, 0f, 1f, DensityUtil.dp2px(20),  DensityUtil.dp2px(55));
        a1.setDuration(1500);
        a1.setFillAfter(true);
        llShowParent.startAnimation(a1);
        // Posted on a new Handler rather than the field one, so onDestroy does not remove it;
        // quitAnimation checks isFinishing instead. The card stays fully grown for 5.5 s minus the
        // 1.5 s grow, about 4 s.
        new Handler().postDelayed(this::quitAnimation,5500);
    }

    private void quitAnimation() {
        if (mActivity.isFinishing()){
            return;
        }
        Animation a1=new ScaleAnimation(1f, 0f, 1f, 0f, DensityUtil.dp2px(20),  DensityUtil.dp2px(55));
        a1.setDuration(1500);
        a1.setFillAfter(true);
        a1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hiding and clearing only at the end lets the 1.5 s shrink play fully; clearing
                // the filled-after animation stops it from holding the view at scale 0.
                llShowParent.setVisibility(View.GONE);
                llShowParent.clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        llShowParent.startAnimation(a1);
    }

    /**
     * Total likes for the room: loaded from the server, raised by local taps in setNum and by
     * other viewers' counts in updateZan.
     */
    private long likeAllNum;
    private void setTvLike() {
        // Below 100000 the raw number is shown; exactly 100000 is hard-coded as "10.00万". Above
        // that the value is rounded up to the next hundred and shown in units of ten thousand,
        // e.g. 123456 → ceil(1234.56) = 1235 → 12.35, passed to OtherUtils.getDecimalFormat with 万
        // appended.
        if (likeAllNum < 100000) {
            tvLike.setText(likeAllNum+"");
        } else if (likeAllNum == 100000) {
            tvLike.setText("10.00万");
        } else {
            double s = (double) likeAllNum;
            double ceil = Math.ceil(s / 100);
            s = ceil / 100;
            tvLike.setText(OtherUtils.getDecimalFormat(s) + "万");
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ad2_close:
                ad2Container.setVisibility(View.GONE);
                break;
            case R.id.btn_heart:
                // Likes need a logged-in user; without one a "liveNotLogin" event is posted and
                // nothing is counted.
                if (TextUtils.isEmpty(UserModel.getInstance().getUserToken())) {
                    EventBus.getDefault().post("liveNotLogin");
                    return;
                }
                AnimationSet zanAnimation = zanAnimation();
                btnHeart.startAnimation(zanAnimation);
                // The tap counts locally right away (bubble and total), and only the first tap in
                // a window schedules the upload, which sends whatever timeZanNum holds 5 s later,
                // e.g. seven taps inside those 5 s go up as one count of 7.
                timeZanNum++;
                popupZan(1L, true);
                setNum(tvLike);
                if (isUploadingZan){
                    new Handler().postDelayed(() -> sendZmsg(timeZanNum),5000);
                    isUploadingZan = false;
                }

                break;
            case R.id.et_message:
                FloatEditorActivity.openEditor(getActivity(), editorCallback,
                        new EditorHolder(R.layout.fast_reply_floating_layout,R.id.ll_aaaaaaaa, 0, R.id.tv_submit,R.id.et_content, R.id.mView, R.id.input_emoji_btn),
                        new InputCheckRule(Integer.MAX_VALUE,1));
                break;
            case R.id.iv_live_share:
                if (TextUtils.isEmpty(id)){
                    ToastUtil.toast("房间加入失败，无法分享");
                    return;
                }
                if (null == shareBean || TextUtils.isEmpty(shareBean.getShareUrl())) {
                    ToastUtil.toast("分享信息获取失败");
                    return;
                }
                new SharePopwindow(mActivity, shareBean, 3).show(ivLiveShare);
                break;
            case R.id.iv_small_window:
                if (isShowGift){
                    getGiftList();
                }else {
                    shrinkWindow(true);
                }
                break;
            case R.id.iv_finishlive:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    //6.0才用动态权限
                    if (!Settings.canDrawOverlays(mActivity)) {
                        // Below Android 6.0 no overlay permission is needed; from 6.0 on, without
                        // it the user is sent to the settings page and the stream is not shrunk.
                        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + "com.oblarel.NewCloudApp.jiuwei199143"));
                        ToastUtil.toast("需要取得权限以使用悬浮窗");
                        mActivity.startActivity(intent);
                    } else {
                        shrinkWindow(true);
                    }
                }else {
                    shrinkWindow(true);
                }
                break;
            case R.id.tv_error_refresh:
                getLivedata();
                break;
            case R.id.tv_unread:
                cancelUnread();
                break;
            case R.id.rl_shop:
                getshop();
                break;
            case R.id.lian_ji:
                // Disposing the running timer keeps the previous tap's gif end from closing the
                // combo; each tap adds one, replays the count pop and restarts the gif.
                if (ljSubscribe!=null){
                    ljSubscribe.dispose();
                }
                lianJiCount+=1;
                lianJiLayout.setVisibility(View.VISIBLE);
                ljCount.setText(MessageFormat.format("{0}",lianJiCount));
                GiftAnimationUtil.scaleGiftNum(lianJiLayout,0).start();
                startLianJiGif();
                break;
            case R.id.send_button:
                // The send button only works once a gift is selected on the visible page; it
                // starts the combo at one and swaps itself for the combo button.
                if (((GiftListFragment) fragmentList.get(viewPager.getCurrentItem())).selectIndex!=-1){
                    lianJiCount+=1;
                    sendButton.setVisibility(View.INVISIBLE);
                    lianJi.setVisibility(View.VISIBLE);
                    startLianJiGif();
                }
                break;
            case R.id.close:
            case R.id.container_top:
                container.setVisibility(View.GONE);
                containerTop.setVisibility(View.GONE);
                // Closing while a combo is running calls cancelAnimation(false), which zeroes
                // lianJiCount before its send check, so the pending count is dropped rather than
                // sent.
                if (lianJi.getVisibility()==View.VISIBLE){
                    cancelAnimation(false);
                }
                // With the panel now gone, a visible incoming-gift banner is moved down to half
                // the app height, matching where showReceiveGiftAnimation places it when the panel
                // is closed.
                if (receiveGiftLayout.getVisibility()==View.VISIBLE){
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) receiveGiftLayout.getLayoutParams();
                    if (container.getVisibility()==View.GONE){
                        layoutParams.setMargins(10,ScreenUtils.getAppSize()[1]/2,0,0);
                    }
                }
                break;
            case R.id.ll_show_parent:
                toGoods();
                break;
        }
    }

    private void startLianJiGif() {
        try {
            // The gif plays once; the timer waits its duration, then ends the combo with keepCount
            // true so the accumulated count is sent. The composed scheduler is used to land the
            // callback on the main thread, since it touches views.
            GifDrawable gifDrawable = new GifDrawable(getResources(),R.mipmap.lianji_icon);
            lianJi.setImageDrawable(gifDrawable);
            gifDrawable.setLoopCount(1);
            gifDrawable.start();
            ljSubscribe = Observable.timer(gifDrawable.getDuration(), TimeUnit.MILLISECONDS).compose(RxScheduler.<Long>Obs_io_main())
                    .subscribe(aLong -> {
                        cancelAnimation(true);
                    });
            // Registered with the base class so it can be disposed together with the fragment's
            // other subscriptions.
            addDisposable(ljSubscribe);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void getGiftList() {
        HttpUtils.postDialog(this, Api.GET_GIFT, MapUtils.getInstance(), ZbGiftBean.class, new OKHttpListener<ZbGiftBean>() {
            @Override
            public void onSuccess(ZbGiftBean bean) {
                container.setVisibility(View.VISIBLE);
                containerTop.setVisibility(View.VISIBLE);
                // The panel is rebuilt from scratch on each open, so pages never pile up across
                // openings.
                fragmentList.clear();
                List<ZbGiftBean.DataBean.ListsBean> lists = bean.getData().getLists();
                // gifts are paged 8 per page
                int step = 8;
                // Splits the list into pages of eight. With 20 gifts: i = 8 adds 0–8; i = 16 adds
                // 8–16, and since 24 ≥ 20 also adds the rest 16–20, giving three pages. With 16
                // gifts: i = 8 adds 0–8 and, since 16 ≥ 16, the rest 8–16; the loop then stops at
                // i = 16. Eight or fewer gifts, including none, make one page.
                if (lists.size()<=step){
                    ArrayList<ZbGiftBean.DataBean.ListsBean> listsBeans = new ArrayList<>(lists.subList(0, lists.size()));
                    fragmentList.add(GiftListFragment.getInstance(listsBeans,LivingControlFragment.this));
                }else {
                    for (int i=step;i<lists.size();i+=step){
                        ArrayList<ZbGiftBean.DataBean.ListsBean> listsBeans = new ArrayList<>(lists.subList(i - step, i));
                        fragmentList.add(GiftListFragment.getInstance(listsBeans,LivingControlFragment.this));
                        if ((i+step)>=lists.size()){
                            ArrayList<ZbGiftBean.DataBean.ListsBean> restBeans = new ArrayList<>(lists.subList(i, lists.size()));
                            fragmentList.add(GiftListFragment.getInstance(restBeans,LivingControlFragment.this));
                        }
                    }
                }
                if (myPagerAdapter==null){
                    myPagerAdapter = new MyAdapter(getChildFragmentManager(),fragmentList);
                    viewPager.setAdapter(myPagerAdapter);
                }else {
                    // MyAdapter answers POSITION_NONE for every page, so this rebuilds all pages
                    // from the refilled list.
                    myPagerAdapter.notifyDataSetChanged();

                }
                // Keeps every page alive, so each page's selectIndex is kept while swiping.
                viewPager.setOffscreenPageLimit(fragmentList.size());
                // The indicator asks for the pager's current item through this callback to know
                // which dot is selected.
                indicateAdapter = new IndicateAdapter(R.mipmap.circle_select, R.mipmap.circle_unselect, 1, () -> {
                    return viewPager.getCurrentItem();
                });
                indicatorList.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
                indicatorList.setAdapter(indicateAdapter);
                // A single page gets no dots; otherwise one placeholder item per page.
                if (fragmentList.size()>1){
                    for (Fragment fragment:fragmentList){
                        indicateAdapter.addItem(new BaseBean());
                    }
                }
                duoBi.setText(bean.getData().getRemain_money());
                sign.setText(bean.getData().getWord());
                // Clearing first keeps repeated openings from stacking listeners.
                viewPager.clearOnPageChangeListeners();
                viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        indicateAdapter.notifyDataSetChanged();
                        // Switching pages ends any running combo and drops its count, then
                        // remembers the new page's own selection.
                        cancelAnimation(false);
                        lastSelectIndex=((GiftListFragment) fragmentList.get(position)).selectIndex;
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
            }
        });
    }

    private void cancelAnimation(boolean keepCount) {
        // Only a running combo (combo button visible) needs its timer disposed and the send button
        // restored.
        if (lianJi!=null&&lianJi.getVisibility()==View.VISIBLE) {
            if (ljSubscribe != null) {
                ljSubscribe.dispose();
            }
            sendButton.setVisibility(View.VISIBLE);
            lianJi.setVisibility(View.GONE);
        }
        // The gift is read from whichever page is visible now, so the pager must hold at least one
        // page when this runs.
        ZbGiftBean.DataBean.ListsBean selectGift = ((GiftListFragment) fragmentList.get(viewPager.getCurrentItem())).getSelectGift();
        if (!keepCount){
            lianJiCount = 0;
        }
        // A POST is made only with a selected gift and a non-zero count. Example: send tap plus
        // two combo taps gives 3, and when the gif ends with keepCount true the server gets number
        // = 3; the returned balance updates the coin text.
        if (selectGift!=null&&lianJiCount != 0){
            MapUtils instance = MapUtils.getInstance();
            instance.put("live_id",id);
            instance.put("gift_id",selectGift.getId());
            instance.put("number",lianJiCount);
            HttpUtils.postDefault(this, Api.SEND_GIFT, instance, SendGiftPackage.class, new OKHttpListener<SendGiftPackage>(){
                @Override
                public void onSuccess(SendGiftPackage bean) {
                    duoBi.setText(bean.getData().getRemain_money());
                }
            });
            lianJiCount = 0;
        }
    }

    private void getshop() {
        // Without a room id there is nothing to load, and the call returns silently.
        if (TextUtils.isEmpty(id)) {
            return;
        }
        HttpUtils.postDialog(this, Api.GETLIVEPRODUCTS, MapUtils.getInstance()
                .put("id", id), BaseBean.class,
                new OKHttpListener<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        // The body is parsed by hand with fastjson and each goods item is then
                        // converted with the shared Gson instance; a response without data or
                        // goodsList would fail at these lookups.
                        JSONObject jsonObject = JSONObject.parseObject(bean.response);
                        JSONObject data = jsonObject.getJSONObject("data");
                        JSONArray jsonArray = data.getJSONArray("goodsList");
                        List<LiveGoodsBean> goodsBeans = new ArrayList<>();
                        for (int i = 0; i < jsonArray.size(); i++) {
                            JSONObject object = jsonArray.getJSONObject(i);
                            LiveGoodsBean goodsBean = HttpUtils.mGson.fromJson(object.toString(), LiveGoodsBean.class);
                            goodsBeans.add(goodsBean);
                        }
                        // The fresh list replaces the one held in the room data, so the pop-up
                        // window built below and later openings see it.
                        if (telecastBean != null) {
                            telecastBean.getData().setGoodsList(goodsBeans);
                            telecastBean.getData().setGoodsNum(goodsBeans.size()+"");
                        }
                        if (telecastBean != null && telecastBean.getData().getGoodsList() != null && telecastBean.getData().getGoodsList().size() > 0) {
                            LiveCommodityPopWindow liveCommodityPopWindow = new LiveCommodityPopWindow(mActivity, telecastBean, id);
                            liveCommodityPopWindow.show(rlShop);
                            tvGoodsNum.setText(goodsBeans.size()+"");
                        }else {
                            ToastUtil.toast("暂时没有商品");
                        }
                    }
                });
    }

    private void toGoods() {
        // Nothing happens until room data has supplied a first product.
        if (goodsListBean==null){
            return;
        }
        Intent intent = new Intent(mActivity, GoodDetailActivity.class);
        intent.putExtra("product_id", goodsListBean.getGoodId());
        intent.putExtra("livePlanId", id);
        mActivity.startActivity(intent);
        // Announces the purchase intent to the room as a message of type 6, which other viewers'
        // ComeCount can show as a "going to buy" banner.
        LiveKit.sendMessage(new ToBuyMsg(goodsListBean.getGoodsName(),goodsListBean.getGoodId()+"","1"),6);
        shrinkWindow(true);
    }

    private void sendZmsg(int number) {
        // Resetting both fields here reopens the batch window: the next tap schedules a fresh
        // upload and starts counting from zero.
        isUploadingZan = true;
        timeZanNum = 0;
        // The same count goes both to the room as a message of type 2 and to the server by POST.
        LiveKit.sendMessage(new ZMsg(number+"","1"),2);
        MapUtils params = MapUtils.getInstance();
        params.put("id", id);
        params.put("number", number);
        HttpUtils.postDefault(null, Api.SENDZMSG, params, BaseBean.class, new OKHttpListener<BaseBean>() {
            @Override
            public void onNext(BaseBean bean) {
                super.onNext(bean);
            }

            @Override
            public void onSuccess(BaseBean bean) {

            }
        });
    }

    private void popupZan(Long count, boolean isMine) {
        if (isMine) {
            // The user's own like plays its bubble at once; likes from others are queued for
            // TimeCount.
            mBubbleView.startAnimation(mBubbleView.getWidth(), mBubbleView.getHeight());
        } else {
            // The queue never exceeds 100: e.g. with 98 queued and a count of 5, only two are
            // added before the break.
            if (receiveZanList != null && receiveZanList.size() < 100) {
                for (int i = 0; i < count; i++) {
                    receiveZanList.offerLast(false);
                    if (receiveZanList.size() == 100) {
                        break;
                    }
                }
            }
            LogUtil.logi("receiveZanList", receiveZanList.size() + "进入");
        }
    }

    private void shrinkWindow(boolean needFinish) {
        // From Android 6.0 on, without the overlay permission the settings page opens and the
        // activity stays open; with it (or below 6.0) the floating-window service gets the stream
        // URL and room id, and the activity finishes when needFinish is true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //6.0才用动态权限
            if (!Settings.canDrawOverlays(mActivity)) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + "com.oblarel.NewCloudApp.jiuwei199143"));
                ToastUtil.toast("需要取得权限以使用悬浮窗");
                mActivity.startActivity(intent);
            } else {
                Intent intent = new Intent(mActivity, LiveSuspensionService.class);
                intent.putExtra("liveUrl", liveUrl);
                intent.putExtra("id", id);
                mActivity.startService(intent);
                if (needFinish) {
                    mActivity.finish();
                }
            }
        } else {
            Intent intent = new Intent(mActivity, LiveSuspensionService.class);
            intent.putExtra("liveUrl", liveUrl);
            intent.putExtra("id", id);
            mActivity.startService(intent);
            if (needFinish) {
                mActivity.finish();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timeCount != null) {
            timeCount.cancel();
            timeCount = null;
        }
        if (comeCount != null) {
            comeCount.cancel();
            comeCount = null;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    public LiveChatListAdapter getChatListAdapter() {
        return chatListAdapter;
    }

    /**
     * A single alpha animation hops across the four loading dots: on start it sets the current
     * dot's image, on end it clears that dot and starts again on the next, wrapping from index 3
     * back to 0, so it loops with no end set here.
     */
    public void startAnimation() {
        final AlphaAnimation alphaAnimation1 = (AlphaAnimation) AnimationUtils.loadAnimation(mActivity, R.anim.alpha_loading);
        alphaAnimation1.setFillAfter(true);
        alphaAnimation1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                views[loadingIndex].setImageResource(bitmapid[loadingIndex]);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                views[loadingIndex].clearAnimation();
                loadingIndex += 1;
                if (loadingIndex > 3) {
                    loadingIndex = 0;
                }
                views[loadingIndex].startAnimation(alphaAnimation1);
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {
            }
        });
        ivLodingOne.startAnimation(alphaAnimation1);
    }

    /**
     * Type 1 shows a waiting hint without a refresh button; type 2 and every other value show a
     * refresh button, which reloads room data through onClick.
     */
    public void liveError(int type) {
        llLiveError.setVisibility(View.VISIBLE);
        if (type == 1) {
            tvErrorHint.setText("主播正在化妆，请稍等...");
            tvErrorRefresh.setVisibility(View.GONE);
        } else if (type == 2) {
            tvErrorHint.setText("找不到信号啦，请刷新重试");
            tvErrorRefresh.setVisibility(View.VISIBLE);
        } else {
            tvErrorHint.setText("您的网络不稳定，请刷新重试");
            tvErrorRefresh.setVisibility(View.VISIBLE);
        }
    }

    public void liveNormal() {
        llLiveError.setVisibility(View.GONE);
    }

    /**
     * Posts "liveEnd" on EventBus, then shows the end message with no refresh option and hides the
     * watch count and the rr_r layout.
     */
    public void liveEnd() {
        EventBus.getDefault().post("liveEnd");
        llWatch.setVisibility(View.GONE);
        llLiveError.setVisibility(View.VISIBLE);
        tvErrorRefresh.setVisibility(View.GONE);
        tvErrorHint.setText("直播以结束，请关闭直播。");
        rr_r.setVisibility(View.INVISIBLE);
    }

    public void setActivityInterface(LiveActivityInterface activityInterface) {
        this.activityInterface = activityInterface;
    }

    /**
     * The item must be a ZMsg or the cast throws. Likes from other users or with no user info
     * raise the total and queue bubbles, e.g. a count of "5" adds 5 and up to 5 bubbles; the
     * user's own likes are skipped because onClick already counted them. An empty count is only
     * logged.
     */
    public <T extends MessageContent> void updateZan(T item) {
        ZMsg zMsg = (ZMsg) item;
        if (zMsg.getUserInfo() != null && zMsg.getUserInfo().getUserId() != null
                && !zMsg.getUserInfo().getUserId().equals(""+UserModel.getInstance().getUser_id())) {
            String count = zMsg.getCount();
            if(TextUtils.isEmpty(count)){
                LogUtil.logi("aaa", zMsg.getUserInfo().getUserId());
            }else {
                likeAllNum += Long.parseLong(count);
                setTvLike();
                popupZan(Long.parseLong(zMsg.getCount()), false);
            }
        }if (zMsg.getUserInfo()==null){
            String count = zMsg.getCount();
            if(TextUtils.isEmpty(count)){
                LogUtil.logi("aaa","aaaaaaaaaaaaa");
            }else {
                likeAllNum += Long.parseLong(count);
                setTvLike();
                popupZan(Long.parseLong(zMsg.getCount()), false);
            }
        }
    }

    public <T extends MessageContent> void updateNumber(T item) {
        // Replaces the viewer count with the server's figure; the item must be a CRoomDateMsg.
        CRoomDateMsg countMsg = (CRoomDateMsg) item;
        tvWatchNum.setText(countMsg.getUserNum());
    }

    /**
     * Type 1 hides the loading dots; any other value shows them.
     */
    public void lodData(int type) {
        if (type == 1) {
            llLoding.setVisibility(View.GONE);
        } else {
            llLoding.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Type 1 shows the buffer layout, 2 hides it, 3 shows the text with the percentage (e.g. 45
     * gives "…45%") without changing the layout's visibility; any other value shows the layout
     * with the text hidden.
     */
    public void bufferSchedule(int type, int schedule) {
        if (type == 1) {
            llBuffer.setVisibility(View.VISIBLE);
        } else if (type == 2) {
            llBuffer.setVisibility(View.GONE);
        } else if (type == 3) {
            tvBuffer.setVisibility(View.VISIBLE);
            tvBuffer.setText("网络不佳正在缓冲" + schedule + "%");
        } else {
            llBuffer.setVisibility(View.VISIBLE);
            tvBuffer.setVisibility(View.GONE);
        }
    }

    /**
     * Type 1 shows "N条未读" with the given number; any other type hides it.
     */
    public void unreadMessage(int type, int number) {
        if (type == 1) {
            tvUnread.setText(number + "条未读");
            tvUnread.setVisibility(View.VISIBLE);
        } else {
            tvUnread.setVisibility(View.GONE);
        }
    }

    public void joinLiveType(int type, MessageContent messageContent) {
        if (type == 1) {
            // A join raises the shown viewer count by one. When the joiner is the current user,
            // the join banner plays at once instead of waiting for the next ComeCount batch.
            setNum(tvWatchNum);
            if (messageContent != null&&messageContent.getUserInfo()!=null&&comeCount!=null) {
                if (("" + UserModel.getInstance().getUser_id()).equals(messageContent.getUserInfo().getUserId())){
                    comeCount.joinAnimation(1, 0, null, (JoinMsg) messageContent);
                }
            }
        } else {
            try {
                // A leave lowers the count by one; text that is not a plain number is reported to
                // analytics and the count stays as it was.
                Long aLong = Long.parseLong(tvWatchNum.getText().toString()) - 1;
                tvWatchNum.setText(aLong + "");
            } catch (NumberFormatException e) {
                e.printStackTrace();
                MobclickAgent.reportError(mContext,e);
            }
        }
    }

    private void setNum(TextView textView) {
        // The like view goes through likeAllNum because its text may be in 万 form; other views are
        // parsed and incremented, and unparseable text restarts at "1".
        if (textView == tvLike) {
            likeAllNum++;
            setTvLike();
        } else {
            try {
                Long aLong = Long.parseLong(textView.getText().toString()) + 1;
                textView.setText(aLong + "");
            } catch (NumberFormatException e) {
                textView.setText("1");
                MobclickAgent.reportError(mContext,e);
            }
        }
    }

    /**
     * Bubble pacer: each tick plays one queued like bubble, or one to three when more than 50 are
     * waiting, so a large backlog drains faster. It runs with Long.MAX_VALUE as its total time.
     */
    class TimeCount extends MyCountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (receiveZanList != null && receiveZanList.size() > 0) {
                if (receiveZanList.size() > 50) {
                    // nextInt(3) + 1 gives 1, 2 or 3; the list holds more than 50 here, so
                    // removeFirst cannot run out.
                    int count = random.nextInt(3) + 1;
                    for (int i = 0; i < count; i++) {
                        receiveZanList.removeFirst();
                        if (mBubbleView!=null) {
                            mBubbleView.startAnimation(mBubbleView.getWidth(), mBubbleView.getHeight());
                        }
                    }
                } else {
                    receiveZanList.removeFirst();
                    if (mBubbleView!=null) {
                        mBubbleView.startAnimation(mBubbleView.getWidth(), mBubbleView.getHeight());
                    }
                }
            }
        }

        @Override
        public void onFinish() {
        }
    }

    public void showGift(GiftMsg messageContent) {
        showReceiveGiftAnimation(messageContent);
    }

    /**
     * Only one incoming-gift banner is on screen at a time: a visible banner means this gift is
     * queued and played after the current one hides.
     */
    private void showReceiveGiftAnimation(GiftMsg giftMsg){
        if (receiveGiftLayout.getVisibility()==View.VISIBLE){
            enQueue(giftMsg);
        }else {
            // A one-element array so the listener below can change the shown count.
            int[] count = {1};
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) receiveGiftLayout.getLayoutParams();
            // With the gift panel closed the banner sits at half the app height; with the panel
            // open the layout's current margins are kept.
            if (container.getVisibility()==View.GONE){
                layoutParams.setMargins(10,ScreenUtils.getAppSize()[1]/2,0,0);
            }
            name.setText(giftMsg.getNickname());
            giftName.setText(giftMsg.getName());
            giftCount.setText(count[0] +"");
            giftLayout.setBackground(DrawableUtil.getRandomGiftDrawable());
            GlideUtil.load(mContext, giftMsg.getPreview_pic(), giftCover);
            countLayout.setVisibility(View.VISIBLE);
            receiveGiftLayout.setVisibility(View.VISIBLE);
            // Measuring before layout gives a width to start the fly-in from, so the banner slides
            // in from fully off the left edge over 500 ms.
            receiveGiftLayout.measure(0,0);

            ObjectAnimator mAnimator = GiftAnimationUtil.createFlyFromLtoR(receiveGiftLayout, -receiveGiftLayout.getMeasuredWidth(), 0, 500, new OvershootInterpolator());
            mAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Passes number - 1 to the count animation, and each repeat it reports adds
                    // one to the shown count, which starts at 1.
                    ObjectAnimator objectAnimator = GiftAnimationUtil.scaleGiftNum(countLayout, giftMsg.getNumber() - 1);
                    objectAnimator.addListener(new AnimatorListenerAdapter() {

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // The banner stays 2.5 s after the count animation, then hides and the
                            // next queued gift, if any, starts the cycle again.
                            subscribe = Observable.timer(2500, TimeUnit.MILLISECONDS).compose(RxScheduler.<Long>Obs_io_main())
                                    .subscribe(aLong -> {
                                        receiveGiftLayout.setVisibility(View.GONE);
                                        if (receiveGiftList.size()>0){
                                            showReceiveGiftAnimation(deQueue());
                                        }
                                    });
                            addDisposable(subscribe);
                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {
                            count[0] = count[0] + 1;
                            giftCount.setText(count[0]+"");
                        }
                    });

                    objectAnimator.start();
                }
            });
            mAnimator.start();
            // An is_play value of 2 also plays the gift full screen. While a full-screen dialog is
            // up, further ones wait in fullGiftList; the dialog's callback reuses the same dialog
            // to show the next one.
            if (giftMsg.getIs_play()==2){
                if (fullScreenGiftDialog!=null&&fullScreenGiftDialog.isShowing()){
                    fullGiftList.addLast(giftMsg);
                }else {
                    fullScreenGiftDialog = new FullScreenGiftDialog(mActivity, giftMsg, () -> {
                        if (fullGiftList.size()>0){
                            fullScreenGiftDialog.setGiftMsg(fullGiftList.removeFirst());
                            fullScreenGiftDialog.show();
                        }
                    });
                    fullScreenGiftDialog.show();
                }
            }
        }
    }

    /**
     * Called by a gift page when a gift is tapped. The first choice or a repeat of the same gift
     * only records it; picking a different gift ends any running combo and drops its count.
     */
    @Override
    public void click(int index) {
        if (lastSelectIndex==-1||index==lastSelectIndex){
            lastSelectIndex = index;
        }else {
            lastSelectIndex = index;
            cancelAnimation(false);
        }
    }

    @Override
    public void sendGift(ZbGiftBean.DataBean.ListsBean giftBean, int position) {

    }

    /**
     * Pager adapter over the shared page list. Because getItemPosition always returns
     * POSITION_NONE, notifyDataSetChanged makes the pager rebuild every page, which the gift panel
     * relies on after refilling the list.
     */
    public static class MyAdapter extends FragmentStatePagerAdapter {

        private List<Fragment> fragments;

        public MyAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    /**
     * Tap feedback for the heart button: a 200 ms grow to 1.3 times around the center of the view.
     */
    private AnimationSet zanAnimation() {
        AnimationSet animationSet = new AnimationSet(false);  //实例化AnimationSet对象
        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 1.3f, 1f, 1.3f, Animation
                .RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(200);    //设置动画持续时间

        scaleAnimation.setFillAfter(false);  //动画完成之后不保持样子


        animationSet.addAnimation(scaleAnimation);   //给AnimationSet添加动画

        return animationSet;     //返回AnimationSet对象
    }

    public void enQueue(GiftMsg s) {
        receiveGiftList.addLast(s);
    }

    /**
     * Returns null when empty; the only caller checks the size first.
     */
    public GiftMsg deQueue() {
        if (!receiveGiftList.isEmpty()) {
            return receiveGiftList.removeFirst();
        } else {
            return null;
        }
    }

    /**
     * Every 4 seconds (from initViewsAndEvents), turns the join and purchase events gathered in
     * comeList into a single banner, so bursts of events do not flood the screen.
     */
    class ComeCount extends MyCountDownTimer {

        public ComeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Copying and clearing at the start means events added during this tick wait for the
            // next one; when the activity is finishing the batch is still discarded.
            LinkedList<MessageContent> totalList = new LinkedList<>();
            totalList.addAll(comeList);
            comeList.clear();
            if (mActivity.isFinishing()){
                return;
            }
            ToBuyMsg toBuyMsgData = null;
            JoinMsg joinMsgData = null;
            int toBuyNum = 0;
            int joinNum = 0;
            for (int i = 0; i < totalList.size(); i++) {
                MessageContent messageContent = totalList.get(i);
                // Only the first event of each kind supplies the name; the rest only count.
                // Anything that is not a ToBuyMsg is cast to JoinMsg.
                if (messageContent instanceof ToBuyMsg) {
                    toBuyNum++;
                    if (toBuyNum == 1) {
                        toBuyMsgData = (ToBuyMsg) messageContent;
                    }
                } else {
                    joinNum++;
                    if (joinNum == 1) {
                        joinMsgData = (JoinMsg) messageContent;
                    }
                }
            }
            totalList.clear();
            try {
                // Joins take priority: with joins, the join banner plays and the purchase banner
                // is chained after it; with none, only the purchase banner runs, which returns at
                // once when there are no purchases.
                if (joinNum > 0&&joinMsgData!=null) {
                    joinAnimation(joinNum, toBuyNum, toBuyMsgData, joinMsgData);
                } else {
                    toBuyAnimation(toBuyNum, toBuyMsgData);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        private void joinAnimation(int joinNum,int toBuyNum, ToBuyMsg toBuyMsg,JoinMsg joinMsgData) {
            // Each banner gets a random background; the icon needs explicit bounds because
            // setCompoundDrawables, unlike the intrinsic-bounds variant, uses the bounds as given.
            Drawable drawable = OtherUtils.getDrawable(R.mipmap.zb_icon);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            tvCome.setCompoundDrawables(drawable, null, null, null);
            tvCome.setBackground(DrawableUtil.getRandomDrawable());
            tvCome.setVisibility(View.VISIBLE);
            tvCome.setTextColor(Color.parseColor("#ffffff"));
            // Missing user info or an empty name falls back to a fixed default name.
            if (joinMsgData.getUserInfo() != null) {
                if (TextUtils.isEmpty(joinMsgData.getUserInfo().getName())) {
                    setJoinText(joinNum,"麦朵董事");
                } else {
                    setJoinText(joinNum,joinMsgData.getUserInfo().getName());
                }
            } else {
                setJoinText(joinNum,"麦朵董事");
            }
            // Measuring first gives the banner's own width, so the 500 ms slide starts just past
            // the left edge.
            tvCome.measure(0,0);
            TranslateAnimation trans = new TranslateAnimation(-tvCome.getMeasuredWidth(), 0, 0, 0);
            trans.setDuration(500); // 设置动画持续时间
            trans.setFillAfter(true);
            trans.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Passes the purchase data on with joinOrBy true so the purchase banner can
                    // follow this one.
                    animationEnd(animation,toBuyNum,toBuyMsg,true);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            tvCome.startAnimation(trans);
        }

        private void setJoinText(int joinNum, String name) {
            if (mActivity.isFinishing()){
                return;
            }
            // Example: three joins give "name\t等3人来了"; one join gives "name\t来了".
            if (joinNum>1){
                tvCome.setText(name + "\t"+"等"+joinNum+"人来了");
            }else {
                tvCome.setText(name + "\t"+"来了");
            }
        }

        private void toBuyAnimation(int num, ToBuyMsg toBuyMsgData) {
            // No purchases or no purchase event means no banner.
            if (num <= 0 || toBuyMsgData == null) {
                return;
            }
            Drawable drawable = OtherUtils.getDrawable(R.mipmap.shop_icon);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            tvCome.setCompoundDrawables(drawable, null, null, null);
            tvCome.setBackground(DrawableUtil.getRandomDrawable());
            tvCome.setVisibility(View.VISIBLE);
            tvCome.setTextColor(Color.parseColor("#ffffff"));
            if (toBuyMsgData.getUserInfo() != null) {
                if (TextUtils.isEmpty(toBuyMsgData.getUserInfo().getName())) {
                    if (num == 1) {
                        tvCome.setText("麦朵董事" + "\t" + "正在去买");
                    } else {
                        tvCome.setText("麦朵董事" + "\t" + "等" + num + "人正在去买");
                    }
                } else {
                    // Named buyers are masked by getName; missing info or an empty name use the
                    // default name with the same one-or-many wording.
                    tvCome.setText(getName(num, toBuyMsgData.getUserInfo().getName()));
                }
            } else {
                if (num == 1) {
                    tvCome.setText("麦朵董事" + "\t" + "正在去买");
                } else {
                    tvCome.setText("麦朵董事" + "\t" + "等" + num + "人正在去买");
                }
            }
            TranslateAnimation trans = new TranslateAnimation(-tvCome.getMeasuredWidth(), 0, 0, 0);
            trans.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    animationEnd(animation,0,null,false);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            trans.setDuration(500); // 设置动画持续时间
            trans.setFillAfter(true);
            tvCome.startAnimation(trans);
        }

        /**
         * Runs when a banner's slide ends: after 1.4 s on the shared handler the banner hides, and
         * a join banner then hands over to the purchase banner. Because the handler is cleared in
         * onDestroy, a pending hide never runs on a destroyed fragment.
         */
        private void animationEnd(Animation animation,int num,ToBuyMsg toBuyMsg,boolean joinOrBy){
            if (mActivity.isFinishing()){
                return;
            }
            animation.cancel();
            tvCome.clearAnimation();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (tvCome!=null) {
                        tvCome.setVisibility(View.GONE);
                    }
                    if (joinOrBy&&toBuyMsg!=null){
                        toBuyAnimation(num,toBuyMsg);
                    }
                }
            },1400);
        }

        /**
         * Masks a name to its first and last characters, e.g. "abcd" → "a***d"; a one-character
         * name gets "***称" appended. The text then reads "正在去买" for one buyer or "等N人正在去买" for N
         * buyers.
         */
        public String getName(int num, String s) {
            String s1;
            if (s.length() != 1) {
                s1 = s.charAt(0) + "***" + s.charAt(s.length() - 1);
            } else {
                s1 = s + "***称";
            }
            if (num == 1) {
                return s1 + "\t" + "正在去买";
            } else {
                return s1 + "\t" + "等" + num + "人正在去买";
            }
        }

        @Override
        public void onFinish() {
        }
    }

}
