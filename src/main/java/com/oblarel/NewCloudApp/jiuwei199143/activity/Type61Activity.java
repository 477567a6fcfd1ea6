/*
 * Shows one second-level section. The "value" extra is sent as second_id to several requests that
 * fill the title and background, a top list of banners and ad images, a grid of tabs, and a
 * product grid for the selected tab. initData builds the top adapter and calls getData. The tab
 * request inside getData sets dialogSelectIndex and span, then calls loadMore, which creates the
 * product adapter on a first page and appends on later pages. page, span and dialogSelectIndex are
 * shared by the refresh, load-more and tab-click handlers, and pull-to-refresh resets them before
 * reloading everything.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import anet.channel.util.StringUtils;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.DuobiTabAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.Type61Adapter;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.Type61TopAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.HolderImageBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ActivityInfoBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BannerBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BannerListBeam;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BaseBannerBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BrandSaleAdBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.PageShareBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductNewBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ScondLabelProductBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SecondLabelTabBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ShareBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SkipBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SkipUtils;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.SharePopwindow;

import java.util.ArrayList;
import java.util.List;

public class Type61Activity extends BaseActivity {


    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.top_list)
    RecyclerView topList;
    @BindView(R.id.tab_list)
    RecyclerView tabList;
    @BindView(R.id.title_bar)
    ImmersionTitleView titleBar;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.detail_toolbar)
    Toolbar detailToolbar;
    /**
     * Sent as second_id with every request here, including the share request.
     */
    private String value;
    private DuobiTabAdapter duobiTabAdapter;

    private int dialogSelectIndex;//类别选择的index
    /**
     * Last tab response. loadMore reads its list and relies on it being set, which the tab request
     * does before its first loadMore call.
     */
    private SecondLabelTabBean secondLabelTabBean;
    /**
     * Column count of the product grid, parsed from the selected tab's type_style. It is used only
     * when a first page rebuilds the product adapter.
     */
    private int span = 1;
    /**
     * Page number of the last product page shown for the current tab. A fresh load sends it as is,
     * and load-more sends page + 1.
     */
    private int page = 1;
    /**
     * Stays null until the first product page arrives, and is replaced by a new adapter on each
     * first page.
     */
    private Type61Adapter type61Adapter;
    private Type61TopAdapter type61TopAdapter;

    @Override
    public int setContentViewId() {
        return R.layout.activity_type61;
    }

    @Override
    protected void setListener() {
        // Refresh goes back to the first tab and page 1, then reloads every section; the tab
        // request then loads products for tab 0.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            dialogSelectIndex = 0;
            getData(true);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Before any product page has arrived there is nothing to append to, so the spinner is
            // just stopped.
            if (type61Adapter == null) {
                refreshLayout.finishLoadMore();
                return;
            }
            // loadMore sends the next page, appends its products and raises the page number once
            // they arrive.
            loadMore(true);
        });

        titleBar.getIVRight().setOnClickListener(v -> showShareWindow());
        type61TopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // View types match what getData sets: 1 is the top banner and 3 the ad images.
                // Type 2, the ad title row, has no click action.
                switch (adapter.getItemViewType(position)) {
                    case 1:
                        BannerBean bannerBean = (BannerBean) adapter.getItem(position);
                        SkipUtils.skipActivity(new SkipBean(bannerBean.getValue(), bannerBean.getType()), mActivity);
                        break;
                    case 3:
                        BaseBannerBean baseBannerBean = (BaseBannerBean) adapter.getItem(position);
                        SkipUtils.skipActivity(new SkipBean(baseBannerBean.getValue(), baseBannerBean.getType()), mActivity);
                        break;
                }
            }
        });

    }

    @Override
    protected void initData() {
        value = super.getIntent().getStringExtra("value");

        topList.setLayoutManager(new LinearLayoutManager(this));
        type61TopAdapter = new Type61TopAdapter(new ArrayList<>());
        topList.setAdapter(type61TopAdapter);

        getData(false);
    }

    private void getData(boolean isRefresh) {
        // Clearing first keeps a refresh from stacking a second copy of the banner and ads on top
        // of the old ones.
        if (isRefresh) {
            type61TopAdapter.getData().clear();
            type61TopAdapter.notifyDataSetChanged();
        }
        MapUtils mapUtils = MapUtils.getInstance();
        mapUtils.put("second_id", value);
        // Color.parseColor throws on a string it cannot parse; the color is applied only when the
        // server sends a non-blank value.
        HttpUtils.postDialog(this, Api.GET_BACK_AND_COLOR, mapUtils, ActivityInfoBean.class, new OKHttpListener<ActivityInfoBean>() {
            @Override
            public void onSuccess(ActivityInfoBean activityInfoBean) {
                titleBar.setTitle(activityInfoBean.getData().getSecond_title());
                if (StringUtils.isNotBlank(activityInfoBean.getData().getBack_color_value())) {
                    findViewById(R.id.container).setBackgroundColor(Color.parseColor(activityInfoBean.getData().getBack_color_value()));
                    findViewById(R.id.toolbar_layout).setBackgroundColor(Color.parseColor(activityInfoBean.getData().getBack_color_value()));
                }
            }
        });

        HttpUtils.postDialog(this, Api.GET_TOP_BANNER, mapUtils, BannerListBeam.class, new OKHttpListener<BannerListBeam>() {
            @Override
            public void onSuccess(BannerListBeam bannerListBeam) {
                // Only the first banner of the list is shown, with holderType 1 so the top adapter
                // and its click handler treat it as a banner.
                if (bannerListBeam.getData().size() > 0) {
                    bannerListBeam.getData().get(0).holderType = 1;
                    type61TopAdapter.addData(bannerListBeam.getData().get(0), isRefresh);
                }
            }
        });

        HttpUtils.postDialog(this, Api.GET_SPECIAL_POSION, mapUtils, BrandSaleAdBean.class, new OKHttpListener<BrandSaleAdBean>() {
            @Override
            public void onSuccess(BrandSaleAdBean bannerBean) {
                // The title row (type 2) is added only when there are ad images and a non-blank
                // title. setBanner_dataType(3) is called before the images are added, matching
                // case 3 of the top click handler.
                if (bannerBean.getData().getBanner_data().size() > 0 && StringUtils.isNotBlank(bannerBean.getData().getBanner_title())) {
                    type61TopAdapter.addData(new HolderImageBean(2, bannerBean.getData().getBanner_title()), isRefresh);
                }
                bannerBean.getData().setBanner_dataType(3);
                type61TopAdapter.addData(bannerBean.getData().getBanner_data(), isRefresh);
            }

            @Override
            public void onNext(BaseBean baseBean) {
                super.onNext(baseBean);
                if (isRefresh) {
                    type61TopAdapter.notifyDataSetChanged();
                }
            }
        });


        HttpUtils.postDialog(this, Api.GET_TYPE42_TAB, mapUtils, SecondLabelTabBean.class, new OKHttpListener<SecondLabelTabBean>() {
            @Override
            public void onSuccess(SecondLabelTabBean bean) {
                secondLabelTabBean = bean;
                // Columns follow the tab count: 1 or 2 tabs give 2 columns, 3, 5 or 6 give 3, and
                // 4, zero, or seven or more give 4. For example, 5 tabs lay out as a row of 3 and
                // a row of 2.
                switch (bean.getData().size()) {

                    case 1:
                    case 2:
                        tabList.setLayoutManager(new GridLayoutManager(mActivity, 2));
                        break;

                    case 3:
                    case 5:
                    case 6:
                        tabList.setLayoutManager(new GridLayoutManager(mActivity, 3));
                        break;

                    case 4:
                    default:
                        tabList.setLayoutManager(new GridLayoutManager(mActivity, 4));
                        break;

                }

                // A copy, so the click handler and the adapter work on this response's list even
                // after a refresh replaces secondLabelTabBean.
                final List<SecondLabelTabBean.DataBean> list = new ArrayList<>(bean.getData());

                // The adapter receives a supplier instead of a number, so it can read the current
                // dialogSelectIndex whenever it redraws.
                duobiTabAdapter = new DuobiTabAdapter(list, () -> dialogSelectIndex, 1);
                tabList.setAdapter(duobiTabAdapter);

                // Deferred with post so the tab grid has been laid out and has a height. The
                // toolbar is then made as tall as the tabs, and the top list gets that height as
                // bottom padding.
                tabList.post(() -> {
                    tabList.measure(0, 0);
                    detailToolbar.getLayoutParams().height = tabList.getHeight();
                    topList.setPadding(0, 0, 0, tabList.getHeight());
                });

                duobiTabAdapter.setOnItemClickListener((adapter, view, position) -> {
                    // Tapping the selected tab again does nothing. Another tab resets to page 1,
                    // takes its own column count and reloads the product grid from scratch.
                    if (dialogSelectIndex == position)
                        return;
                    dialogSelectIndex = position;
                    page = 1;
                    span = Integer.parseInt(list.get(position).getType_style());


                    adapter.notifyDataSetChanged();

                    loadMore(false);

                });

                // The first product load uses the tab at dialogSelectIndex, which is 0 on start
                // and after a refresh.
                span = Integer.parseInt(list.get(dialogSelectIndex).getType_style());

                loadMore(false);

            }


        });


    }

    private void loadMore(boolean isLoadMore) {
        // With no tabs there is no labels_id to send, so only the pending refresh or load-more
        // spinner is stopped.
        if (secondLabelTabBean.getData().size() == 0) {
            if (isLoadMore)
                refreshLayout.finishLoadMore();
            else
                refreshLayout.finishRefresh();
            return;
        }
        MapUtils mapUtils = MapUtils.getInstance();
        mapUtils.put("second_id", value);
        mapUtils.put("labels_id", secondLabelTabBean.getData().get(dialogSelectIndex).getLabels_id());
        // Load-more asks for the page after the last one shown: with page 1 shown it sends 2, and
        // page becomes 2 only on success. A first load sends page, which callers have set to 1.
        mapUtils.put("page", isLoadMore ? page + 1 : page);
        HttpUtils.postDialog(this, Api.GET_LABEL_PRODUCT, mapUtils, ScondLabelProductBean.class, new OKHttpListener<ScondLabelProductBean>() {
            @Override
            public void onSuccess(ScondLabelProductBean productBean) {
                if (isLoadMore) {
                    page++;
                    type61Adapter.addData(productBean.getData().getProduct_list());
                    refreshLayout.finishLoadMore();
                } else {
                    // A first page rebuilds the layout manager and adapter with the current span,
                    // so switching tabs can change the column count.
                    list.setLayoutManager(new GridLayoutManager(mActivity, span));
                    type61Adapter = new Type61Adapter(new ArrayList<>(), span);
                    list.setAdapter(type61Adapter);

                    // setBanner_listType(1) is called so the banners line up with view type 1 in
                    // the click handler below. They are added before the products, so they appear
                    // first.
                    productBean.getData().setBanner_listType(1);
                    type61Adapter.addData(productBean.getData().getBanner_list());
                    type61Adapter.addData(productBean.getData().getProduct_list());


                    // Products (view type 0) take one cell and everything else spans the full row.
                    // With span 2, a banner fills a row and products sit two per row.
                    type61Adapter.setSpanSizeLookup((gridLayoutManager, position) -> {
                        if (type61Adapter.getItemViewType(position) == 0)
                            return 1;
                        return gridLayoutManager.getSpanCount();
                    });


                    type61Adapter.setOnItemClickListener((adapter, view, position) -> {
                        switch (adapter.getItemViewType(position)) {
                            case 0:
                                ProductNewBean bean = (ProductNewBean) adapter.getItem(position);
                                Intent intent = new Intent(mActivity, GoodDetailActivity.class);
                                intent.putExtra("product_id", bean.getProduct_id());
                                startActivity(intent);
                                break;
                            case 1:
                                BaseBannerBean bannerBean = (BaseBannerBean) adapter.getItem(position);
                                SkipUtils.skipActivity(new SkipBean(bannerBean.getValue(), bannerBean.getType()), mActivity);
                                break;
                        }
                    });
                    refreshLayout.finishRefresh();
                }
                // An empty product list turns off load-more for this tab. The next successful load
                // that returns products turns it back on.
                refreshLayout.setNoMoreData(productBean.getData().getProduct_list().size() == 0);
            }
        });

    }

    private void showShareWindow() {
        MapUtils map = MapUtils.getInstance();
        map.put("second_id", value);
        // Share text, image, link and name come from the server for this second_id, and the popup
        // is anchored to the product list.
        HttpUtils.postDialog(this, Api.GET_PAGE_SHARE, map, PageShareBean.class, new OKHttpListener<PageShareBean>() {
            @Override
            public void onSuccess(PageShareBean pageShareBean) {
                ShareBean shareBean = new ShareBean();
                shareBean.setDescription(pageShareBean.getData().getPage_text());
                shareBean.setImageUrl(pageShareBean.getData().getPage_img());
                shareBean.setShareUrl(pageShareBean.getData().getPage_url());
                shareBean.setTitle(pageShareBean.getData().getPage_name());
                SharePopwindow popwindow = new SharePopwindow(mActivity, shareBean, 3);
                popwindow.show(list);
            }
        });

    }

}
