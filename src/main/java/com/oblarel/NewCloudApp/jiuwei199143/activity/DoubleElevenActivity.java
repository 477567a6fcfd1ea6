/*
 * Builds a promotion page for the id passed as the "value" intent extra, which is sent as
 * second_id with every request. initData creates the top adapter, then getData sends six requests:
 * page colours and title, four blocks added to the top list, and the tab list. When the tabs
 * arrive, the tab strip and the popup grid of the same tabs are built, and loadMore fetches
 * products for the chosen tab into a second grid list. The tab strip, the popup and loadMore share
 * page, span, dialogSelectIndex and secondLabelTabBean, so any change of tab resets page to 1 and
 * reloads the product grid.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import anet.channel.util.StringUtils;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.DEAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.DoubleElevenAdapter;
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
import com.oblarel.NewCloudApp.jiuwei199143.bean.RecommendBrandBean;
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

public class DoubleElevenActivity extends BaseActivity {

    @BindView(R.id.detail_toolbar)
    Toolbar detailToolbar;
    @BindView(R.id.top_list)
    RecyclerView topList;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.tab_layout)
    TabLayout tab_layout;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.title_bar)
    ImmersionTitleView title_bar;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.app_bar)
    AppBarLayout app_bar;
    @BindView(R.id.change)
    ImageView change;

    /**
     * Id read from the intent and sent as second_id; getStringExtra gives null when the extra is
     * absent.
     */
    private String value;

    /**
     * Last product page shown. Refresh, a tab change and a popup choice reset it to 1; load-more
     * asks for page + 1 and advances it only on success.
     */
    private int page = 1;

    /**
     * Product grid adapter; null until the first full product load succeeds, and replaced on every
     * later full load.
     */
    private DEAdapter deAdapter;
    /**
     * Adapter for the stacked top blocks; setListener attaches its click handler, so initAdapter
     * must have run first.
     */
    private DEAdapter topDEAdapter;
    /**
     * Column count of the product grid, parsed from the selected tab's type_style; 1 when there
     * are no tabs.
     */
    private int span = 1;

    /**
     * Latest tab response, null until it arrives; loadMore and the popup read labels and styles
     * from it.
     */
    private SecondLabelTabBean secondLabelTabBean;

    /**
     * Index of the chosen tab, shared by the tab strip, the popup grid highlight and the labels_id
     * of product requests.
     */
    private int dialogSelectIndex;
    /**
     * Created only when a non-empty tab list arrives, so taps on the arrow before that do nothing.
     */
    private PopupWindow popupWindow;
    private DoubleElevenAdapter doubleElevenAdapter;

    @Override
    public int setContentViewId() {
        return R.layout.activity_double_eleven;
    }

    @Override
    protected void setListener() {
        // The title bar's right icon fetches share data and opens the share popup.
        title_bar.getIVRight().setOnClickListener(v -> showShareWindow());
        // Load-more asks for the page after page, so the first one asks for page 2; page is
        // advanced once it arrives.
        refresh_layout.setOnLoadMoreListener(refreshLayout -> {
            // No product grid yet, so only the load-more animation is ended.
            if (deAdapter == null) {
                refresh_layout.finishLoadMore();
                return;
            }
            loadMore(true);
        });
        refresh_layout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            // A pull-to-refresh reloads every top block. getData(true) clears the top list before
            // the requests are sent.
            getData(true);
        });

        // View type 2 items in the top list are banner entries that open the screen their value
        // and type point to.
        topDEAdapter.setOnItemClickListener((adapter, view, position) -> {
            switch (adapter.getItemViewType(position)) {
                case 2:
                    BaseBannerBean baseBannerBean = (BaseBannerBean) adapter.getItem(position);
                    SkipUtils.skipActivity(new SkipBean(baseBannerBean.getValue(), baseBannerBean.getType()), mActivity);
                    break;
            }
        });
    }

    @Override
    protected void initData() {
        value = getIntent().getStringExtra("value");
        initAdapter();
        getData(false);
    }

    private void initAdapter() {
        topList.setLayoutManager(new LinearLayoutManager(this));

        topDEAdapter = new DEAdapter(new ArrayList(), mActivity);
        topList.setAdapter(topDEAdapter);
    }

    /**
     * The flag is false from initData and true from pull-to-refresh; true clears the top list
     * first, and the flag is also passed to each addData call.
     */
    private void getData(boolean isLoadMore) {
        if (isLoadMore) {
            topDEAdapter.getData().clear();
        }
        MapUtils mapUtils = MapUtils.getInstance();
        mapUtils.put("second_id", value);

        HttpUtils.postDefault(this, Api.GET_BACK_AND_COLOR, mapUtils, ActivityInfoBean.class, new OKHttpListener<ActivityInfoBean>() {
            @Override
            public void onSuccess(ActivityInfoBean activityInfoBean) {
                title_bar.setTitle(activityInfoBean.getData().getSecond_title());
                // The colour is applied only when the string is not blank; Color.parseColor throws
                // IllegalArgumentException for text it cannot read.
                if (StringUtils.isNotBlank(activityInfoBean.getData().getBack_color_value())) {
                    container.setBackgroundColor(Color.parseColor(activityInfoBean.getData().getBack_color_value()));
                    app_bar.setBackgroundColor(Color.parseColor(activityInfoBean.getData().getBack_color_value()));
                }
            }
        });

        HttpUtils.postDefault(this, Api.GET_TOP_BANNER, mapUtils, BannerListBeam.class, new OKHttpListener<BannerListBeam>() {
            @Override
            public void onSuccess(BannerListBeam bannerListBeam) {
                // Only the first banner of the list is used, marked with holder type 1.
                if (bannerListBeam.getData().size() > 0) {
                    BannerBean bannerBean = bannerListBeam.getData().get(0);
                    bannerBean.holderType = 1;
                    topDEAdapter.addData(bannerBean, isLoadMore);
                }
            }
        });

        HttpUtils.postDefault(this, Api.GET_SPECIAL_POSION, mapUtils, BrandSaleAdBean.class, new OKHttpListener<BrandSaleAdBean>() {
            @Override
            public void onSuccess(BrandSaleAdBean brandSaleAdBean) {
                // A heading image (holder type 3) goes in front of the banners only when there are
                // banners and the title is not blank.
                if (brandSaleAdBean.getData().getBanner_data().size() > 0) {
                    if (StringUtils.isNotBlank(brandSaleAdBean.getData().getBanner_title())) {
                        topDEAdapter.addData(new HolderImageBean(3, brandSaleAdBean.getData().getBanner_title()), isLoadMore);
                    }
                }

                // Type 2 is the view type that both click handlers cast to BaseBannerBean.
                brandSaleAdBean.getData().setBanner_dataType(2);

                topDEAdapter.addData(brandSaleAdBean.getData().getBanner_data(), isLoadMore);
            }
        });

        HttpUtils.postDefault(this, Api.GET_RECOMMEND_OR_ACTIVITY, mapUtils, RecommendBrandBean.class, new OKHttpListener<RecommendBrandBean>() {
            @Override
            public void onSuccess(RecommendBrandBean rb) {
                // The brand block itself is always added with holder type 4; only its heading
                // image depends on a non-empty brand list and a non-blank image.
                if (rb.getData().getBrand_list().size() > 0) {
                    if (StringUtils.isNotBlank(rb.getData().getPrior_title_img())) {
                        topDEAdapter.addData(new HolderImageBean(3, rb.getData().getPrior_title_img()), isLoadMore);
                    }
                }
                rb.holderType = 4;

                topDEAdapter.addData(rb, isLoadMore);
            }
        });

        // Second ad position, handled the same way as the first.
        HttpUtils.postDefault(this, Api.GET_SPECIAL_POSIONS, mapUtils, BrandSaleAdBean.class, new OKHttpListener<BrandSaleAdBean>() {
            @Override
            public void onSuccess(BrandSaleAdBean brandSaleAdBean) {
                if (brandSaleAdBean.getData().getBanner_data().size() > 0) {
                    if (StringUtils.isNotBlank(brandSaleAdBean.getData().getBanner_title())) {
                        topDEAdapter.addData(new HolderImageBean(3, brandSaleAdBean.getData().getBanner_title()), isLoadMore);
                    }
                }
                brandSaleAdBean.getData().setBanner_dataType(2);
                topDEAdapter.addData(brandSaleAdBean.getData().getBanner_data(), isLoadMore);
            }
        });

        HttpUtils.postDefault(this, Api.GET_TYPE42_TAB, mapUtils, SecondLabelTabBean.class, new OKHttpListener<SecondLabelTabBean>() {
            @Override
            public void onSuccess(SecondLabelTabBean baseBean) {
                // Stored before the empty check so loadMore and the popup can read it.
                secondLabelTabBean = baseBean;
                // With no tabs, the toolbar is hidden and the refresh is ended here, since no
                // product load follows.
                if (baseBean.getData().size() == 0) {
                    span = 1;
                    detailToolbar.setVisibility(View.GONE);
                    refresh_layout.finishRefresh();
                } else {
                    tab_layout.setVisibility(View.VISIBLE);
                    // dialogSelectIndex is not reset by a refresh, so after one the span and the
                    // product request keep the index chosen before.
                    span = Integer.parseInt(baseBean.getData().get(dialogSelectIndex).getType_style());

                    // The old listener is removed before the tabs are rebuilt, so the rebuild does
                    // not start product loads through it.
                    tab_layout.clearOnTabSelectedListeners();
                    tab_layout.removeAllTabs();
                    for (int i = 0; i < baseBean.getData().size(); i++) {
                        SecondLabelTabBean.DataBean it = baseBean.getData().get(i);
                        // Each tab uses a custom view, so selected and unselected styles are set
                        // by hand in the listener.
                        View view = LayoutInflater.from(mActivity).inflate(R.layout.double_eleven_tab_item, null);
                        TextView name = view.findViewById(R.id.name);
                        ImageView location = view.findViewById(R.id.location);
                        name.setText(it.getLabel_name());
                        // The first tab is drawn as selected when the tabs are built.
                        if (i == 0) {
                            name.setTextColor(getResources().getColor(R.color.c_bb281b));
                            location.setVisibility(View.VISIBLE);
                        }
                        tab_layout.addTab(tab_layout.newTab().setCustomView(view));
                    }
                    // Attached after the tabs are added, so the first tab's automatic selection
                    // does not start a second product load besides the one below.
                    tab_layout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                        @Override
                        public void onTabSelected(TabLayout.Tab tab) {
                            // Selecting a tab updates the shared index and span, and redraws the
                            // popup grid so its highlight follows. The product grid then reloads
                            // from page 1.
                            dialogSelectIndex = tab.getPosition();
                            span = Integer.parseInt(baseBean.getData().get(dialogSelectIndex).getType_style());

                            TextView name = tab.getCustomView().findViewById(R.id.name);
                            ImageView location = tab.getCustomView().findViewById(R.id.location);
                            name.setTextColor(getResources().getColor(R.color.c_bb281b));
                            location.setVisibility(View.VISIBLE);
                            doubleElevenAdapter.notifyDataSetChanged();

                            page = 1;
                            loadMore(false);
                        }

                        @Override
                        public void onTabUnselected(TabLayout.Tab tab) {
                            TextView name = tab.getCustomView().findViewById(R.id.name);
                            ImageView location = tab.getCustomView().findViewById(R.id.location);
                            name.setTextColor(getResources().getColor(R.color.color_ff353535));
                            location.setVisibility(View.GONE);
                        }

                        @Override
                        public void onTabReselected(TabLayout.Tab tab) {

                        }
                    });
                    // A new popup is built each time a non-empty tab list arrives.
                    initAlertDialog();

                    loadMore(false);
                }
            }

            @Override
            public void onNext(BaseBean baseBean) {
                super.onNext(baseBean);
                try {
                    if (secondLabelTabBean.getData().size() == 0) {
                        detailToolbar.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void loadMore(boolean isLoadMore) {
        // Without tabs there is no labels_id to ask for, so only the animation that the caller
        // started is ended.
        if (secondLabelTabBean == null || secondLabelTabBean.getData().size() == 0) {
            if (isLoadMore) {
                refresh_layout.finishLoadMore();

            } else {
                refresh_layout.finishRefresh();
            }
            return;
        }

        MapUtils mapUtils = MapUtils.getInstance();
        mapUtils.put("second_id", value);
        mapUtils.put("labels_id", secondLabelTabBean.getData().get(dialogSelectIndex).getLabels_id());
        // Example: page is 1, so the first load-more asks for 2 and success sets page to 2; the
        // next asks for 3. A failed request leaves page unchanged.
        mapUtils.put("page", isLoadMore ? page + 1 : page);

        HttpUtils.postDefault(this, Api.GET_LABEL_PRODUCT, mapUtils, ScondLabelProductBean.class, new OKHttpListener<ScondLabelProductBean>() {
            @Override
            public void onSuccess(ScondLabelProductBean scondLabelProductBean) {
                // Load-more appends products to the existing adapter.
                if (isLoadMore) {
                    page++;
                    deAdapter.addData(scondLabelProductBean.getData().getProduct_list());
                    refresh_layout.finishLoadMore();
                } else {
                    // A full load builds a new adapter and a grid manager with the current span,
                    // so a changed column count takes effect; banners come before products.
                    deAdapter = new DEAdapter(new ArrayList(), span, 0, mActivity);
                    scondLabelProductBean.getData().setBanner_listType(2);
                    deAdapter.addData(scondLabelProductBean.getData().getBanner_list());
                    list.setLayoutManager(new GridLayoutManager(mActivity, span));
                    deAdapter.addData(scondLabelProductBean.getData().getProduct_list());
                    list.setAdapter(deAdapter);
                    deAdapter.setOnItemClickListener((adapter, view, position) -> {
                        switch (adapter.getItemViewType(position)) {
                            case 0:
                                ProductNewBean productNewBean = (ProductNewBean) adapter.getItem(position);
                                Intent intent = new Intent(mActivity, GoodDetailActivity.class);
                                intent.putExtra("product_id", productNewBean.getProduct_id());
                                startActivity(intent);
                                break;
                            case 2:
                                BaseBannerBean baseBannerBean = (BaseBannerBean) adapter.getItem(position);
                                SkipUtils.skipActivity(new SkipBean(baseBannerBean.getValue(), baseBannerBean.getType()), mActivity);
                                break;
                        }
                    });
                    // Products (view type 0) fill one cell, and every other item fills the whole
                    // row; with span 2, products sit two per row under full-width banners.
                    deAdapter.setSpanSizeLookup((gridLayoutManager, i) -> {
                        if (deAdapter.getItemViewType(i) == 0) {
                            return 1;
                        }
                        return span;
                    });
                    refresh_layout.finishRefresh();
                }
                // An empty product page ends paging, for a full load and for load-more alike.
                refresh_layout.setNoMoreData(scondLabelProductBean.getData().getProduct_list().size() == 0);
            }
        });
    }

    /**
     * Toggles the tab popup below the tab strip and flips the arrow icon to match.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.change:
                if (popupWindow == null) {
                    return;
                }
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    change.setImageResource(R.mipmap.arrow_down);
                } else {
                    change.setImageResource(R.mipmap.arrow_up);
                    popupWindow.showAsDropDown(tab_layout, 0, 0, Gravity.BOTTOM);
                }
                break;
        }
    }


    /**
     * Builds the drop-down that shows every tab in a 4-column grid. The adapter reads
     * dialogSelectIndex through the lambda, so its highlight follows the current choice.
     */
    private void initAlertDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.double_eleven_tab_window, null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        RecyclerView list = view.findViewById(R.id.list);
        list.setLayoutManager(new GridLayoutManager(this, 4));

        doubleElevenAdapter = new DoubleElevenAdapter(() -> dialogSelectIndex);

        list.setAdapter(doubleElevenAdapter);

        // The adapter gets its own copy of the tab list.
        doubleElevenAdapter.refreshItems(new ArrayList<>(secondLabelTabBean.getData()));

        doubleElevenAdapter.setOnItemClickListener((view1, i) -> {
            dialogSelectIndex = i;
            span = Integer.parseInt(secondLabelTabBean.getData().get(dialogSelectIndex).getType_style());
            doubleElevenAdapter.notifyDataSetChanged();
            popupWindow.dismiss();
            page = 1;
            // select() on a tab that is already selected only reaches the empty onTabReselected,
            // so the reload is called directly. Otherwise select() fires onTabSelected, which
            // reloads.
            if (tab_layout.getTabAt(i).isSelected()) {
                loadMore(false);
            } else {
                tab_layout.getTabAt(i).select();
            }
        });

        // Resets the arrow on every dismissal, including those not made through onClick.
        popupWindow.setOnDismissListener(() -> change.setImageResource(R.mipmap.arrow_down));

        // Focusable lets the popup take key input, so the back key closes it.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
    }


    /**
     * 获取分享信息
     */
    private void showShareWindow() {
        // The share text, image, link and title all come from the page-share response for this
        // second_id.
        MapUtils mapUtils = MapUtils.getInstance();
        mapUtils.put("second_id", value);
        HttpUtils.postDialog(this, Api.GET_PAGE_SHARE, mapUtils, PageShareBean.class, new OKHttpListener<PageShareBean>() {
            @Override
            public void onSuccess(PageShareBean pageShareBean) {
                ShareBean shareBean = new ShareBean();
                shareBean.setDescription(pageShareBean.getData().getPage_text());
                shareBean.setImageUrl(pageShareBean.getData().getPage_img());
                shareBean.setShareUrl(pageShareBean.getData().getPage_url());
                shareBean.setTitle(pageShareBean.getData().getPage_name());

                new SharePopwindow(DoubleElevenActivity.this.mActivity, shareBean, 3).show(container);
            }
        });
    }
}
