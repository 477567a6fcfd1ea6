/*
 * Binds a mixed list of task-page rows to four layouts chosen by view type: a rotating banner (1),
 * a single advert image (2), a points-progress card with gift milestones (3) and a task card (0).
 * The view type decides which bean class each row is cast to in convert. A task card nests a
 * TaskTickAdapter grid for picking one of several gifts and a TaskGiftAdapter list for the gift
 * header and its conditions. A progress card nests a TaskGiftAdapter for today's tasks. Gift picks
 * are kept per adapter position in a map that clear() empties, and each pick is reported through
 * ItemSelectIml.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.activity.OperationLogActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BannerBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BannerListBeam;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SkipBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.TaskListBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.TaskProgressBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.FastUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.PopMananger;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ScreenUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SkipUtils;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class TaskDetailAdapter extends BaseMultiItemQuickAdapter<BaseHolderBean, BaseViewHolder> {

    /**
     * Chosen gift index of each task card, keyed by adapter position; a get returning -1 means no
     * pick yet, so rebinding a recycled row restores the user's pick instead of the bean's
     * default.
     */
    private SparseIntArray taskGiftSelectIndex = new SparseIntArray();
    /**
     * Receives the position, task id and gift id each time a gift tile is tapped.
     */
    private ItemSelectIml itemSelectIml;


    /**
     * Registers one layout per view type; these numbers must match the cases in convert.
     */
    public TaskDetailAdapter(List<BaseHolderBean> data, ItemSelectIml itemSelectIml) {
        super(data);
        addItemType(1, R.layout.adapter_task_banner);
        addItemType(2, R.layout.adapter_task_ad);
        addItemType(3, R.layout.adapter_task_progress);
        addItemType(0, R.layout.adapter_task_item);
        this.itemSelectIml = itemSelectIml;


    }

    /**
     * Nested adapters are rebuilt on every bind, so their state lasts only while the row is bound;
     * only the gift pick in taskGiftSelectIndex survives a rebind.
     */
    @Override
    protected void convert(BaseViewHolder helper, BaseHolderBean item) {
        switch (helper.getItemViewType()) {
            case 0:
                TaskListBean.DataBean dataBean = (TaskListBean.DataBean) item;
                helper.setText(R.id.name, dataBean.getTask_title());
                helper.setText(R.id.describe, dataBean.getTask_desc());
                helper.setText(R.id.rule, dataBean.getTask_rule().getTitle());
                // The gift picker shows only with two or more gifts; with one gift or none, both
                // the grid and its divider line are hidden.
                if (dataBean.getGift_lists().size() > 1) {
                    helper.setGone(R.id.ticket_list, true);
                    helper.setGone(R.id.ticket_list_line, true);
                    RecyclerView ticketList = helper.getView(R.id.ticket_list);
                    // One span per gift puts every tile in a single row, e.g. three gifts give a
                    // three-column grid.
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, dataBean.getGift_lists().size());
                    ticketList.setLayoutManager(gridLayoutManager);
                    TaskTickAdapter taskTickAdapter = new TaskTickAdapter(dataBean.getGift_lists());
                    taskTickAdapter.setSelectIndex(dataBean.getDefaultIndex());

                    // The first bind of a position stores the default; later binds reuse the
                    // stored pick. Example: the default is 0, the user taps tile 2, and the row is
                    // recycled and rebound, so tile 2 stays selected.
                    if (taskGiftSelectIndex.get(helper.getAdapterPosition(), -1) == -1) {
                        taskGiftSelectIndex.put(helper.getAdapterPosition(), dataBean.getDefaultIndex());
                    } else {
                        taskTickAdapter.setSelectIndex(taskGiftSelectIndex.get(helper.getAdapterPosition()));
                    }

                    ticketList.setAdapter(taskTickAdapter);
                    // A tap stores the pick, redraws all tiles so that only the tapped one loses
                    // its cover, and then reports that tile's gift id.
                    taskTickAdapter.setOnItemClickListener((adapter, view, position) -> {
                        taskGiftSelectIndex.put(helper.getAdapterPosition(), position);
                        taskTickAdapter.setSelectIndex(position);
                        taskTickAdapter.notifyDataSetChanged();
                        itemSelectIml.select(helper.getAdapterPosition(),dataBean.getTask_id(),dataBean.getGift_lists().get(position).getGift_id());
                    });

                } else {
                    helper.setGone(R.id.ticket_list, false);
                    helper.setGone(R.id.ticket_list_line, false);
                }
                RecyclerView recyclerView = helper.getView(R.id.task_list);
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                // Starts empty and appends the gift header before the condition rows, so the
                // header is always the first row.
                TaskGiftAdapter taskGiftAdapter = new TaskGiftAdapter(new ArrayList<>());
                recyclerView.setAdapter(taskGiftAdapter);
                // Marks the header with holderType 1, which matches the case in TaskGiftAdapter
                // that casts to GiftDataBean.
                dataBean.getTaskGiftBean().getData().getGift_data().holderType = 1;
                taskGiftAdapter.addData(dataBean.getTaskGiftBean().getData().getGift_data());
                taskGiftAdapter.addData(dataBean.getTaskGiftBean().getData().getTask_gift_lists());


                // Taps on the rule text go to the owner's item-child click listener, not to code
                // in this class.
                helper.addOnClickListener(R.id.rule);
                break;
            case 1:
                BannerListBeam listBeam = (BannerListBeam) item;
                Banner banner = helper.getView(R.id.banner);
                // Each bind restarts the banner with a new loader that autoplays every 5000 ms;
                // the later setIndicatorGravity(CENTER) call comes after BOTTOM. The loader draws
                // only BannerBean entries, as rounded images, and leaves the ImageView unchanged
                // for any other object.
                banner.setImageLoader(new ImageLoader() {
                    @Override
                    public void displayImage(Context context, Object path, ImageView imageView) {
                        if (path instanceof BannerBean) {
                            GlideUtil.loadRadiusImg(context, ((BannerBean) path).getBanner_img(), imageView, 10);
                        }
                    }
                }).setIndicatorGravity(Gravity.BOTTOM)
                        .isAutoPlay(true)
                        .setDelayTime(5000)
                        .setImages(listBeam.getData())
                        .setIndicatorGravity(BannerConfig.CENTER)
                        .start();
                // A tap copies the tapped entry's type and value into a SkipBean and lets
                // SkipUtils open the target; mContext must be an Activity for the cast.
                banner.setOnBannerListener(position -> {
                    BannerBean bannerBean = listBeam.getData().get(position);
                    SkipBean skipBean = new SkipBean();
                    skipBean.setValue(bannerBean.getValue());
                    skipBean.setType(bannerBean.getType() + "");
                    SkipUtils.skipActivity(skipBean, (Activity) mContext);
                });
                break;
            case 2:

                BannerBean bannerBean = (BannerBean) item;
                ImageView ad = helper.getView(R.id.cover);
                String bannerImg = bannerBean.getBanner_img();
                // The width is the app width minus 20 dp, and the height keeps the image's stated
                // aspect ratio. Example: a 1080 px app at 3x density gives 1020, and a 750x300
                // image gives 1020*300/750 = 408.
                int width = ScreenUtils.getAppSize()[0] - ScreenUtils.dpToPx(20);
                // A missing or non-numeric size, or a width of "0", throws into the catch, which
                // clears the image instead of loading it.
                try {
                    ad.getLayoutParams().width = width;
                    ad.getLayoutParams().height = width * Integer.parseInt(bannerBean.getImg_height()) / Integer.parseInt(bannerBean.getImg_width());
                    // URLs ending in .gif use the animated loader; any other suffix loads as a
                    // still image.
                    if (bannerImg.endsWith(".gif")) {
                        GlideUtil.loadGif(mContext, bannerImg, ad);
                    } else {
                        GlideUtil.load(mContext, bannerImg, ad);

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    ad.setImageDrawable(null);
                }


                // Uses the same type/value jump as a banner tap.
                ad.setOnClickListener(v -> {
                    SkipBean skipBean = new SkipBean();
                    skipBean.setValue(bannerBean.getValue());
                    skipBean.setType(bannerBean.getType() + "");
                    SkipUtils.skipActivity(skipBean, (Activity) mContext);

                });
                break;
            case 3:
                // The bar's max is the integral cap and its progress is the completed value
                // truncated toward zero, e.g. "45.8" of "100" shows 45.
                TaskProgressBean.DataBean dataBean2 = (TaskProgressBean.DataBean) item;
                helper.setText(R.id.name, dataBean2.getTask_title());
                helper.setText(R.id.rule, dataBean2.getTask_rule().getTitle());
                helper.setText(R.id.describe, dataBean2.getTask_desc());
                helper.setText(R.id.current, dataBean2.getGet_total_integral());
                helper.setText(R.id.today_name, dataBean2.getToday_task_list().getTask_tips());
                ProgressBar progress = helper.getView(R.id.progress);
                progress.setMax(Integer.parseInt(dataBean2.getMax_integral()));
                progress.setProgress((int) Float.parseFloat(dataBean2.getCompleted_integral()));
                RecyclerView todayList = helper.getView(R.id.today_list);
                todayList.setLayoutManager(new LinearLayoutManager(mContext));
                // Set before the entries are copied into the nested adapter, which binds type-2
                // rows as today-task items.
                dataBean2.getToday_task_list().setTask_listType(2);
                TaskGiftAdapter today_task_list = new TaskGiftAdapter(new ArrayList<>(dataBean2.getToday_task_list().getTask_list()));
                todayList.setAdapter(today_task_list);
                helper.addOnClickListener(R.id.rule);

                ConstraintLayout giftLayout = helper.getView(R.id.task_gift_layout);
                // Milestone views are appended on every bind, so the old ones are removed first to
                // avoid duplicates.
                giftLayout.removeAllViews();
                for (TaskProgressBean.DataBean.GiftListsBean giftListsBean : dataBean2.getGift_lists()) {
                    ConstraintLayout parent = (ConstraintLayout) LayoutInflater.from(mContext).inflate(R.layout.task_progress_gift, null);
                    giftLayout.addView(parent);
                    parent.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;

                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) parent.findViewById(R.id.vertical_line).getLayoutParams();
                    // The milestone's share of the cap sets the width percent of its
                    // vertical_line, e.g. 30 of 100 gives 0.3.
                    float v = Float.parseFloat(giftListsBean.getIntegral()) / Float.parseFloat(dataBean2.getMax_integral());
                    layoutParams.matchConstraintPercentWidth = v;
                    // The left margin is 60 dp at a share of exactly 0, none at exactly 1, and 30
                    // dp for anything between.
                    if (v == 0f) {
                        layoutParams.leftMargin = ScreenUtils.dpToPx(60);

                    } else if (v == 1f) {
                        layoutParams.leftMargin = 0;

                    } else {
                        layoutParams.leftMargin = ScreenUtils.dpToPx(30);

                    }
                    ImageView cover = parent.findViewById(R.id.cover);
                    TextView source = parent.findViewById(R.id.source);
                    TextView giftContent = parent.findViewById(R.id.gift_content);
                    TextView giftContent2 = parent.findViewById(R.id.gift_content2);

                    GlideUtil.loadCircular(mContext, giftListsBean.getGift_img(), cover);
                    // A milestone above the completed value gets the gray bubble and the ececec
                    // cover; one that is reached (completed >= required) gets the plain bubble and
                    // the e62a2a cover.
                    if (Float.parseFloat(dataBean2.getCompleted_integral()) < Float.parseFloat(giftListsBean.getIntegral())) {
                        giftContent.setBackground(OtherUtils.getDrawable(R.mipmap.task_progress_gray_pop));
                        cover.setBackground(OtherUtils.getDrawable(R.drawable.gift_ececec_bg));
                    } else {
                        giftContent.setBackground(OtherUtils.getDrawable(R.mipmap.task_progress_pop));
                        cover.setBackground(OtherUtils.getDrawable(R.drawable.gift_e62a2a_bg));
                    }

                    // empty_cover shows only when is_already_receive is "1"; any other value hides
                    // it.
                    if (giftListsBean.getIs_already_receive().equals("1")) {
                        parent.findViewById(R.id.empty_cover).setVisibility(View.VISIBLE);
                    } else {
                        parent.findViewById(R.id.empty_cover).setVisibility(View.GONE);

                    }

                    source.setText(giftListsBean.getIntegral() + dataBean2.getTask_integral_unit());
                    giftContent2.setText(giftListsBean.getGift_name());


                    ConstraintLayout giftLayout2 = parent.findViewById(R.id.gift_layout);
                    giftLayout2.setOnClickListener(view -> {
                        // Taps within 1000 ms are dropped so a double tap opens one popup; every
                        // milestone uses the same "giftLayout" key.
                        if (FastUtil.isFastClick("giftLayout", 1000)) {
                            return;
                        }
                        PopMananger.getInstance().showGetGiftPop((Activity) mContext, giftListsBean.getGift_id());
                    });


                }
                // Opens the operation log with type "5" and this task's id.
                helper.getView(R.id.today_rule).setOnClickListener(v -> {
                    Intent intent = new Intent(mContext, OperationLogActivity.class);
                    intent.putExtra("type", "5");
                    intent.putExtra("id", dataBean2.getTask_id());
                    mContext.startActivity(intent);
                });


                break;
            default:
                break;
        }

    }

    /**
     * Implemented by the owner to learn which gift was picked on which task card.
     */
    public interface ItemSelectIml {

        void select(int postion, String taskId, String giftId);

    }


    /**
     * Forgets all stored gift picks, so the next bind of each task card falls back to its default
     * index.
     */
    public void clear() {
        taskGiftSelectIndex.clear();
    }
}
