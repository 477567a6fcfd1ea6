/*
 * Drives the sign-in page as one list of mixed blocks. Each BaseHolderBean's item type picks one
 * of seven layouts registered in the constructor, and convert casts the bean to the matching class
 * before binding. The blocks are the sign-in header with its rolling reward list, an image banner,
 * a horizontal sign-in record strip, a grid of task entries, a reward record list and a gift
 * record list. ITEM_GUESS_LIKE_TITLE is registered but has no binding branch, so it shows its
 * layout as inflated. Nested lists get new adapters on every bind.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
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
import com.oblarel.NewCloudApp.jiuwei199143.activity.ReSignInActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.SignInRewardDetail;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BaseBannerBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.RewardRecordBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.RollListBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SignInInfo;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SignInTimeAxis;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SignRecordBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SignTaskBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SkipBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ScreenUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SkipUtils;
import com.oblarel.NewCloudApp.jiuwei199143.widget.CustomRecycleView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.PanView;

import java.util.List;

public class SignInAdapter extends BaseMultiItemQuickAdapter<BaseHolderBean, BaseViewHolder> {
    /**
     * Each value must equal the item type reported by the matching bean class, because convert
     * picks its cast by this code.
     */
    private static final int ITEM_TYPE_SIGN = 1;
    private static final int ITEM_TYPE_AD = 2;
    private static final int ITEM_TYPE_RECORD = 3;
    private static final int ITEM_TYPE_TASK = 4;
    private static final int ITEM_TYPE_REWARD = 5;
    private static final int ITEM_GUESS_LIKE_TITLE = 6;
    private static final int ITEM_TYPE_GIFT = 7;

    /**
     * Public, and reassigned on every bind of the record row, so these fields point at the strip
     * and adapter made by the most recent bind, or null before the first.
     */
    public CustomRecycleView signRecord;
    public SignRecordAdapter signRecordAdapter;

    public SignInAdapter(List<BaseHolderBean> data) {
        super(data);
        addItemType(ITEM_TYPE_SIGN, R.layout.item_sign_in);
        addItemType(ITEM_TYPE_AD, R.layout.item_ad);
        addItemType(ITEM_TYPE_RECORD, R.layout.item_sign_record);
        addItemType(ITEM_TYPE_TASK, R.layout.item_task);
        addItemType(ITEM_TYPE_REWARD, R.layout.item_reward_record);
        addItemType(ITEM_GUESS_LIKE_TITLE, R.layout.item_guess_like_title);
        addItemType(ITEM_TYPE_GIFT, R.layout.item_gift_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseHolderBean item) {
        // Every branch's cast relies on the bean class and its type code agreeing; a mismatch
        // throws ClassCastException.
        switch (helper.getItemViewType()) {
            case ITEM_TYPE_SIGN:
                SignInInfo signInInfo = (SignInInfo) item;
                ImageView signInGif = helper.getView(R.id.sign_in_gif);
                PanView content = helper.getView(R.id.content);
                GlideUtil.load(mContext, signInInfo.getData().getSign_img(), content);
                // When the button is live, the animated image is loaded and taps go to the
                // adapter's child-click listener. Otherwise the label changes, any earlier
                // listener is cleared and the animation is hidden.
                if (signInInfo.getData().isButton_status()) {
                    GlideUtil.loadFromRes(mContext, R.mipmap.sign_in, signInGif);
                    helper.setText(R.id.sign_in, "签到抽奖");
                    helper.addOnClickListener(R.id.sign_in);
                } else {
                    helper.setText(R.id.sign_in, "今日已抽奖");
                    helper.getView(R.id.sign_in).setOnClickListener(null);
                    signInGif.setVisibility(View.GONE);
                }
                // The rule link goes to the child-click listener whatever the button state.
                helper.addOnClickListener(R.id.rule);

                ViewFlipper rollReward = helper.getView(R.id.roll_reward);
                // The flipper keeps its views between binds, so it is emptied first; without this
                // a rebind would append a second copy of every entry.
                rollReward.removeAllViews();
                for (RollListBean.DataBean.ListsBean rollListBean : signInInfo.getRoll_info()) {
                    //为viewFlipple动态添加布局
                    View view = LayoutInflater.from(mContext).inflate(R.layout.sign_in_reward_roll_item, null);
                    ImageView rewardHead = view.findViewById(R.id.reward_head);
                    TextView rewardName = view.findViewById(R.id.reward_name);
                    TextView rewardMoney = view.findViewById(R.id.reward_money);
                    //昵称展示：昵称截取前三位再拼上…
                    rewardName.setText(rollListBean.getWx_nickname().length() > 3 ? (rollListBean.getWx_nickname().substring(0, 3) + "...") : rollListBean.getWx_nickname());
                    rewardMoney.setText(rollListBean.getPrize_name());
                    GlideUtil.loadCircular(mContext, rollListBean.getWx_headimg(), rewardHead);
                    rollReward.addView(view);
                }
                break;
            case ITEM_TYPE_AD:
                BaseBannerBean bannerBean = (BaseBannerBean) item;
                ImageView cover = helper.getView(R.id.cover);
                CardView cardView = helper.getView(R.id.cover_layout);
                // The cast means the card must sit directly inside a ConstraintLayout.
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) cardView.getLayoutParams();
                layoutParams.leftMargin = ScreenUtils.dpToPx(15);
                layoutParams.rightMargin = ScreenUtils.dpToPx(15);
                // Starts square, using the first value of getAppSize minus 30 dp, which matches
                // the two 15 dp margins set above.
                int width = ScreenUtils.getAppSize()[0] - ScreenUtils.dpToPx(30);
                int height = width;
                try {
                    // Height keeps the banner's aspect ratio: with width 1050, img_height 300 and
                    // img_width 750 it is 300*1050/750 = 420. Multiplying before dividing keeps
                    // integer precision. A non-numeric size or a zero img_width throws inside the
                    // try and leaves the square height.
                    height = Integer.parseInt(bannerBean.getImg_height()) * width / Integer.parseInt(bannerBean.getImg_width());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                cover.getLayoutParams().width = width;
                cover.getLayoutParams().height = height;
                String banner_img = bannerBean.getBanner_img();
                if (TextUtils.isEmpty(banner_img)) {
                    // With no image URL the sizing above still applies, but nothing is loaded and
                    // this bind sets no click handler.
                    return;
                }
                // The .gif suffix check is case-sensitive and decides whether the GIF loader is
                // used.
                if (banner_img.endsWith(".gif")) {
                    GlideUtil.loadGif(mContext, banner_img, cover);
                } else {
                    GlideUtil.load(mContext, banner_img, cover);
                }
                cover.setOnClickListener(v -> {
                    SkipUtils.skipActivity(new SkipBean(bannerBean.getValue(), bannerBean.getType()), (Activity) mContext);
                });
                break;
            case ITEM_TYPE_RECORD:
                CardView container = helper.getView(R.id.container);
                SignInTimeAxis timeAxis = (SignInTimeAxis) item;
                // An empty record list hides the whole card, but the texts and the strip below are
                // still bound.
                if (timeAxis.getData().getData().size() == 0) {
                    container.setVisibility(View.GONE);
                } else {
                    container.setVisibility(View.VISIBLE);
                }
                helper.setText(R.id.sign_title, timeAxis.getData().getTitle());
                helper.setText(R.id.sign_day, timeAxis.getData().getDay());
                helper.setText(R.id.re_sign_in, timeAxis.getData().getCard_num());
                helper.setText(R.id.describe, timeAxis.getData().getText());
                signRecord = helper.getView(R.id.sign_record);
                signRecord.setFocusable(false);
                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
                signRecord.setLayoutManager(layoutManager);
                // The day text must be a number followed by the day character, as in "12天"
                // becoming 12; any other form makes parseInt throw NumberFormatException.
                signRecordAdapter = new SignRecordAdapter(timeAxis.getData().getData(), Integer.parseInt(timeAxis.getData().getDay().replace("天", "")));
                signRecord.setAdapter(signRecordAdapter);
                helper.getView(R.id.re_sign_in).setOnClickListener(v -> {
                    mContext.startActivity(new Intent(mContext, ReSignInActivity.class));
                });
                break;
            case ITEM_TYPE_TASK:
                SignTaskBean task = (SignTaskBean) item;
                task.setListType(task.getList().size());
                helper.setText(R.id.sign_title, ((SignTaskBean) item).getTitle());
                List<BaseBannerBean> lists = ((SignTaskBean) item).getList();
                RecyclerView taskList = helper.getView(R.id.task_list);
                taskList.setFocusable(false);
                // The span count equals the number of tasks, so all tasks share a single row.
                taskList.setLayoutManager(new GridLayoutManager(mContext, lists.size()));
                NewAdAdapter newAdAdapter = new NewAdAdapter(lists, 40, 10);
                taskList.setAdapter(newAdAdapter);
                // The tag marks a RecyclerView that already has the spacing decoration. Because
                // the tag stays on the recycled view, the 10 dp offsets are added once instead of
                // growing with each rebind.
                if (taskList.getTag(R.id.task_list) == null) {
                    taskList.addItemDecoration(new RecyclerView.ItemDecoration() {
                        @Override
                        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                            outRect.set(0, 0, ScreenUtils.dpToPx(10), ScreenUtils.dpToPx(10));
                        }
                    });
                    taskList.setTag(R.id.task_list, Boolean.TRUE);
                }
                newAdAdapter.setOnItemClickListener((adapter, view, position) -> {
                    BaseBannerBean data = newAdAdapter.getItem(position);
                    //66页面链接签到奖励详情页
                    if (data.getJump_type() == 66) {
                        Intent intent = new Intent(mContext, SignInRewardDetail.class);
                        intent.putExtra("activity_id", "" + data.getActivity_id());
                        mContext.startActivity(intent);
                    }
                });
                break;
            case ITEM_TYPE_REWARD:
                SignRecordBean recordBean = (SignRecordBean) item;
                // One entry or fewer counts as empty: the container is hidden and the empty view
                // shown, so a list with a single entry still shows the empty state.
                if (recordBean.getData().getLists().size() <= 1) {
                    helper.getView(R.id.container).setVisibility(View.GONE);
                    helper.getView(R.id.record_empty_view).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.container).setVisibility(View.VISIBLE);
                    helper.getView(R.id.record_empty_view).setVisibility(View.GONE);
                }
                RvRecordAdapter recordAdapter = new RvRecordAdapter(R.layout.sign_in_record_item, recordBean.getData().getLists());
                RecyclerView recordList = helper.getView(R.id.record_list);
                recordList.setFocusable(false);
                recordList.setLayoutManager(new LinearLayoutManager(mContext));
                recordList.setAdapter(recordAdapter);
                break;
            case ITEM_TYPE_GIFT:
                RewardRecordBean rewardRecordBean = (RewardRecordBean) item;
                // Same threshold as the reward block. SignInGiftRecordAdapter draws position 0 as
                // a plain row with no button, so a single result holds nothing to tap.
                if (rewardRecordBean.getData().getResult().size() <= 1) {
                    helper.getView(R.id.container).setVisibility(View.GONE);
                    helper.getView(R.id.record_empty_view).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.container).setVisibility(View.VISIBLE);
                    helper.getView(R.id.record_empty_view).setVisibility(View.GONE);
                }
                RecyclerView giftList = helper.getView(R.id.gift_list);
                giftList.setFocusable(false);
                giftList.setLayoutManager(new LinearLayoutManager(mContext));
                SignInGiftRecordAdapter giftRecordAdapter = new SignInGiftRecordAdapter(R.layout.adapter_sign_in_gift_record, rewardRecordBean.getData().getResult());
                giftList.setAdapter(giftRecordAdapter);
                break;
        }
    }
}
