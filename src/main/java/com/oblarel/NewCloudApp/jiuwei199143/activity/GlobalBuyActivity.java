/*
 * Shows a product page for the id passed in as the "value" extra, which is sent as second_id with
 * every request. initData styles the title bar with a share button, builds a header that holds a
 * banner and a custom indicator row, and asks for the first page of central label products. That
 * response sets the grid's column count and rebuilds the adapter around the header. It then fires
 * the section requests for title colour, banners, ad slot, recommendations, country pavilions and
 * brands, and each one appends its block as it returns. Pull to refresh repeats this from page 1,
 * and load more appends later product pages.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import anet.channel.util.StringUtils;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.HomeTopTabAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.IndicateAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.HolderImageBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ActivityInfoBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BannerBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BannerListBeam;
import com.oblarel.NewCloudApp.jiuwei199143.bean.CentralLabelBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.GlobalRecommendBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.PageShareBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductNewBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.RecommendBrandBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.RecommendGoodBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ShareBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SkipBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.TopTabBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideImageLoader;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SkipUtils;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.SharePopwindow;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;

import java.util.ArrayList;
import java.util.List;

public class GlobalBuyActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    ImmersionTitleView title_bar;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.list)
    RecyclerView list;
    /**
     * Inflated once in initData and moved onto each new adapter by initAdapter.
     */
    private View headView;
    private Banner banner;
    private LinearLayout top_layout;
    private RecyclerView indicator_list;
    private IndicateAdapter indicateAdapter;
    private HomeTopTabAdapter homeTopTabAdapter;
    /**
     * Central label page number, starting at 1. Refresh resets it and load more increments it
     * once the next page arrives.
     */
    private int page = 1;
    /**
     * Current banner page, which the indicator adapter reads through a lambda to mark the active
     * item.
     */
    private int bannerIndex = 0;
    /**
     * Latest banner list, used to resolve banner clicks and replaced on each banner response.
     */
    private List<BannerBean> bannerBeanList = new ArrayList<>();
    /**
     * The "value" extra, sent as second_id with every request on this page.
     */
    private String value;
    /**
     * Grid column count parsed from the first page's central_type_style. Product cells take one
     * column and every other row takes all of them.
     */
    private int span;
    /**
     * First central label page, kept so that the brand section's handler can append its products.
     */
    private CentralLabelBean centralLabelBean;
    /**
     * Whether the pending first page request came from a refresh, passed on to the sections.
     */
    private boolean refreshing;

    @Override
    public int setContentViewId() {
        return R.layout.activity_global_buy;
    }


    @Override
    protected void setListener() {
        // banner is only assigned in initHead, which initData calls, so this needs initData to
        // have run first.
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Updating bannerIndex and redrawing the indicator keeps the highlight on the page
                // being shown.
                bannerIndex = position;
                indicateAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        refresh_layout.setOnLoadMoreListener(refreshLayout -> {
            MapUtils instance = MapUtils.getInstance();
            instance.put("second_id", value);
            instance.put("page", page);
            // loadOrMore(true) asks for page + 1 and advances page only when that page arrives.
            loadOrMore(true);
        });
        refresh_layout.setOnRefreshListener(refreshLayout -> {
            // A refresh restarts from page 1 and rebuilds the adapter along with every section.
            page = 1;
            getData(true);
        });
        banner.setOnBannerListener(position -> {
            // Ignores positions beyond the current banner list.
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
        // The share icon is tinted white, sits at the right of the title bar and fetches share
        // data when tapped.
        View share = LayoutInflater.from(this).inflate(R.layout.share_layout, null);
        ImageView imageView = share.findViewById(R.id.share_icon);
        imageView.setImageDrawable(OtherUtils.getColorDrawable(Color.WHITE, R.mipmap.share_icon));
        imageView.setOnClickListener(v -> {
            showShareWindow();
        });
        title_bar.setFLRightChild(share);
        title_bar.setTitleColor(Color.WHITE);
        title_bar.getTitle().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        title_bar.setBackColor(Color.WHITE);
        // Inflated without a parent because initAdapter attaches it as the list header.
        headView = LayoutInflater.from(this).inflate(R.layout.global_buy_top, null);
        initHead();
        // The first load is not a refresh, so the ad response does not clear the adapter.
        getData(false);
    }

    private void initHead() {
        banner = headView.findViewById(R.id.banner);
        top_layout = headView.findViewById(R.id.top_layout);
        indicator_list = headView.findViewById(R.id.indicator_list);
        LinearLayoutManager indicator_manager = new LinearLayoutManager(this);
        indicator_manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        indicator_list.setLayoutManager(indicator_manager);
        // The adapter gets a supplier rather than a value, so it always sees the current
        // bannerIndex.
        indicateAdapter = new IndicateAdapter(() -> bannerIndex);
        indicator_list.setAdapter(indicateAdapter);
    }

    /**
     * 分享
     */
    private void showShareWindow() {
        MapUtils instance = MapUtils.getInstance();
        instance.put("second_id", value);
        HttpUtils.postDialog(this, Api.GET_PAGE_SHARE, instance, PageShareBean.class, new OKHttpListener<PageShareBean>() {
            @Override
            public void onSuccess(PageShareBean bean) {
                ShareBean shareBean = new ShareBean();
                shareBean.setDescription(bean.getData().getPage_text());
                shareBean.setImageUrl(bean.getData().getPage_img());
                shareBean.setShareUrl(bean.getData().getPage_url());
                shareBean.setTitle(bean.getData().getPage_name());
                new SharePopwindow(mActivity, shareBean, 3).show(refresh_layout);
            }
        });

    }

    private void initAdapter() {
        // span must already hold the parsed column count; a new grid manager is created each time
        // the first page loads.
        list.setLayoutManager(new GridLayoutManager(this, span));
        if (homeTopTabAdapter != null)
            homeTopTabAdapter.removeHeaderView(headView);
        homeTopTabAdapter = new HomeTopTabAdapter(new ArrayList<>(), 1, value, span, 0);
        homeTopTabAdapter.addHeaderView(headView);
        homeTopTabAdapter.getHeaderLayout().setClipChildren(false);
        list.setAdapter(homeTopTabAdapter);
        homeTopTabAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only type 0 rows are products. The click position counts data items while the view
            // type also counts the header row, hence the +1.
            if (adapter.getItemViewType(position + 1) == 0) {
                ProductNewBean productNewBean = (ProductNewBean) adapter.getItem(position);
                Intent intent = new Intent(mActivity, GoodDetailActivity.class);
                intent.putExtra("product_id", productNewBean.getProduct_id());
                startActivity(intent);
            }
        });
        // With span 2, two products share a row while each section row spans both columns.
        homeTopTabAdapter.setSpanSizeLookup((gridLayoutManager, position) -> {
            if (homeTopTabAdapter.getData().get(position).getItemType() == 0) {
                return 1;
            } else {
                return span;
            }
        });
    }

    /**
     * Sends the first central label page. Its response rebuilds the adapter and then requests all
     * header sections.
     */
    private void getData(boolean isRefresh) {
        // Stored for the response handler, which passes it on to getSections once the first page
        // arrives.
        refreshing = isRefresh;
        loadOrMore(false);
    }

    private void getSections(boolean isRefresh) {
        // All six section requests share this parameter map.
        MapUtils instance = MapUtils.getInstance();
        instance.put("second_id", value);
        //顶部颜色
        HttpUtils.postDefault(this, Api.GET_BACK_AND_COLOR, instance, ActivityInfoBean.class, new OKHttpListener<ActivityInfoBean>() {
            @Override
            public void onSuccess(ActivityInfoBean bean) {
                title_bar.setTitle(bean.getData().getSecond_title());
                // A blank colour leaves the default look. Otherwise Color.parseColor needs a form
                // such as #RRGGBB, and the colour tints both the header and the title bar.
                if (StringUtils.isNotBlank(bean.getData().getTop_color_value())) {
                    top_layout.setBackground(OtherUtils.getColorDrawable(Color.parseColor(bean.getData().getTop_color_value()), R.mipmap.bg_me_head));
                    title_bar.setBackgroundColor(Color.parseColor(bean.getData()
                            .getTop_color_value()));
                }
            }
        });
        //banner
        HttpUtils.postDefault(this, Api.GET_TOP_BANNER, instance, BannerListBeam.class, new OKHttpListener<BannerListBeam>() {
            @Override
            public void onSuccess(BannerListBeam bannerListBeam) {
                bannerBeanList = bannerListBeam.getData();
                // The built-in indicator is turned off because indicator_list shows one item per
                // banner instead, and slides change every 5000 ms.
                banner.setImageLoader(new GlideImageLoader()).setBannerStyle(BannerConfig.NOT_INDICATOR).isAutoPlay(true).setDelayTime(5000).setImages(bannerListBeam.getData()).start();
                List<Object> objectList = new ArrayList<>();
                // Adds one placeholder per banner, so three banners give three indicator items.
                for (BannerBean ignored : bannerListBeam.getData()) objectList.add(new BaseBean());
                indicateAdapter.refreshItems(objectList);
            }
        });
        //导购广告位
        HttpUtils.postDefault(this, Api.GET_AD, instance, TopTabBean.class, new OKHttpListener<TopTabBean>() {
            @Override
            public void onSuccess(TopTabBean topTabBean) {
                topTabBean.holderType = 2;
                // On refresh the ad response empties the adapter data before it adds its block.
                if (isRefresh)
                    homeTopTabAdapter.getData().clear();
                homeTopTabAdapter.addData(topTabBean, isRefresh);
            }
        });
        //今天推荐
        HttpUtils.postDefault(this, Api.GET_RECOMMEND, instance, RecommendGoodBean.class, new OKHttpListener<RecommendGoodBean>() {
            @Override
            public void onSuccess(RecommendGoodBean bean) {
                bean.holderType = 7;
                homeTopTabAdapter.addData(bean, isRefresh);
            }
        });
        //国家馆
        HttpUtils.postDefault(this, Api.GET_GLOBAL_RECOMMEND, instance, GlobalRecommendBean.class, new OKHttpListener<GlobalRecommendBean>() {
            @Override
            public void onSuccess(GlobalRecommendBean bean) {
                bean.holderType = 6;
                homeTopTabAdapter.addData(bean, isRefresh);
            }
        });
        //推荐品牌
        HttpUtils.postDefault(this, Api.GET_RECOMMEND_OR_ACTIVITY, instance, RecommendBrandBean.class, new OKHttpListener<RecommendBrandBean>() {
            @Override
            public void onSuccess(RecommendBrandBean bean) {
                // The brand title image gets its own row, added ahead of the brand block only when
                // its url is not blank.
                if (StringUtils.isNotBlank(bean.getData().getPrior_title_img()))
                    homeTopTabAdapter.addData(new HolderImageBean(3, bean.getData().getPrior_title_img()), isRefresh);
                bean.holderType = 5;
                homeTopTabAdapter.addData(bean, isRefresh);
            }

            @Override
            public void onNext(BaseBean bean) {
                super.onNext(bean);
                // centralLabelBean is set by the first central label page before the sections are
                // requested.
                try{
                    if (StringUtils.isNotBlank(centralLabelBean.getData().getCentral_title_img()))
                        homeTopTabAdapter.addData(new HolderImageBean(3, centralLabelBean.getData().getCentral_title_img()));
                    homeTopTabAdapter.addData(centralLabelBean.getData().getProduct_lists());
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });

    }

    private void loadOrMore(boolean isMore) {
        MapUtils instance = MapUtils.getInstance();
        instance.put("second_id", value);
        // Load more asks for the page after the last one received. With page at 2 it requests 3,
        // and page becomes 3 only on success, so a failed request is retried with 3.
        instance.put("page", isMore ? page + 1 : page);
        HttpUtils.postDefault(this, Api.GET_CENTRAL_LABEL, instance, CentralLabelBean.class, new OKHttpListener<CentralLabelBean>() {
            @Override
            public void onSuccess(CentralLabelBean bean) {
                if (isMore) {
                    page++;
                    homeTopTabAdapter.addData(bean.getData().getProduct_lists());
                    refresh_layout.finishLoadMore();

                } else {
                    // For example, "2" gives a two-column grid, while a non-numeric value makes
                    // parseInt throw. span must be set before initAdapter, and centralLabelBean
                    // before getSections, whose brand handler reads it.
                    span = Integer.parseInt(bean.getData().getCentral_type_style());
                    centralLabelBean=bean;
                    initAdapter();
                    getSections(refreshing);
                    refresh_layout.finishRefresh();
                }
                // An empty product list on either path stops any further load more.
                refresh_layout.setNoMoreData(bean.getData().getProduct_lists().size() == 0);
            }
        });
    }
}
