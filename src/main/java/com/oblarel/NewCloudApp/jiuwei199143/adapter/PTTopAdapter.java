/*
 * Binds a mixed list of BaseHolderBean rows, registering seven view types: banner images,
 * full-width images, a countdown header, claimable coupons, a flash-sale row with time-slot tabs,
 * and brand rows holding a paged horizontal product strip with a page indicator. Each view type's
 * case in convert casts the bean to one concrete class. Countdowns are CountDownTimers stored in a
 * SparseArray keyed by the hashCode of a view in the row, so rebinding a recycled holder cancels
 * its old timer before starting a new one. Remaining times are server second counts minus the time
 * elapsed since the adapter was built. cancelAllTimers stops every stored timer when the host
 * screen goes away.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.activity.GoodDetailActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.HolderImageBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BannerBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.KillPackage;
import com.oblarel.NewCloudApp.jiuwei199143.bean.PTCountPackage;
import com.oblarel.NewCloudApp.jiuwei199143.bean.PageTicketPackage;
import com.oblarel.NewCloudApp.jiuwei199143.bean.RecommendBrandBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SkipBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.HttpInterface;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ScreenUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SkipUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.TimeUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ToastUtil;
import com.oblarel.NewCloudApp.jiuwei199143.widget.GallerySnapHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

/**
 * 拼团一级列表的适配器
 */
public class PTTopAdapter extends BaseMultiItemQuickAdapter<BaseHolderBean, BaseViewHolder> {

    /**
     * Serves as the Intent context, is passed to SkipUtils, and is cast to HttpInterface when a
     * coupon is claimed, so coupon rows require an Activity that implements that interface or the
     * click throws ClassCastException.
     */
    private Activity mActivity;

    //倒计时的控件的缓存对象
    private SparseArray<CountDownTimer> countDownCounters;
    //标志性变量
    private long tempTime;
    //规定一行几样可以居中显示
    private int span = 3;

