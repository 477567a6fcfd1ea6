/*
 * Shows a brand sale page: a header with brand info, an optional countdown, a banner, a member
 * card strip, size filter tags and a product grid, all keyed by the brand id taken from the intent
 * extra "value". initData wires the views and calls getData, which sends two requests at once:
 * brand data and the brand's size categories. The brand data callback sets the grid column count
 * (span) and then makes the first product load. Every product load reads the shared fields page,
 * sort, selectId and secondName. Tabs, category taps, tag taps through getTypeData and
 * pull-to-refresh change that state and reload page 1, while load-more appends the next page;
 * showIntroduce decides whether the size tags are capped at 130dp or shown in full.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import anet.channel.util.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.BrandTicketAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.BrandTypeAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.SpecialBrandAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BrandProductBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BannerBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BrandDataBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BrandTypeBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.GoodTicketBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.PageShareBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ShareBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SkipBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.HttpInterface;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.CommonUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.DensityUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ScreenUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SkipUtils;
import com.oblarel.NewCloudApp.jiuwei199143.widget.BrandTicketDialog;
import com.oblarel.NewCloudApp.jiuwei199143.widget.BrandTicketDialog2;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.RecycleViewDivider;
import com.oblarel.NewCloudApp.jiuwei199143.widget.SharePopwindow;
import com.oblarel.NewCloudApp.jiuwei199143.widget.daojishi.CountDownTextView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.daojishi.CustomerViewUtils;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 特卖品牌页
 */
public class SpecialBrandActivity extends BaseActivity {

    /**
     * Tags for the sizes of the category chosen in style_type_list; initTag rebuilds them, and
     * their height is capped at 130dp while showIntroduce is false.
     */
    @BindView(R.id.style_list)
    TagFlowLayout style_list;

    /**
     * Product grid; every first-page load replaces its layout manager and adapter, so the column
     * count always follows the current span.
     */
    @BindView(R.id.list)
    RecyclerView list;

    /**
     * Horizontal strip filled from member_card_lists in the brand data; tapping any card opens
     * BrandTicketDialog for this brand.
     */
    @BindView(R.id.ticket_list)
    RecyclerView ticket_list;

    @BindView(R.id.title_bar)
    ImmersionTitleView title_bar;

    @BindView(R.id.app_bar)
    AppBarLayout app_bar;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;

    @BindView(R.id.count_text)
    TextView count_text;

    @BindView(R.id.top_bg)
    ImageView top_bg;

    @BindView(R.id.top_logo)
    ImageView top_logo;

    @BindView(R.id.logo_name)
    TextView logo_name;

    @BindView(R.id.logo_layout)
    LinearLayout logo_layout;

    /**
     * Horizontal list of size categories; tapping one rebuilds style_list from that category's
     * second_list and reloads products without a size filter.
     */
    @BindView(R.id.style_type_list)
    RecyclerView style_type_list;


    /**
     * Banner filled from brand_position; its auto play follows onStart and onStop.
     */
    @BindView(R.id.blank_first_banner)
    Banner blank_first_banner;

    /**
     * Member card area, hidden when the brand data has no member cards.
     */
    @BindView(R.id.you_hui_layout)
    ConstraintLayout you_hui_layout;

    @BindView(R.id.hide_arrow)
    ImageView hide_arrow;

    @BindView(R.id.share_button)
    ImageView share_button;

    @BindView(R.id.container)
    LinearLayout container;


    @BindView(R.id.tab_layout)
    TabLayout tab_layout;


    /**
     * The label and the countdown are shown only when timer_show_active is 1.
     */
    @BindView(R.id.daojishi_sign)
    TextView daojishi_sign;
    @BindView(R.id.countdown_tv)
    CountDownTextView countdown_tv;

    @BindView(R.id.fa_huo_text)
    TextView fa_huo_text;

    @BindView(R.id.fu_wu_text)
    TextView fu_wu_text;

    @BindView(R.id.get_ticket)
    TextView get_ticket;

    /**
     * Label of the expand/collapse toggle for the size tags; its text follows showIntroduce.
     */
    @BindView(R.id.show_all)
    TextView show_all;

    /**
     * Share icon in the title bar; it stays invisible while the app bar is fully expanded, and
     * share_button in the header is used instead.
     */
    private ImageView share;

    private View shareView;

    private BrandTicketAdapter brandTicketAdapter;

    private BrandTypeAdapter brandTypeAdapter;

