/*
 * Builds a category landing page keyed by the "value" intent extra, which is sent as second_id
 * with every request. getData starts seven independent requests. One sets the title and background
 * colour, five append tagged items to the shared PTTopAdapter at the top, and the last fetches the
 * product tabs. Once the tabs arrive, loadMore fills the lower grid with products for the selected
 * tab. The tab strip and the dropdown popup share dialogSelectIndex, so a choice in either one
 * selects the tab and reloads the grid. Pull-to-refresh and the "loginSucceed" event rerun getData
 * as a refresh.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.CollapsingToolbarLayout;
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
import android.widget.PopupWindow;

import anet.channel.util.StringUtils;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.DuobiTypeAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.PTTopAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.PageThreeAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.HolderImageBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ActivityInfoBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BannerListBeam;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BaseBannerBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.KillPackage;
import com.oblarel.NewCloudApp.jiuwei199143.bean.PTCountPackage;
import com.oblarel.NewCloudApp.jiuwei199143.bean.PageShareBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.PageTicketPackage;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductNewBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.RecommendBrandBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ScondLabelProductBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SecondLabelTabBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ShareBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SkipBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ScreenUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SkipUtils;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.SharePopwindow;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class PageThreeActivity extends BaseActivity {
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.change)
    ImageView change;
    @BindView(R.id.top_list)
    RecyclerView topList;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.title_bar)
    ImmersionTitleView titleBar;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.detail_toolbar)
    Toolbar detailToolbar;
    @BindView(R.id.container)
    ConstraintLayout container;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;
    /**
     * Built by initAlertDialog only after a tab response with at least one tab, so it stays null
     * until then.
     */
    private PopupWindow popupWindow;
    /**
     * Last tab response; loadMore reads it for labels_id and treats null or empty as having no
     * product list.
     */
    private SecondLabelTabBean secondLabelTabBean;
    private PageThreeAdapter pageThreeAdapter;
    /**
     * Index of the selected tab, shared by the tab strip, the popup adapter and loadMore; a new
     * tab list resets it to 0 if it is out of range.
     */
    private int dialogSelectIndex;
    /**
     * Column count for the product grid, parsed from the selected tab's type_style; 3 when there
     * are no tabs.
     */
    private int span = 1;
    private DuobiTypeAdapter duobiTypeAdapter;
    /**
     * The second_id sent with every request on this page.
     */
    private String value;
    private PTTopAdapter ptTopAdapter;
    /**
     * Last product page shown; a refresh or a tab change resets it to 1.
     */
    private int page = 1;

    @Override
    public int setContentViewId() {
        return R.layout.activity_page_three;
    }

    @Override
    protected void setListener() {
        change.setOnClickListener(v -> {
            // No tabs have loaded yet, so there is nothing to show.
            if (null == popupWindow) return;
            // Drops the popup below the tab strip, using a negative vertical offset converted by
            // ScreenUtils.
            popupWindow.showAsDropDown(tab, 0, -ScreenUtils.dpToPx(42), Gravity.BOTTOM);
        });

        refreshLayout.setOnRefreshListener(refreshLayout2 -> {
            // Refreshing restarts paging, and the loadMore(false) that follows the tab response
            // asks for page 1.
            page = 1;
            getData(true);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout2 -> {
            // The grid is only created by a non-load loadMore, so before then there is nothing to
            // page; this stops the spinner.
            if (pageThreeAdapter == null) {
                refreshLayout.finishLoadMore();
                return;
            }
            // loadMore always asks for the page after the last one shown, and raises the page
            // number once that page arrives.
            loadMore(true);
        });

        // Share data is fetched again on every tap, not cached.
        titleBar.getIVRight().setOnClickListener(v -> {
            showShareWindow();
        });
    }

    @Override
    protected void initData() {
        // Read before any request, because every request sends it as second_id.
        value = getIntent().getStringExtra("value");
        // The adapter must exist before getData, because each section callback adds to it.
        ptTopAdapter = new PTTopAdapter(new ArrayList<>(), this);
        topList.setLayoutManager(new LinearLayoutManager(this));
        topList.setAdapter(ptTopAdapter);
        // The first load is not a refresh, so the top list is not cleared and isRefresh is passed
        // on as false.
        getData(false);
    }

    @Override
    @Subscribe
    public void onEventMainThread(String str) {
        // After login, everything reloads as a refresh and the first tab is selected again.
        if ("loginSucceed".equals(str)) {
            page = 1;
            dialogSelectIndex = 0;
            getData(true);
        }
    }

    /**
     * desc:是否是刷新
     */
    public void getData(boolean isRefresh) {
        // The top list is cleared once when a refresh starts; every section callback below only
        // adds to it.
        if (isRefresh) ptTopAdapter.getData().clear();
        // One parameter map is shared by all seven requests below.
        MapUtils map = MapUtils.getInstance();
        map.put("second_id", value);
        //背景
        HttpUtils.postDialog(this, Api.GET_BACK_AND_COLOR, map, ActivityInfoBean.class, new OKHttpListener<ActivityInfoBean>() {
            @Override
            public void onSuccess(ActivityInfoBean bean) {
                titleBar.setTitle(bean.getData().getSecond_title());
                if (StringUtils.isNotBlank(bean.getData().getBack_color_value())) {
                    // Container and toolbar get the same colour, so the collapsing header blends
                    // with the page; a blank value keeps the layout colours.
                    container.setBackgroundColor(Color.parseColor(bean.getData().getBack_color_value()));
                    toolbarLayout.setBackgroundColor(Color.parseColor(bean.getData().getBack_color_value()));
                }
            }
        });

        //banner
        HttpUtils.postDefault(this, Api.GET_TOP_BANNER, map, BannerListBeam.class, new OKHttpListener<BannerListBeam>() {
            @Override
            public void onSuccess(BannerListBeam bean) {
                // Only the first banner is used, tagged 1; an empty list adds nothing.
                if (bean.getData().size() > 0) {
                    bean.getData().get(0).holderType = 1;
                    ptTopAdapter.addData(bean.getData().get(0), isRefresh);
                }
            }
        });

        //倒计时
        HttpUtils.postDefault(this, Api.GET_SENCOND_PAGE_TIME, map, PTCountPackage.class, new OKHttpListener<PTCountPackage>() {
            @Override
            public void onSuccess(PTCountPackage bean) {
                // Tagged 2 and added even when the countdown data is empty.
                bean.holderType = 2;
                ptTopAdapter.addData(bean, isRefresh);
            }
        });

        //卡券
        HttpUtils.postDefault(this, Api.GET_CARD_DETAIL, map, PageTicketPackage.class, new OKHttpListener<PageTicketPackage>() {
            @Override
            public void onSuccess(PageTicketPackage bean) {
                // The title image (tagged 3) is shown only when there are cards and an image; the
                // cards, tagged 4, are always passed on.
                if (bean.getData().getCard_lists().size() > 0 && StringUtils.isNotBlank(bean.getData().getTitle_img())) {
                    ptTopAdapter.addData(new HolderImageBean(3, bean.getData().getTitle_img()), isRefresh);
                }
                bean.getData().setCard_listsType(4);
                ptTopAdapter.addData(bean.getData().getCard_lists(), isRefresh);
            }
        });

        //秒杀
        HttpUtils.postDefault(this, Api.GET_SECOND_KILL, map, KillPackage.class, new OKHttpListener<KillPackage>() {
            @Override
            public void onSuccess(KillPackage bean) {
                // Title image and flash-sale block are added together, and only when a kill list
                // exists, even an empty one.
                if (bean.getData().getKill_list() != null) {
                    ptTopAdapter.addData(new HolderImageBean(3, bean.getData().getKill_img()), isRefresh);
                    bean.holderType = 5;
                    ptTopAdapter.addData(bean, isRefresh);
                }
            }
        });

        //精选&品牌
        HttpUtils.postDefault(this, Api.GET_RECOMMEND_OR_ACTIVITY, map, RecommendBrandBean.class, new OKHttpListener<RecommendBrandBean>() {
            @Override
            public void onSuccess(RecommendBrandBean bean) {
                if (bean.getData().getBrand_list().size() > 0 && StringUtils.isNotBlank(bean.getData().getPrior_title_img())) {
                    ptTopAdapter.addData(new HolderImageBean(3, bean.getData().getPrior_title_img()), isRefresh);
                }
                // Brands are tagged 6, then a bare item tagged 7 closes the top list.
                bean.getData().setBrand_listType(6);
                ptTopAdapter.addData(bean.getData().getBrand_list(), isRefresh);
                ptTopAdapter.addData(new BaseHolderBean(7), isRefresh);
            }

            @Override
            public void onNext(BaseBean bean) {
                super.onNext(bean);
                try {
                    // On a refresh this redraws the whole top list after this section is handled;
                    // any error from the redraw is printed and swallowed.
                    if (isRefresh) ptTopAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        //多筆相关
        HttpUtils.postDefault(this, Api.GET_TYPE42_TAB, map, SecondLabelTabBean.class, new OKHttpListener<SecondLabelTabBean>() {
            @Override
            public void onSuccess(SecondLabelTabBean bean) {
                secondLabelTabBean = bean;
                // Without tabs the grid is never filled, so the toolbar is hidden and this path
                // ends the refresh spinner itself.
                if (bean.getData().size() == 0) {
                    span = 3;
                    detailToolbar.setVisibility(View.GONE);
                    refreshLayout.finishRefresh();
                    return;
                }
                tab.setVisibility(View.VISIBLE);
                // Keeps the index valid when the tab count shrinks, e.g. index 4 with three tabs
                // becomes 0.
                if (dialogSelectIndex >= bean.getData().size()) dialogSelectIndex = 0;
                // type_style must be numeric; parseInt throws on anything else. For example, "2"
                // gives a two-column grid.
                span = Integer.parseInt(bean.getData().get(dialogSelectIndex).getType_style());
                // Listeners are cleared before tabs are removed and re-added, because
                // removeAllTabs and addTab with selected true would otherwise fire onTabSelected
                // and start extra product loads.
                tab.clearOnTabSelectedListeners();
                tab.removeAllTabs();
                for (int i = 0; i < bean.getData().size(); i++) {
                    SecondLabelTabBean.DataBean dataBean = bean.getData().get(i);
                    TabLayout.Tab tabItem = tab.newTab().setText(dataBean.getLabel_name());
                    // Preselects the current index, so a refresh keeps the tab the user was on.
                    tab.addTab(tabItem, i == dialogSelectIndex);
                }
                // Posted so the indicator is adjusted on a later pass, once the new tabs are in
                // the view hierarchy.
                tab.post(() -> {
                    OtherUtils.setIndicator(tab, 10, 10);
                });
                // Added after the tabs are built, so the initial selection does not trigger a
                // load; loadMore(false) below makes that first call instead.
                tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab selecTab) {
                        dialogSelectIndex = selecTab.getPosition();
                        span = Integer.parseInt(bean.getData().get(dialogSelectIndex).getType_style());
                        // Redraws the popup so its highlight follows the new index, which it reads
                        // through the supplier passed in initAlertDialog.
                        duobiTypeAdapter.notifyDataSetChanged();
                        page = 1;
                        // A tab change rebuilds the grid from page 1 with the new span.
                        loadMore(false);
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {

                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {

                    }
                });
                // Recreated on every tab response, so the popup always lists the current tabs.
                initAlertDialog();
                loadMore(false);
            }

            @Override
            public void onNext(BaseBean bean) {
                super.onNext(bean);
                // Hides the toolbar again whenever the tab list comes back empty.
                if (secondLabelTabBean.getData().size() == 0) {
                    detailToolbar.setVisibility(View.GONE);
                }
            }
        });
    }

    private void loadMore(boolean isLoad) {
        // Ends whichever spinner is running, because there is no label to request products for.
        if (secondLabelTabBean == null || secondLabelTabBean.getData().size() == 0) {
            if (isLoad) refreshLayout.finishLoadMore();
            else refreshLayout.finishRefresh();
            return;
        }
        MapUtils mapUtils = MapUtils.getInstance();
        mapUtils.put("second_id", value);
        mapUtils.put("labels_id", secondLabelTabBean.getData().get(dialogSelectIndex).getLabels_id());
        // A tab change or first load asks for the current page, normally 1.
        mapUtils.put("page", isLoad ? page + 1 : page);
        HttpUtils.postDefault(this, Api.GET_LABEL_PRODUCT, mapUtils, ScondLabelProductBean.class, new OKHttpListener<ScondLabelProductBean>() {
            @Override
            public void onSuccess(ScondLabelProductBean bean) {
                if (isLoad) {
                    // page only advances on success, so a failed load asks for the same page
                    // again.
                    page++;
                    pageThreeAdapter.addData(bean.getData().getProduct_list());
                    refreshLayout.finishLoadMore();
                } else {
                    // Layout manager and adapter are rebuilt here, because the span is fixed into
                    // both and changes with the tab.
                    list.setLayoutManager(new GridLayoutManager(mActivity, span));
                    pageThreeAdapter = new PageThreeAdapter(new ArrayList<>(), span);
                    list.setAdapter(pageThreeAdapter);
                    // Banners are tagged 1 and go before the products, which keep view type 0.
                    bean.getData().setBanner_listType(1);
                    pageThreeAdapter.addData(bean.getData().getBanner_list());
                    pageThreeAdapter.addData(bean.getData().getProduct_list());
                    pageThreeAdapter.setOnItemClickListener((adapter, view, position) -> {
                        // Only products (0) and banners (1) react to clicks; other view types do
                        // nothing.
                        switch (adapter.getItemViewType(position)) {
                            case 0:
                                ProductNewBean productNewBean = (ProductNewBean) adapter.getItem(position);
                                Intent intent = new Intent(mActivity, GoodDetailActivity.class);
                                intent.putExtra("product_id", productNewBean.getProduct_id());
                                startActivity(intent);
                                break;
                            case 1:
                                BaseBannerBean baseBannerBean = (BaseBannerBean) adapter.getItem(position);
                                SkipUtils.skipActivity(new SkipBean(baseBannerBean.getValue(), baseBannerBean.getType()),mActivity);
                                break;
                        }
                    });
                    // Products take one column and everything else spans the full width, e.g. with
                    // span 2, products sit two per row under a full-width banner.
                    pageThreeAdapter.setSpanSizeLookup((gridLayoutManager, position) -> {
                        if (pageThreeAdapter.getItemViewType(position) == 0) {
                            return 1;
                        } else {
                            return gridLayoutManager.getSpanCount();
                        }
                    });
                    refreshLayout.finishRefresh();
                }
                // An empty product page marks the end; a non-empty page always allows another
                // load.
                refreshLayout.setNoMoreData(bean.getData().getProduct_list().size() == 0);
            }
        });
    }

    private void initAlertDialog() {
        // Inflated without a parent, so it is sized by the PopupWindow's own width and height.
        View windowView = LayoutInflater.from(mActivity).inflate(R.layout.duobi_type_window, null);
        //最后两个参数为宽高
        popupWindow = new PopupWindow(windowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        RecyclerView list = windowView.findViewById(R.id.list);
        ImageView close = windowView.findViewById(R.id.close);
        list.setLayoutManager(new GridLayoutManager(mActivity, 4));
        // The popup adapter gets its own list, copied from the current tabs in order.
        List<SecondLabelTabBean.DataBean> temData = new ArrayList<>();
        for (int i = 0; i < secondLabelTabBean.getData().size(); i++) {
            temData.add(secondLabelTabBean.getData().get(i));
        }
        // Passes a supplier instead of a value, so the adapter always reads the current
        // dialogSelectIndex.
        duobiTypeAdapter = new DuobiTypeAdapter(temData, () -> dialogSelectIndex);
        list.setAdapter(duobiTypeAdapter);
        duobiTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            dialogSelectIndex = position;
            adapter.notifyDataSetChanged();
            popupWindow.dismiss();
            // Selecting the tab fires onTabSelected, which reloads the grid; picking the tab that
            // is already selected only reaches the empty onTabReselected, so nothing reloads.
            tab.getTabAt(position).select();
        });
        close.setOnClickListener(v -> popupWindow.dismiss());
        //窗体可获取焦点
        popupWindow.setFocusable(true);
        //不响应窗体外的触摸
        popupWindow.setOutsideTouchable(false);
    }

    private void showShareWindow() {
        MapUtils map = MapUtils.getInstance();
        map.put("second_id", value);
        HttpUtils.postDialog(this, Api.GET_PAGE_SHARE, map, PageShareBean.class, new OKHttpListener<PageShareBean>() {
            @Override
            public void onSuccess(PageShareBean bean) {
                // Copies the page's name, text, image and url into the share model.
                ShareBean shareBean = new ShareBean();
                shareBean.setDescription(bean.getData().getPage_text());
                shareBean.setImageUrl(bean.getData().getPage_img());
                shareBean.setShareUrl(bean.getData().getPage_url());
                shareBean.setTitle(bean.getData().getPage_name());
                new SharePopwindow(mActivity, shareBean, 3).show(refreshLayout);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the time-limit and flash-sale countdowns so they don't keep running after the
        // screen is gone.
        ptTopAdapter.cancelAllTimers();
    }
}