    /**
     * The countdown cache, the reference time and the span of 3 products per page are all set up
     * here or in their initialisers before any row is bound.
     */
    public PTTopAdapter(List<BaseHolderBean> data, Activity activity) {
        super(data);
        this.mActivity = activity;
        countDownCounters = new SparseArray<>();
        // Server remaining-time values are treated as measured at this instant, so every countdown
        // subtracts the time elapsed since construction; rebinding after scrolling therefore
        // resumes from the true remaining time instead of restarting.
        tempTime = System.currentTimeMillis();

        // Each bean's item type selects the layout registered here and the matching case in
        // convert, so a type number and its bean class must stay paired.
        addItemType(1, R.layout.pot_item1);
        addItemType(2, R.layout.ptt_item2);
        addItemType(3, R.layout.ptt_item3);
        addItemType(4, R.layout.ptt_item4);
        addItemType(5, R.layout.ptt_item5);
        addItemType(6, R.layout.ptt_item6);
        addItemType(7, R.layout.pot_item4);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseHolderBean baseHolderBean) {

        // Each case casts the bean to the class it expects; a bean reporting the wrong type fails
        // with ClassCastException.
        switch (helper.getItemViewType()) {

            case 1: {
                //banner图
                ImageView topImage = helper.getView(R.id.top_image);
                BannerBean bannerBean = (BannerBean) baseHolderBean;
                int topHeight;
                // Height keeps the image's aspect ratio at full screen width, e.g. screen width
                // 1080 and image 750×300 give 1080*300/750 = 432 px; a non-numeric or null size,
                // or a width of 0 (ArithmeticException), falls back to 150 dp.
                try {
                    topHeight = ScreenUtils.getAppSize()[0] * Integer.parseInt(bannerBean.getImg_height())
                            / Integer.parseInt(bannerBean.getImg_width());
                } catch (Exception e) {
                    topHeight = ScreenUtils.dpToPx(150);
                    e.printStackTrace();
                }
                // The height is set before loading, so the row is already sized when the image
                // arrives.
                topImage.getLayoutParams().height = topHeight;
                //加载顶部图片
                GlideUtil.load(mContext, bannerBean.getBanner_img(), topImage);
                break;
            }

            case 3: {
                HolderImageBean holderImageBean = (HolderImageBean) baseHolderBean;
                ImageView image = helper.getView(R.id.top_image);

                //拼团二级界面指定图片宽度，高度自适应
                GlideUtil.loadImageSetHeight(mContext, holderImageBean.getImage(), image, ScreenUtils.getAppSize()[0]);

                break;
            }

            case 2: {
                //拼团限时专享
                PTCountPackage ptCountPackage = (PTCountPackage) baseHolderBean;

                TextView timeTitle = helper.getView(R.id.time_title);
                timeTitle.setText(ptCountPackage.getData().getTimer_msg());

                // Remaining milliseconds are timer_value seconds minus elapsed time, e.g. "120"
                // bound 30 s after construction gives 120000 − 30000 = 90000 ms; a non-numeric
                // value throws NumberFormatException, since nothing catches it here.
                long time = Long.parseLong(ptCountPackage.getData().getTimer_value()) * 1000 - (System.currentTimeMillis() - tempTime);

                // A recycled holder keeps the same TextView, so its key finds the timer from the
                // previous bind, which must be cancelled or both would write to the same views.
                CountDownTimer oldTimer = countDownCounters.get(timeTitle.hashCode());
                if (oldTimer != null) {
                    oldTimer.cancel();
                }

                // Ticks once a second; when time is already zero or negative, CountDownTimer calls
                // onFinish straight away and the fields show 00.
                CountDownTimer timer = new CountDownTimer(time, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        long[] mils = TimeUtil.getMillsTimeTo(millisUntilFinished);

                        // %02d pads to two digits, so 5 becomes "05"; indices 0 to 3 of the
                        // returned array go to days, hours, minutes and seconds in turn.
                        helper.setText(R.id.day_text, String.format(Locale.CHINESE, "%02d", mils[0]));
                        helper.setText(R.id.hour_text, String.format(Locale.CHINESE, "%02d", mils[1]));
                        helper.setText(R.id.minute_text, String.format(Locale.CHINESE, "%02d", mils[2]));
                        helper.setText(R.id.second_text, String.format(Locale.CHINESE, "%02d", mils[3]));
                    }

                    @Override
                    public void onFinish() {
                        helper.setText(R.id.day_text, "00");
                        helper.setText(R.id.hour_text, "00");
                        helper.setText(R.id.minute_text, "00");
                        helper.setText(R.id.second_text, "00");
                    }
                }.start();

                // Stored so that the next bind of this view and cancelAllTimers can stop it.
                countDownCounters.put(timeTitle.hashCode(), timer);

                break;
            }

            case 4: {
                PageTicketPackage.DataBean.CardListsBean cardListsBean = (PageTicketPackage.DataBean.CardListsBean) baseHolderBean;

                helper.setText(R.id.price, cardListsBean.getCt_money());
                helper.setText(R.id.rule, cardListsBean.getMin_word());
                helper.setText(R.id.name, cardListsBean.getDesc_word());
                helper.setText(R.id.reduce_text, cardListsBean.getCard_word());
                helper.setText(R.id.time, cardListsBean.getTime_word());

                // When is_get equals "1" the claimed badge shows and the claim button hides; a
                // null is_get throws NullPointerException.
                if (cardListsBean.getIs_get().equals("1")) {
                    helper.setVisible(R.id.used, true);
                    helper.setVisible(R.id.to_use, false);
                } else {
                    helper.setVisible(R.id.used, false);
                    helper.setVisible(R.id.to_use, true);

                    // Sends this coupon's single ct_id as a one-element ct_ids list to
                    // Api.GET_CARD, and only on success toasts the server message and flips the
                    // row to claimed.
                    helper.getView(R.id.to_use).setOnClickListener(v -> {
                        //领取优惠券
                        List<String> cardCoupons = new ArrayList<>();
                        cardCoupons.add(cardListsBean.getCt_id());
                        MapUtils params = MapUtils.getInstance();
                        params.put("ct_ids", cardCoupons);

                        HttpUtils.postDefault((HttpInterface) mActivity, Api.GET_CARD, params, BaseBean.class, new OKHttpListener<BaseBean>() {
                            @Override
                            public void onSuccess(BaseBean result) {
                                ToastUtil.toast(result.message);

                                helper.setVisible(R.id.used, true);
                                helper.setVisible(R.id.to_use, false);
                            }
                        });
                    });
                }
                break;
            }

            case 5: {
                KillPackage killPackage = (KillPackage) baseHolderBean;

                // Listeners are cleared and tabs removed first, so a recycled holder neither piles
                // up tabs nor keeps a listener bound to the previous KillPackage.
                TabLayout miaosha = helper.getView(R.id.top_tab);
                miaosha.clearOnTabSelectedListeners();
                miaosha.removeAllTabs();

                // This view's hashCode is the key of the row's single countdown, shared by the
                // default binding and every tab selection.
                TextView hour = helper.getView(R.id.hour);

                // One custom tab per kill_list entry, in list order, so a tab's position later
                // indexes the same entry.
                for (int i = 0; i < killPackage.getData().getKill_list().size(); i++) {
                    KillPackage.DataBean.KillListBean listBean = killPackage.getData().getKill_list().get(i);

                    View tabView = LayoutInflater.from(mContext).inflate(R.layout.ms_tab, null);
                    TextView tvTime = tabView.findViewById(R.id.time);

                    tvTime.setText(listBean.getActivity_start_time());

                    TextView status = tabView.findViewById(R.id.status);

                    View grayLine = tabView.findViewById(R.id.gray_line);

                    // States "0", "1" and "-1" get their labels; any other value leaves the
                    // inflated layout's text.
                    switch (listBean.getState()) {
                        case "0":
                            status.setText("抢购中");
                            break;
                        case "1":
                            status.setText("已结束");
                            break;

                        case "-1":
                            status.setText("未开始");
                            break;
                    }

                    // The first tab added to a TabLayout becomes selected, so it gets the red
                    // selected style here; the others are drawn gray.
                    if (i == 0) {
                        tvTime.setTextColor(OtherUtils.getColor(R.color.color_ff0000));
                        status.setTextColor(Color.WHITE);
                        status.setBackground(OtherUtils.getDrawable(R.drawable.pt_ff0000_bt));
                    } else {
                        tvTime.setTextColor(OtherUtils.getColor(R.color.c_666666));
                        status.setTextColor(OtherUtils.getColor(R.color.c_666666));
                        status.setBackgroundColor(Color.TRANSPARENT);
                    }
                    // The separator is hidden on the last tab only; INVISIBLE keeps its space so
                    // every tab has the same width.
                    if (i == killPackage.getData().getKill_list().size() - 1) {
                        grayLine.setVisibility(View.INVISIBLE);
                    } else {
                        grayLine.setVisibility(View.VISIBLE);
                    }
                    miaosha.addTab(miaosha.newTab().setCustomView(tabView));
                }

                // Added after the tabs, so the automatic selection of the first tab does not reach
                // it; it runs only when the user picks a tab, which is why slot 0 is bound by hand
                // below.
                miaosha.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        // Tab position equals the kill_list index because tabs were added in list
                        // order.
                        KillPackage.DataBean.KillListBean listBean = killPackage.getData().getKill_list().get(tab.getPosition());

                        TextView time1 = tab.getCustomView().findViewById(R.id.time);
                        TextView status1 = tab.getCustomView().findViewById(R.id.status);

                        time1.setTextColor(OtherUtils.getColor(R.color.color_ff0000));
                        status1.setTextColor(Color.WHITE);
                        status1.setBackground(OtherUtils.getDrawable(R.drawable.pt_ff0000_bt));

                        helper.setText(R.id.sign, listBean.getActive_text());
                        switch (listBean.getState()) {
                            case "0":
                                helper.setText(R.id.status_text, "已开抢");
                                break;
                            case "1":
                                helper.setText(R.id.status_text, "已经结束");
                                break;

                            case "-1":
                                helper.setText(R.id.status_text, "距开抢");
                                break;
                        }

                        // Same elapsed-time correction as the header countdown, e.g. getSeconds()
                        // 3600 bound 10 s after construction gives 3600000 − 10000 = 3590000 ms.
                        long tempTime1 = System.currentTimeMillis() - tempTime;
                        // getSeconds() is in seconds and is multiplied by 1000, as timer_value
                        // is.
                        long allTime = listBean.getSeconds() * 1000L - tempTime1;

                        // Selecting another tab replaces the row's one countdown under the same
                        // key instead of starting a second one.
                        CountDownTimer oldTimer = countDownCounters.get(hour.hashCode());
                        if (oldTimer != null) {
                            oldTimer.cancel();
                        }

                        // Ticks every 100 ms so the fourth field, bill_second, can change faster
                        // than once a second; the four strings from getFormatTime go to hour,
                        // minute, second and bill_second in order.
                        CountDownTimer timer = new CountDownTimer(allTime, 100) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                String[] times = TimeUtil.getFormatTime(millisUntilFinished);

                                helper.setText(R.id.hour, times[0]);
                                helper.setText(R.id.minute, times[1]);
                                helper.setText(R.id.second, times[2]);
                                helper.setText(R.id.bill_second, times[3]);
                            }

                            @Override
                            public void onFinish() {
                                helper.setText(R.id.hour, "00");
                                helper.setText(R.id.minute, "00");
                                helper.setText(R.id.second, "00");
                                helper.setText(R.id.bill_second, "00");
                            }
                        }.start();

