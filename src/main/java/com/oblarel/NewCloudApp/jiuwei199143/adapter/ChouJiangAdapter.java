/*
 * Binds a mixed lottery list from one list of holder beans. By view type it draws a top banner
 * carousel (1), an ad image (2) or a group-buy product card (0). Cards with under a day left run a
 * CountDownTimer that rewrites the card's count label. These timers are kept in a SparseArray
 * keyed by that label's hash code, so a rebind cancels the old timer first. Remaining times are
 * measured against tempTime, which starts at construction, and cancelAllTimers stops every stored
 * timer.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.SparseArray;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import anet.channel.util.StringUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BannerBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BannerListBeam;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BaseBannerBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.LuckList;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SkipBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideImageLoader;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ScreenUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SkipUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.TimeUtil;
import com.oblarel.NewCloudApp.jiuwei199143.widget.dialog.CjRuleDialog;
import com.youth.banner.Banner;

import java.util.Collection;
import java.util.List;
import java.util.Locale;

public class ChouJiangAdapter extends BaseMultiItemQuickAdapter<BaseHolderBean, BaseViewHolder> {
    /**
     * Timers started for product cards, keyed by the hash code of the count TextView they write
     * to; entries are replaced on rebind but never removed.
     */
    private SparseArray<CountDownTimer> countDownCounters;
    /**
     * Wall-clock milliseconds at which item times count as current; the time elapsed since then is
     * taken off each countdown.
     */
    private long tempTime;

    /**
     * Moves the reference point, so later binds measure elapsed time from the given moment instead
     * of from construction.
     */
    public void setTempTime(long tempTime) {
        this.tempTime = tempTime;
    }

    public ChouJiangAdapter(List<BaseHolderBean> data) {
        super(data);
        addItemType(1, R.layout.holder_choujiang_banner);
        addItemType(2, R.layout.holder_ad);
        addItemType(0, R.layout.cj_list_item);
        countDownCounters = new SparseArray<>();
        tempTime = System.currentTimeMillis();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseHolderBean item) {

        switch (helper.getItemViewType()) {
            case 1:
                //初始化轮播的
                BannerListBeam model = (BannerListBeam) item;

                Banner banner = helper.getView(R.id.banner);
                LinearLayout top_layout = helper.getView(R.id.top_layout);
                // The first banner's title is read as a colour string for the header background,
                // so the list needs at least one banner, and a non-blank title must be accepted by
                // Color.parseColor.
                if (StringUtils.isNotBlank(model.getData().get(0).getBanner_title())) {
                    top_layout.setBackground(OtherUtils.getColorDrawable(Color.parseColor(model.getData().get(0).getBanner_title()), R.mipmap.cj_top_bg));
                } else {
                    top_layout.setBackground(OtherUtils.getDrawable(R.mipmap.cj_top_bg));
                }
                // mContext must be an Activity for this cast and the others in this adapter.
                helper.getView(R.id.pop_window).setOnClickListener(view -> new CjRuleDialog((Activity) mContext).show());
                banner.setImageLoader(new GlideImageLoader()).setIndicatorGravity(80)
                        .isAutoPlay(true)
                        .setDelayTime(5000)

                        .setImages(model.getData()).start();
                banner.setOnBannerListener(position -> {
                    // Indexes past the list are ignored; other clicks navigate with that banner's
                    // value and type.
                    if (position < model.getData().size())
                        SkipUtils.skipActivity(new SkipBean(model.getData().get(position).getValue(), model.getData().get(position).getType()), (Activity) mContext);
                });

                break;
            case 2:
                BaseBannerBean adModel = (BaseBannerBean) item;
                ImageView img = helper.getView(R.id.cover);
                // Width is the app width less 20 dp, and height keeps the image's aspect ratio: a
                // width of 1020 px with a 750×300 image gives 1020*300/750 = 408 px.
                int width = ScreenUtils.getAppSize()[0] - ScreenUtils.dpToPx(20);
                int height;
                try {
                    height = width * Integer.parseInt(adModel.getImg_height()) / Integer.parseInt(adModel.getImg_width());
                } catch (Exception e) {
                    height = ScreenUtils.dpToPx(150);
                    e.printStackTrace();
                }
                img.setLayoutParams(new FrameLayout.LayoutParams(width, height));

                // With no image URL the row is sized and cleared but not loaded.
                if(TextUtils.isEmpty(adModel.getBanner_img())) {
                    img.setImageDrawable(null);
                    return;
                }
                if(adModel.getBanner_img().endsWith(".gif")){
                    GlideUtil.loadGif(mContext,adModel.getBanner_img(),img);
                }else{
                    GlideUtil.load(mContext,adModel.getBanner_img(),img);

                }

                break;
            case 0: {
                LuckList.DataBean beans = (LuckList.DataBean) item;
                TextView tag = helper.getView(R.id.count_text);
                TextView goodtag = helper.getView(R.id.good_tag);
                TextView name = helper.getView(R.id.name);
                TextView describe = helper.getView(R.id.describe);
                TextView price = helper.getView(R.id.price);
                TextView tv_people_num = helper.getView(R.id.tv_people_num);
                TextView tv_buy_num = helper.getView(R.id.tuan_people_num);
                ImageView logo = helper.getView(R.id.cover);
                GlideUtil.loadRadiusImg((Activity) mContext, beans.getProduct_logo(), logo, 5);
                ImageView buy = helper.getView(R.id.buy);
                name.setText(beans.getProduct_name());
                describe.setText(beans.getProduct_description());
                tv_people_num.setText(String.format("%s人团", beans.getPeople_num()));
                tv_buy_num.setText(String.format("已成团%s人", beans.getTuan_people_num()));
                price.setText("¥" + beans.getTuan_price());
                goodtag.setText(beans.getTag());
                GlideUtil.loadFromRes(mContext, R.mipmap.cj_buy, buy);
                // A recycled holder brings back the same count TextView, so its earlier timer is
                // cancelled before the new state is shown and two timers never write to one label.
                CountDownTimer countDownTimer = countDownCounters.get(tag.hashCode());
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // Time is in seconds: 0 shows the open wording, a day or more shows whole days,
                // and anything shorter runs a live countdown.
                if (beans.getTime() == 0) {
                    tag.setText(beans.getOpen_word());
                } else if ((beans.getTime() / 60 / 60) >= 24) {//大于1天显示天数
                    // Days are truncated: 90000 s is 25 h, so this branch runs and shows
                    // 90000/86400 = 1 day.
                    int day = (int) (beans.getTime() / 60 / 60 / 24);
                    tag.setText(String.format(Locale.CHINESE, "%d天后开奖", day));
                } else {
                    // Subtracting the time since tempTime keeps a card bound later from restarting
                    // at its full value: 3600 s with 10 s elapsed gives 3600000 - 10000 = 3590000
                    // ms.
                    long tick = (System.currentTimeMillis() - tempTime);
                    long d = (beans.getTime() * 1000) - tick;
                    // Ticks every 100 ms with the formatted remaining time and shows the open
                    // wording at the end; a d of zero or less goes straight to onFinish.
                    CountDownTimer counter = new CountDownTimer(d, 100) {
                        public void onTick(long millisUntilFinished) {
                            tag.setText(TimeUtil.getFormatTime(millisUntilFinished, true));
                        }

                        public void onFinish() {
                            tag.setText(beans.getOpen_word());
                        }
                    }.start();
                    countDownCounters.put(tag.hashCode(), counter);
                }
                break;
            }
        }

    }


    /**
     * With b true the items go straight into mData with no change notification, so the caller must
     * refresh the list; with b false the library's own addData is used.
     */
    public void addData(Collection<? extends BaseHolderBean> collection, boolean b) {
        if (b) {
            this.mData.addAll(collection);
        } else {
            addData(collection);
        }
    }

    /**
     * The same choice as the collection overload, for a single item.
     */
    public void addData(BaseHolderBean baseHolderBean, boolean b) {
        if (b) {
            this.mData.add(baseHolderBean);
        } else {
            addData(baseHolderBean);
        }
    }

    /**
     * Cancels every stored timer but leaves the entries in the map, where later binds still find,
     * cancel and replace them.
     */
    public void cancelAllTimers() {
        if (countDownCounters == null)
            return;
        int key = countDownCounters.size();
        for (int i = 0; i < key; i++) {
            CountDownTimer mCountDownTimer = countDownCounters.get(countDownCounters.keyAt(i));
            if (mCountDownTimer != null) {
                mCountDownTimer.cancel();
            }
        }
    }
}
