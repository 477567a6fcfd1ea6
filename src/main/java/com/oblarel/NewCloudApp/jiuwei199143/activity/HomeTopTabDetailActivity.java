/*
 * Builds a second-level topic page: a collapsing banner and title, a five-column grid of shortcut
 * tabs placed as a list header, and a main list assembled from several independent network
 * responses. initData reads the "value" extra, which is sent as second_id in every request. It
 * then builds the header and adapter and calls getData, which fires the banner, title, tab, ad,
 * recommend and brand requests alongside the paged central-label request in loadOrMore. Each
 * response appends its own rows when it arrives. The central-label products are held in
 * centralLabelBean and brandDone so that whichever of that response and the brand callback comes
 * second appends them after the brand section. Pull-to-refresh reruns getData from page 1, and
 * load-more fetches the next central-label page.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import anet.channel.util.StringUtils;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.HomeTopTabAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.TopTabAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.HolderImageBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ActivityInfoBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BannerBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BannerListBeam;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BaseBannerBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.CentralLabelBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.PageShareBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductNewBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.RecommendBrandBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.RecommendGoodBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ShareBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SkipBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.TopTabBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.DensityUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideImageLoader;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SkipUtils;
import com.oblarel.NewCloudApp.jiuwei199143.widget.SharePopwindow;
import com.oblarel.NewCloudApp.jiuwei199143.widget.decoration.GridSpacingItemDecoration;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;

import java.util.ArrayList;
import java.util.List;

public class HomeTopTabDetailActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.app_bar)
    AppBarLayout app_bar;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.title_layout)
    RelativeLayout title_layout;
    @BindView(R.id.detail_toolbar)
    Toolbar detail_toolbar;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.list)
    RecyclerView list;
    /**
     * Starts at 1. A pull-to-refresh resets it to 1, and each load-more asks for the next page and
     * increments it once that page has arrived.
     */
    private int page = 1;

    /**
     * Read from the "value" intent extra in initData and sent as second_id with every request
     * here, including the share lookup.
     */
    private String value;
    private TopTabAdapter topTabAdapter;
    private HomeTopTabAdapter homeTopTabAdapter;//主Adapter
    /**
     * Inflated once in initData and re-added as the header each time initAdapter rebuilds the main
     * adapter, so the tab grid survives a span change.
     */
    private View headView;
    RecyclerView tab_list;
    /**
     * Replaced by the central label's style whenever a page-1 response arrives; a non-numeric
     * style makes Integer.parseInt throw inside that callback.
     */
    private int span = 1;//recyclerView 显示模式 一行一列或者一行多列
    /**
     * Replaced by each banner response; the banner click listener indexes into it.
     */
    private List<BannerBean> bannerBeanList = new ArrayList<>();

    @Override
    public int setContentViewId() {
        return R.layout.activity_home_top_tab_detail;
    }

    @Override
    protected void setListener() {
        refresh_layout.setOnLoadMoreListener((RefreshLayout refreshLayout) -> {
            MapUtils mapUtils = MapUtils.getInstance();
            mapUtils.put("second_id", value);
            mapUtils.put("page", page);
            // Asks for page + 1; page advances only once that page arrives, so a failed load
            // leaves the number unchanged for the next try.
            loadOrMore(true);
        });
        refresh_layout.setOnRefreshListener((RefreshLayout refreshLayout) -> {
            // Reset before getData so its loadOrMore(false) asks for page 1 again.
            page = 1;
            getData(true);
        });
        app_bar.addOnOffsetChangedListener((AppBarLayout appBarLayout, int offset) -> {
            // Offset 0 means the app bar is fully expanded over the banner, so white text and
            // icons are used; any collapse, even a partial one, switches them to black.
            if (offset == 0) {
                title.setTextColor(OtherUtils.getColor(R.color.white));
                back.setImageDrawable(OtherUtils.getColorDrawable(Color.WHITE, R.mipmap.iv_fanhui));
                share.setImageDrawable(OtherUtils.getColorDrawable(Color.WHITE, R.mipmap.share_icon));
            } else {
                back.setImageDrawable(OtherUtils.getColorDrawable(Color.BLACK, R.mipmap.iv_fanhui));
                title.setTextColor(OtherUtils.getColor(R.color.black));
                share.setImageDrawable(OtherUtils.getColorDrawable(Color.BLACK, R.mipmap.share_icon));
            }
        });
        banner.setOnBannerListener(position -> {
            // Skips clicks whose position lies past the current list.
            if (position < bannerBeanList.size()) {
                SkipBean skipBean = new SkipBean();
                skipBean.setValue(bannerBeanList.get(position).getValue());
                skipBean.setTitle(bannerBeanList.get(position).getBanner_title());
                skipBean.setType(bannerBeanList.get(position).getType());
                SkipUtils.skipActivity(skipBean, mActivity);
            }
        });
    }

    @Override
    protected void initData() {
        value = getIntent().getStringExtra("value");
        share.setImageDrawable(OtherUtils.getColorDrawable(Color.WHITE, R.mipmap.share_icon));
        headView = LayoutInflater.from(this).inflate(R.layout.adapter_top_tab, null);
        // The header must exist before initAdapter, which adds headView to the adapter;
        // getData(false) runs last so the tab spacing decoration is added on this first load.
        initHead();
        initAdapter();
        getData(false);
    }

    private void initHead() {
        tab_list = headView.findViewById(R.id.tab_list);
        // Five columns, matching the 5 used in the spacing calculation in getData.
        tab_list.setLayoutManager(new GridLayoutManager(this, 5));
        topTabAdapter = new TopTabAdapter();
        tab_list.setAdapter(topTabAdapter);
        topTabAdapter.setOnItemClickListener((view, position) -> {
            BaseBannerBean baseBannerBean = topTabAdapter.getItem(position);
            SkipBean skipBean = new SkipBean();
            skipBean.setType(baseBannerBean.getType());
            skipBean.setValue(baseBannerBean.getValue());
            SkipUtils.skipActivity(skipBean, this);
        });
    }

    /**
     * Rebuilds the main adapter with the current span while keeping its rows: an existing adapter
     * first drops its header so headView can be re-added, and its data is copied into the new one.
     * This runs with span 1 from initData and again on every page-1 central-label response.
     */
    private void initAdapter() {
        if (homeTopTabAdapter != null) {
            homeTopTabAdapter.removeAllHeaderView();
        }
        homeTopTabAdapter = new HomeTopTabAdapter(homeTopTabAdapter != null ? new ArrayList<>(homeTopTabAdapter.getData()) : new ArrayList<>(), span, 0);
        list.setLayoutManager(new GridLayoutManager(this, span));
        list.setAdapter(homeTopTabAdapter);
        homeTopTabAdapter.addHeaderView(headView);
        homeTopTabAdapter.getHeaderLayout().setClipChildren(false);
        homeTopTabAdapter.setOnItemClickListener((adapter, view, position) -> {
            // 加 1 跳过头布局
            if (adapter.getItemViewType(position + 1) == 0) {
                ProductNewBean productNewBean = (ProductNewBean) adapter.getItem(position);
                Intent intent = new Intent(mActivity, GoodDetailActivity.class);
                intent.putExtra("product_id", productNewBean.getProduct_id());
                startActivity(intent);
            }
        });
        // Products take one column and every other row fills the whole row; with span 2, ads and
        // title images stretch across both columns while products sit two per row.
        homeTopTabAdapter.setSpanSizeLookup((gridLayoutManager, position) -> {
            if (homeTopTabAdapter.getData().get(position).getItemType() == 0) {
                return 1;
            } else {
                return span;
            }
        });
    }

    private void getData(boolean isRefresh) {
        // Cleared first so that this round's central-label response and brand callback pair only
        // with each other.
        centralLabelBean = null;
        brandDone = false;
        loadOrMore(false);
        // One shared map holding only second_id is passed to all six requests below.
        MapUtils mapUtils1 = MapUtils.getInstance(); //顶部轮播图
        mapUtils1.put("second_id", value);
        HttpUtils.postDefault(this, Api.GET_TOP_BANNER, mapUtils1, BannerListBeam.class, new OKHttpListener<BannerListBeam>() {
            @Override
            public void onSuccess(BannerListBeam bean) {
                bannerBeanList = bean.getData();
                // Each response replaces the images and restarts the carousel.
                banner.setImageLoader(new GlideImageLoader()).setIndicatorGravity(BannerConfig.RIGHT).isAutoPlay(true).setImages(bean.getData()).start();
            }
        });
        HttpUtils.postDefault(this, Api.GET_BACK_AND_COLOR, mapUtils1, ActivityInfoBean.class, new OKHttpListener<ActivityInfoBean>() {
            @Override
            public void onSuccess(ActivityInfoBean bean) {
                title.setText(bean.getData().getSecond_title());
            }
        });
        HttpUtils.postDefault(this, Api.GET_TOP_TAB, mapUtils1, TopTabBean.class, new OKHttpListener<TopTabBean>() {
            @Override
            public void onSuccess(TopTabBean bean) {
                topTabAdapter.refreshItems(bean.getData());
                // The decoration is added only on the first load; a refresh reuses the grid and
                // its existing spacing.
                if (!isRefresh) {
                    tab_list.post(() -> {
                        // Runs in post so the grid has a measured width. At density 3 with a
                        // 1080px width: (1080 - 60 - 5 × 144) / 4 = 75px between the five 48dp
                        // items.
                        int dp = (tab_list.getMeasuredWidth() - DensityUtil.dp2px(20)
                                - DensityUtil.dp2px(48) * 5) / 4;
                        tab_list.addItemDecoration(new GridSpacingItemDecoration(5, dp, false));
                    });
                }
            }
        });
        HttpUtils.postDefault(this, Api.GET_AD, mapUtils1, TopTabBean.class, new OKHttpListener<TopTabBean>() {
            @Override
            public void onSuccess(TopTabBean bean) {
                // On refresh the ad response clears the whole list before adding itself.
                if (isRefresh) homeTopTabAdapter.getData().clear();
                // holderType, like the 3 given to HolderImageBean, selects the row kind
                // HomeTopTabAdapter shows for this item.
                bean.holderType = 2;
                homeTopTabAdapter.addData(bean, isRefresh);
            }
        });
        HttpUtils.postDefault(this, Api.GET_RECOMMEND, mapUtils1, RecommendGoodBean.class, new OKHttpListener<RecommendGoodBean>() {
            @Override
            public void onSuccess(RecommendGoodBean bean) {
                // A missing or empty product list skips both the title image and the recommend
                // section.
                if (bean.getData().getProduct_list() == null || bean.getData().getProduct_list().size() == 0) {
                    return;
                }
                if (StringUtils.isNotBlank(bean.getData().getRecommend_title_img()))
                    homeTopTabAdapter.addData(new HolderImageBean(3, bean.getData().getRecommend_title_img()), isRefresh);
                bean.holderType = 4;
                homeTopTabAdapter.addData(bean, isRefresh);
            }
        });
        HttpUtils.postDefault(this, Api.GET_RECOMMEND_OR_ACTIVITY, mapUtils1, RecommendBrandBean.class, new OKHttpListener<RecommendBrandBean>() {
            @Override
            public void onSuccess(RecommendBrandBean bean) {
                if (StringUtils.isNotBlank(bean.getData().getPrior_title_img()))
                    homeTopTabAdapter.addData(new HolderImageBean(3, bean.getData().getPrior_title_img()), isRefresh);
                bean.holderType = 5;
                homeTopTabAdapter.addData(bean, isRefresh);
            }

            @Override
            public void onNext(BaseBean bean) {
                // Marks the brand section as done. If the central label has already arrived, its
                // products are appended here; otherwise loadOrMore appends them when they arrive.
                super.onNext(bean);
                brandDone = true;
                if (centralLabelBean == null) return;
                try {
                    // Without products or a title image, only a list refresh is triggered; the
                    // title image is added only when both are present.
                    if (centralLabelBean.getData().getProduct_lists() == null || centralLabelBean.getData().getProduct_lists().size() == 0 || !StringUtils.isNotBlank(centralLabelBean.getData().getCentral_title_img())) {
                        homeTopTabAdapter.notifyDataSetChanged();
                    } else {
                        homeTopTabAdapter.addData(new HolderImageBean(3, centralLabelBean.getData().getCentral_title_img()));
                    }
                    homeTopTabAdapter.addData(centralLabelBean.getData().getProduct_lists());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * The non-paged central label response of the current load, read when the brand response finishes.
     */
    private CentralLabelBean centralLabelBean;
    /**
     * Tells loadOrMore whether it may append the central products itself or must leave that to the
     * brand callback.
     */
    private boolean brandDone;

    /**
     * With isLoad true, appends the next page and ends the load-more. With false, it takes span
     * from the response, rebuilds the adapter and ends the refresh.
     */
    private void loadOrMore(boolean isLoad) {
        MapUtils mapUtils = MapUtils.getInstance();
        mapUtils.put("second_id", value);
        // With pages 1 and 2 loaded, page is 2, so a load-more asks for 3 while a refresh asks for
        // page itself.
        mapUtils.put("page", isLoad ? page + 1 : page);
        HttpUtils.postDefault(this, Api.GET_CENTRAL_LABEL, mapUtils, CentralLabelBean.class, new OKHttpListener<CentralLabelBean>() {
            @Override
            public void onSuccess(CentralLabelBean bean) {
                if (isLoad) {
                    page++;
                    homeTopTabAdapter.addData(bean.getData().getProduct_lists());
                    refresh_layout.finishLoadMore();
                } else {
                    // Must be set before initAdapter so the rebuilt adapter and grid use the new
                    // column count.
                    span = Integer.parseInt(bean.getData().getCentral_type_style());
                    centralLabelBean = bean;
                    initAdapter();
                    if (brandDone) {
                        if (bean.getData().getProduct_lists() != null && bean.getData().getProduct_lists().size() > 0 && StringUtils.isNotBlank(bean.getData().getCentral_title_img()))
                            homeTopTabAdapter.addData(new HolderImageBean(3, bean.getData().getCentral_title_img()));
                        // Appended here only if the brand callback has already run; otherwise
                        // centralLabelBean waits for it.
                        homeTopTabAdapter.addData(bean.getData().getProduct_lists());
                    }
                    refresh_layout.finishRefresh();
                }
                // An empty page, first or later, turns off further load-more.
                refresh_layout.setNoMoreData(bean.getData().getProduct_lists().size() == 0);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Reached from the back and share views, whose clicks are bound in
        // HomeTopTabDetailActivity_ViewBinding.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.share:
                showShareWindow();
                break;
        }
    }

    /**
     * Fetches the share text, image, link and title for this second_id on each tap, then shows the
     * share popup anchored on the list.
     */
    private void showShareWindow() {
        MapUtils mapUtils = MapUtils.getInstance();
        mapUtils.put("second_id", value);
        HttpUtils.postDialog(this, Api.GET_PAGE_SHARE, mapUtils, PageShareBean.class, new OKHttpListener<PageShareBean>() {
            @Override
            public void onSuccess(PageShareBean bean) {
                ShareBean shareBean = new ShareBean();
                shareBean.setDescription(bean.getData().getPage_text());
                shareBean.setImageUrl(bean.getData().getPage_img());
                shareBean.setShareUrl(bean.getData().getPage_url());
                shareBean.setTitle(bean.getData().getPage_name());
                new SharePopwindow(mActivity, shareBean, 3).show(list);
            }
        });
    }
}