                        countDownCounters.put(hour.hashCode(), timer);

                        // Shows only the first product of the chosen slot; an empty products list
                        // throws IndexOutOfBoundsException.
                        KillPackage.DataBean.KillListBean.ProductsBean products = listBean.getProducts().get(0);
                        ImageView cover1 = helper.getView(R.id.cover);
                        GlideUtil.loadRadiusImg(mContext, products.getGoods_img(), cover1, 5);

                        helper.setText(R.id.name, products.getGoods_name());
                        helper.setText(R.id.describe, products.getProduct_description());
                        helper.setText(R.id.limit_text, products.getProduct_limit());
                        helper.setText(R.id.price, "¥" + products.getGoods_price());

                        TextView marketPrice1 = helper.getView(R.id.market_price);
                        marketPrice1.setText("¥" + products.getProduct_market_price());
                        // setFlags replaces the paint's flags with strike-through plus
                        // anti-aliasing, drawing the market price crossed out.
                        marketPrice1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {

                        // Restores the gray style the loop gives non-first tabs.
                        TextView time1 = tab.getCustomView().findViewById(R.id.time);
                        TextView status1 = tab.getCustomView().findViewById(R.id.status);
                        time1.setTextColor(OtherUtils.getColor(R.color.c_666666));
                        status1.setTextColor(OtherUtils.getColor(R.color.c_666666));
                        status1.setBackgroundColor(Color.TRANSPARENT);

                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {
                    }
                });

                //秒杀的默认数据
                KillPackage.DataBean.KillListBean listBean0 = killPackage.getData().getKill_list().get(0);

                // Slot 0 is bound directly because its tab is selected without the listener
                // firing; an empty kill_list throws at get(0).
                helper.setText(R.id.sign, listBean0.getActive_text());
                switch (listBean0.getState()) {
                    case "0":
                        helper.setText(R.id.status_text, "已开抢");
                        break;
                    case "1":
                        helper.setText(R.id.status_text, "已经结束");
                        break;

                    case "-1":
                        helper.setText(R.id.status_text, "距开抢");
                        break;
                }

                // Only a running ("0") or not-yet-started ("-1") slot counts down; an ended slot
                // or any other state cancels the row's timer and shows 00 in every field.
                if (listBean0.getState().equals("0") || listBean0.getState().equals("-1")) {
                    long tempTime1 = System.currentTimeMillis() - tempTime;
                    long allTime = killPackage.getData().getKill_list().get(0).getSeconds() * 1000L - tempTime1;

                    CountDownTimer oldTimer = countDownCounters.get(hour.hashCode());
                    if (oldTimer != null) {
                        oldTimer.cancel();
                    }

                    CountDownTimer timer = new CountDownTimer(allTime, 100) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            String[] times = TimeUtil.getFormatTime(millisUntilFinished);

                            helper.setText(R.id.hour, times[0]);
                            helper.setText(R.id.minute, times[1]);
                            helper.setText(R.id.second, times[2]);
                            helper.setText(R.id.bill_second, times[3]);
                        }

                        @Override
                        public void onFinish() {
                            helper.setText(R.id.hour, "00");
                            helper.setText(R.id.minute, "00");
                            helper.setText(R.id.second, "00");
                            helper.setText(R.id.bill_second, "00");
                        }
                    }.start();

                    //缓存起来
                    countDownCounters.put(hour.hashCode(), timer);
                } else {
                    // Cancelling here stops a timer left from an earlier bind of this holder from
                    // overwriting the zeros.
                    CountDownTimer oldTimer = countDownCounters.get(hour.hashCode());
                    if (oldTimer != null) {
                        oldTimer.cancel();
                    }
                    helper.setText(R.id.hour, "00");
                    helper.setText(R.id.minute, "00");
                    helper.setText(R.id.second, "00");
                    helper.setText(R.id.bill_second, "00");
                }

                KillPackage.DataBean.KillListBean.ProductsBean products = listBean0.getProducts().get(0);
                ImageView cover = helper.getView(R.id.cover);
                GlideUtil.loadRadiusImg(mContext, products.getGoods_img(), cover, 5);

                helper.setText(R.id.name, products.getGoods_name());
                helper.setText(R.id.describe, products.getProduct_description());
                helper.setText(R.id.limit_text, products.getProduct_limit());
                helper.setText(R.id.price, "¥" + products.getGoods_price());

                TextView marketPrice = helper.getView(R.id.market_price);
                marketPrice.setText("¥" + products.getProduct_market_price());
                marketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

                //已售罄
                if (Integer.parseInt(products.getProduct_num()) <= 0) {
                    // Reached when product_num parses to zero or less; a non-numeric product_num
                    // throws NumberFormatException before either branch.
                    helper.setVisible(R.id.cover_sell_out, true);
                } else {
                    helper.setVisible(R.id.cover_sell_out, false);
                }

                // Opens the detail screen for slot 0's first product, passing its goods_id as
                // product_id.
                cover.setOnClickListener(v -> {
                    //商品详情
                    Intent intent = new Intent(mActivity, GoodDetailActivity.class);
                    intent.putExtra("product_id", products.getGoods_id());

                    mContext.startActivity(intent);
                });
                break;
            }

            case 6: {
                RecommendBrandBean.DataBean.BrandListBean brandListBean = (RecommendBrandBean.DataBean.BrandListBean) baseHolderBean;

                //图片宽度减去左右10个外边距就行了
                ImageView cover1 = helper.getView(R.id.cover);

                // For example, a 1080 px screen with 20 dp at 3 px/dp gives 1020 px width, and a
                // 690×300 banner then gives 300*1020/690 = 443 px height; bad, null or zero sizes
                // fall back to 150 dp.
                int imageWidth = ScreenUtils.getAppSize()[0] - ScreenUtils.dpToPx(20);
                int imageHeight;
                try {
                    imageHeight = Integer.parseInt(brandListBean.getBanners().getImg_height()) * imageWidth
                            / Integer.parseInt(brandListBean.getBanners().getImg_width());
                } catch (Exception e) {
                    imageHeight = ScreenUtils.dpToPx(150);
                    e.printStackTrace();
                }

                // Width and height are both fixed before loading so the row does not jump when the
                // image arrives.
                cover1.getLayoutParams().width = imageWidth;
                cover1.getLayoutParams().height = imageHeight;

                GlideUtil.load(mContext, brandListBean.getBanners().getImg_url(), cover1);

                //跳转
                cover1.setOnClickListener(v ->
                        SkipUtils.skipActivity(new SkipBean(brandListBean.getBanners().getValue(),
                                brandListBean.getBanners().getType()), mActivity));

                //商品列表
                PTQAdapter goodAdapter = new PTQAdapter(brandListBean.getProduct_list(), span);

                //分页器
                final int[] rowPage = {0};
                // The indicator reads the current page through the lambda; rowPage is a
                // one-element array so the lambda and the scroll listener below can share a
                // mutable value while the local stays effectively final.
                IndicateAdapter indicateAdapter = new IndicateAdapter(
                        R.mipmap.pt_indicator_select,
                        R.mipmap.pt_indicator_unselect,
                        1, () -> rowPage[0]);

                RecyclerView goodList = helper.getView(R.id.good_list);
                RecyclerView indicates = helper.getView(R.id.indicator_list);

                // Dots are laid out horizontally, one per page of products.
                indicates.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                indicates.setAdapter(indicateAdapter);
                //让商品居中
                GallerySnapHelper snapHelper = new GallerySnapHelper(span);

                //设置rcv 防止崩溃
                try {
                    // A failing first attach is retried once; an exception from the second call
                    // propagates out of convert.
                    snapHelper.attachToRecyclerView(goodList);
                } catch (Exception e) {
                    snapHelper.attachToRecyclerView(goodList);
                }

                // The scroll listener below casts this layout manager to LinearLayoutManager, so
                // the two must stay in step.
                goodList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                goodList.setAdapter(goodAdapter);

                // The clicked item is cast to ProductListBean and its product_id opens the detail
                // screen.
                goodAdapter.setOnItemClickListener((adapter1, view, position) -> {
                    RecommendBrandBean.DataBean.BrandListBean.ProductListBean productListBean = (RecommendBrandBean.DataBean.BrandListBean.ProductListBean) adapter1.getItem(position);

                    //商品详情
                    Intent intent = new Intent(mActivity, GoodDetailActivity.class);
                    intent.putExtra("product_id", productListBean.getProduct_id());

                    mContext.startActivity(intent);
                });

                // One placeholder bean per page only gives the indicator its item count.
                List<BaseBean> mapers = new ArrayList<>();
                // Pages are the product count divided by span, rounded up: 7 products with span 3
                // give 2 + 1 = 3 pages, 6 give 2, and 0 give no dots.
                int ty = brandListBean.getProduct_list().size() / span;
                if (brandListBean.getProduct_list().size() % span > 0) {
                    ty += 1;
                }

                for (int i = 0; i < ty; i++) {
                    mapers.add(new BaseBean());
                }

                indicateAdapter.refreshItems(mapers);

                // The previous bind's scroll listener is kept as a tag on the RecyclerView;
                // removing it stops a recycled holder from also updating an old rowPage and
                // indicator.
                Object oldPageListener = goodList.getTag(R.id.good_list);
                if (oldPageListener instanceof RecyclerView.OnScrollListener) {
                    goodList.removeOnScrollListener((RecyclerView.OnScrollListener) oldPageListener);
                }
                RecyclerView.OnScrollListener pageListener = new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        int saveCurrentItem = ((LinearLayoutManager) goodList.getLayoutManager()).findLastCompletelyVisibleItemPosition();
                        // The page is the last fully visible position divided by span. For
                        // example, position 5 with span 3 gives page 1, and NO_POSITION (−1) gives
                        // 0. rowPage belongs to this row, and only this row's indicator reads it
                        // through its lambda.
                        rowPage[0] = saveCurrentItem / span;
                        // The whole indicator is redrawn on each scroll callback so the dot for
                        // rowPage becomes the highlighted one.
                        indicateAdapter.notifyDataSetChanged();
                    }
                };
                goodList.addOnScrollListener(pageListener);
                // Saved so the next bind of this holder can find and remove it.
                goodList.setTag(R.id.good_list, pageListener);

                break;
            }
        }

    }

    /**
     * isTop 为 true 时直接加入数据，不刷新列表
     */
    public void addData(Collection<? extends BaseHolderBean> newData, boolean isTop) {
        // With isTop the items go straight into the backing list with no notification, so the
        // caller must refresh the list itself; otherwise the library's addData inserts them and
        // notifies the list.
        if (isTop) {
            mData.addAll(newData);
        } else {
            addData(newData);
        }
    }

    /**
     * isTop 为 true 时直接加入数据，不刷新列表
     */
    public void addData(BaseHolderBean baseHolderBean, boolean isTop) {
        // Single-item form with the same rule: isTop skips the notification, otherwise the
        // library's addData notifies.
        if (isTop) {
            mData.add(baseHolderBean);
        } else {
            addData(baseHolderBean);
        }
    }

    /**
     * Cancels every countdown so none keeps ticking into its holder's views once the host screen
     * is gone. The entries stay in the map.
     */
    public void cancelAllTimers() {
        // Because each bind cancels the timer stored under its view's key before storing a new
        // one, the map holds the latest timer for each view.
        for (int i = 0; i < countDownCounters.size(); i++) {
            countDownCounters.valueAt(i).cancel();
        }
    }
}
