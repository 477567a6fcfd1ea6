/*
 * Binds a multi-type list of group-buy page sections, where each view type has its own layout and
 * its own bean class that convert casts the item to. Type 2 (header) replays button and cover
 * animations on a 2-second Rx interval, type 4 auto-scrolls a list of users on another interval,
 * and type 6 builds a TuanJoinAdapter that runs its own countdown timers. Fields hold the views
 * and subscriptions of the most recently bound rows. Rebinding type 2 or 4 disposes the running
 * interval before starting a new one, and the owner calls clearDis to stop both intervals and the
 * join timers.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.TuanCompleteBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.TuanDataBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.TuanExtraData;
import com.oblarel.NewCloudApp.jiuwei199143.bean.TuanJoinList;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.RxScheduler;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ScreenUtils;
import com.oblarel.NewCloudApp.jiuwei199143.widget.CustomLinearSmoothScroller;
import com.oblarel.NewCloudApp.jiuwei199143.widget.DaoJiShiViewMillisecond;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class TuanAdapter extends BaseMultiItemQuickAdapter<BaseHolderBean, BaseViewHolder> {

    /**
     * Views of the last bound rows; each bind of the matching type overwrites them, so they always
     * point at the newest holder's views.
     */
    private DaoJiShiViewMillisecond countWidget;
    private ConstraintLayout listLayout;
    private RecyclerView peopleList;
    private RecyclerView pinList;
    /**
     * Auto-scroll interval for peopleList; it is replaced on every type-4 bind and disposed by
     * clearDis.
     */
    private Disposable peopleDis;
    private TextView mianDanText;
    private TextView contentFlipper;
    private TextView tuanButton;
    private ImageView bg;
    private ImageView productCover;
    private TextView productName;
    /**
     * Header animation interval; it is replaced on every type-2 bind and disposed by clearDis.
     */
    private Disposable subscribe;

    /**
     * Next target position for peopleList. It is only ever incremented, never reset, which works
     * because TuanPeopleAdapter reports Integer.MAX_VALUE items once it has more than five users.
     */
    public int index = 0;
    private TextView tuanTip;
    private RecyclerView giftList;
    private TuanGroupAdapter tuanGroupAdapter;
    private ViewFlipper rewardFlipper;
    /**
     * Passed on to TuanPeopleAdapter, which uses it as the context for loading avatars.
     */
    private Activity activity;
    /**
     * Maps the codes 0 and 2 to 6 to layouts; these must match the item types the beans report,
     * since convert switches on the same codes.
     */
    public TuanAdapter(List<BaseHolderBean> data, Activity activity) {
        super(data);
        this.activity = activity;
        addItemType(0, R.layout.tuna_adapter_item);
        addItemType(2, R.layout.tuna_adapter_item2);
        addItemType(3, R.layout.tuna_adapter_item3);
        addItemType(4, R.layout.tuna_adapter_item4);
        addItemType(5, R.layout.tuna_adapter_item5);
        addItemType(6, R.layout.tuna_adapter_item6);
    }



    @Override
    protected void convert(BaseViewHolder helper, BaseHolderBean item) {
        // Each case casts item to the bean class for that type, so a bean placed under the wrong
        // type code throws ClassCastException.
        switch (helper.getItemViewType()){
            case 6:
                TuanJoinList joinList = (TuanJoinList) item;
                RecyclerView join_list = helper.getView(R.id.join_list);
                join_list.setFocusable(false);
                join_list.setLayoutManager(new LinearLayoutManager(mContext));
                // A new adapter is created on every bind and replaces the field, so clearDis
                // cancels timers only for the adapter from the latest bind.
                joinAdapter = new TuanJoinAdapter(new ArrayList<>(joinList.getData()));
                join_list.setAdapter(joinAdapter);
                break;
            case 5:
                TuanExtraData extraData = (TuanExtraData) item;
                //奖品列表
                giftList = helper.getView(R.id.gift_list);
                giftList.setFocusable(false);
                // Copies the reward list, so the child adapter does not share the bean's list
                // instance.
                TuanRewardAdapter rewardAdapter = new TuanRewardAdapter(new ArrayList<>(extraData.getData().getReward_info()));
                giftList.setLayoutManager(new LinearLayoutManager(mContext));
                giftList.setAdapter(rewardAdapter);
                // Shown by the child adapter when the reward list is empty.
                rewardAdapter.setEmptyView(LayoutInflater.from(mContext).inflate(R.layout.tuan_reward_empty_view, null));
                break;
            case 4:
                TuanCompleteBean tuanCompleteBean = (TuanCompleteBean) item;
                mianDanText = helper.getView(R.id.mian_dan_text);
                peopleList = helper.getView(R.id.list);
                peopleList.setFocusable(false);
                listLayout = helper.getView(R.id.list_layout);

                mianDanText.setText(OtherUtils.getFormatSizeContent("%s", tuanCompleteBean.getData().getReward_tips(), ScreenUtils.spToPx(20), tuanCompleteBean.getData().getReward_nums()));
                List<BaseHolderBean> data = new ArrayList<>(tuanCompleteBean.getData().getUser_info());
                TuanPeopleAdapter adapter1 = new TuanPeopleAdapter(data, activity);

                // Smooth scrolls on this list go through CustomLinearSmoothScroller, so the
                // interval's scrollToPosition calls use that scroller rather than the default one.
                peopleList.setLayoutManager(new LinearLayoutManager(mContext){
                    @Override
                    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                        CustomLinearSmoothScroller linearSmoothScroller = new CustomLinearSmoothScroller(mContext);
                        linearSmoothScroller.setTargetPosition(position);
                        recyclerView.getLayoutManager().startSmoothScroll(linearSmoothScroller);
                    }
                });
                peopleList.setAdapter(adapter1);
                peopleList.setFocusable(false);

                // The threshold 5 matches TuanPeopleAdapter's own check. Above it the list gets a
                // fixed 375dp box, blocked touches and an auto-scroll; at five or fewer it shows
                // the rows as they are and any running scroll is stopped.
                if (data.size() > 5) {
                    listLayout.getLayoutParams().height  = ScreenUtils.dpToPx(375);
                    helper.getView(R.id.list_shadow).getLayoutParams().height = ScreenUtils.dpToPx(375);

                    // The shadow overlay consumes every touch, so the user cannot drag the list
                    // and only the timer moves it.
                    helper.getView(R.id.list_shadow).setOnTouchListener((view, motionEvent) -> true);


                    if (peopleDis != null && !peopleDis.isDisposed()) {
                        peopleDis.dispose();
                        peopleDis = null;
                    }
                    // Every 2000 ms it scrolls to the next position; because TuanPeopleAdapter
                    // wraps positions modulo its size, the rows cycle without end.
                    peopleDis = Observable.interval(2000, TimeUnit.MILLISECONDS)
                            .compose(RxScheduler.Obs_io_main())
                            .subscribe(aLong -> {
                                // Pre-increment means the first tick scrolls to position 1, the
                                // second to 2, and so on.
                                peopleList.smoothScrollToPosition(++index);
                            });
                } else {
                    // The field is set to null even when it was already disposed, so the getter
                    // reports no running scroll.
                    if (peopleDis != null) {
                        peopleDis.dispose();
                    }
                    peopleDis = null;
                }
                break;
            case 3:
                // 凑团信息、人列表
                tuanTip = helper.getView(R.id.tuan_tip);
                pinList = helper.getView(R.id.pin_list);
                pinList.setFocusable(false);
                countWidget = helper.getView(R.id.count_widget);
                ImageView countBg = helper.getView(R.id.count_bg);


                TuanDataBean.DataBean.TuanSpeedBean speed_time_info = (TuanDataBean.DataBean.TuanSpeedBean) item;
                List<BaseHolderBean> partin_user = new ArrayList<>(speed_time_info.getPartin_user());
                // 人数不足时用空占位补齐,超出时截断
                if(partin_user.size() < speed_time_info.getSpeed_numberValue()){
                    int count = speed_time_info.getSpeed_numberValue() - partin_user.size();
                    for(int i = 0; i < count; i++){
                        partin_user.add(new BaseHolderBean());
                    }
                }else{
                    // subList is a view over the copied list, so the bean's own list is untouched.
                    partin_user = partin_user.subList(0, speed_time_info.getSpeed_numberValue());
                }

                // Cell size for five columns: the app width minus 150dp, divided by 5. On a 1080
                // px screen at density 3, (1080 − 450) / 5 = 126 px, whatever the actual column
                // count.
                int w = (ScreenUtils.getAppSize()[0] - ScreenUtils.dpToPx(150))/5;

                // Status 1 or 3 selects the gray style (TuanGroupAdapter style 1); every other
                // status selects the orange style 0.
                if(speed_time_info.getSpeed_status() == 1 || speed_time_info.getSpeed_status()==3){
                    countBg.setImageResource(R.mipmap.tuan_time_button_gray);
                    tuanGroupAdapter = new TuanGroupAdapter(partin_user, 1, w);
                    helper.setTextColor(R.id.tuan_count, OtherUtils.getColor(R.color.c_aaaaaa));
                    helper.setTextColor(R.id.tuan_count_ren, OtherUtils.getColor(R.color.color_9C9C9C));
                    countWidget.setColor(R.color.c_9e9e9e, R.color.white);
                }else{
                    countBg.setImageResource(R.mipmap.tuan_timer_button);
                    helper.setTextColor(R.id.tuan_count, OtherUtils.getColor(R.color.c_e02e24));
                    helper.setTextColor(R.id.tuan_count_ren, OtherUtils.getColor(R.color.c_e02e24));
                    tuanGroupAdapter = new TuanGroupAdapter(partin_user, 0, w);
                    countWidget.setColor(R.color.c_FD6B04, R.color.white);
                }

                // A completed group shows the gift text in place of the count. Otherwise it shows
                // the number already joined, speed_number minus surplus, for example 5 − 2 = 3.
                if(speed_time_info.getIs_completed() == 1){
                    helper.setText(R.id.tuan_count_ren, speed_time_info.getSpeed_gift());
                    helper.setText(R.id.tuan_count, "");
                }else{
                    helper.setText(R.id.tuan_count_ren, "人");
                    helper.setText(R.id.tuan_count, (speed_time_info.getSpeed_numberValue() - speed_time_info.getSpeed_surplus_numberValue()) + "");
                }






                helper.setText(R.id.count_title, speed_time_info.getSpeed_title());
                helper.setText(R.id.count_text, speed_time_info.getSpeed_progress());

                //设置列表的显示列数
                int size = Math.max(1, Math.min(partin_user.size(), 5));
                // Span count is min(size, 5), but at least 1, since GridLayoutManager rejects
                // a span count below 1. Vertical scrolling is off so the grid lays out all rows in
                // place.
                pinList.setLayoutManager(new GridLayoutManager(mContext, size){
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                pinList.setAdapter(tuanGroupAdapter);
                //倒计时
                countWidget.setTextSize(16);

                countWidget.setBackground(R.drawable.bg_white_5);

                countWidget.setData(speed_time_info.getSpeed_time(), null);
                countWidget.setHaoMiaoVisible();
                //提示文案
                tuanTip.setText(OtherUtils.getFormatContent("%s", speed_time_info.getSpeed_tips(), OtherUtils.getColor( R.color.c_DF2E24), speed_time_info.getSpeed_surplus_number()));
                break;
            case 2:
                //初始化控件 ViewFlipper
                TuanDataBean dataBean = (TuanDataBean) item;
                rewardFlipper = helper.getView(R.id.reward_flipper);
                contentFlipper = helper.getView(R.id.content_flipper);
                tuanButton = helper.getView(R.id.tuan_button);
                bg = helper.getView(R.id.bg);
                productCover = helper.getView(R.id.product_cover);
                productName = helper.getView(R.id.product_name);

                // Type 2 header: loads the background and product images and fills in the button
                // text, the name and the price line.
                GlideUtil.load(mContext, dataBean.getData().getBackground_img(), bg);
                GlideUtil.load(mContext, dataBean.getData().getProduct_img(), productCover);
                tuanButton.setText(dataBean.getData().getTuan_button_tips());
                productName.setText(dataBean.getData().getActivity_name());
                contentFlipper.setText(OtherUtils.getFormatSizeContent("%s", dataBean.getData().getTuan_product_text() + "¥%s", ScreenUtils.spToPx(31), dataBean.getData().getTuan_product_price()));

                // Clicks on tuan_button reach the owner's item child click listener.
                helper.addOnClickListener(R.id.tuan_button);

                // The holders describe a pulse: scale 1.0→0.9→1.0 and a lift of 0→−16dp→0. The
                // interval below reuses the same holders.
                PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", 1.0f, 0.9f, 1.0f);
                PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 1.0f, 0.9f, 1.0f);
                PropertyValuesHolder transY = PropertyValuesHolder.ofFloat("translationY", 0.0f, -ScreenUtils.dpToPx(16), 0.0f);
                // Played once right away, then on every tick; a duration equal to the 2000 ms
                // period makes the runs play back to back.
                ObjectAnimator.ofPropertyValuesHolder(tuanButton, scaleX, scaleY).setDuration(2000).start();
                ObjectAnimator.ofPropertyValuesHolder(productCover, transY).setDuration(2000).start();

                if (subscribe != null && !subscribe.isDisposed()) {
                    subscribe.dispose();
                    subscribe = null;
                }
                subscribe = Observable.interval(2000, TimeUnit.MILLISECONDS)
                        .compose(RxScheduler.Obs_io_main())
                        .subscribe(aLong -> {
                            ObjectAnimator.ofPropertyValuesHolder(tuanButton, scaleX, scaleY).setDuration(2000).start();
                            ObjectAnimator.ofPropertyValuesHolder(productCover, transY).setDuration(2000).start();
                        });

                // With no roll entries the flipper is hidden and convert returns early. The
                // animation interval has already started, so the pulses still run.
                if (dataBean.getData().getRoll_info() == null || dataBean.getData().getRoll_info().size() == 0) {
                    rewardFlipper.setVisibility(View.GONE);
                    return;
                } else {
                    rewardFlipper.setVisibility(View.VISIBLE);
                }
                // Clears the rows from an earlier bind so they are not added twice.
                rewardFlipper.removeAllViews();
                // One inflated row per roll entry, each showing a round avatar and a text.
                for (TuanCompleteBean.DataBean.RollInfoBean item1 : dataBean.getData().getRoll_info()) {
                    View view = LayoutInflater.from(mContext).inflate(R.layout.reward_flipper_item, null);
                    TextView textView = view.findViewById(R.id.content);
                    ImageView textView1 = view.findViewById(R.id.cover);
                    GlideUtil.loadCircular(mContext, item1.getWx_headimg(), textView1);
                    textView.setText(item1.getText());
                    rewardFlipper.addView(view);
                }

                break;
            case 0:
                TuanExtraData.DataBean.AdvertImgsBean imgBean = (TuanExtraData.DataBean.AdvertImgsBean) item;
                // 根据屏幕宽动态设置图片高
                int screenWidth = ScreenUtils.getAppSize()[0] - ScreenUtils.dpToPx(20);
                int screenHeight;

                try {
                    screenHeight = screenWidth * Integer.parseInt(imgBean.getImg_height()) / Integer.parseInt(imgBean.getImg_width());
                } catch (Exception e) {
                    e.printStackTrace();
                    screenHeight = screenWidth * 1;
                }

                ImageView coverImg = helper.getView(R.id.cover);
                coverImg.getLayoutParams().width = screenWidth;
                coverImg.getLayoutParams().height = screenHeight;

                String url = imgBean.getBanner_img();
                // An empty URL returns before the click listener is added, so that row gets no
                // cover click.
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                // The check is case-sensitive: only a lowercase ".gif" suffix goes to loadGif.
                if (url.endsWith(".gif")) {
                    GlideUtil.loadGif(mContext, url, coverImg);
                } else {
                    GlideUtil.load(mContext, url, coverImg);
                }


                helper.addOnClickListener(R.id.cover);
                break;
        }
    }
    public Disposable getPeopleDis(){
        return peopleDis;
    }
    /**
     * Latest join adapter, kept so that clearDis can cancel its countdown timers.
     */
    private TuanJoinAdapter joinAdapter;
    /**
     * Disposes both intervals and cancels the join timers but leaves the fields set; disposing an
     * already disposed RxJava Disposable does nothing.
     */
    public void clearDis(){
        if(peopleDis != null){
            peopleDis.dispose();
        }
        if(subscribe != null){
            subscribe.dispose();
        }
        if(joinAdapter != null){
            joinAdapter.cancelAllTimers();
        }
    }
    public Disposable getSubscribe(){
        return subscribe;
    }


    /**
     * Only delegates to the base implementation.
     */
    @Override
    public void notifyLoadMoreToLoading() {
        super.notifyLoadMoreToLoading();
    }
}