    /**
     * Brand id from the intent extra "value"; every request sends it as brand_id.
     */
    private String value;

    /**
     * Last product page loaded; any reset sets it back to 1.
     */
    private int page = 1;

    /**
     * Sort key sent to the products endpoint: "hot", "desc", "asc" or "new", chosen by the tabs.
     */
    private String sort = "hot";

    /**
     * Null until the first product load succeeds; load-more checks for this before it appends.
     */
    private SpecialBrandAdapter specialBrandAdapter;

    /**
     * 是否是第一次进来，只有第一次进来才加
     */
    private boolean firstLoad = true;


    /**
     * 横条的样式下的分割线
     */
    private RecycleViewDivider recycleViewDivider;


    /**
     * Grid column count parsed from type_style in the brand data; a value of 1 also adds the
     * horizontal divider.
     */
    private int span;

    private List<String> titles = new ArrayList<>();

    private int tabSelectIndex;

    /**
     * 是否显示全部
     */
    private boolean showIntroduce = false;

    /**
     * Brand name shown in the title bar once the app bar leaves its expanded position; it is empty
     * until brand data arrives.
     */
    private String title = "";

    @Override
    protected void setListener() {
        // loadMore(true) asks for the next page, advances page once it arrives and appends the
        // results to the current adapter instead of rebuilding it.
        refresh_layout.setOnLoadMoreListener(refreshLayout -> {
            // Without an adapter there is nothing to append to, so the load-more indicator is
            // stopped at once.
            if (specialBrandAdapter == null) {
                refreshLayout.finishLoadMore();
                return;
            }
            loadMore(true);
        });

        // Resets paging, puts the toggle label and arrow back to collapsed and drops the size
        // filter, then fetches everything again. The brand data callback ends in loadMore(false),
        // which rebuilds the list and finishes the refresh.
        refresh_layout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            showIntroduce = false;
            show_all.setText("展示更多尺码");
            hide_arrow.setImageResource(R.mipmap.arrow_down);
            selectId = "";
            secondName = "";
            getData();
        });
    }

    @Override
    protected void initData() {

        value = getIntent().getStringExtra("value");
        // Titles must be filled before initTab, because getTabView reads them by index.
        titles = OtherUtils.getStringArray(R.array.special_brand_tab);
        refresh_layout.setEnableLoadMore(true);
        refresh_layout.setEnableRefresh(true);
        // Divider for the single-column layout, built once here and added to the list at most once
        // (see firstLoad).
        recycleViewDivider = new RecycleViewDivider(mActivity, LinearLayoutManager.HORIZONTAL, DensityUtil.dp2px(1), getResources().getColor(R.color.c_f5f5f5), DensityUtil.dp2px(120), DensityUtil.dp2px(0));
        initTab();

        title_bar.getIVBack().setOnClickListener(v -> finish());

        // The title bar's right-hand child is inflated from a separate layout, so its icon needs
        // its own click handler.
        shareView = LayoutInflater.from(this).inflate(R.layout.share_layout, null);
        share = shareView.findViewById(R.id.share_icon);
        share.setImageResource(R.mipmap.share_icon);

        share.setOnClickListener(v -> {
            showShareWindow();
        });

        title_bar.setFLRightChild(shareView);

        share.setVisibility(View.INVISIBLE);

        share.setOnClickListener(v -> showShareWindow());
        share_button.setOnClickListener(v -> {
            showShareWindow();
        });


        ticket_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        brandTicketAdapter = new BrandTicketAdapter(new ArrayList<>());
        ticket_list.setAdapter(brandTicketAdapter);

        style_type_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        // Category tap handler; position indexes brandTypeBean's categories, and index is passed
        // to initTag to pick the tag list.
        brandTypeAdapter = new BrandTypeAdapter(new ArrayList<>(), (position, index) -> {

            // Every size in the tapped category is reset to status 1 (unselected), so no tag
            // appears chosen after a switch.
            List<BrandTypeBean.DataBean.SecondListBean> child = brandTypeBean.getData().get(position).getSecond_list();
            for (BrandTypeBean.DataBean.SecondListBean secondListBean : child) {
                secondListBean.setItemStatus(1);
            }
            initTag(index);
            showIntroduce = false;
            selectId = "";
            secondName = "";
            setIntroduceUI();
            page = 1;
            // selectId has just been cleared, so this asks for page 1 of the whole brand with no
            // size filter.
            loadMore(false);
        });

        style_type_list.setAdapter(brandTypeAdapter);

        // The card popup request runs on its own, separately from the page data.
        initTicketDialog();

        getData();

        // Must run after brandTicketAdapter is created, because it attaches a click listener to
        // it.
        initListener();
    }

    /**
     * Requests the card list with popup set to 1 and shows BrandTicketDialog2 only when get_lists
     * is non-empty. The cast requires the hosting activity to implement HttpInterface.
     */
    private void initTicketDialog() {
        MapUtils mapUtils = MapUtils.getInstance();
        mapUtils.put("brand_id", value);
        mapUtils.put("popup", 1);
        HttpUtils.postDialog((HttpInterface) mActivity, Api.GET_AKC_CARD_LISTS, mapUtils, GoodTicketBean.class, new OKHttpListener<GoodTicketBean>() {
            @Override
            public void onSuccess(GoodTicketBean bean) {
                if (bean.getData().getGet_lists().size() > 0) {
                    BrandTicketDialog2 brandTicketDialog2 = new BrandTicketDialog2(mActivity, value);
                    brandTicketDialog2.show();
                }
            }
        });
    }

    private void initListener() {
        // An offset of 0 means the header is fully expanded: the toolbar becomes transparent, with
        // no title or share icon. Any scroll shows the brand name on a white toolbar.
        app_bar.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            if (verticalOffset == 0) {
                share.setVisibility(View.INVISIBLE);
                title_bar.setTitle("");
                findViewById(R.id.detail_toolbar).setBackgroundColor(Color.TRANSPARENT);
            } else {
                title_bar.setTitle(title);
                share.setVisibility(View.VISIBLE);
                findViewById(R.id.detail_toolbar).setBackgroundColor(Color.WHITE);
            }
        });


        you_hui_layout.setOnClickListener(v -> {
            BrandTicketDialog brandTicketDialog = new BrandTicketDialog(mActivity, value);
            brandTicketDialog.show();
        });

        brandTicketAdapter.setOnItemClickListener((adapter, view, position) -> {
            BrandTicketDialog brandTicketDialog = new BrandTicketDialog(mActivity, value);
            brandTicketDialog.show();
        });
    }

    /**
     * Adds one tab per entry in titles and maps tab positions to sort keys: 0 hot, 1 price, 2 new.
     */
    private void initTab() {
        for (int i = 0; i < titles.size(); i++) {
            tab_layout.addTab(tab_layout.newTab().setCustomView(getTabView(i)));
        }

        tab_layout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tabSelectIndex = tab.getPosition();
                TextView name = tab.getCustomView().findViewById(R.id.name);
                ImageView sort2 = tab.getCustomView().findViewById(R.id.sort);
                // A selected tab gets the red text and a visible indicator; onTabUnselected
                // reverses both.
                name.setTextColor(Color.parseColor("#FF3C3C"));
                tab.getCustomView().findViewById(R.id.indicator).setVisibility(View.VISIBLE);
                name.measure(0, 0);
                switch (tab.getPosition()) {
                    case 0:
                        sort = "hot";
                        break;
                    // Selecting the price tab always starts with descending price.
                    case 1:
                        sort = "desc";
                        sort2.setImageResource(R.mipmap.sort_higher);
                        break;
                    case 2:
                        sort = "new";
                        break;
                }
                // Leaving the price tab puts its arrow back to neutral, so only an active price
                // sort shows a direction.
                if (tab.getPosition() != 1) {
                    ImageView sort3 = tab_layout.getTabAt(1).getCustomView().findViewById(R.id.sort);
                    sort3.setImageResource(R.mipmap.sort_normal);
                }

                // Any sort change restarts at page 1 and rebuilds the list; a size filter that is
                // set is kept.
                page = 1;
                loadMore(false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView name = tab.getCustomView().findViewById(R.id.name);
                name.setTextColor(OtherUtils.getColor(R.color.c_333333));
                tab.getCustomView().findViewById(R.id.indicator).setVisibility(View.GONE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                //这里只是处理价格
                if (tab.getPosition() != 1) {
                    return;
                }
                ImageView sort2 = tab.getCustomView().findViewById(R.id.sort);
                // Each tap on the already selected price tab flips the direction. Example:
                // selecting it gives desc, the next tap asc, a third tap desc again.
                if (sort.equals("desc")) {
                    sort2.setImageResource(R.mipmap.sort_lower);
                    sort = "asc";
                } else {
                    sort2.setImageResource(R.mipmap.sort_higher);
                    sort = "desc";
                }
                page = 1;
                loadMore(false);
            }
        });
    }

    /**
     * Banner auto play runs only while the activity is visible.
     */
    @Override
    public void onStart() {
        super.onStart();
        blank_first_banner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        blank_first_banner.stopAutoPlay();
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_special_brand;
    }


    /**
     * Sends the brand data and size category requests at once, both with the same brand_id map.
     * Their callbacks can arrive in either order; only the brand data callback starts the product
     * load.
     */
    private void getData() {
        MapUtils mapUtils = MapUtils.getInstance();
        mapUtils.put("brand_id", value);
        HttpUtils.postDefault(this, Api.GET_BRAND_DATA, mapUtils, BrandDataBean.class, new OKHttpListener<BrandDataBean>() {
            @Override
            public void onSuccess(BrandDataBean bean) {
                // parseInt throws if type_style is not a whole number; the result becomes the
                // grid's column count.
                span = Integer.parseInt(bean.getData().getType_style());
                title = bean.getData().getBrand_name();
                GlideUtil.load(mActivity, bean.getData().getBrand_long_logo(), top_bg);
                GlideUtil.loadRadiusImg(mActivity, bean.getData().getBrand_logo(), top_logo, 6);
                logo_name.setText(bean.getData().getBrand_name());
                // A blank product count hides the text but keeps its space (INVISIBLE, not GONE).
                if (StringUtils.isBlank(bean.getData().getBrand_product_num())) {
                    count_text.setVisibility(View.INVISIBLE);
                } else {
                    count_text.setVisibility(View.VISIBLE);
                    count_text.setText(bean.getData().getBrand_product_num());
                }

                if (bean.getData().getTimer_show_active() == 1) {
                    daojishi_sign.setVisibility(View.VISIBLE);
                    countdown_tv.setVisibility(View.VISIBLE);
                    daojishi_sign.setText(bean.getData().getTimer_msg());
                    countdown_tv.setNormalText("倒计时").setCountDownClickable(false).setIsShowComplete(true).setShowFormatTime(true).setOnCountDownTickListener(new CountDownTextView.OnCountDownTickListener() {
                        @Override
                        public void onTick(long l, String s, CountDownTextView tv) {
                            SpannableStringBuilder mixture = CustomerViewUtils.getMixedText(s, tv.getTimeIndexes(), false);
                            tv.setText(mixture);
                        }
                    }).setOnCountDownFinishListener(new CountDownTextView.OnCountDownFinishListener() {
                        @Override
                        public void onFinish() {
                            countdown_tv.setText("活动结束了");
                        }
                    });

                    // Only a positive remaining time starts the countdown; with 0 or less the view
                    // keeps its normal text.
                    int time = Integer.parseInt(bean.getData().getTimer_value());
                    if (time > 0) {
                        countdown_tv.startCountDown(time);
                    }
                } else {
                    daojishi_sign.setVisibility(View.GONE);
                    countdown_tv.setVisibility(View.GONE);
                }

                fa_huo_text.setText(bean.getData().getDeliver_info());
                fu_wu_text.setText(CommonUtils.getTextColorSpan("正品保障", "," + bean.getData().getService_info(), R.color.c_FF7878, R.color.c_999999, 12, 12));
                if (bean.getData().getBrand_position().size() > 0) {
                    findViewById(R.id.banner_container).setVisibility(View.VISIBLE);
                    blank_first_banner.setVisibility(View.VISIBLE);
                    // Releases the previous banner before it is set up again, so that a refresh
                    // can load new images.
                    blank_first_banner.releaseBanner();
                    List<String> urls = new ArrayList<>();
                    for (int i = 0; i < bean.getData().getBrand_position().size(); i++) {
                        urls.add(bean.getData().getBrand_position().get(i).getBanner_img());
                    }

                    // Each banner page is shown for 4,000 ms, i.e. 4 seconds.
                    blank_first_banner.setDelayTime(4_000);
                    blank_first_banner.setImages(urls);
                    blank_first_banner.setImageLoader(new ImageLoader() {
                        @Override
                        public void displayImage(Context context, Object path, ImageView imageView) {
                            GlideUtil.load(mActivity, (String) path, imageView);
                        }
                    });
                    blank_first_banner.setBannerAnimation(Transformer.Default);
                    blank_first_banner.updateBannerStyle(BannerConfig.CIRCLE_INDICATOR);
                    blank_first_banner.setIndicatorGravity(BannerConfig.CENTER);
                    // The click reads this response's brand_position list by position, so indexes
                    // match the urls built above; the numeric type is converted to a string for
                    // SkipBean.
                    blank_first_banner.setOnBannerListener(position -> {
                        BannerBean bannerBean = bean.getData().getBrand_position().get(position);
                        SkipBean skipBean = new SkipBean();
                        skipBean.setValue(bannerBean.getValue());
                        skipBean.setType(bannerBean.getType() + "");
                        skipBean.setTitle(bannerBean.getBanner_title());
                        SkipUtils.skipActivity(skipBean, mActivity);
                    });

                    blank_first_banner.start();
                } else {
                    blank_first_banner.setVisibility(View.GONE);
                    findViewById(R.id.banner_container).setVisibility(View.GONE);
                }


                if (bean.getData().getMember_card_lists().size() == 0) {
                    you_hui_layout.setVisibility(View.GONE);
                } else {
                    // Old cards are cleared before the new ones are added, so a refresh does not
                    // duplicate them.
                    brandTicketAdapter.getData().clear();
                    brandTicketAdapter.addData(bean.getData().getMember_card_lists());
                    you_hui_layout.setVisibility(View.VISIBLE);
                }

                // Products are loaded only here, after span has been set, so the grid is built
                // with the brand's column count.
                loadMore(false);
            }
        });


        HttpUtils.postDefault(this, Api.SECONDLEVEL_BRAND_SKU, mapUtils, BrandTypeBean.class, new OKHttpListener<BrandTypeBean>() {
            @Override
            public void onSuccess(BrandTypeBean bean) {
                // Stored for the category tap handler and initTag, which both read categories from
                // it.
                brandTypeBean = bean;
                brandTypeAdapter.getData().clear();
                // The first category is highlighted again on every fetch, matching the initTag(0)
                // below.
                brandTypeAdapter.setSelectIndex(0);

                brandTypeAdapter.addData(bean.getData());

                // With no categories, the whole size filter area is hidden and style_list is left
                // as it was.
                if (bean.getData().size() > 0) {
                    style_type_list.setVisibility(View.VISIBLE);
                    findViewById(R.id.type_layout).setVisibility(View.VISIBLE);
                    findViewById(R.id.show_or_hide).setVisibility(View.VISIBLE);
                    initTag(0);
                } else {
                    style_type_list.setVisibility(View.GONE);
                    findViewById(R.id.show_or_hide).setVisibility(View.GONE);
                    findViewById(R.id.type_layout).setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * Builds the tag adapter for category i, installs the tap handler and sets style_list's
     * height. Each tag shows the size name and count; status 1 is drawn grey, any other status red
     * as selected.
     */
    private void initTag(int i) {
        typeTagAdapter = new TagAdapter(brandTypeBean.getData().get(i).getSecond_list()) {
            @Override
            public View getView(FlowLayout parent, int position, Object datas) {

                View view = LayoutInflater.from(mActivity).inflate(R.layout.brand_type_layout, style_list, false);

                TextView size = view.findViewById(R.id.size);

                TextView count = view.findViewById(R.id.count);

                ConstraintLayout item_layout = view.findViewById(R.id.container);

                if (datas instanceof BrandTypeBean.DataBean.SecondListBean) {
                    BrandTypeBean.DataBean.SecondListBean secondListBean = (BrandTypeBean.DataBean.SecondListBean) datas;
                    size.setText(secondListBean.getSecond_name());
                    count.setText("(" + secondListBean.getSecond_num() + ")");

                    if (secondListBean.getItemStatus() == 1) {
                        item_layout.setBackground(OtherUtils.getDrawable(R.drawable.brand_type_bg));
                        size.setTextColor(Color.parseColor("#262626"));
                        count.setTextColor(Color.parseColor("#999999"));
                    } else {
                        item_layout.setBackground(OtherUtils.getDrawable(R.drawable.brand_select_type_bg));
                        size.setTextColor(Color.parseColor("#FF1515"));
                        count.setTextColor(Color.parseColor("#FF1515"));
                    }
                }

                return view;
            }
        };

        style_list.setAdapter(typeTagAdapter);


        // Tap handler: the tapped size is marked selected (status 2) and loaded through
        // getTypeData; every other size in category i goes back to 1.
        style_list.setOnTagClickListener((view, position, parent) -> {
            for (int j = 0; j < brandTypeAdapter.getData().get(i).getSecond_list().size(); j++) {
                BrandTypeBean.DataBean.SecondListBean secondListBean = brandTypeAdapter.getData().get(i).getSecond_list().get(j);
                if (j == position) {
                    // A tap on the tag that is already selected does nothing: it stays selected
                    // and no request is sent.
                    if (secondListBean.getItemStatus() == 1) {
                        secondListBean.setItemStatus(2);
                        getTypeData(brandTypeAdapter.getData().get(i).getId(), secondListBean.getSecond_name());
                    }
                } else {
                    secondListBean.setItemStatus(1);
                }
            }
            typeTagAdapter.notifyDataChanged();
            return false;
        });

        // measure(0, 0) passes size 0 in UNSPECIFIED mode, so the measured height is the full
        // natural height of all tags, before any cap is applied.
        style_list.measure(0, 0);
        if (showIntroduce) {
            style_list.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            // Collapsed tags are capped at 130dp. Example: tags that need 200dp get 130dp, and
            // tags that need 90dp keep WRAP_CONTENT.
            if (style_list.getMeasuredHeight() > ScreenUtils.dpToPx(130)) {
                style_list.getLayoutParams().height = ScreenUtils.dpToPx(130);
            } else {
                style_list.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
        }
        typeTagAdapter.notifyDataChanged();
    }

    /**
     * Adapter for the tags currently in style_list; initTag replaces it and setIntroduceUI
     * refreshes it.
     */
    private TagAdapter<List<BrandTypeBean.DataBean.SecondListBean>> typeTagAdapter;


    /**
     * Loads products using page, sort and the optional size filter. loadMore true appends the next
     * page; false rebuilds the grid from the result for page.
     */
    private void loadMore(boolean loadMore) {
        MapUtils mapUtils = MapUtils.getInstance();
        mapUtils.put("brand_id", value);
        mapUtils.put("sort", sort);
        // Example: after page 1 is loaded, load-more asks for page 2, and only a successful
        // response sets page to 2, so the next call asks for 3.
        mapUtils.put("page", loadMore ? page + 1 : page);
        // The size filter is sent only after a tag tap has set selectId through getTypeData.
        if (StringUtils.isNotBlank(selectId)) {
            mapUtils.put("id", selectId);
            mapUtils.put("second_name", secondName);
        }
        HttpUtils.postDefault(this, Api.GET_BRAND_PRODUCTS, mapUtils, BrandProductBean.class, new OKHttpListener<BrandProductBean>() {
            @Override
            public void onSuccess(BrandProductBean bean) {
                if (loadMore) {
                    page += 1;
                    specialBrandAdapter.addItems(bean.getData());
                    refresh_layout.finishLoadMore();
                } else {
                    // A new layout manager and adapter are used each time, so a change of span
                    // since the last load takes effect.
                    list.setLayoutManager(new GridLayoutManager(mActivity, span));
                    specialBrandAdapter = new SpecialBrandAdapter(span);
                    list.setAdapter(specialBrandAdapter);
                    specialBrandAdapter.refreshItems(bean.getData());

                    // firstLoad stops the divider from being added again on later rebuilds, which
                    // would stack one decoration per reload.
                    if (span == 1 && firstLoad) {
                        firstLoad = false;
                        list.addItemDecoration(recycleViewDivider);
                    }
                    refresh_layout.finishRefresh();
                    specialBrandAdapter.setOnItemClickListener((view, position) -> {
                        Intent intent = new Intent(mActivity, GoodDetailActivity.class);
                        intent.putExtra("product_id", specialBrandAdapter.getItem(position).getProduct_id());
                        startActivity(intent);
                    });
                }
                // An empty page turns off further load-more until a later non-empty load.
                refresh_layout.setNoMoreData(bean.getData().size() == 0);
            }
        });
    }

    /**
     * Size filter set by a tag tap; refresh and category changes clear both fields.
     */
    private String selectId = "";
    private String secondName = "";

    /**
     * Stores the filter so that later sort changes and load-more keep it, then loads page 1 for
     * that size and rebuilds the grid the same way loadMore(false) does.
     */
    private void getTypeData(String id, String secondName) {
        page = 1;
        selectId = id;
        this.secondName = secondName;
        MapUtils mapUtils = MapUtils.getInstance();
        mapUtils.put("brand_id", value);
        mapUtils.put("sort", sort);
        mapUtils.put("page", page);
        mapUtils.put("id", id);
        mapUtils.put("second_name", secondName);
        HttpUtils.postDefault(this, Api.GET_BRAND_PRODUCTS, mapUtils, BrandProductBean.class, new OKHttpListener<BrandProductBean>() {
            @Override
            public void onSuccess(BrandProductBean bean) {
                list.setLayoutManager(new GridLayoutManager(mActivity, span));
                specialBrandAdapter = new SpecialBrandAdapter(span);
                list.setAdapter(specialBrandAdapter);
                specialBrandAdapter.refreshItems(bean.getData());

                if (span == 1 && firstLoad) {
                    firstLoad = false;
                    list.addItemDecoration(recycleViewDivider);
                }
                refresh_layout.finishRefresh();
                specialBrandAdapter.setOnItemClickListener((view, position) -> {
                    Intent intent = new Intent(mActivity, GoodDetailActivity.class);
                    intent.putExtra("product_id", specialBrandAdapter.getItem(position).getProduct_id());
                    startActivity(intent);
                });

                refresh_layout.setNoMoreData(bean.getData().size() == 0);
            }
        });
    }

    /**
     * Inflates one tab view. Only tab 0 starts red, with its indicator sized to the text width
     * minus 2px and 3dp tall; only tab 1 shows the sort arrow.
     */
    private View getTabView(int i) {
        View view = LayoutInflater.from(this).inflate(R.layout.special_brand_tab_item, null);
        TextView name = view.findViewById(R.id.name);
        View indicator = view.findViewById(R.id.indicator);
        ImageView sort = view.findViewById(R.id.sort);
        name.setText(titles.get(i));

        if (i == 0) {
            name.measure(0, 0);
            name.setTextColor(OtherUtils.getColor(R.color.c_e2141e));
            indicator.setLayoutParams(new LinearLayout.LayoutParams(name.getMeasuredWidth() - 2, ScreenUtils.dpToPx(3)));
        } else if (i == 1) {
            sort.setVisibility(View.VISIBLE);
        }

        return view;
    }

    private BrandTypeBean brandTypeBean;


    /**
     * Fetches the share text, image, link and name for this brand on each request and shows the
     * share popup over container.
     */
    private void showShareWindow() {
        MapUtils mapUtils = MapUtils.getInstance();
        mapUtils.put("brand_id", value);

        HttpUtils.postDialog(this, Api.GET_PAGE_SHARE, mapUtils, PageShareBean.class, new OKHttpListener<PageShareBean>() {
            @Override
            public void onSuccess(PageShareBean bean) {
                ShareBean shareBean = new ShareBean();
                shareBean.setDescription(bean.getData().getPage_text());
                shareBean.setImageUrl(bean.getData().getPage_img());
                shareBean.setShareUrl(bean.getData().getPage_url());
                shareBean.setTitle(bean.getData().getPage_name());
                SharePopwindow sharePopwindow = new SharePopwindow(mActivity, shareBean, 3);
                sharePopwindow.show(container);
            }
        });
    }


    @OnClick({R.id.show_or_hide})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.show_or_hide:
                // Toggles between showing all size tags and the 130dp cap.
                showIntroduce = !showIntroduce;
                setIntroduceUI();
                break;
            default:
                break;
        }
    }

    /**
     * Expanding rebuilds the tags of the selected category; initTag then sees showIntroduce true
     * and uses WRAP_CONTENT. Collapsing measures again and applies the 130dp cap.
     */
    private void setIntroduceUI() {
        if (showIntroduce) {
            show_all.setText("收起");
            hide_arrow.setImageResource(R.mipmap.arrow_up);
            initTag(brandTypeAdapter.getSelectIndex());
        } else {
            show_all.setText("展示更多尺码");
            hide_arrow.setImageResource(R.mipmap.arrow_down);
            // Measured with an unspecified size so the check compares the full tag height against
            // the cap.
            style_list.measure(0, 0);
            if (style_list.getMeasuredHeight() > ScreenUtils.dpToPx(130)) {
                style_list.getLayoutParams().height = ScreenUtils.dpToPx(130);
            } else {
                style_list.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            typeTagAdapter.notifyDataChanged();
        }
    }
}
