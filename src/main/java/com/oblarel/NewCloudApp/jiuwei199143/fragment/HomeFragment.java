/*
 * Builds the scrolling home screen: a header with a banner carousel, a grid of shortcut icons, a
 * live-event entry and a rotating activity marquee, followed by list sections that come from
 * several independent HTTP requests. Each response is tagged with a holderType and appended to the
 * shared HomeAdapter, which draws each section by that tag. Pull-to-refresh resets page to 1 and
 * reruns the first-visible load, and load-more fetches the next page of guess-you-like products. A
 * scroll listener pins the hot-time strip, toggles the back-to-top button and reports scroll
 * distance. A one-minute countdown timer reloads the marquee, and a 5-second Rx interval blinks
 * it. onStart, onPause and onResume use blankFirstBanner and timeCount, so initViewsAndEvents must
 * have created them first.
 */
package com.oblarel.NewCloudApp.jiuwei199143.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.activity.LivingTelecastActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.MainActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.SignInActivity;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.HomeAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.RvPrefectureAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseFragment;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ActivityBacaoPicBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BannerBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BannerListBeam;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BrandPositionBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.GuessYouLikeBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.HomeBrandPackage;
import com.oblarel.NewCloudApp.jiuwei199143.bean.HomeNewAdBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.HugeDiscountBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.LiveBean.LiveinitBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.NewsAndTuanBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.PrefectureBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SkipBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.UserActiveBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.service.SoundSmartRefreshImp;
import com.oblarel.NewCloudApp.jiuwei199143.utils.Constant;
import com.oblarel.NewCloudApp.jiuwei199143.utils.DensityUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MyCountDownTimer;
import com.oblarel.NewCloudApp.jiuwei199143.utils.PopMananger;
import com.oblarel.NewCloudApp.jiuwei199143.utils.RxScheduler;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SPUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SkipUtils;
import com.oblarel.NewCloudApp.jiuwei199143.widget.HomeLinearLayoutManager;
import com.oblarel.NewCloudApp.jiuwei199143.widget.decoration.GridSpacingItemDecoration;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment {
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.iv_back_top)
    ImageView ivBackTop;

    /**
     * Pinned container over the list. The scroll listener moves the adapter's hot-time view into
     * it while the flash-sale rows are at the top.
     */
    @BindView(R.id.flTop)
    FrameLayout flTop;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Shortcut-icon area whose background tenLogo loads from the server.
     */
    FrameLayout llGoodSpecilClassfy;
    Banner blankFirstBanner;
    /**
     * Banners from the latest getBanners response. Carousel positions index into this list in both
     * the page listener and the click listener, so it must stay in the same order as the image
     * list passed to the banner.
     */
    private List<BannerBean> dataBeans;
    /**
     * The same list object is shared with rvPrefectureAdapter. tenLogo changes it in place, so
     * reassigning the field would cut it off from the adapter.
     */
    private List<BannerBean> prefectureList;
    ViewFlipper marqueeView;
    private TimeCount timeCount;
    /**
     * Set only by onPause, so onResume restarts the timer only after a real pause rather than on
     * the first resume.
     */
    private boolean timeCountSPause;
    RecyclerView rvPrefecture;
    private RvPrefectureAdapter rvPrefectureAdapter;
    RelativeLayout rlBannerLayout;
    RelativeLayout llLive;
    ImageView ivLiveBg;
    TextView tvLivestatu;
    private HomeAdapter homeAdapter;
    private Unbinder bind;
    private View headView;
    /**
     * Set by the scroll listener once the list is scrolled 500 px or more. While it is true,
     * banner page changes use the local background instead of the banner's own image.
     */
    private boolean isShouldShowLocal = false;
    /**
     * 1-based page of guess-you-like products. A value of 1 also marks a full reload: getNewAdData
     * then clears the adapter, and youLikeProducts adds the section header.
     */
    private int page = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_home, null);
        // The Unbinder is kept so onDestroyView can release the bound views.
        bind = ButterKnife.bind(this, inflate);
        return inflate;
    }

    /**
     * headView must already be inflated. Every later use of these fields depends on this method
     * running first.
     */
    private void initHeadView() {
        rlBannerLayout = headView.findViewById(R.id.rl_banner_layout);
        blankFirstBanner = headView.findViewById(R.id.blank_first_banner);
        marqueeView = headView.findViewById(R.id.marquee_view);

        llGoodSpecilClassfy = headView.findViewById(R.id.ll_good_specil_classfy);
        rvPrefecture = headView.findViewById(R.id.rv_prefecture);
        llLive = headView.findViewById(R.id.ll_live);
        ivLiveBg = headView.findViewById(R.id.iv_live_bg);
        tvLivestatu = headView.findViewById(R.id.tv_livestatu);

        // Opens the sign-in screen and records a tracking event for the tap.
        headView.findViewById(R.id.ll_sign).setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(mContext, SignInActivity.class);
            startActivity(intent);
            Constant.trackEvent(mContext,"home_signin_click");
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Auto-play is tied to onStart/onStop so the carousel does not advance while the fragment
        // is not visible.
        blankFirstBanner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        blankFirstBanner.stopAutoPlay();
    }

    @Override
    public void onPause() {
        super.onPause();
        //滚动条停止
        timeCountSPause = true;
        timeCount.cancel();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (timeCountSPause) {
            timeCount.start();
            timeCountSPause = false;
        }
    }

    @Override
    protected void initViewsAndEvents(View view) {
        // headView is inflated with no parent and then added as the adapter's header, so it
        // scrolls together with the list rows.
        headView = LayoutInflater.from(mContext).inflate(R.layout.home_head_view, null);
        initHeadView();
        // HomeAdapter's callback jumps the list to the adapter's hot-time row.
        homeAdapter = new HomeAdapter(new ArrayList<>(), position -> {
            list.scrollToPosition(homeAdapter.hotTimePosition);
        });
        list.setLayoutManager(new HomeLinearLayoutManager(mContext));
        list.setAdapter(homeAdapter);
        homeAdapter.addHeaderView(headView);

        prefectureList = new ArrayList<>();
        // Five icons per row.
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(getActivity(), 5);
        gridLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        rvPrefecture.setLayoutManager(gridLayoutManager2);
        rvPrefectureAdapter = new RvPrefectureAdapter(R.layout.item_rvprefecture, prefectureList);
        rvPrefecture.setAdapter(rvPrefectureAdapter);
        // Runs after layout so the measured width is known. The four gaps between five 55dp cells
        // share the spare width, minus 2dp. For example, at 3 px/dp on a 1080 px width: (1080 -
        // 165*5) / 4 = 63, and 63 - 6 = 57 px of spacing.
        rvPrefecture.post(() -> {
            int width = (rvPrefecture.getMeasuredWidth() - DensityUtil.dp2px(55f) * 5) / 4 - DensityUtil.dp2px(2f);
            rvPrefecture.addItemDecoration(new GridSpacingItemDecoration(5, width, false));
        });
        // Integer.MAX_VALUE ms is about 24.8 days, so in practice the timer runs until cancelled.
        // It ticks every 60 s, and each tick reloads the marquee.
        timeCount = new TimeCount(Integer.MAX_VALUE, 60 * 1000);
        timeCount.start();
        timeHide();
        initListener();
    }

    private void initListener() {
        blankFirstBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int i) {
                // dataBeans is null until the first banner response arrives. The size check keeps
                // i in range if the carousel has more pages than the list holds.
                if (listener != null && dataBeans != null) {
                    if (dataBeans.size() >= i + 1) {
                        BannerBean bannerBean = dataBeans.get(i);
                        listener.onPageSelected(i, bannerBean);
                        // Once scrolled far, the layout shows the fixed local background.
                        // Otherwise it shows the banner's own back image. An empty back image
                        // leaves the previous background in place.
                        if (isShouldShowLocal)
                            rlBannerLayout.setBackgroundResource(R.mipmap.banner_listener_bg);
                        else {
                            if (!TextUtils.isEmpty(bannerBean.getBanner_backimg()))
                                GlideUtil.loadBackground(mContext, bannerBean.getBanner_backimg(), rlBannerLayout);
                        }
                    }
                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) list.getLayoutManager();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                // Compared against a 500 px threshold to switch the banner background mode.
                int scollYH = getScollYDistance();
                if (scollYH >= 500) {
                    isShouldShowLocal = true;
                } else {
                    isShouldShowLocal = false;
                }
                // Any exception inside this block is printed and swallowed, so scroll handling
                // carries on with the next scroll event.
                try {
                    // While the first visible row lies in [hotTimePosition, llLikePosition), the
                    // hot-time view is moved into the pinned flTop container. Otherwise it goes
                    // back to its inline slot. A view can have only one parent, so the container
                    // it leaves is emptied before the other adds it. Until a flash-sale row has
                    // been bound there is no hot-time view to move.
                    if (homeAdapter.rvHotTime != null && homeAdapter.hotTimePosition <= firstVisibleItemPosition && firstVisibleItemPosition < homeAdapter.llLikePosition) {
                        if (homeAdapter.rvHotTime.getParent() != flTop) {
                            homeAdapter.flHotTime.removeAllViews();
                            flTop.addView(homeAdapter.rvHotTime);
                        }
                    } else if (homeAdapter.rvHotTime != null) {
                        if (homeAdapter.rvHotTime.getParent() != homeAdapter.flHotTime) {
                            homeAdapter.toCenter();
                            flTop.removeAllViews();
                            homeAdapter.flHotTime.addView(homeAdapter.rvHotTime);
                        }
                    }
                    if (firstVisibleItemPosition < homeAdapter.llLikePosition){
                        flTop.setVisibility(View.VISIBLE);
                    }
                    //设置点击回到顶部按钮显示和隐藏
                    if (scollYH > DensityUtil.getHeight(mContext)) {
                        if (ivBackTop.getVisibility() != View.VISIBLE) {
                            ((MainActivity) mContext).showRedPkg(false);
                            ivBackTop.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (ivBackTop.getVisibility() == View.VISIBLE){
                            ((MainActivity) mContext).showRedPkg(true);
                            ivBackTop.setVisibility(View.GONE);
                        }
                    }
                    // The external listener receives the estimated scroll offset in pixels on
                    // every scroll event.
                    if (srolledChangeListener != null)
                        srolledChangeListener.OnSrolledChange(scollYH);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Builds a navigation target from the tapped icon's value, title and type, opens it, then
        // tracks the title.
        rvPrefectureAdapter.setOnItemClickListener((adapter, view, position) -> {
            BannerBean bannerBean = prefectureList.get(position);
            SkipBean skipBean = new SkipBean();
            skipBean.setValue(bannerBean.getValue());
            skipBean.setTitle(bannerBean.getBanner_title());
            skipBean.setType(bannerBean.getType());
            SkipUtils.skipActivity(skipBean, (Activity) mContext);
            Constant.trackApiData(mContext.getApplicationContext(), skipBean.getTitle());
        });
        // A refresh reloads every section as on first display, restarts the marquee timer, and
        // resets paging first so the list is cleared.
        mSmartRefreshLayout.setOnRefreshListener(new SoundSmartRefreshImp(mContext, refreshLayout -> {
            page = 1;
            onFragmentFirstVisible();
            timeCount.start();
        }));
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The request asks for the next page, and page keeps it only once it arrives.
            page++;
            // youLikeProducts copies the raised page into requestPage before page is lowered
            // again. For example, page 2 requests page 3, and page returns to 2 at once. On
            // success the callback sets page to 3. On failure page stays 2, so the next load-more
            // asks for page 3 again.
            youLikeProducts();
            page--;
        });
        homeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The view type is read at position + 1 while the item is read at position. This
            // offset of one matches the single header view. Only rows of type 10 are treated as
            // products and open the product screen.
            if (adapter.getItemViewType(position + 1) == 10) {
                ProductBean item = (ProductBean) adapter.getItem(position);
                SkipUtils.skipActivity(new SkipBean(item.getProduct_id(), "1"), getActivity());
            }
        });
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // Two plain-string events are broadcast on the default EventBus for any subscribers before
        // the requests go out.
        EventBus.getDefault().post("blankRefresh");
        EventBus.getDefault().post("soeRefresh");
        // Each request fills its own part of the screen in its own callback. getNewAdData clears
        // the adapter synchronously on page 1 before any response can append.
        getBanners();
        tenLogo();
        goToLive();
        getNewAdData();
        getActivityBacaoPic();
        getNewsAndTuan();
        getsecondKillTime();
        youLikeProducts();
        // The stored new-user coupon flag is handed to the popup manager, which decides which
        // popup to show.
        boolean isNewUcoupon = SPUtil.getBoolean("isNewUCoupon");
        //弹框管理
        PopMananger.getInstance().showActvityPop(((BaseActivity) getActivity()), 0, isNewUcoupon);
    }

    @OnClick({R.id.iv_back_top})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_top:
                // Jumps straight to the header without a smooth scroll.
                list.scrollToPosition(0);
                break;
        }
    }

    private void getNewAdData() {
        // On a full reload, all sections are removed up front so responses rebuild the list from
        // empty.
        if (page == 1) {
            homeAdapter.getData().clear();
            homeAdapter.notifyDataSetChanged();
        }
        HttpUtils.postDialog(this, Api.GET_NEW_ADVERT, MapUtils.getInstance(), HomeNewAdBean.class, new OKHttpListener<HomeNewAdBean>() {
            @Override
            public void onSuccess(HomeNewAdBean bean) {
                // If all eight lists are empty, nothing is added. Otherwise the whole bean becomes
                // one section of holderType 1.
                if (bean.getData().getData_list1().size() == 0 && bean.getData().getData_list().size() == 0
                        && bean.getData().getData_list2().size() == 0 && bean.getData().getData_list3().size() == 0
                        && bean.getData().getData_list4().size() == 0 && bean.getData().getData_list5().size() == 0
                        && bean.getData().getData_list6().size() == 0 && bean.getData().getData_list7().size() == 0)
                    return;
                bean.holderType = 1;
                homeAdapter.addData(bean);
            }

            @Override
            public void onEmpty(BaseBean bean) {
                super.onEmpty(bean);
            }
        });
    }

    @SuppressLint("CheckResult")
    private void getActivityBacaoPic() {
        HttpUtils.postDefault(this, Api.HOME_BACAO, MapUtils.getInstance(), ActivityBacaoPicBean.class, new OKHttpListener<ActivityBacaoPicBean>() {
            @Override
            public void onSuccess(ActivityBacaoPicBean picBean) {
                // With no data the section is skipped. It is added as holderType 3 only when
                // is_show is "1".
                if (picBean.getData() == null) {
                    return;
                }
                if (picBean.getData().getIs_show().equals("1")) {
                    picBean.getData().holderType = 3;
                    homeAdapter.addData(picBean.getData());
                }
            }
        });

    }

    private void getNewsAndTuan() {
        HttpUtils.postDefault(this, Api.GETNEWSANDTUAN, MapUtils.getInstance(), NewsAndTuanBean.class, new OKHttpListener<NewsAndTuanBean>() {
            @Override
            public void onSuccess(NewsAndTuanBean bean) {
                homeAdapter.clean();
                bean.holderType = 4;
                List<ProductBean> pingtuanProducts = bean.getData().getPingtuan_products();
                // Pads the group-buy products to a multiple of three with empty beans. For
                // example, 7 products give 7 % 3 = 1, so 2 blanks are added for 9. A count of 6 or
                // 0 is left as is.
                if (pingtuanProducts.size() % 3 != 0) {
                    int temp = 3 - pingtuanProducts.size() % 3;
                    for (int i = 0; i < temp; i++) {
                        pingtuanProducts.add(new ProductBean());
                    }
                }
                bean.getData().setPingtuan_products(pingtuanProducts);
                // The section is added only when both background dimensions parse to positive
                // integers. Text that is not a number makes parseInt throw.
                if (Integer.parseInt(bean.getData().getNewpinbackground().getImg_width()) > 0 && Integer.parseInt(bean.getData().getNewpinbackground().getImg_height()) > 0)
                    homeAdapter.addData(bean);
            }
        });

        HttpUtils.postDefault(this, Api.SECONDLEVEL_INDEX_BRAND, MapUtils.getInstance(), HomeBrandPackage.class, new OKHttpListener<HomeBrandPackage>() {
            @Override
            public void onSuccess(HomeBrandPackage bean) {
                // Brand section, holderType 11. It is added only when the brand list has entries.
                bean.getData().holderType = 11;
                if(bean.getData().getBrand_list().size()>0)
                homeAdapter.addData(bean.getData());
            }
        });
    }


    /**
     * Tags every brand-position entry with holderType 5 and appends them as separate items in one
     * call.
     */
    private void getAdList() {
        HttpUtils.postDialog(this, Api.GET_BRAND_POSITION, MapUtils.getInstance(), BrandPositionBean.class, new OKHttpListener<BrandPositionBean>() {

            @Override
            public void onSuccess(BrandPositionBean brandPositionBean) {
                Iterator<BrandPositionBean.DataBean> iterator = brandPositionBean.getData().iterator();
                while (iterator.hasNext()) {
                    BrandPositionBean.DataBean temp = iterator.next();
                    temp.holderType = 5;
                }
                homeAdapter.addData(brandPositionBean.getData());
            }

        });
    }

    @SuppressLint("CheckResult")
    private void getsecondKillTime() {
        HttpUtils.postDialog(this, Api.GETSECONDKILLTIME, MapUtils.getInstance(), HugeDiscountBean.class, new OKHttpListener<HugeDiscountBean>() {
            @Override
            public void onSuccess(HugeDiscountBean bean) {
                bean.holderType = 7;
                // Flash-sale section, holderType 7. It is added only when its nested list is
                // non-empty.
                if(bean.getData().getData().size()>0)
                homeAdapter.addData(bean);
            }
        });

    }

    private void youLikeProducts() {
        MapUtils instance = MapUtils.getInstance();
        // Captured so the callback works with the page that was requested, even though load-more
        // moves page back right after this call.
        final int requestPage = page;
        instance.put("page", requestPage);
        HttpUtils.postDialog(this, Api.GUESSYOULIKE, instance, GuessYouLikeBean.class, new OKHttpListener<GuessYouLikeBean>() {

            @Override
            public void onNext(BaseBean baseBean) {
                // Ends both the refresh and the load-more spinners. The null check covers a
                // callback that arrives after the views were unbound.
                super.onNext(baseBean);
                if (mSmartRefreshLayout!=null){
                    mSmartRefreshLayout.finishLoadMore();
                    mSmartRefreshLayout.finishRefresh();
                }
            }
            @Override
            public void onSuccess(GuessYouLikeBean likeBean) {
                // The requested page is kept only once it arrives. The header item (holderType 8)
                // is added on page 1 only, while products are appended for every page.
                page = requestPage;
                if (page == 1) {
                    likeBean.holderType = 8;
                    homeAdapter.addData(likeBean);
                }
                homeAdapter.addData(likeBean.getData().getProducts());
            }
        });
    }
    private void goToLive() {
        HttpUtils.postDialog(this, Api.GETACTIVELIST, MapUtils.getInstance(), LiveinitBean.class, new OKHttpListener<LiveinitBean>() {
            @Override
            public void onSuccess(final LiveinitBean bean) {
                // An isValue of 1 shows the live entry. Any other value hides it.
                if (1 == bean.getData().getIsValue()) {
                    llLive.setVisibility(View.VISIBLE);
                    final LiveinitBean.DataBean.ActiveBean active = bean.getData().getActive();
                    int activestatus = -1;
                    String status = active.getStatus();
                    // Status text is remapped: "2" becomes 3 and "3" becomes 2. Unknown text
                    // leaves -1, which matches no case below, so the click listener and image are
                    // not changed.
                    switch (status) {
                        case "0":
                            activestatus = 0;
                            break;
                        case "1":
                            activestatus = 1;
                            break;
                        case "2":
                            activestatus = 3;
                            break;
                        case "3":
                            activestatus = 2;
                            break;
                        default:
                            break;
                    }
                    switch (activestatus) {

                        // These states remove any earlier click handler and show the regular
                        // image.
                        case 0:
                        case 1:
                        case 2:
                            llLive.setOnClickListener(null);
                            GlideUtil.loadUnknownImgSize(((Activity) mContext), active.getImgUrl(), ivLiveBg);
                            break;
                        case 3:
                            // Only this state makes the entry clickable. It opens the live screen
                            // with the active id and shows the living image.
                            llLive.setOnClickListener(v -> {
                                Intent intent = new Intent(mContext, LivingTelecastActivity.class);
                                intent.putExtra("id", active.getId());
                                startActivity(intent);
                            });
                            GlideUtil.loadUnknownImgSize(((Activity) mContext),active.getLivingImgUrl(), ivLiveBg);
                            break;
                    }
                    // The start time is shown for every status, including unknown ones.
                    tvLivestatu.setText(active.getStartTime());
                } else {
                    llLive.setVisibility(View.GONE);
                }
            }
        });
    }



    private void tenLogo() {
        HttpUtils.postDefault(this,Api.INDEXICON, MapUtils.getInstance(), PrefectureBean.class, new OKHttpListener<PrefectureBean>() {
            @Override
            public void onSuccess(PrefectureBean bean) {
                PrefectureBean.DataBean data = bean.getData();
                if (data != null) {
                    // An empty or missing icon list keeps the icons already shown. A non-empty one
                    // replaces them in place.
                    if (data.getBanners() != null && data.getBanners().size() > 0) {
                        prefectureList.clear();
                        prefectureList.addAll(data.getBanners());

                        rvPrefectureAdapter.notifyDataSetChanged();
                    }
                    PrefectureBean.DataBean.FastbackgroundBean backgroundBean = data.getFastbackground();
                    if (null != backgroundBean) {
                        GlideUtil.loadBackground(mContext, backgroundBean.getBanner_img(), llGoodSpecilClassfy);
                    }
                }
            }
        });
    }

    private void getBanners() {
        HttpUtils.postDialog(this,Api.BANNERS, MapUtils.getInstance(), BannerListBeam.class, new OKHttpListener<BannerListBeam>() {
            @Override
            public void onSuccess(BannerListBeam beam) {
                if (beam != null) {
                    // The previous carousel is released before being set up again with the new
                    // list.
                    blankFirstBanner.releaseBanner();
                    dataBeans = beam.getData();
                    List<String> images = new ArrayList<>();
                    // Images are collected in the same order as dataBeans, so carousel position n
                    // maps to dataBeans.get(n).
                    for (int i = 0; i < dataBeans.size(); i++) {
                        images.add(dataBeans.get(i).getBanner_img());
                    }
                    // Each page shows for 4000 ms. Images are loaded with a corner radius of 10.
                    blankFirstBanner.setDelayTime(4000);
                    blankFirstBanner.setImages(images);
                    blankFirstBanner.setImageLoader(new ImageLoader() {
                        @Override
                        public void displayImage(Context context, Object path, ImageView imageView) {
                            GlideUtil.loadRadiusImg(((Activity) context), (String) path, imageView, 10);
                        }
                    });
                    blankFirstBanner.setBannerAnimation(Transformer.Default);
                    blankFirstBanner.updateBannerStyle(BannerConfig.CIRCLE_INDICATOR);
                    blankFirstBanner.setIndicatorGravity(BannerConfig.CENTER);
                    blankFirstBanner.setOnBannerListener(position -> {
                        BannerBean bannerBean = dataBeans.get(position);
                        SkipBean skipBean = new SkipBean();
                        skipBean.setValue(bannerBean.getValue());
                        // The type is turned into a string before navigation.
                        skipBean.setType("" + bannerBean.getType());
                        skipBean.setTitle(bannerBean.getBanner_title());
                        SkipUtils.skipActivity(skipBean, ((Activity) mContext));
                    });
                    //轮播开启
                    blankFirstBanner.start();
                }
            }
        });
    }

    private void getuserActive() {
        HttpUtils.postDefault(this,Api.USER_ACTIVE, MapUtils.getInstance(), UserActiveBean.class, new OKHttpListener<UserActiveBean>() {
            @Override
            public void onSuccess(UserActiveBean bean) {

                List<UserActiveBean.DataBean> data = bean.getData();
                // An empty or missing response keeps the current marquee items. Otherwise all
                // children are rebuilt.
                if (data != null && data.size() > 0) {
                    if (marqueeView != null) {
                        marqueeView.removeAllViews();
                    }
                    for (int i = 0; i < data.size(); i++) {
                        View view = LayoutInflater.from(getActivity()).inflate(R.layout.view_flipper_item, null);
                        TextView messageView = view.findViewById(R.id.tv_message);
                        ImageView flipperImage = view.findViewById(R.id.iv_flipper);
                        // Each item shows the nickname and message separated by a tab, with the
                        // avatar beside them.
                        messageView.setText(data.get(i).getWx_nickname() + "\t" + data.get(i).getText());
                        GlideUtil.load((Activity) mContext, data.get(i).getWx_headimg(), flipperImage);
                        marqueeView.addView(view);
                    }
                }
            }
        });
    }

    /**
     * Each tick reloads the activity marquee. Finishing does nothing.
     */
    class TimeCount extends MyCountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            getuserActive();
        }

        @Override
        public void onFinish() {
        }
    }

    private void timeHide() {
        // Starting 5 s after setup and then every 5 s, the marquee toggles between VISIBLE and
        // INVISIBLE. INVISIBLE keeps its space, so the header does not shift.
        addDisposable(Observable.interval(5, 5, TimeUnit.SECONDS).compose(RxScheduler.Obs_io_main()).subscribe(
                (aLong) -> {
                    if (marqueeView.getVisibility() == View.VISIBLE)
                        marqueeView.setVisibility(View.INVISIBLE);
                    else {
                        marqueeView.setVisibility(View.VISIBLE);
                    }
                }
        ));
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LoginChange(String msg) {
        // Login, logout and manager-opening events reload the list sections. A "liveEnd" event
        // only hides the live entry.
        if ("logoutSucceed".equals(msg) || "loginSucceed".equals(msg) || "openManagerSucceed".equals(msg)) {
            getRefreshData();
        } else if ("liveEnd".equals(msg)) {
            llLive.setVisibility(View.GONE);
        }
    }

    /**
     * Resets page to 1 first, so the list is cleared and the guess-you-like header is added again.
     * Unlike onFragmentFirstVisible, it leaves the banners, icons, live entry and popup alone and
     * posts no events.
     */
    public void getRefreshData() {
        page = 1;
        getNewAdData();
        getActivityBacaoPic();
        getNewsAndTuan();
        getsecondKillTime();
        youLikeProducts();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Adapter timers are stopped before the views are unbound.
        homeAdapter.cancelAllTimers();
        bind.unbind();
    }

    /**
     * Receives the index and banner for each carousel page change, along with the background
     * update.
     */
    private OnPageSelectedListener listener;


    public interface OnPageSelectedListener {
        void onPageSelected(int position, BannerBean bean);
    }

    public void setOnPageSelectedListener(OnPageSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnSrolledChangeListener {
        /**
         * Receives the scroll offset in pixels from the list's scroll listener.
         */
        void OnSrolledChange(int type);
    }

    private OnSrolledChangeListener srolledChangeListener;

    public void setOnScrolledListener(OnSrolledChangeListener listener) {
        this.srolledChangeListener = listener;
    }

    /**
     * Estimates the offset as the first visible position times that row's height, minus its top.
     * This assumes the rows above had the same height. For example, position 3, height 400 and top
     * -120 give 3*400 + 120 = 1320. Position 0 with top -300 gives 300.
     */
    public int getScollYDistance() {
        int position = 0;
        LinearLayoutManager layoutManager = (LinearLayoutManager) list.getLayoutManager();
        position = layoutManager.findFirstVisibleItemPosition();
        View firstVisiableChildView = layoutManager.findViewByPosition(position);
        int itemHeight = firstVisiableChildView.getHeight();
        return (position) * itemHeight - firstVisiableChildView.getTop();
    }

}
