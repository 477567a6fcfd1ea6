/*
 * Shows a category page chosen by the "second_id" sent in the intent, with a top list of
 * promotional blocks and a tabbed product grid under it. getData sends six requests. Five of them
 * fill the top list with items tagged holder types 1 to 6. The sixth builds the label tabs and the
 * label popup, then calls loadMore(false) to fill the grid. The fields page, dialogSelectIndex,
 * span and secondLabelTabBean are shared by the tab listener, the popup and loadMore.
 * Pull-to-refresh and the login event both reset page and the selected label, then call
 * getData(true), while load-more calls loadMore(true).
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
import android.widget.TextView;

import anet.channel.util.StringUtils;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.DuobiTypeAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.PageOneAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.PageOneTopAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.HolderImageBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ActivityInfoBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BannerListBeam;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BaseBannerBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BrandSaleAdBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.PageShareBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.PageTicketPackage;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductNewBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.RecommendGoodBean;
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

public class PageOneActivity extends BaseActivity {

    TabLayout tab;
    RecyclerView topList;
    RecyclerView list;

    private PageOneTopAdapter pageOneTopAdapter;
    private PageOneAdapter pageOneAdapter;


    private PopupWindow popupWindow;
    ImageView change;
    private DuobiTypeAdapter duobiTypeAdapter;
    /**
     * Position of the selected label in secondLabelTabBean's data, read by the tab strip, by the
     * popup's adapter through a supplier lambda, and by loadMore to pick labels_id and span.
     */
    private int dialogSelectIndex;
    /**
     * The "value" intent extra, sent as second_id with every request on this page.
     */
    private String value;
    private SecondLabelTabBean secondLabelTabBean;
    /**
     * Column count of the product grid. It comes from the selected label's type_style, or is 3
     * when there are no labels, and only takes effect at the next loadMore(false).
     */
    private int span = 3;
    @BindView(R.id.title_bar)
    ImmersionTitleView titleBar;

    @Override
    public int setContentViewId() {
        return R.layout.activity_page_one;
    }


    @Override
    protected void setListener() {
        // The popup exists only after a label response with at least one label, so before that a
        // tap does nothing. It drops below the tab strip, raised by 42 dp.
        change.setOnClickListener(v -> {
            if (popupWindow == null)
                return;
            popupWindow.showAsDropDown(tab, 0, -ScreenUtils.dpToPx(42), Gravity.BOTTOM);
        });

        titleBar.getIVRight().setOnClickListener(v -> showShareWindow());

        // Starting again from page 1 and the first label means the label response will rebuild the
        // grid with a new adapter.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            dialogSelectIndex = 0;
            getData(true);
        });
        // The next page is requested and page is bumped once it arrives, so page 2 is the first
        // load-more.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The grid adapter is created only by the first successful loadMore(false), so until
            // then the load indicator is just closed.
            if (pageOneAdapter == null) {
                refreshLayout.finishLoadMore();
                return;
            }
            loadMore(true);
        });
    }

    @Override
    protected void initData() {
        value = getIntent().getStringExtra("value");

        // The top adapter is created once; a refresh clears its data instead of replacing it.
        pageOneTopAdapter = new PageOneTopAdapter(new ArrayList<>(), this);
        topList.setLayoutManager(new LinearLayoutManager(this));
        topList.setAdapter(pageOneTopAdapter);

        // With false, the top list is not cleared and no full redraw is forced.
        getData(false);
    }


    SmartRefreshLayout refreshLayout;

    /**
     * Last product page loaded for the current label; it goes back to 1 on refresh or when the
     * label changes.
     */
    private int page = 1;

    @BindView(R.id.detail_toolbar)
    Toolbar detailToolbar;
    @BindView(R.id.container)
    ConstraintLayout container;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;

    /**
     * Every request shares one map holding second_id, and each callback updates the screen on its
     * own as its response arrives. isRefresh is passed through to addData and decides whether the
     * special-positions response forces a redraw.
     */
    public void getData(boolean isRefresh) {
        // Clearing the list directly does not notify the adapter, so the notifyDataSetChanged in
        // the special-positions onNext redraws it.
        if (isRefresh)
            pageOneTopAdapter.getData().clear();
        MapUtils mapUtils = MapUtils.getInstance();
        mapUtils.put("second_id", value);
        HttpUtils.postDialog(this, Api.GET_BACK_AND_COLOR, mapUtils, ActivityInfoBean.class, new OKHttpListener<ActivityInfoBean>() {
            @Override
            public void onSuccess(ActivityInfoBean activityInfoBean) {
                titleBar.setTitle(activityInfoBean.getData().getSecond_title());
                // A blank color leaves the backgrounds unchanged; Color.parseColor throws
                // IllegalArgumentException on text it cannot parse.
                if (StringUtils.isNotBlank(activityInfoBean.getData().getBack_color_value())) {
                    container.setBackgroundColor(Color.parseColor(activityInfoBean.getData().getBack_color_value()));
                    toolbarLayout.setBackgroundColor(Color.parseColor(activityInfoBean.getData().getBack_color_value()));
                }
            }
        });
        HttpUtils.postDefault(this, Api.GET_TOP_BANNER, mapUtils, BannerListBeam.class, new OKHttpListener<BannerListBeam>() {
            @Override
            public void onSuccess(BannerListBeam bannerListBeam) {
                // On refresh the top list was cleared before the requests were sent. Only the first
                // banner entry is shown, tagged holder type 1.
                if (bannerListBeam.getData().size() > 0) {
                    bannerListBeam.getData().get(0).holderType = 1;
                    pageOneTopAdapter.addData(bannerListBeam.getData().get(0), isRefresh);
                }
            }
        });
        HttpUtils.postDefault(this, Api.GET_CARD_DETAIL, mapUtils, PageTicketPackage.class, new OKHttpListener<PageTicketPackage>() {
            @Override
            public void onSuccess(PageTicketPackage pageTicketPackage) {
                // The title image (type 2) is added only when there are cards and the image is
                // non-blank. The cards follow as type 3, then a divider (type 4) if the list is
                // not empty; with 0 cards only the empty list is added.
                if (pageTicketPackage.getData().getCard_lists().size() > 0 && StringUtils.isNotBlank(pageTicketPackage.getData().getTitle_img())) {
                    pageOneTopAdapter.addData(new HolderImageBean(2, pageTicketPackage.getData().getTitle_img()), isRefresh);
                }
                pageTicketPackage.getData().setCard_listsType(3);
                pageOneTopAdapter.addData(pageTicketPackage.getData().getCard_lists(), isRefresh);
                if (pageTicketPackage.getData().getCard_lists().size() > 0) {
                    pageOneTopAdapter.addData(new BaseHolderBean(4), isRefresh);
                }
            }
        });

        HttpUtils.postDefault(this, Api.GET_RECOMMEND, mapUtils, RecommendGoodBean.class, new OKHttpListener<RecommendGoodBean>() {
            @Override
            public void onSuccess(RecommendGoodBean recommendGoodBean) {
                // The header image is added only when there are products, but the whole bean is
                // always added as one type-5 item, even when it is empty.
                if (recommendGoodBean.getData().getProduct_list().size() > 0) {
                    pageOneTopAdapter.addData(new HolderImageBean(2, recommendGoodBean.getData().getRecommend_title_img()), isRefresh);
                }
                recommendGoodBean.holderType = 5;
                pageOneTopAdapter.addData(recommendGoodBean, isRefresh);
            }
        });
        HttpUtils.postDefault(this, Api.GET_SPECIAL_POSIONS, mapUtils, BrandSaleAdBean.class, new OKHttpListener<BrandSaleAdBean>() {
            @Override
            public void onSuccess(BrandSaleAdBean brandSaleAdBean) {
                // Same pattern as the card block: header only when banners exist, banners tagged
                // type 6, then a type-4 divider after a non-empty list.
                if (brandSaleAdBean.getData().getBanner_data().size() > 0) {
                    pageOneTopAdapter.addData(new HolderImageBean(2, brandSaleAdBean.getData().getBanner_title()), isRefresh);
                }
                brandSaleAdBean.getData().setBanner_dataType(6);
                pageOneTopAdapter.addData(brandSaleAdBean.getData().getBanner_data(), isRefresh);
                if (brandSaleAdBean.getData().getBanner_data().size() > 0) {
                    pageOneTopAdapter.addData(new BaseHolderBean(4), isRefresh);
                }
            }

            @Override
            public void onNext(BaseBean bean) {
                super.onNext(bean);
                // On refresh this redraws the whole top list, because it was cleared without
                // notification.
                if (isRefresh)
                    pageOneTopAdapter.notifyDataSetChanged();
            }
        });


        HttpUtils.postDefault(this, Api.GET_TYPE42_TAB, mapUtils, SecondLabelTabBean.class, new OKHttpListener<SecondLabelTabBean>() {
            @Override
            public void onSuccess(SecondLabelTabBean bean) {
                // Kept so that loadMore, the popup and onNext can read the labels later.
                secondLabelTabBean = bean;
                // With no labels no grid load follows, so the refresh indicator is closed here.
                if (bean.getData().size() == 0) {
                    span = 3;
                    detailToolbar.setVisibility(View.GONE);
                    refreshLayout.finishRefresh();
                    return;
                }
                tab.setVisibility(View.VISIBLE);
                // For example, type_style "2" gives a 2-column grid; text that is not a number
                // makes Integer.parseInt throw NumberFormatException.
                span = Integer.parseInt(bean.getData().get(dialogSelectIndex).getType_style());

                // Old tabs are removed so a refresh does not duplicate them; getTabView styles
                // index 0 as selected.
                tab.removeAllTabs();
                for (int i = 0; i < bean.getData().size(); i++) {
                    SecondLabelTabBean.DataBean dataBean = bean.getData().get(i);
                    TabLayout.Tab item = tab.newTab();
                    item.setCustomView(getTabView(dataBean.getLabel_name(), i));
                    tab.addTab(item);
                }

                tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        // Called for taps and for select() from the popup. It records the index,
                        // takes the new span, highlights the tab, then reloads the grid from page
                        // 1 with a new adapter.
                        dialogSelectIndex = tab.getPosition();
                        span = Integer.parseInt(bean.getData().get(dialogSelectIndex).getType_style());

                        TextView textView = tab.getCustomView().findViewById(R.id.name);
                        View indicator = tab.getCustomView().findViewById(R.id.indicator);
                        textView.setTextColor(OtherUtils.getColor(R.color.color_ff0000));
                        textView.measure(0, 0);
                        indicator.setVisibility(View.VISIBLE);
                        ViewGroup.LayoutParams layoutParams = indicator.getLayoutParams();
                        // The indicator is half the label's laid-out width, for example 60 px
                        // under a 120 px label.
                        layoutParams.width = textView.getWidth() / 2;
                        // The popup reads dialogSelectIndex through its supplier, so this redraw
                        // moves its highlight to the new label.
                        duobiTypeAdapter.notifyDataSetChanged();
                        page = 1;
                        loadMore(false);
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {

                        TextView textView = tab.getCustomView().findViewById(R.id.name);
                        View indicator = tab.getCustomView().findViewById(R.id.indicator);
                        textView.setTextColor(OtherUtils.getColor(R.color.c_222222));
                        indicator.setVisibility(View.GONE);
                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {

                    }
                });
                // The popup is built from the same label list as the tabs; loadMore(false) then
                // loads the first page for the selected label.
                initAlertDialog();
                loadMore(false);
            }

            @Override
            public void onNext(BaseBean bean) {
                super.onNext(bean);
                // Hides the toolbar again when the label list is empty.
                if (secondLabelTabBean.getData().size() == 0)
                    detailToolbar.setVisibility(View.GONE);
            }
        });
    }

    @Override
    @Subscribe
    public void onEventMainThread(String s) {
        if ("loginSucceed".equals(s)) {
            // A login resets the page the same way a pull-to-refresh does.
            page = 1;
            dialogSelectIndex = 0;
            getData(true);
        }
    }

    /**
     * isLoadMore true appends the next page. False rebuilds the grid for the current tab and span.
     * Before the tab response has set secondLabelTabBean there is nothing to page.
     */
    private void loadMore(boolean isLoadMore) {
        // Without labels there is nothing to page, so only the refresh or load indicator is ended.
        if (secondLabelTabBean == null || secondLabelTabBean.getData().size() == 0) {
            if (isLoadMore)
                refreshLayout.finishLoadMore();
            else
                refreshLayout.finishRefresh();
            return;
        }
        MapUtils mapUtils = MapUtils.getInstance();
        mapUtils.put("second_id", value);

        mapUtils.put("labels_id", secondLabelTabBean.getData().get(dialogSelectIndex).getLabels_id());
        // A rebuild asks for the current page, which is 1 after a refresh or a label change. An
        // append asks for the next page, for example 2 when page is 1.
        mapUtils.put("page", isLoadMore ? page + 1 : page);
        HttpUtils.postDefault(this, Api.GET_LABEL_PRODUCT, mapUtils, ScondLabelProductBean.class, new OKHttpListener<ScondLabelProductBean>() {
            @Override
            public void onSuccess(ScondLabelProductBean scondLabelProductBean) {
                // Appending adds products only; banners are added only when the grid is rebuilt.
                if (isLoadMore) {
                    page++;
                    pageOneAdapter.addData(scondLabelProductBean.getData().getProduct_list());
                    refreshLayout.finishLoadMore();
                } else {
                    // A new layout manager and adapter are created on each rebuild, so a changed
                    // span takes effect and the old adapter's items are dropped.
                    list.setLayoutManager(new GridLayoutManager(mActivity, span));
                    pageOneAdapter = new PageOneAdapter(new ArrayList<>(), span);
                    list.setAdapter(pageOneAdapter);

                    // Banners are tagged view type 1 and added before the products.
                    scondLabelProductBean.getData().setBanner_listType(1);
                    pageOneAdapter.addData(scondLabelProductBean.getData().getBanner_list());
                    pageOneAdapter.addData(scondLabelProductBean.getData().getProduct_list());

                    pageOneAdapter.setOnItemClickListener((adapter, view, position) -> {
                        // View type 0 is a product and opens GoodDetailActivity with its
                        // product_id. View type 1 is a banner and is routed by SkipUtils from its
                        // value and type.
                        switch (adapter.getItemViewType(position)) {
                            case 0:
                                ProductNewBean productNewBean = (ProductNewBean) adapter.getItem(position);
                                Intent intent = new Intent(mActivity, GoodDetailActivity.class);
                                intent.putExtra("product_id", productNewBean.getProduct_id());
                                startActivity(intent);
                                break;
                            case 1:
                                BaseBannerBean item = (BaseBannerBean) adapter.getItem(position);
                                SkipUtils.skipActivity(new SkipBean(item.getValue(), item.getType()), mActivity);
                                break;
                        }
                    });
                    // With span 3, products sit three to a row and each banner fills all 3 cells.
                    pageOneAdapter.setSpanSizeLookup((gridLayoutManager, position) -> {
                        // products take one cell, every other item type spans the whole row
                        if (pageOneAdapter.getItemViewType(position) == 0) {
                            return 1;
                        }
                        return gridLayoutManager.getSpanCount();
                    });
                    refreshLayout.finishRefresh();
                }
                // After either an append or a rebuild, an empty product list marks the end of
                // paging; the next rebuild checks again.
                refreshLayout.setNoMoreData(scondLabelProductBean.getData().getProduct_list().size() == 0);
            }
        });
    }

    /**
     * Builds the custom view for the tab at index. Only index 0 starts red with a visible
     * indicator, and its width is set in post() so the label has been laid out and getWidth is not
     * 0.
     */
    private View getTabView(String lable_name, int index) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.po_tab_layout, null);
        TextView name = view.findViewById(R.id.name);
        View indicator = view.findViewById(R.id.indicator);
        name.setText(lable_name);
        if (index == 0) {
            name.setTextColor(OtherUtils.getColor(R.color.color_ff0000));
            name.post(() -> {
                name.measure(0, 0);
                ViewGroup.LayoutParams layoutParams = indicator.getLayoutParams();
                layoutParams.width = name.getWidth() / 2;
                indicator.setVisibility(View.VISIBLE);
            });
        } else {
            name.setTextColor(OtherUtils.getColor(R.color.c_222222));
            indicator.setVisibility(View.GONE);
        }

        return view;
    }

    private void initAlertDialog() {
        View view1 = LayoutInflater.from(mActivity).inflate(R.layout.duobi_type_window, null);
        popupWindow = new PopupWindow(view1, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        RecyclerView list = view1.findViewById(R.id.list);
        ImageView close = view1.findViewById(R.id.close);
        list.setLayoutManager(new GridLayoutManager(mActivity, 4));

        // The labels are copied into a new list for the adapter.
        List<SecondLabelTabBean.DataBean> strings = new ArrayList<>();
        for (int i = 0; i < secondLabelTabBean.getData().size(); i++) {
            strings.add(secondLabelTabBean.getData().get(i));
        }
        duobiTypeAdapter = new DuobiTypeAdapter(strings, () -> dialogSelectIndex);
        list.setAdapter(duobiTypeAdapter);
        duobiTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            dialogSelectIndex = position;
            adapter.notifyDataSetChanged();
            popupWindow.dismiss();
            // Picking the label that is already selected fires onTabReselected, which is empty, so
            // the popup only closes.
            tab.getTabAt(position).select();
        });
        close.setOnClickListener(v -> popupWindow.dismiss());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);

    }

    /**
     * Fetches the share text, image, link and name for this second_id on every tap, then shows the
     * share popup anchored to refreshLayout.
     */
    private void showShareWindow() {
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
                new SharePopwindow(mActivity, shareBean, 3).show(refreshLayout);
            }
        });

    }


}
