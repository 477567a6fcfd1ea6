/*
 * Builds the home-page feed: a banner carousel, an icon grid, venue and ad grids, a group-buy
 * strip with page dots, a timed flash-sale section with a sticky tab bar, a live-stream entry, a
 * rotating user-activity ticker and a paged guess-you-like grid. initViewsAndEvents wires layout
 * managers, decorations and click handlers once per view. onFragmentFirstVisible, also run by
 * pull-to-refresh, fires one HTTP request per section, and each success callback fills its own
 * adapter, list field or image views. The scroll callback onScrolled moves the flash-sale tab list
 * between its in-page slot and a pinned container, and shares the scroll offset with the tab click
 * handler.
 */
package com.oblarel.NewCloudApp.jiuwei199143.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pldroidshortvideo.utils.ScreenUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.activity.GoodDetailActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.LivingTelecastActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.MainActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.SignInActivity;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.BranchVenueAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.BrandPositionAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.GvLikeAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.IndicateAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.NewAdAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.NewAndGroupSecondAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.RvHotCrosswiseAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.RvHotLengthwaysAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.RvHotTimeAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.RvPrefectureAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.RvSpecialAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseFragment;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ActivityBacaoPicBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.AdPosionBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BannerBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BannerListBeam;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BaseBannerBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BrandPositionBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.GuessYouLikeBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.HomeNewAdBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.HomeThreePicBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.HugeDiscountBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.LiveBean.LiveinitBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.NewsAndTuanBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.PrefectureBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductListBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SkipBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.UserActiveBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.service.SoundSmartRefreshImp;
import com.oblarel.NewCloudApp.jiuwei199143.utils.Constant;
import com.oblarel.NewCloudApp.jiuwei199143.utils.DensityUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.DrawableUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.LogUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MyCountDownTimer;
import com.oblarel.NewCloudApp.jiuwei199143.utils.PopMananger;
import com.oblarel.NewCloudApp.jiuwei199143.utils.RxScheduler;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ScreenUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SkipUtils;
import com.oblarel.NewCloudApp.jiuwei199143.widget.CustomRecycleView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.GallerySnapHelper;
import com.oblarel.NewCloudApp.jiuwei199143.widget.GridViewForScrollView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.RecyclerViewForScrollView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.SlideScrollView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.decoration.GridSpacingItemDecoration;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment for the home page; it also serves as the scroll listener of its own SlideScrollView, so
 * onScrolled receives the content offset on each scroll.
 */
