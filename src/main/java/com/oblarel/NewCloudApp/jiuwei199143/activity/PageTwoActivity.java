/*
 * Builds a category screen keyed by the "value" intent extra, which is sent as second_id with
 * every request. initData sets up the header list and calls getData. getData fires separate
 * requests for the title and background colour, top banner, coupon cards, flash sale, special
 * positions and the two-level tabs, and each successful response appends its own rows to
 * pageOneTopAdapter. The tabs response builds the tab bar, the popup picker and the second-level
 * label grid, then loadMore fills the paged product grid. dialogSelectIndex, tabSecondIndex, span
 * and page are shared state that every tab or label change updates before loadMore reads them.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.annotation.SuppressLint;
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
import android.widget.TextView;

import anet.channel.util.StringUtils;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.DuobiTypeAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.PTSecondTabAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.PageOneTopAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.PageTwoAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.HolderImageBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ActivityInfoBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BannerListBeam;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BaseBannerBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BrandSaleAdBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.KillPackage;
import com.oblarel.NewCloudApp.jiuwei199143.bean.PageDoubleTab;
import com.oblarel.NewCloudApp.jiuwei199143.bean.PageShareBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.PageTicketPackage;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductNewBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ScondLabelProductBean;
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

public class PageTwoActivity extends BaseActivity {

    @BindView(R.id.top_list)
    RecyclerView topList;
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.change)
    ImageView change;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.detail_toolbar)
    Toolbar detailToolbar;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.title_bar)
    ImmersionTitleView titleBar;
    @BindView(R.id.tab_second_list)
    RecyclerView tabSecondList;
    @BindView(R.id.container)
    ConstraintLayout container;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;

    /**
     * Column count for the product grid, parsed from the style string of the selected label. It is
     * 1 when there are no tabs, and it is read only when loadMore builds a new grid.
     */
    private int span = 1;
    /**
     * Latest two-level tab response. It is null until GET_DOUBEL_TABS succeeds, which is why
     * loadMore checks it before building a request.
     */
    private PageDoubleTab pageDoubleTab;
    /**
     * Category picker shown under the tab bar. initAlertDialog creates it, so the change button
     * does nothing before the tabs arrive.
     */
    private PopupWindow popupWindow;
    private DuobiTypeAdapter duobiTypeAdapter;
    /**
     * Category id from the "value" intent extra, sent as second_id in every request.
     */
    private String value;
    /**
     * 1-based page number for GET_LABEL_PRODUCT. A refresh or a tab/label change resets it to 1,
     * and load-more requests the next page and increments it once that page arrives.
     */
    private int page = 1;
    private PageOneTopAdapter pageOneTopAdapter;
    private PageTwoAdapter pageTwoAdapter;
    /**
     * Index of the selected first-level tab, shared by the tab bar, the popup adapter (read
     * through a supplier) and initHeaderView.
     */
    private int dialogSelectIndex;
    /**
     * Index of the selected label within that tab. A tab change resets it to 0, and loadMore uses
     * it to pick labels_id.
     */
    private int tabSecondIndex;


    @Override
    protected void setListener() {
        // Pull-to-refresh restarts paging at 1 and reloads everything; passing true makes getData
        // clear the header rows, after which the tabs response rebuilds the tabs and product grid.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getData(true);
        });
        // The request asks for the next page, and the page is bumped once it arrives.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Load-more appends to pageTwoAdapter, which exists only after a first product page
            // has loaded, so before that the spinner is just stopped.
            if (pageTwoAdapter == null) {
                refreshLayout.finishLoadMore();
                return;
            }
            loadMore(true);
        });
        // Toggles the category popup and flips the arrow icon to match; the popup is offset 45dp
        // upward from its usual drop-down position under the tab bar.
        change.setOnClickListener(v -> {
            if (popupWindow == null) {
                return;
            }
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
                change.setImageResource(R.mipmap.arrow_down);
            } else {
                change.setImageResource(R.mipmap.arrow_up);
                popupWindow.showAsDropDown(tab, 0, -ScreenUtils.dpToPx(45), Gravity.BOTTOM);
            }
        });
        // Share data is fetched again on every tap rather than kept.
        titleBar.getIVRight().setOnClickListener(v -> showShareWindow());
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_page_two;
    }


    @Override
    protected void initData() {
        value = getIntent().getStringExtra("value");
        topList.setLayoutManager(new LinearLayoutManager(this));
        pageOneTopAdapter = new PageOneTopAdapter(new ArrayList<>(), this);
        topList.setAdapter(pageOneTopAdapter);
        // The first load passes false, so no header rows are cleared before the blocks append
        // theirs.
        getData(false);
    }


    /**
     * Sends six requests with the same parameter map. One shows a loading dialog and sets the
     * title and colours, four append header rows, and the tabs response drives the product grid.
     * The flag is true for a refresh or login and false for the first load, and it is forwarded to
     * every addData call.
     */
    public void getData(boolean isLoadMore) {
        MapUtils instance = MapUtils.getInstance();
        instance.put("second_id", value);
        // A refresh empties the header list before any request is sent, so every block appends
        // its rows again.
        if (isLoadMore) {
            pageOneTopAdapter.getData().clear();
            pageOneTopAdapter.notifyDataSetChanged();
        }
        HttpUtils.postDialog(this, Api.GET_BACK_AND_COLOR, instance, ActivityInfoBean.class, new OKHttpListener<ActivityInfoBean>() {
            @Override
            public void onSuccess(ActivityInfoBean bean) {
                titleBar.setTitle(bean.getData().getSecond_title());
                // The colour is applied only when the server sends a non-blank value;
                // Color.parseColor throws IllegalArgumentException on a string it cannot parse.
                if (StringUtils.isNotBlank(bean.getData().getBack_color_value())) {
                    container.setBackgroundColor(Color.parseColor(bean.getData().getBack_color_value()));
                    toolbarLayout.setBackgroundColor(Color.parseColor(bean.getData().getBack_color_value()));
                }
            }
        });

        HttpUtils.postDefault(this, Api.GET_TOP_BANNER, instance, BannerListBeam.class, new OKHttpListener<BannerListBeam>() {
            @Override
            public void onSuccess(BannerListBeam bean) {
                // Only the first banner is used, tagged holder type 1 for the header adapter.
                if (bean.getData().size() > 0) {
                    bean.getData().get(0).holderType = 1;
                    pageOneTopAdapter.addData(bean.getData().get(0), isLoadMore);
                }
            }
        });
        HttpUtils.postDefault(this, Api.GET_CARD_DETAIL, instance, PageTicketPackage.class, new OKHttpListener<PageTicketPackage>() {
            @Override
            public void onSuccess(PageTicketPackage bean) {
                // A card block adds up to three rows: a type 2 title image when there are cards
                // and a title image URL, the cards tagged type 7, and a type 4 row when the list
                // is not empty. With zero cards only the empty list is added.
                if (bean.getData().getCard_lists().size() > 0 && StringUtils.isNotBlank(bean.getData().getTitle_img())) {
                    pageOneTopAdapter.addData(new HolderImageBean(2, bean.getData().getTitle_img()), isLoadMore);
                }
                bean.getData().setCard_listsType(7);
                pageOneTopAdapter.addData(bean.getData().getCard_lists(), isLoadMore);
                if (bean.getData().getCard_lists().size() > 0) {
                    pageOneTopAdapter.addData(new BaseHolderBean(4), isLoadMore);
                }
            }
        });
        HttpUtils.postDefault(this, Api.GET_SECOND_KILL, instance, KillPackage.class, new OKHttpListener<KillPackage>() {
            @Override
            public void onSuccess(KillPackage bean) {
                // The flash-sale block is added only when kill_list is non-null: its image row
                // (type 2) followed by the whole package tagged type 8.
                if (bean.getData().getKill_list() != null) {
                    pageOneTopAdapter.addData(new HolderImageBean(2, bean.getData().getKill_img()), isLoadMore);
                    bean.holderType = 8;
                    pageOneTopAdapter.addData(bean, isLoadMore);
                }
            }
        });
        HttpUtils.postDefault(this, Api.GET_SPECIAL_POSIONS, instance, BrandSaleAdBean.class, new OKHttpListener<BrandSaleAdBean>() {
            @Override
            public void onSuccess(BrandSaleAdBean bean) {
                // Follows the card pattern: title row, items tagged type 6, then a type 4 row,
                // with the two extra rows only when banner_data is non-empty.
                if (bean.getData().getBanner_data().size() > 0) {
                    pageOneTopAdapter.addData(new HolderImageBean(2, bean.getData().getBanner_title()), isLoadMore);
                }
                bean.getData().setBanner_dataType(6);
                pageOneTopAdapter.addData(bean.getData().getBanner_data(), isLoadMore);
                if (bean.getData().getBanner_data().size() > 0) {
                    pageOneTopAdapter.addData(new BaseHolderBean(4), isLoadMore);
                }
            }

            @Override
            public void onNext(BaseBean obj) {
                super.onNext(obj);
                try {
                    if (isLoadMore) {
                        pageOneTopAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        HttpUtils.postDefault(this, Api.GET_DOUBEL_TABS, instance, PageDoubleTab.class, new OKHttpListener<PageDoubleTab>() {
            @Override
            public void onSuccess(PageDoubleTab bean) {
                // Stored first so that loadMore, initHeaderView and the popup all read this
                // response.
                pageDoubleTab = bean;
                // With no tabs the grid has one column and the tab toolbar is hidden;
                // loadMore(false) then only stops the refresh spinner, because its guard sees
                // empty data.
                if (bean.getData().size() == 0) {
                    span = 1;
                    detailToolbar.setVisibility(View.GONE);
                    loadMore(false);
                    return;
                } else {
                    tab.setVisibility(View.VISIBLE);
                }
                // The starting column count comes from the first label of the selected tab: a
                // style of "2" gives a two-column grid, and a non-numeric style throws
                // NumberFormatException.
                span = Integer.parseInt(bean.getData().get(dialogSelectIndex).getLabel_list().get(0).getStyle());
                // Old listeners are removed before the tabs are rebuilt, so a refresh does not
                // stack a second listener that would load products twice per selection.
                tab.clearOnTabSelectedListeners();
                tab.removeAllTabs();
                for (int i = 0; i < bean.getData().size(); i++) {
                    PageDoubleTab.DataBean dataBean = bean.getData().get(i);
                    @SuppressLint("InflateParams") View view = LayoutInflater.from(mActivity).inflate(R.layout.double_eleven_tab_item, null);
                    TextView name = view.findViewById(R.id.name);
                    ImageView location = view.findViewById(R.id.location);
                    name.setText(dataBean.getCategory_name());
                    // Tab 0 starts highlighted in red with its marker shown; the others start
                    // grey.
                    if (i == 0) {
                        name.setTextColor(OtherUtils.getColor(R.color.c_ff0000));
                        location.setVisibility(View.VISIBLE);
                    } else {
                        name.setTextColor(OtherUtils.getColor(R.color.c_222222));
                        location.setVisibility(View.GONE);
                    }
                    tab.addTab(tab.newTab().setCustomView(view));
                }
                tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        // A new first-level tab resets the label to 0 and takes span from that
                        // tab's first label. It refreshes the popup so the popup picks up the new
                        // index through its supplier, restarts paging and rebuilds the label grid
                        // before loading products.
                        dialogSelectIndex = tab.getPosition();
                        tabSecondIndex = 0;
                        span = Integer.parseInt(bean.getData().get(dialogSelectIndex).getLabel_list().get(0).getStyle());
                        TextView tabName = tab.getCustomView().findViewById(R.id.name);
                        ImageView location = tab.getCustomView().findViewById(R.id.location);
                        tabName.setTextColor(getResources().getColor(R.color.c_ff0000));
                        location.setVisibility(View.VISIBLE);
                        duobiTypeAdapter.notifyDataSetChanged();
                        page = 1;
                        initHeaderView();
                        loadMore(false);
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                        // Restores grey text and hides the marker on the tab being left.
                        TextView tabName = tab.getCustomView().findViewById(R.id.name);
                        ImageView location = tab.getCustomView().findViewById(R.id.location);
                        tabName.setTextColor(getResources().getColor(R.color.c_222222));
                        location.setVisibility(View.GONE);
                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {

                    }
                });
                // The popup and label grid are built from this response before loadMore requests
                // the first product page.
                initAlertDialog();
                initHeaderView();
                loadMore(false);
            }

            @Override
            public void onNext(BaseBean obj) {
                super.onNext(obj);
                // Hides the toolbar again when the tab list is empty.
                if (pageDoubleTab.getData().size() == 0) {
                    detailToolbar.setVisibility(View.GONE);
                }
            }
        });
    }


    @Subscribe
    @Override
    public void onEventMainThread(String event) {
        // A "loginSucceed" event resets page and the selected tab to 0 and reloads every block as
        // a refresh.
        if ("loginSucceed".equals(event)) {
            page = 1;
            dialogSelectIndex = 0;
            getData(true);
        }
    }


    /**
     * Fetches one page of products for the selected tab and label. With true it appends the next
     * page to the current adapter. With false it replaces the grid's layout manager and adapter
     * with new ones sized to span, and shows banners before the products.
     */
    private void loadMore(boolean isLoadMore) {
        // Without tabs there is no labels_id to send, so only the spinner matching the request
        // kind is stopped.
        if (pageDoubleTab == null || pageDoubleTab.getData() == null || pageDoubleTab.getData().size() == 0) {
            if (isLoadMore) {
                refreshLayout.finishLoadMore();
            } else {
                refreshLayout.finishRefresh();
            }
            return;
        }
        MapUtils instance = MapUtils.getInstance();
        instance.put("second_id", value);
        instance.put("labels_id", pageDoubleTab.getData().get(dialogSelectIndex).getLabel_list().get(tabSecondIndex).getLabels_id());
        // Example: after pages 1 and 2 have loaded, page is 2, so load-more sends 3 and onSuccess
        // moves page to 3. A request that never succeeds leaves page unchanged, so the next
        // load-more asks for the same page.
        instance.put("page", isLoadMore ? page + 1 : page);
        HttpUtils.postDefault(this, Api.GET_LABEL_PRODUCT, instance, ScondLabelProductBean.class, new OKHttpListener<ScondLabelProductBean>() {
            @Override
            public void onSuccess(ScondLabelProductBean bean) {
                if (isLoadMore) {
                    page++;
                    pageTwoAdapter.addData(bean.getData().getProduct_list());
                    refreshLayout.finishLoadMore();
                } else {
                    // A fresh manager and adapter are made on every non-appending load, since span
                    // may have changed with the tab or label.
                    list.setLayoutManager(new GridLayoutManager(mActivity, span));
                    pageTwoAdapter = new PageTwoAdapter(new ArrayList<>(), span);
                    list.setAdapter(pageTwoAdapter);
                    // Banners are tagged type 1 and added before the products, so they head the
                    // list.
                    bean.getData().setBanner_listType(1);
                    pageTwoAdapter.addData(bean.getData().getBanner_list());
                    pageTwoAdapter.addData(bean.getData().getProduct_list());
                    // view type 0 is a product, 1 is a banner
                    pageTwoAdapter.setOnItemClickListener((adapter, view, position) -> {
                        int itemViewType = adapter.getItemViewType(position);
                        switch (itemViewType) {
                            case 0:
                                // Opens the product detail screen with the product's id.
                                ProductNewBean item = (ProductNewBean) adapter.getItem(position);
                                Intent intent = new Intent(mActivity, GoodDetailActivity.class);
                                intent.putExtra("product_id", item.getProduct_id());
                                startActivity(intent);
                                break;
                            case 1:
                                BaseBannerBean item1 = (BaseBannerBean) adapter.getItem(position);
                                // Banners navigate through SkipUtils using their value and type.
                                SkipUtils.skipActivity(new SkipBean(item1.getValue(), item1.getType()), mActivity);
                                break;
                        }
                    });
                    // products take one cell, everything else spans the full row
                    pageTwoAdapter.setSpanSizeLookup((gridLayoutManager, position) -> {
                        // With span 2, two products share a row while each banner fills a whole
                        // row.
                        if (pageTwoAdapter.getItemViewType(position) == 0) {
                            return 1;
                        } else {
                            return gridLayoutManager.getSpanCount();
                        }
                    });
                    refreshLayout.finishRefresh();
                }
                // An empty product page turns off further load-more, and any non-empty page,
                // including page 1 of a reload, turns it back on.
                refreshLayout.setNoMoreData(bean.getData().getProduct_list().size() == 0);
            }
        });
    }


    /**
     * Builds the label grid for the selected tab, with tabSecondIndex marked as selected.
     */
    private void initHeaderView() {
        PageDoubleTab.DataBean dataBean = pageDoubleTab.getData().get(dialogSelectIndex);
        // column count depends on how many second-level labels there are
        switch (dataBean.getLabel_list().size()) {
            // Example: 5 labels give 3 columns (rows of 3 and 2), 0, 4 or 7 labels give 4, and 1
            // or 2 labels give 2.
            case 3:
            case 5:
            case 6:
                tabSecondList.setLayoutManager(new GridLayoutManager(mActivity, 3));
                break;
            case 2:
            case 1:
                tabSecondList.setLayoutManager(new GridLayoutManager(mActivity, 2));
                break;
            default:
                tabSecondList.setLayoutManager(new GridLayoutManager(mActivity, 4));
                break;
        }
        PTSecondTabAdapter adapter = new PTSecondTabAdapter(dataBean.getLabel_list(), tabSecondIndex);
        tabSecondList.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Tapping the label already selected is ignored, so it causes no reload.
            if (position == tabSecondIndex) {
                return;
            }
            tabSecondIndex = position;
            page = 1;
            adapter.selectIndex = position;
            adapter.notifyDataSetChanged();
            // Unlike a tab change, a label change takes span from the tapped label itself.
            span = Integer.parseInt(pageDoubleTab.getData().get(dialogSelectIndex).getLabel_list().get(position).getStyle());
            loadMore(false);
        });
    }


    /**
     * Builds the category picker as a four-column grid of the first-level tabs; it is created anew
     * each time the tabs response arrives.
     */
    private void initAlertDialog() {
        @SuppressLint("InflateParams") View dialogView = LayoutInflater.from(mActivity).inflate(R.layout.duobi_type_window, null);
        popupWindow = new PopupWindow(dialogView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        RecyclerView list = dialogView.findViewById(R.id.list);
        ImageView close = dialogView.findViewById(R.id.close);
        list.setLayoutManager(new GridLayoutManager(mActivity, 4));
        // The adapter gets a new list holding the same tab entries.
        List<PageDoubleTab.DataBean> listBeans = new ArrayList<>();
        for (int i = 0; i < pageDoubleTab.getData().size(); i++) {
            listBeans.add(pageDoubleTab.getData().get(i));
        }
        // The supplier lets the adapter read the current dialogSelectIndex rather than a value
        // fixed at construction, so notifyDataSetChanged is enough to move the highlight.
        duobiTypeAdapter = new DuobiTypeAdapter(listBeans, () -> dialogSelectIndex);
        list.setAdapter(duobiTypeAdapter);
        duobiTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            dialogSelectIndex = position;
            adapter.notifyDataSetChanged();
            popupWindow.dismiss();
            // Selecting the tab runs onTabSelected, which reloads; picking the tab that is already
            // selected only fires onTabReselected, which is empty.
            tab.getTabAt(position).select();
        });
        close.setOnClickListener(v -> popupWindow.dismiss());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
    }


    /**
     * Requests the share text, image, URL and title for this category with a loading dialog, then
     * shows a share popup anchored to the refresh layout.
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
                SharePopwindow share = new SharePopwindow(mActivity, shareBean, 3);
                share.show(refreshLayout);
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the flash-sale countdowns so they don't keep running after the screen is gone.
        pageOneTopAdapter.cancelAllTimers();
    }
}