@Deprecated
public class FirstBlankFragment extends BaseFragment implements SlideScrollView.OnScrollListener {
    @BindView(R.id.blank_first_banner)
    Banner blankFirstBanner;
    @BindView(R.id.rv_prefecture)
    RecyclerView rvPrefecture;
    @BindView(R.id.ll_news)
    RelativeLayout llNewGroup;
    @BindView(R.id.tv_group_name)
    TextView tvGroupName;
    @BindView(R.id.rv_group)
    RecyclerView rvGroup;
    @BindView(R.id.tv_hot_name)
    TextView tvHotName;
    @BindView(R.id.rv_hot_time)
    CustomRecycleView rvHotTime;
    @BindView(R.id.rv_hot)
    RecyclerViewForScrollView rvHot;
    @BindView(R.id.fl_top)
    FrameLayout flTop;
    @BindView(R.id.fl_hot_time)
    LinearLayout flHotTime;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.ll_like)
    LinearLayout llLike;
    @BindView(R.id.gv_like)
    GridViewForScrollView gvLike;
    @BindView(R.id.mSlideScrollView)
    SlideScrollView mSlideScrollView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.ll_live)
    RelativeLayout llLive;
    @BindView(R.id.marqueeView)
    ViewFlipper marqueeView;
    @BindView(R.id.iv_live_bg)
    ImageView ivLiveBg;
    @BindView(R.id.tv_livestatu)
    TextView tvLivestatu;
    @BindView(R.id.rl_banner_layout)
    RelativeLayout rlBannerLayout;
    @BindView(R.id.ll_sign)
    LinearLayout llSign;
    @BindView(R.id.iv_back_top)
    ImageView ivBackTop;
    @BindView(R.id.llBranchVenue)
    FrameLayout llBranchVenue;
    @BindView(R.id.rvBranchVenue)
    RecyclerView rvBranchVenue;
    @BindView(R.id.llGoodSpecilClassfy)
    FrameLayout llGoodSpecilClassfy;
    @BindView(R.id.rv_special)
    RecyclerView rvSpecial;
    @BindView(R.id.ll_banner_three_pic_layout)
    LinearLayout llThreePicLayout;
    @BindView(R.id.ivThreePicOne)
    ImageView ivThreePicOne;
    @BindView(R.id.ivThreePicTwo)
    ImageView ivThreePicTwo;
    @BindView(R.id.ivThreePicThree)
    ImageView ivThreePicThree;
    @BindView(R.id.cl_baoyou_pintuan_layout)
    ConstraintLayout clBacyouPintuanLayout;
    @BindView(R.id.rv_newand_group_view)
    RecyclerView rvBaoyouPintuanRecyclerView;
    @BindView(R.id.newAdBg)
    ImageView newAdBg;

    @BindView(R.id.llBacaoThreeLayout)
    LinearLayout llBacaoThreeLayout;
    @BindView(R.id.iv_BacaoPicOne)
    ImageView ivBacaoPicOne;
    @BindView(R.id.iv_BacaoPicTwo)
    ImageView ivBacaoPicTwo;
    @BindView(R.id.iv_BacaoPicThree)
    ImageView ivBacaoPicThree;
    @BindView(R.id.clBacaoLayout)
    ConstraintLayout clBacaoLayout;
    @BindView(R.id.ivBacaoBig_bg)
    ImageView ivBacaoBigBg;
    @BindView(R.id.ivBaoyouPintuanBig_bg)
    ImageView ivBaoyouPintuanBigBg;
    @BindView(R.id.ad_list)
    RecyclerView ad_list;
    @BindView(R.id.newAdContainer)
    RelativeLayout newAdContainer;
    @BindView(R.id.newAdList)
    RecyclerView newAdList;
    @BindView(R.id.specialContainer)
    ViewGroup specialContainer;
    /**
     * Created anew on every full refresh by initAdapter, which must run before getAdList's
     * callback reads it.
     */
    private BrandPositionAdapter brandPositionAdapter;

    private RvPrefectureAdapter rvPrefectureAdapter;
    private GvLikeAdapter gvLikeAdapter;
    private NewAndGroupSecondAdapter groupSecondAdapter;
    private RvSpecialAdapter rvSpecialAdapter;
    private NewAdAdapter newAdAdapter;
    /**
     * Page of the group-buy strip whose dot is highlighted; set by the strip's scroll listener and
     * read lazily by IndicateAdapter through a lambda.
     */
    private int indicatorPage;
    @BindView(R.id.rvIndicatorLict)
    RecyclerView indicatorList;
    private IndicateAdapter indicateAdapter;
    /**
     * Kept so a later getNewsAndTuan response can remove the old listener before adding a new one,
     * which stops listeners stacking up across refreshes.
     */
    private RecyclerView.OnScrollListener pintuanScrollListener;
    /**
     * Style flag from the flash-sale time response, kept so a later tab click loads products with
     * the same layout style ("0" selects the crosswise adapter).
     */
    private String tuan_list_style;
    /**
     * Last vertical offset seen by onScrolled; the tab click handler compares it with top to
     * decide whether to scroll back up.
     */
    int currentScrollY;
    /**
     * Content offset at which the flash-sale section starts, recomputed on each scroll; both
     * fields stay 0 until the first scroll event.
     */
    int top;
    int xOffset;
    private List<BannerBean> branchVenueList;
    private List<BannerBean> prefectureList;
    private List<ProductBean> youLikeProductsBeanList;
    private List<AdPosionBean.DataBean> adPosionBeanList;
    private List<HugeDiscountBean.DataBeanX.DataBean> hugeDiscountTimeList;
    private BranchVenueAdapter venueAdapter;
    private RvHotTimeAdapter hotTimeAdapter;
    private OnPageSelectedListener listener;
    private OnSrolledChangeListener srolledChangeListener;
    Unbinder unbinder;
    private List<HomeThreePicBean.DataBean> threePicBeans;
    private BannerBean backgroundBean;
    private HomeThreePicBean.DataBean beanPic1;
    private HomeThreePicBean.DataBean beanPic2;
    private HomeThreePicBean.DataBean beanPic3;
    /**
     * Page of guess-you-like products held in the grid; refresh resets it to 1 and a successful
     * response sets it to the page that was requested.
     */
    private int page = 1;
    /**
     * True once the scroll offset reaches 500 px; then a page change shows the local banner
     * background instead of the banner's own image.
     */
    private boolean isShouldShowLocal = false;//是否显示本地背景
    /**
     * Banner beans in carousel order, shared by the page-change and click listeners to map a
     * position back to its bean.
     */
    private List<BannerBean> dataBeans;
    /**
     * Set by onPause so onResume restarts the ticker timer only after a pause and not on the first
     * resume.
     */
    private boolean timeCountSPause;
    private TimeCount timeCount;
    private ActivityBacaoPicBean.DataBean.BannerDataBean bacaoBigPic;
    private ActivityBacaoPicBean.DataBean.BannerDataBean bacaoPic1;
    private ActivityBacaoPicBean.DataBean.BannerDataBean bacaoPic2;
    private ActivityBacaoPicBean.DataBean.BannerDataBean bacaoPic3;
    /**
     * Column count of the new-ad grid; each row's items share these 12 columns evenly, so rows of
     * 1, 2, 3, 4 or 6 items divide it exactly.
     */
    private int newAdSpan = 12;
    /**
     * Item counts of the non-empty new-ad groups in response order; the span lookup walks these to
     * find which row a position is in.
     */
    private List<Integer> sizeList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_first_blank, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Banner auto-play follows the visible lifecycle: started here and stopped in onStop.
     */
    @Override
    public void onStart() {
        super.onStart();
        blankFirstBanner.startAutoPlay();
    }

    /**
     * Resumes the one-minute activity ticker that onPause cancelled; the flag stops a second start
     * when no pause happened.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (timeCountSPause) {
            timeCount.start();
            timeCountSPause = false;
        }
    }

    /**
     * Cancels the ticker so no user-activity requests run while the page is paused, and records
     * that it must be restarted.
     */
    @Override
    public void onPause() {
        super.onPause();
        timeCountSPause = true;
        timeCount.cancel();
    }

    @Override
    public void onStop() {
        super.onStop();
        blankFirstBanner.stopAutoPlay();
    }

    /**
     * After unbind the bound view fields are released by ButterKnife, so callbacks arriving later
     * must not touch them; youLikeProducts and getuserActive check for null for this reason.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * One-time setup per view: creates the list fields and adapters, starts the ticker timer and
     * the marquee blink, and ends with setListener, which needs every adapter created above.
     */
    @Override
    protected void initViewsAndEvents(View view) {
        // Half the width from ScreenUtil.getWith less 31dp, e.g. 1080 / 2 - 93 = 447 at density 3.
        xOffset = ScreenUtil.getWith(getActivity()) / 2 - DensityUtil.dp2px(31);

        mSlideScrollView.setListener(this);
        branchVenueList = new ArrayList<>();
        youLikeProductsBeanList = new ArrayList<>();
        prefectureList = new ArrayList<>();
        hugeDiscountTimeList = new ArrayList<>();

        //新楼层活动
        adPosionBeanList = new ArrayList<>();
        // Runs for Integer.MAX_VALUE ms (about 24.8 days) and ticks every 60 s; each tick calls
        // getuserActive to reload the ticker messages.
        timeCount = new TimeCount(Integer.MAX_VALUE, 1000 * 60);
        timeCount.start();
        // Starts the 5-second visible/invisible blink of the activity ticker.
        timeHide();

        // On each banner page change, notifies the outside listener with the bean and swaps the
        // banner area background.
        blankFirstBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Guards against page events before banners load or for a position past the list,
                // e.g. position 3 with only 3 beans (3 < 4).
                if (listener == null || dataBeans == null || dataBeans.size() < position + 1) return;
                BannerBean bannerBean = dataBeans.get(position);
                listener.onPageSelected(position, bannerBean);

                // Once scrolled 500 px or more the fixed local background is used; otherwise the
                // banner's own background image is loaded only when it has one, and the previous
                // background stays when it is empty.
                if (isShouldShowLocal)
                    rlBannerLayout.setBackgroundResource(R.mipmap.banner_listener_bg);
                else {
                    if (!TextUtils.isEmpty(bannerBean.getBanner_backimg()))
                        GlideUtil.loadBackground(mContext, bannerBean.getBanner_backimg(), rlBannerLayout);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Five-column grid for the icon area filled by tenLogo.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 5);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);

        rvPrefecture.setLayoutManager(gridLayoutManager);
        rvPrefectureAdapter = new RvPrefectureAdapter(R.layout.item_rvprefecture, prefectureList);
        rvPrefecture.setAdapter(rvPrefectureAdapter);
        // Posted so it runs after layout, when getMeasuredWidth is no longer 0.
        rvPrefecture.post(() -> {
            // Spreads the space left after five 55dp cells over the 4 gaps, less 2dp; e.g. width
            // 1080 at density 3: (1080 - 825) / 4 - 6 = 63 - 6 = 57 px.
            int v_margin = (rvPrefecture.getMeasuredWidth() - DensityUtil.dp2px(55) * 5) / 4 - DensityUtil.dp2px(2);

            rvPrefecture.addItemDecoration(new GridSpacingItemDecoration(5, v_margin, false));
        });

        venueAdapter = new BranchVenueAdapter(R.layout.item_branchvenue, branchVenueList);
        // Three-column venue grid with vertical scrolling turned off, so the outer scroll view
        // does all the scrolling and the grid shows every row.
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(getActivity(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        gridLayoutManager2.setOrientation(GridLayoutManager.VERTICAL);
        rvBranchVenue.setLayoutManager(gridLayoutManager2);
        // Items from position 3 on, which are the second row and below in three columns, get a 4dp
        // top gap; the first row stays flush.
        rvBranchVenue.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                if (parent.getChildLayoutPosition(view) > 2) {
                    outRect.set(0, DensityUtil.dp2px(4), 0, 0);
                }
            }
        });
        rvBranchVenue.setAdapter(venueAdapter);

        //今日秒杀
        hotTimeAdapter = new RvHotTimeAdapter(mContext, hugeDiscountTimeList);
        rvHotTime.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // Every flash-sale tab after the first gets a 10dp left gap, so there is no leading gap
        // before item 0.
        rvHotTime.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                if (parent.getChildAdapterPosition(view) > 0) {
                    outRect.set(DensityUtil.dp2px(10), 0, 0, 0);
                }
            }
        });
        rvHotTime.setAdapter(hotTimeAdapter);
        rvHotTime.setBackground(DrawableUtil.getShapeDrawable(0, getResources().getColor(R.color.c_f5f5f5), 10));


        gvLikeAdapter = new GvLikeAdapter(getActivity(), youLikeProductsBeanList);
        gvLikeAdapter.setPageType(1);
        gvLike.setAdapter(gvLikeAdapter);

        // Linear list with vertical scrolling off, so the outer scroll view scrolls it as one
        // block; nested scrolling is also disabled below for the same reason.
        LinearLayoutManager gridLayoutManager1 = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvSpecial.setLayoutManager(gridLayoutManager1);
        rvSpecial.setNestedScrollingEnabled(false);
        rvSpecialAdapter = new RvSpecialAdapter(R.layout.item_rv_special, adPosionBeanList);
        rvSpecial.setAdapter(rvSpecialAdapter);
        //包邮拼团
        GallerySnapHelper mGSHelper = new GallerySnapHelper();
        try {
            mGSHelper.attachToRecyclerView(rvBaoyouPintuanRecyclerView);
        } catch (Exception e) {
            mGSHelper.attachToRecyclerView(rvBaoyouPintuanRecyclerView);
        }


        //新广告位
        newAdList.setNestedScrollingEnabled(false);
        // Every new-ad cell gets a 3dp gap on its right and bottom.
        newAdList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.set(0, 0, ScreenUtils.dpToPx(3), ScreenUtils.dpToPx(3));
            }
        });
        // Starts empty; getNewAdData fills it and rebuilds sizeList before the grid lays out the
        // rows.
        newAdAdapter = new NewAdAdapter(new ArrayList<>());
        //每行按该行条目数均分宽度
        newAdAdapter.setSpanSizeLookup((gridLayoutManager4, position) -> {
            // Returns 12 divided by the item count of the row that holds position. With sizeList
            // [2, 3], positions 0-1 get 12 / 2 = 6 columns each and positions 2-4 get 12 / 3 = 4.
            // Only four groups are handled, and a position beyond them, or any position when
            // sizeList is empty, takes the full 12-column row.
            if (sizeList.size() > 0 && position < sizeList.get(0))
                return newAdSpan / sizeList.get(0);
            else if (sizeList.size() > 1 && (position - sizeList.get(0) < sizeList.get(1)))
                return newAdSpan / sizeList.get(1);
            else if (sizeList.size() > 2 && (position - (sizeList.get(1) + sizeList.get(0)) < sizeList.get(2)))
                return newAdSpan / sizeList.get(2);
            else if (sizeList.size() > 3 && (position - (sizeList.get(2) + sizeList.get(1) + sizeList.get(0)) < sizeList.get(3)))
                return newAdSpan / sizeList.get(3);
            else return newAdSpan;
        });
        // Span count must equal newAdSpan so the span sizes above fill each row.
        newAdList.setLayoutManager(new GridLayoutManager(mContext, newAdSpan));
        newAdList.setAdapter(newAdAdapter);
        // Must follow adapter creation, since it sets click listeners on these adapters.
        setListener();
    }

    /**
     * Loads the new-ad area: data_list drives the header image, and data_list1 to data_list4
     * become consecutive rows of the 12-column grid.
     */
    private void getNewAdData() {
        // Cleared before the request so row sizes from an earlier response never mix with this
        // one; it stays empty if the request fails.
        sizeList.clear();
        MapUtils map = MapUtils.getInstance();
        HttpUtils.postDialog(this, Api.GET_NEW_ADVERT, map, HomeNewAdBean.class, new OKHttpListener<HomeNewAdBean>() {
            @Override
            public void onSuccess(HomeNewAdBean bean) {
                // Hides the whole area only when all five lists are empty; any single non-empty
                // list shows it.
                if (bean.getData().getData_list1().size() == 0
                        && bean.getData().getData_list().size() == 0
                        && bean.getData().getData_list2().size() == 0
                        && bean.getData().getData_list3().size() == 0
                        && bean.getData().getData_list4().size() == 0) {
                    newAdContainer.setVisibility(View.GONE);
                } else {
                    newAdContainer.setVisibility(View.VISIBLE);
                    // data_list_color is parsed with Color.parseColor, so it must be a colour
                    // string it accepts, such as "#RRGGBB".
                    newAdList.setBackgroundColor(Color.parseColor(bean.getData().getData_list_color()));

                    // Header image height keeps the first item's aspect ratio at the width
                    // getAppSize()[0]; e.g. 1080 with a 750x300 image gives 1080 * 300 / 750 =
                    // 432. A non-numeric size or a zero width falls back to 150dp.
                    if (bean.getData().getData_list().size() > 0) {
                        try {
                            newAdBg.getLayoutParams().height = ScreenUtils.getAppSize()[0] * Integer.parseInt(bean.getData().getData_list().get(0).getImg_height()) / Integer.parseInt(bean.getData().getData_list().get(0).getImg_width());
                        } catch (Exception e) {
                            newAdBg.getLayoutParams().height = ScreenUtils.dpToPx(150);
                            e.printStackTrace();
                        }
                        GlideUtil.load(mContext, bean.getData().getData_list().get(0).getBanner_img(), newAdBg);
                        newAdBg.setOnClickListener(v -> SkipUtils.skipActivity(new SkipBean(bean.getData().getData_list().get(0).getValue(), bean.getData().getData_list().get(0).getType()), getActivity()));
                    }
                    // Only non-empty groups are added, and in fixed order 1 to 4, so the k-th
                    // entry of sizeList always matches the k-th block of items in the adapter.
                    List<BaseBannerBean> baseBannerBeans = new ArrayList<>();
                    // Each group's type is set to its own size, which lets the adapter lay a cell
                    // out by how many share its row.
                    if (bean.getData().getData_list1().size() > 0) {
                        bean.getData().setData_list1Type(bean.getData().getData_list1().size());
                        baseBannerBeans.addAll(bean.getData().getData_list1());
                        sizeList.add(bean.getData().getData_list1().size());
                    }
                    if (bean.getData().getData_list2().size() > 0) {
                        bean.getData().setData_list2Type(bean.getData().getData_list2().size());
                        baseBannerBeans.addAll(bean.getData().getData_list2());
                        sizeList.add(bean.getData().getData_list2().size());
                    }
                    if (bean.getData().getData_list3().size() > 0) {
                        bean.getData().setData_list3Type(bean.getData().getData_list3().size());
                        baseBannerBeans.addAll(bean.getData().getData_list3());
                        sizeList.add(bean.getData().getData_list3().size());
                    }
                    if (bean.getData().getData_list4().size() > 0) {
                        bean.getData().setData_list4Type(bean.getData().getData_list4().size());
                        baseBannerBeans.addAll(bean.getData().getData_list4());
                        sizeList.add(bean.getData().getData_list4().size());
                    }
                    // Replaces the old items rather than appending, so a refresh never duplicates
                    // ad cells.
                    newAdAdapter.getData().clear();
                    newAdAdapter.addData(baseBannerBeans);
                    // Reads the bean from the adapter itself, so the position always matches the
                    // grid's current data.
                    newAdAdapter.setOnItemClickListener((adapter, view, position) -> {
                        BaseBannerBean baseBannerBean = (BaseBannerBean) adapter.getItem(position);
                        SkipUtils.skipActivity(new SkipBean(baseBannerBean.getValue(), baseBannerBean.getType()), getActivity());
                    });
                }
            }

            // An empty response hides the area just as an all-empty success does.
            @Override
            public void onEmpty(BaseBean bean) {
                super.onEmpty(bean);
                newAdContainer.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 监听
     */
    private void setListener() {
        // Indexes branchVenueList directly, which is the list the venue adapter was built on.
        venueAdapter.setOnItemClickListener((adapter, view, position) -> {
            BannerBean bannerBean = branchVenueList.get(position);
            SkipUtils.skipActivity(new SkipBean(bannerBean.getBanner_title(), bannerBean.getValue(), bannerBean.getType()), (Activity) mContext);
            try {
                // Tracks the click with the venue title under the name key; a JSON failure is only
                // logged and does not stop the navigation already done.
                Constant.trackEvent(mContext, "home_recommend_category ", new JSONObject().put("name", bannerBean.getBanner_title()));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });

        // Builds the skip target from the ad's type, title and value and opens it through
        // SkipUtils.
        rvSpecialAdapter.setOnItemClickListener((adapter, view, position) -> {
            AdPosionBean.DataBean dataBean = adPosionBeanList.get(position);
            SkipBean skipBean = new SkipBean();
            skipBean.setType(dataBean.getType());
            skipBean.setTitle(dataBean.getTitle());
            skipBean.setValue(dataBean.getValue());
            SkipUtils.skipActivity(skipBean, (Activity) mContext);
        });

        // Pull-to-refresh resets paging to page 1 and reloads every section through
        // onFragmentFirstVisible, then starts the ticker timer.
        mSmartRefreshLayout.setOnRefreshListener(new SoundSmartRefreshImp(mContext, refreshlayout -> {
            page = 1;
            onFragmentFirstVisible();
            timeCount.start();
        }));

        mSmartRefreshLayout.setOnLoadMoreListener(refreshlayout -> {
            // Load-more requests the next page and keeps it only once it arrives. Refresh resets
            // page to 1, so the next load-more asks for page 2.
            page++;
            youLikeProducts();
            page--;
        });

        // Opens product details for the tapped item, with positions matching
        // youLikeProductsBeanList, which backs the grid adapter.
        gvLike.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(mContext, GoodDetailActivity.class);
            intent.putExtra("product_id", youLikeProductsBeanList.get(position).getProduct_id());
            startActivity(intent);
        });

        // Navigates to the tapped icon's target, then reports the title through trackApiData.
        rvPrefectureAdapter.setOnItemClickListener((adapter, view, position) -> {
            BannerBean bannerBean = prefectureList.get(position);
            SkipBean skipBean = new SkipBean();
            skipBean.setValue(bannerBean.getValue());
            skipBean.setTitle(bannerBean.getBanner_title());
            skipBean.setType(bannerBean.getType());
            SkipUtils.skipActivity(skipBean, (Activity) mContext);
            Constant.trackApiData(mContext.getApplicationContext(), skipBean.getTitle());
        });
        // Selecting a flash-sale tab highlights and centres it, then loads that activity's
        // products with the saved list style.
        hotTimeAdapter.setOnItemClickLitener(position -> {
            hotTimeAdapter.setposition(position);
            rvHotTime.smoothToCenter(position);
            getPillProduct(hugeDiscountTimeList.get(position).getActivity_id(), tuan_list_style);
            // If the page is scrolled past the section start, where the tab list sits pinned, it
            // jumps back to the start so the new product list is seen from its first row.
            if (currentScrollY > top) {
                mSlideScrollView.stopNestedScroll();
                mSlideScrollView.scrollTo(0, top);
            }

        });

    }

    /**
     * One handler for all static clicks; each image only navigates once its bean has loaded with a
     * non-empty image URL, so placeholder images ignore taps.
     */
    @OnClick({R.id.ll_sign, R.id.iv_back_top, R.id.ivThreePicOne, R.id.ivThreePicTwo, R.id.ivThreePicThree, R.id.ivBaoyouPintuanBig_bg, R.id.iv_BacaoPicOne, R.id.iv_BacaoPicTwo, R.id.iv_BacaoPicThree, R.id.ivBacaoBig_bg})
    public void onClick(View view) {
        Intent intent = new Intent();
        // The Intent is only used by the sign-in case.
        switch (view.getId()) {
            case R.id.iv_BacaoPicOne:
                if (bacaoPic1 != null && !TextUtils.isEmpty(bacaoPic1.getImg_url())) {
                    jumpBacaoActivity(bacaoPic1);
                }
                break;
            case R.id.iv_BacaoPicTwo:
                if (bacaoPic2 != null && !TextUtils.isEmpty(bacaoPic2.getImg_url())) {
                    jumpBacaoActivity(bacaoPic2);
                }
                break;
            case R.id.iv_BacaoPicThree:
                if (bacaoPic3 != null && !TextUtils.isEmpty(bacaoPic3.getImg_url())) {
                    jumpBacaoActivity(bacaoPic3);
                }
                break;
            case R.id.ivBacaoBig_bg:
                if (bacaoBigPic != null && !TextUtils.isEmpty(bacaoBigPic.getImg_url())) {
                    jumpBacaoActivity(bacaoBigPic);
                }
                break;
            case R.id.ivThreePicOne:
                if (beanPic1 != null && !TextUtils.isEmpty(beanPic1.getImg_url())) {
                    jumpThreePicActivity(beanPic1);
                }
                break;
            case R.id.ivThreePicTwo:
                if (beanPic2 != null && !TextUtils.isEmpty(beanPic2.getImg_url())) {
                    jumpThreePicActivity(beanPic2);
                }
                break;
            case R.id.ivThreePicThree:
                if (beanPic3 != null && !TextUtils.isEmpty(beanPic3.getImg_url())) {
                    jumpThreePicActivity(beanPic3);
                }
                break;
            // The group-buy background image navigates with value and type only; no title is set
            // on the skip bean.
            case R.id.ivBaoyouPintuanBig_bg:
                if (backgroundBean != null && !TextUtils.isEmpty(backgroundBean.getBanner_img())) {
                    SkipBean skipBean = new SkipBean();
                    skipBean.setValue(backgroundBean.getValue());
                    skipBean.setType(backgroundBean.getType());
                    SkipUtils.skipActivity(skipBean, (Activity) mContext);
                }
                break;
            // Jumps to the top of the page; onScrolled then hides this button again and moves the
            // tab list back in place.
            case R.id.iv_back_top:
                mSlideScrollView.scrollTo(0, 0);
                break;
            case R.id.ll_sign:
                intent.setClass(getActivity(), SignInActivity.class);
                startActivity(intent);
                Constant.trackEvent(mContext, "home_signin_click");
                break;
        }
    }

    /**
     * Converts a three-picture bean into a SkipBean of value and type and opens it; callers check
     * the bean first.
     */
    private void jumpThreePicActivity(HomeThreePicBean.DataBean dataBean) {
        SkipBean skipBean = new SkipBean();
        skipBean.setValue(dataBean.getValue());
        skipBean.setType(dataBean.getType());
        SkipUtils.skipActivity(skipBean, (Activity) mContext);
    }

    /**
     * Same conversion for the activity pictures.
     */
    private void jumpBacaoActivity(ActivityBacaoPicBean.DataBean.BannerDataBean bacaoBigPic) {
        SkipBean skipBean = new SkipBean();
        skipBean.setValue(bacaoBigPic.getValue());
        skipBean.setType(bacaoBigPic.getType());
        SkipUtils.skipActivity(skipBean, (Activity) mContext);
    }


    /**
     * Shows the live entry when the server reports isValue 1 and hides it otherwise.
     */
    private void goToLive() {

        MapUtils map = MapUtils.getInstance();
        HttpUtils.postDialog(this, Api.GETACTIVELIST, map, LiveinitBean.class, new OKHttpListener<LiveinitBean>() {
            @Override
            public void onSuccess(LiveinitBean bean) {
                if (1 == bean.getData().getIsValue()) {
                    llLive.setVisibility(View.VISIBLE);

                    final LiveinitBean.DataBean.ActiveBean active = bean.getData().getActive();
                    int liveStatus = -1;//直播状态 3.直播中
                    // Server status codes are remapped: "0" and "1" keep their values, "2" becomes
                    // 3 and "3" becomes 2; an unknown code leaves -1, so neither branch below runs
                    // and the old click handler and image stay.
                    switch (active.getStatus()) {
                        case "0":
                            liveStatus = 0;
                            break;
                        case "1":
                            liveStatus = 1;
                            break;
                        case "2":
                            liveStatus = 3;
                            break;
                        case "3":
                            liveStatus = 2;
                            break;
                    }
                    // Statuses 0, 1 and 2 remove the click handler and show the plain image; only
                    // 3 (server "2") opens the live room with the active id and shows the live
                    // image.
                    switch (liveStatus) {
                        case 0:
                        case 1:
                        case 2:
                            llLive.setOnClickListener(null);
                            GlideUtil.loadUnknownImgSize((Activity) mContext, active.getImgUrl(), ivLiveBg);
                            break;
                        case 3:
                            llLive.setOnClickListener(v -> {
                                Intent intent = new Intent(mContext, LivingTelecastActivity.class);
                                intent.putExtra("id", active.getId());
                                startActivity(intent);
                            });

                            GlideUtil.loadUnknownImgSize((Activity) mContext, active.getLivingImgUrl(), ivLiveBg);
                            break;
                    }
                    // The start time text is set for every status, including unknown ones.
                    tvLivestatu.setText(active.getStartTime());
                } else {
                    llLive.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Full reload of the page, run on first visibility and on pull-to-refresh. initAdapter must
     * run before getRefreshData, because getAdList's callback uses the adapter it creates. The
     * requests run in parallel, and each fills its own section as it returns.
     */
    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        LogUtil.logD("FragmentVisible_____resfresh__");
        // These two strings match no branch of this fragment's own LoginChange, so they cause no
        // reload here.
        EventBus.getDefault().post("blankRefresh");
        EventBus.getDefault().post("soeRefresh");
        initAdapter();
        getBanners();
        getNewsAndTuan();
        getRefreshData();
        goToLive();
        tenLogo();
        meetHall();
        getNewAdData();
        //活动弹窗
        PopMananger.getInstance().showActvityPop((BaseActivity) getActivity(), 0);
    }

    /**
     * Builds a fresh brand adapter on each reload and attaches it to ad_list with nested scrolling
     * off, so the outer scroll view scrolls it.
     */
    private void initAdapter() {
        brandPositionAdapter = new BrandPositionAdapter();
        ad_list.setNestedScrollingEnabled(false);
        ad_list.setLayoutManager(new LinearLayoutManager(getContext()));
        ad_list.setAdapter(brandPositionAdapter);
    }

    /**
     * Loads the icon grid and the background of its container.
     */
    private void tenLogo() {
        MapUtils map = MapUtils.getInstance();
        HttpUtils.postDefault(this, Api.INDEXICON, map, PrefectureBean.class, new OKHttpListener<PrefectureBean>() {
            @Override
            public void onSuccess(PrefectureBean bean) {
                PrefectureBean.DataBean dataBean = bean.getData();
                if (dataBean == null) return;
                // The icons are replaced only by a non-empty list; an empty or missing list keeps
                // the icons already shown.
                if (dataBean.getBanners() != null && dataBean.getBanners().size() > 0) {
                    prefectureList.clear();
                    prefectureList.addAll(dataBean.getBanners());
                    rvPrefectureAdapter.notifyDataSetChanged();
                }
                PrefectureBean.DataBean.FastbackgroundBean fastBackBean = dataBean.getFastbackground();
                if (fastBackBean != null)
                    GlideUtil.loadBackground(mContext, fastBackBean.getBanner_img(), llGoodSpecilClassfy);
            }
        });
    }

    /**
     * EventBus handler run on the main thread. Login, logout and openManager changes reload the
     * user-dependent sections through getRefreshData, "liveEnd" hides the live entry, and other
     * strings are ignored.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LoginChange(String msg) {
        if (msg.equals("logoutSucceed") || msg.equals("loginSucceed") || msg.equals("openManagerSucceed")) {
            getRefreshData();
        } else if (msg.equals("liveEnd")) {
            llLive.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the ticker with one row per activity: nickname, a tab, the text, and the avatar.
     */
    private void getuserActive() {
        HttpUtils.postDefault(this, Api.USER_ACTIVE, MapUtils.getInstance(), UserActiveBean.class, new OKHttpListener<UserActiveBean>() {
            @Override
            public void onSuccess(UserActiveBean bean) {
                final List<UserActiveBean.DataBean> getData = bean.getData();
                // An empty or missing list keeps the rows already in the flipper.
                if (getData != null && getData.size() > 0) {
                    // The timer can tick after the view is unbound, when the bound flipper is
                    // null.
                    if (marqueeView == null)
                        return;
                    // Clears old rows first, so each tick replaces the content instead of adding
                    // to it.
                    marqueeView.removeAllViews();
                    for (int i = 0; i < getData.size(); i++) {
                        View view = LayoutInflater.from(getActivity()).inflate(R.layout.view_flipper_item, null);
                        TextView tvMessage = (TextView) view.findViewById(R.id.tv_message);
                        ImageView imageView = (ImageView) view.findViewById(R.id.iv_flipper);
                        tvMessage.setText(getData.get(i).getWx_nickname() + "\t" + getData.get(i).getText());
                        GlideUtil.load((Activity) mContext, getData.get(i).getWx_headimg(), imageView);
                        marqueeView.addView(view);
                    }
                }
            }
        });
    }

    /**
     * Toggles the ticker between VISIBLE and INVISIBLE every 5 s, with the first toggle after 5 s.
     * INVISIBLE keeps its space, so the layout does not jump; the subscription is passed to
     * addDisposable.
     */
    private void timeHide() {
        // The emission is moved to the main thread by RxScheduler, which lets the view be changed
        // here.
        addDisposable(Observable.interval(5, 5, TimeUnit.SECONDS).compose(RxScheduler.Obs_io_main()).subscribe(aLong -> {
            if (marqueeView.getVisibility() == View.VISIBLE)
                marqueeView.setVisibility(View.INVISIBLE);
            else
                marqueeView.setVisibility(View.VISIBLE);
        }));
    }

    /**
     * Reloads the sections whose content can depend on the user: guess-you-like at the current
     * page, flash sale, activity pictures and brand ads.
     */
    public void getRefreshData() {
        youLikeProducts();
        getsecondKillTime();
        getActivityBacaoPic();
        getAdList();
    }

    /**
     * Fills the activity-picture block: the bean with postion "0" is the big image, and up to
     * three with postion "1" fill the small slots.
     */
    private void getActivityBacaoPic() {
        HttpUtils.postDefault(this, Api.HOME_BACAO, MapUtils.getInstance(), ActivityBacaoPicBean.class, new OKHttpListener<ActivityBacaoPicBean>() {
            @Override
            public void onSuccess(ActivityBacaoPicBean bean) {
                ActivityBacaoPicBean.DataBean dataBean = bean.getData();
                // Shown only when is_show is exactly "1"; any other value, or a missing data
                // block, hides the block.
                if (dataBean != null && dataBean.getIs_show().equals("1")) {
                    List<ActivityBacaoPicBean.DataBean.BannerDataBean> bannerDatas = dataBean.getBanner_data();
                    List<ActivityBacaoPicBean.DataBean.BannerDataBean> datas = new ArrayList<>();
                    if (bannerDatas != null && bannerDatas.size() > 0) {
                        clBacaoLayout.setVisibility(View.VISIBLE);
                        datas.clear();
                        // Beans with an empty postion or any other value are skipped; when several
                        // have "0", the last one wins.
                        for (int i = 0; i < bannerDatas.size(); i++) {
                            String postion = bannerDatas.get(i).getPostion();
                            if (!TextUtils.isEmpty(postion)) {
                                if (postion.equals("0")) {
                                    bacaoBigPic = bannerDatas.get(i);
                                } else if (postion.equals("1")) {
                                    datas.add(bannerDatas.get(i));
                                }
                            }
                        }
                        // Slots are filled in response order, and a fourth or later "1" bean has
                        // no slot and is dropped.
                        if (datas.size() > 0) {
                            for (int i = 0; i < datas.size(); i++) {
                                if (i == 0) {
                                    bacaoPic1 = datas.get(i);
                                } else if (i == 1) {
                                    bacaoPic2 = datas.get(i);
                                } else if (i == 2) {
                                    bacaoPic3 = datas.get(i);
                                }
                            }
                        }
                        // The views are always redrawn, even when no "0" or "1" bean was found;
                        // each empty slot then shows the loading placeholder.
                        updateBacaoPic();
                    } else {
                        clBacaoLayout.setVisibility(View.GONE);
                    }
                } else {
                    clBacaoLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onEmpty(BaseBean bean) {
                clBacaoLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Sizes and loads the activity pictures from the bean fields set by getActivityBacaoPic.
     */
    private void updateBacaoPic() {
        if (bacaoBigPic != null && !TextUtils.isEmpty(bacaoBigPic.getImg_url())) {
            try {
                // Big image height keeps the image's aspect ratio at width getAppSize()[0]; bad or
                // zero sizes fall back to 150dp.
                ivBacaoBigBg.getLayoutParams().height = ScreenUtils.getAppSize()[0] * Integer.parseInt(bacaoBigPic.getImg_height()) / Integer.parseInt(bacaoBigPic.getImg_width());
            } catch (Exception e) {
                ivBacaoBigBg.getLayoutParams().height = ScreenUtils.dpToPx(150);
                e.printStackTrace();
            }
            GlideUtil.loadGif(mContext, bacaoBigPic.getImg_url(), ivBacaoBigBg);
        } else {
            ivBacaoBigBg.setImageResource(R.mipmap.imaloading);
        }

        // Three equal columns after 60dp of total margins; e.g. 1080 at density 3: (1080 - 180) /
        // 3 = 300 px.
        int w = (ScreenUtils.getAppSize()[0] - ScreenUtils.dpToPx(60)) / 3;

        ivBacaoPicOne.getLayoutParams().width = w;
        try {
            // Height follows the image's ratio at width w; e.g. a 200x300 image gives 300 * 300 /
            // 200 = 450. A null bean, non-numeric size or zero width is caught, and the cell stays
            // square at w. The same rule holds for the next two cells.
            ivBacaoPicOne.getLayoutParams().height = Integer.parseInt(bacaoPic1.getImg_height()) * w / Integer.parseInt(bacaoPic1.getImg_width());
        } catch (Exception e) {
            ivBacaoPicOne.getLayoutParams().height = w;
            e.printStackTrace();
        }
        ivBacaoPicTwo.getLayoutParams().width = w;
        try {
            ivBacaoPicTwo.getLayoutParams().height = Integer.parseInt(bacaoPic2.getImg_height()) * w / Integer.parseInt(bacaoPic2.getImg_width());
        } catch (Exception e) {
            ivBacaoPicTwo.getLayoutParams().height = w;
            e.printStackTrace();
        }
        ivBacaoPicThree.getLayoutParams().width = w;
        try {
            ivBacaoPicThree.getLayoutParams().height = Integer.parseInt(bacaoPic3.getImg_height()) * w / Integer.parseInt(bacaoPic3.getImg_width());
        } catch (Exception e) {
            ivBacaoPicThree.getLayoutParams().height = w;
            e.printStackTrace();
        }

        // Each slot loads its URL, or shows the loading placeholder when the bean or URL is
        // missing, so a slot never keeps a stale image without a bean.
        if (bacaoPic1 != null && !TextUtils.isEmpty(bacaoPic1.getImg_url())) {
            GlideUtil.load((Activity) mContext, bacaoPic1.getImg_url(), ivBacaoPicOne);
        } else {
            ivBacaoPicOne.setImageResource(R.mipmap.imaloading);
        }
        if (bacaoPic2 != null && !TextUtils.isEmpty(bacaoPic2.getImg_url())) {
            GlideUtil.load((Activity) mContext, bacaoPic2.getImg_url(), ivBacaoPicTwo);
        } else {
            ivBacaoPicTwo.setImageResource(R.mipmap.imaloading);
        }
        if (bacaoPic3 != null && !TextUtils.isEmpty(bacaoPic3.getImg_url())) {
            GlideUtil.load((Activity) mContext, bacaoPic3.getImg_url(), ivBacaoPicThree);
        } else {
            ivBacaoPicThree.setImageResource(R.mipmap.imaloading);
        }

    }

    /**
     * Maps three-picture beans by postion "0", "1" and "2" onto the three fields, then redraws
     * them; an empty result hides the row.
     */
    private void getActivityThreePic() {
        HttpUtils.postDialog(this, Api.HOME_THREE_PIC, MapUtils.getInstance(), HomeThreePicBean.class, new OKHttpListener<HomeThreePicBean>() {
            @Override
            public void onSuccess(HomeThreePicBean bean) {
                threePicBeans = bean.getData();
                // A null data list and an empty one are handled the same way, by hiding the row.
                if (threePicBeans != null && threePicBeans.size() > 0) {
                    llThreePicLayout.setVisibility(View.VISIBLE);
                    // Positions outside "0" to "2" are ignored; when several share a position, the
                    // last one wins.
                    for (int i = 0; i < threePicBeans.size(); i++) {
                        String postion = threePicBeans.get(i).getPostion();
                        if (!TextUtils.isEmpty(postion)) {
                            if (postion.equals("0")) {
                                beanPic1 = threePicBeans.get(i);
                            } else if (postion.equals("1")) {
                                beanPic2 = threePicBeans.get(i);
                            } else if (postion.equals("2")) {
                                beanPic3 = threePicBeans.get(i);
                            }
                        }
                    }

                    updateActivityThreePic();
                } else {
                    llThreePicLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onEmpty(BaseBean bean) {
                llThreePicLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Loads brand ads into the adapter made by initAdapter, then sets a click handler that reads
     * the tapped item straight from that adapter.
     */
    private void getAdList() {
        HttpUtils.postDialog(this, Api.GET_BRAND_POSITION, MapUtils.getInstance(), BrandPositionBean.class, new OKHttpListener<BrandPositionBean>() {
            @Override
            public void onSuccess(BrandPositionBean bean) {
                brandPositionAdapter.refreshItems(bean.getData());
                brandPositionAdapter.setOnItemClickListener((v, position) -> {
                    SkipBean bean2 = new SkipBean();
                    bean2.setType(brandPositionAdapter.getItem(position).getType());
                    bean2.setValue(brandPositionAdapter.getItem(position).getValue());
                    SkipUtils.skipActivity(bean2, getActivity());
                });
            }
        });
    }

    /**
     * Each picture loads its URL, or shows the loading placeholder when the bean or its URL is
     * missing.
     */
    private void updateActivityThreePic() {
        if (beanPic1 != null && !TextUtils.isEmpty(beanPic1.getImg_url())) {
            GlideUtil.load((Activity) mContext, beanPic1.getImg_url(), ivThreePicOne);
        } else {
            ivThreePicOne.setImageResource(R.mipmap.imaloading);
        }
        if (beanPic2 != null && !TextUtils.isEmpty(beanPic2.getImg_url())) {
            GlideUtil.load((Activity) mContext, beanPic2.getImg_url(), ivThreePicTwo);
        } else {
            ivThreePicTwo.setImageResource(R.mipmap.imaloading);
        }
        if (beanPic3 != null && !TextUtils.isEmpty(beanPic3.getImg_url())) {
            GlideUtil.load((Activity) mContext, beanPic3.getImg_url(), ivThreePicThree);
        } else {
            ivThreePicThree.setImageResource(R.mipmap.imaloading);
        }
    }

    /**
     * Builds the group-buy strip: optional background image, page dots at four products per page,
     * a new adapter, and a scroll listener that moves the highlighted dot.
     */
    private void getNewsAndTuan() {
        HttpUtils.postDefault(this, Api.GETNEWSANDTUAN, MapUtils.getInstance(), NewsAndTuanBean.class, new OKHttpListener<NewsAndTuanBean>() {
            @Override
            public void onSuccess(NewsAndTuanBean bean) {
                // Made visible on any success; only onEmpty hides it.
                clBacyouPintuanLayout.setVisibility(View.VISIBLE);
                // The background is optional; without an image URL the old size and image stay as
                // they are.
                backgroundBean = bean.getData().getNewpinbackground();
                if (backgroundBean != null && !TextUtils.isEmpty(backgroundBean.getBanner_img())) {
                    int w = ScreenUtils.getAppSize()[0];
                    try {
                        // Height keeps the image's ratio at width getAppSize()[0]; bad or zero
                        // sizes fall back to a square w by w.
                        ivBaoyouPintuanBigBg.getLayoutParams().height = Integer.parseInt(backgroundBean.getImg_height()) * w / Integer.parseInt(backgroundBean.getImg_width());
                    } catch (Exception e) {
                        ivBaoyouPintuanBigBg.getLayoutParams().height = w;
                        e.printStackTrace();
                    }
                    GlideUtil.load((Activity) mContext, backgroundBean.getBanner_img(), ivBaoyouPintuanBigBg);
                }

                indicatorList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

                // The supplier lambda reads indicatorPage each time the adapter binds, so a
                // notifyDataSetChanged call is enough to move the highlight.
                indicateAdapter = new IndicateAdapter(R.drawable.tab_indicate_bg, 0, () -> indicatorPage);
                indicatorList.setAdapter(indicateAdapter);

                // Four products fit in one page, so a single page needs no dots.
                if (bean.getData().getPingtuan_products().size() <= 4) {
                    indicatorList.setVisibility(View.GONE);
                } else {
                    indicatorList.setVisibility(View.VISIBLE);
                    List<BaseBean> bannerBeans1 = new ArrayList<BaseBean>();
                    // Dot count is the product count divided by 4, rounded up; e.g. 10 products
                    // give 10 / 4 = 2, plus 1 for the remainder 2, which makes 3 dots.
                    int indicatorNum = bean.getData().getPingtuan_products().size() / 4;
                    if (bean.getData().getPingtuan_products().size() % 4 > 0) {
                        indicatorNum++;
                    }
                    for (int i = 0; i < indicatorNum; i++) {
                        bannerBeans1.add(new BaseBean());
                    }
                    indicateAdapter.refreshItems(bannerBeans1);
                }

                //包邮拼团
                groupSecondAdapter = new NewAndGroupSecondAdapter(R.layout.item_newand_second_group, bean.getData().getPingtuan_products());
                // Horizontal strip; the snap helper attached in initViewsAndEvents controls how it
                // settles.
                rvBaoyouPintuanRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
                rvBaoyouPintuanRecyclerView.setAdapter(groupSecondAdapter);

                //商品队列移动监听
                if (pintuanScrollListener != null)
                    rvBaoyouPintuanRecyclerView.removeOnScrollListener(pintuanScrollListener);
                // The listener is saved in the field so the next response can remove it.
                rvBaoyouPintuanRecyclerView.addOnScrollListener(pintuanScrollListener = new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        // Returns RecyclerView.NO_POSITION (-1) when no item is fully visible; -1
                        // / 4 is 0 in Java, so the first dot is shown then.
                        int lastItemPosition = ((LinearLayoutManager) rvBaoyouPintuanRecyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition();
                        // Page from the last fully visible item; e.g. position 6 gives 6 / 4 =
                        // page 1, the second dot.
                        indicatorPage = lastItemPosition / 4;

                        indicateAdapter.notifyDataSetChanged();
                    }

                });
            }

            @Override
            public void onEmpty(BaseBean bean) {
                super.onEmpty(bean);
                clBacyouPintuanLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Loads the flash-sale time tabs, selects the one marked active, or else the first, and loads
     * its products.
     */
    private void getsecondKillTime() {
        HttpUtils.postDialog(this, Api.GETSECONDKILLTIME, MapUtils.getInstance(), HugeDiscountBean.class, new OKHttpListener<HugeDiscountBean>() {
            @Override
            public void onSuccess(HugeDiscountBean bean) {

                // The title and tab list are updated before the empty check, so an empty response
                // clears the tabs but leaves the old product list.
                tvHotName.setText(bean.getData().getTuan_list_title());
                hugeDiscountTimeList.clear();
                hugeDiscountTimeList.addAll(bean.getData().getData());
                hotTimeAdapter.notifyDataSetChanged();

                int timesize = hugeDiscountTimeList.size();
                if (timesize <= 0)
                    return;
                // Only the first tab with active == 1 is used; the loop returns right after it.
                for (int i = 0; i < timesize; i++) {
                    if (hugeDiscountTimeList.get(i).getActive() == 1) {
                        hotTimeAdapter.setposition(i);
                        getPillProduct(hugeDiscountTimeList.get(i).getActivity_id(), bean.getData().getTuan_list_style());
                        rvHotTime.scrollToPosition(i);
                        int finalI = i;
                        // Delayed 200 ms so centring runs after the jump from scrollToPosition has
                        // been laid out.
                        new Handler().postDelayed(() -> rvHotTime.smoothToCenter(finalI), 200);
                        return;
                    }
                }

                //如果没有活动就显示第1个
                hotTimeAdapter.setposition(0);
                // Index 0 exists here because the empty case returned above.
                getPillProduct(hugeDiscountTimeList.get(0).getActivity_id(), bean.getData().getTuan_list_style());
            }
        });
    }

    //拼团
    private void getPillProduct(String activityId, String tuan_list_style) {
        // Saved for later tab clicks, which pass the field back in.
        this.tuan_list_style = tuan_list_style;
        MapUtils map = MapUtils.getInstance();
        map.put("activity_id", activityId);
        HttpUtils.postDefault(this, Api.GETSECONDKILLPRODUCT, map, ProductListBean.class, new OKHttpListener<ProductListBean>() {
            @Override
            public void onSuccess(ProductListBean bean) {
                // A new non-scrolling manager per response; the outer scroll view scrolls the
                // product list.
                LinearLayoutManager gridLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                rvHot.setLayoutManager(gridLayoutManager);
                // Style "0" selects the crosswise item layout; any other value, null included,
                // selects the lengthways adapter, which receives its own copy of the list.
                if (TextUtils.equals("0", tuan_list_style)) {
                    RvHotCrosswiseAdapter rvHotCrosswiseAdapter = new RvHotCrosswiseAdapter(R.layout.item_rvhot_crosswise, bean.getData());//横向布局
                    rvHot.setAdapter(rvHotCrosswiseAdapter);
                } else {
                    RvHotLengthwaysAdapter rvHotLengthwaysAdapter = new RvHotLengthwaysAdapter(new ArrayList<>(bean.getData()));//竖向布局
                    rvHot.setAdapter(rvHotLengthwaysAdapter);
                }
            }
        });
    }

    /**
     * Requests one page of guess-you-like products; see setOnLoadMoreListener for how page is
     * moved around this call.
     */
    private void youLikeProducts() {
        MapUtils map = MapUtils.getInstance();
        // Captured before the request because load-more puts page back right after this call
        // returns.
        final int requestPage = page;
        map.put("page", requestPage);
        HttpUtils.postDialog(this, Api.GUESSYOULIKE, map, GuessYouLikeBean.class, new OKHttpListener<GuessYouLikeBean>() {
            // Stops both the refresh and load-more indicators, whichever one started the request;
            // checked for null because the view may already be unbound.
            @Override
            public void onNext(BaseBean bean) {
                super.onNext(bean);
                if (mSmartRefreshLayout != null) {
                    mSmartRefreshLayout.finishLoadMore();
                    mSmartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onSuccess(GuessYouLikeBean bean) {
                page = requestPage;
                LogUtil.logD("products___" + bean.getData().getProducts().size());
                List<ProductBean> productBeanList = bean.getData().getProducts();
                // Page 1 replaces the list; a later page with an empty product list returns early
                // and leaves the title and list unchanged.
                if (page == 1)
                    youLikeProductsBeanList.clear();
                else if (productBeanList != null && productBeanList.size() < 1) return;
                tvRecommend.setText(bean.getData().getTitle());
                youLikeProductsBeanList.addAll(productBeanList);
                gvLikeAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Rebuilds the banner carousel from the response and sets dataBeans for the page-change and
     * click listeners.
     */
    private void getBanners() {
        HttpUtils.postDialog(this, Api.BANNERS, MapUtils.getInstance(), BannerListBeam.class, new OKHttpListener<BannerListBeam>() {
            @Override
            public void onSuccess(BannerListBeam beam) {
                if (beam != null) {
                    // Releases the current carousel before new images are set, so a refresh
                    // replaces it instead of layering over it.
                    blankFirstBanner.releaseBanner();
                    dataBeans = beam.getData();
                    List<String> strs = new ArrayList<>();
                    // Image URLs are taken in bean order, so carousel position i always maps to
                    // dataBeans.get(i).
                    for (int i = 0; i < dataBeans.size(); i++) {
                        strs.add(dataBeans.get(i).getBanner_img());
                    }
                    blankFirstBanner.setDelayTime(4000);
                    blankFirstBanner.setImages(strs);
                    blankFirstBanner.setImageLoader(new ImageLoader() {
                        @Override
                        public void displayImage(Context context, Object path, ImageView imageView) {
                            // The path is the URL string added to strs above; it is loaded with a
                            // 10 px corner radius.
                            GlideUtil.loadRadiusImg((Activity) context, (String) path, imageView, 10);
                        }
                    });

                    blankFirstBanner.setBannerAnimation(Transformer.Default);

                    blankFirstBanner.updateBannerStyle(BannerConfig.CIRCLE_INDICATOR);
                    blankFirstBanner.setIndicatorGravity(BannerConfig.CENTER);

                    blankFirstBanner.setOnBannerListener(position -> {
                        BannerBean bannerBean = dataBeans.get(position);
                        SkipBean skipBean = new SkipBean();
                        skipBean.setValue(bannerBean.getValue());
                        // The type is turned into a string with + "", whatever the bean holds.
                        skipBean.setType(bannerBean.getType() + "");
                        skipBean.setTitle(bannerBean.getBanner_title());
                        SkipUtils.skipActivity(skipBean, (Activity) mContext);
                    });

                    blankFirstBanner.start();
                }
            }
        });
    }


    /**
     * Scroll callback: sets the banner background mode, pins or unpins the flash-sale tabs, shows
     * the back-to-top button, and forwards the offset.
     */
    @Override
    public void onScrolled(int l, int t, int oldl, int oldt) {
        // 500 px is the threshold for the local banner background; it only takes effect at the
        // next banner page change.
        if (t >= 500) {
            isShouldShowLocal = true;
        } else {
            isShouldShowLocal = false;
        }


        currentScrollY = t;
        // Section start is flHotTime's top plus its parent's top, both taken from the current
        // layout; the tab click handler reuses this value.
        top = flHotTime.getTop() + ((ViewGroup) flHotTime.getParent()).getTop();
        // Top of the guess-you-like block; beyond it the pinned tab bar is hidden.
        int top1 = llLike.getTop();
        if (t > top) {
            // Past the section start, the tab list moves into the pinned flTop container; the
            // parent check stops it being moved again on every scroll event.
            if (rvHotTime.getParent() != flTop) {
                flHotTime.removeAllViews();
                flTop.addView(rvHotTime);
            }
            // Scrolled past the guess-you-like block, so the pinned tabs are hidden while the list
            // still sits in flTop.
            if (t > top1)
                flTop.setVisibility(View.INVISIBLE);
        } else {
            // Back above the section start, the tab list returns to its in-page slot.
            if (rvHotTime.getParent() != flHotTime) {
                flTop.removeAllViews();
                flHotTime.addView(rvHotTime);
            }
        }
        // Shows the pinned container again when scrolling back above the guess-you-like block.
        if (t < top1)
            flTop.setVisibility(View.VISIBLE);
        // The button appears after one screen height of scrolling and hides the host's red-packet
        // view; the reverse runs below. mContext must be a MainActivity for these casts.
        if (t > DensityUtil.getHeight(mContext)) {
            if (ivBackTop.getVisibility() != View.VISIBLE) {
                ((MainActivity) mContext).showRedPkg(false);
                ivBackTop.setVisibility(View.VISIBLE);
            }
        } else {
            if (ivBackTop.getVisibility() == View.VISIBLE) {
                ((MainActivity) mContext).showRedPkg(true);
                ivBackTop.setVisibility(View.GONE);
            }
        }

        // Hands the raw vertical offset to the optional outside listener on every scroll event.
        if (srolledChangeListener != null) {
            srolledChangeListener.OnSrolledChange(t);
        }
    }


    /**
     * Count-down used only as a repeating ticker: each onTick reloads the user-activity ticker,
     * and onFinish does nothing.
     */
    class TimeCount extends MyCountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {

        }

        @Override
        public void onTick(long millisUntilFinished) {
            //获取用户活动
            getuserActive();
        }
    }

    /**
     * Callback for banner page changes, given the page index and its bean; it is skipped when the
     * index has no bean.
     */
    public interface OnPageSelectedListener {
        void onPageSelected(int index, BannerBean banner);

    }

    /**
     * Only one listener is kept; setting a new one replaces the old, and null turns the callback
     * off.
     */
    public void setOnPageSelectedListener(OnPageSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Callback given the vertical scroll offset each time onScrolled runs.
     */
    public interface OnSrolledChangeListener {
        void OnSrolledChange(int t);
    }

    /**
     * Only one listener is kept; null turns it off.
     */
    public void setOnScrolledListener(OnSrolledChangeListener srolledChangeListener) {
        this.srolledChangeListener = srolledChangeListener;
    }

    /**
     * 玩乐会 暂时关闭
     */
    private void meetHall() {
    }
}
