/*
 * Shows a category page with a strip of image tabs, a grid of banners and products under
 * pull-to-refresh and load-more, and a share button in the title bar. initData reads the "value"
 * id from the intent, and getData requests the title and the tab list. The tab response fills
 * secondLabelTabBean, builds the tabs and loads the first tab. Selecting a tab or refreshing
 * resets page and rebuilds the adapter through loadMore(false), while load-more appends the next
 * page to the current adapter. page, span, labelId, secondLabelTabBean and hotSaleAdapter are
 * shared by these callbacks, so the tab response has to arrive before any product request runs.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.HotSaleAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ActivityInfoBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BaseBannerBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.PageShareBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductNewBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ScondLabelProductBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SecondLabelTabBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ShareBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SkipBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SkipUtils;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.SharePopwindow;

import java.util.ArrayList;

public class HotSaleActivity extends BaseActivity {
    RecyclerView list;
    TabLayout tab;
    /**
     * Page numbers start at 1. They reset on refresh or tab change, and load-more requests the next
     * page and increments it once that page has arrived.
     */
    private int page = 1;
    SmartRefreshLayout refreshLayout;
    //热卖id
    private String value;
    /**
     * This stays null until the tab request succeeds, and loadMore returns at once while it is
     * null or has no entries.
     */
    private SecondLabelTabBean secondLabelTabBean;
    /**
     * This is replaced on every full reload and stays null until the first product page arrives,
     * which is why the load-more listener checks it.
     */
    private HotSaleAdapter hotSaleAdapter;
    /**
     * This holds the labels_id of the selected tab, or "0" when the server returns no tabs.
     */
    private String labelId;
    /**
     * This is the grid column count, parsed from the selected tab's type_style, so "2" lays
     * products out two per row.
     */
    private int span;
    ImmersionTitleView titleBar;

    @Override
    public int setContentViewId() {
        return R.layout.activity_hot_sale;
    }

    @Override
    protected void setListener() {
        tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The custom view comes from getTabView, and its cover_bg card marks the selected
                // tab.
                CardView cover_bg = tab.getCustomView().findViewById(R.id.cover_bg);
                cover_bg.setVisibility(View.VISIBLE);
                page = 1;
                // parseInt throws NumberFormatException when type_style is not a plain integer.
                span = Integer.parseInt(secondLabelTabBean.getData().get(tab.getPosition()).getType_style());
                labelId = secondLabelTabBean.getData().get(tab.getPosition()).getLabels_id();
                loadMore(false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                CardView cover_bg = tab.getCustomView().findViewById(R.id.cover_bg);
                cover_bg.setVisibility(View.GONE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            loadMore(false);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Before the first page has loaded there is no adapter to append to, so the load-more
            // indicator is simply ended.
            if (hotSaleAdapter == null) {
                refreshLayout.finishLoadMore();
                return;
            }
            loadMore(true);
        });
        titleBar.getIVRight().setOnClickListener(v -> {
            showShareWindow();
        });
    }

    @Override
    protected void initData() {
        value = getIntent().getStringExtra("value");
        getData();
    }

    private void getData() {
        MapUtils mapUtils = MapUtils.getInstance();
        // The same map, holding second_id, is sent with both the title request and the tab
        // request.
        mapUtils.put("second_id", value);
        HttpUtils.postDialog(this, Api.GET_BACK_AND_COLOR, mapUtils, ActivityInfoBean.class, new OKHttpListener<ActivityInfoBean>() {
            @Override
            public void onSuccess(ActivityInfoBean bean) {
                titleBar.setTitle(bean.getData().getSecond_title());
            }
        });
        HttpUtils.postDefault(this, Api.GET_TYPE42_TAB, mapUtils, SecondLabelTabBean.class, new OKHttpListener<SecondLabelTabBean>() {
            @Override
            public void onSuccess(SecondLabelTabBean bean) {
                secondLabelTabBean = bean;
                // With no tabs, span and labelId get defaults but no products are requested, and a
                // later refresh also stops in loadMore because the data is empty.
                if (bean.getData().size() == 0) {
                    span = 1;
                    labelId = "0";
                } else {
                    // Old tabs are cleared first so a repeated response does not add duplicates.
                    tab.removeAllTabs();
                    for (int i = 0; i < bean.getData().size(); i++) {
                        tab.addTab(tab.newTab().setCustomView(getTabView(i, bean.getData().get(i))));
                    }
                    // Until the user picks a tab, the first tab's style and label are the
                    // defaults.
                    span = Integer.parseInt(bean.getData().get(0).getType_style());
                    labelId = bean.getData().get(0).getLabels_id();
                    loadMore(false);
                }
            }
        });
    }

    private void loadMore(boolean loadMore) {
        // Without tab data there is nothing to request, so only the indicator that is running,
        // refresh or load-more, is finished.
        if (secondLabelTabBean == null || secondLabelTabBean.getData().size() == 0) {
            if (loadMore) {
                refreshLayout.finishLoadMore();
            } else {
                refreshLayout.finishRefresh();
            }
            return;
        }
        MapUtils mapUtils = MapUtils.getInstance();
        mapUtils.put("second_id", value);
        mapUtils.put("labels_id", labelId);
        // Load-more asks for page + 1, but page only advances in onSuccess, so a failed request is
        // retried with the same number. For example, with page at 3 the request asks for 4, and
        // after success page becomes 4.
        mapUtils.put("page", loadMore ? page + 1 : page);
        HttpUtils.postDefault(this, Api.GET_LABEL_PRODUCT, mapUtils, ScondLabelProductBean.class, new OKHttpListener<ScondLabelProductBean>() {
            @Override
            public void onSuccess(ScondLabelProductBean bean) {
                if (loadMore) {
                    page++;
                    hotSaleAdapter.addData(bean.getData().getProduct_list());
                    refreshLayout.finishLoadMore();
                } else {
                    // A full reload starts a new adapter from an empty list, puts the banners at
                    // the head, then the products.
                    hotSaleAdapter = new HotSaleAdapter(new ArrayList<>(), span);
                    bean.getData().setBanner_listType(1);
                    hotSaleAdapter.addData(bean.getData().getBanner_list());
                    // adCount is set to the number of banner items that now sit before the
                    // products.
                    hotSaleAdapter.adCount = bean.getData().getBanner_list().size();
                    hotSaleAdapter.addData(bean.getData().getProduct_list());
                    refreshLayout.finishRefresh();
                    // The layout manager is rebuilt with the current span, so the column count
                    // follows the selected tab.
                    list.setLayoutManager(new GridLayoutManager(mActivity, span));
                    list.setAdapter(hotSaleAdapter);
                }
                // An empty product page turns off further load-more until the next refresh or tab
                // change.
                refreshLayout.setNoMoreData(bean.getData().getProduct_list().size() == 0);
                // products take one column, banners span the whole row
                hotSaleAdapter.setSpanSizeLookup((gridLayoutManager, position) -> {
                    int type = hotSaleAdapter.getItemViewType(position);
                    if (type == 0) {
                        return 1;
                    } else {
                        return gridLayoutManager.getSpanCount();
                    }
                });
                // On each response the click listener is set again. View type 0 opens product
                // detail, type 1 follows the banner's skip target, and other types do nothing.
                hotSaleAdapter.setOnItemClickListener((adapter, view, position) -> {
                    int type = adapter.getItemViewType(position);
                    switch (type) {
                        case 0:
                            ProductNewBean productNewBean = (ProductNewBean) adapter.getItem(position);
                            Intent intent = new Intent(mActivity, GoodDetailActivity.class);
                            intent.putExtra("product_id", productNewBean.getProduct_id());
                            startActivity(intent);
                            break;
                        case 1:
                            BaseBannerBean baseBannerBean = (BaseBannerBean) adapter.getItem(position);
                            SkipUtils.skipActivity(new SkipBean(baseBannerBean.getValue(), baseBannerBean.getType()), mActivity);
                            break;
                    }
                });
            }
        });
    }

    private View getTabView(int position, SecondLabelTabBean.DataBean dataBean) {
        // The layout is inflated without a parent because TabLayout attaches it as the tab's
        // custom view.
        View view = LayoutInflater.from(this).inflate(R.layout.hot_sale_tab, null);
        ImageView cover = view.findViewById(R.id.cover);
        GlideUtil.load(this, dataBean.getCategory_img(), cover);
        CardView cover_bg = view.findViewById(R.id.cover_bg);
        // Only the first tab starts highlighted, matching the first tab as the initial selection.
        if (position == 0)
            cover_bg.setVisibility(View.VISIBLE);
        else
            cover_bg.setVisibility(View.GONE);
        return view;
    }

    private void showShareWindow() {
        MapUtils mapUtils = MapUtils.getInstance();
        mapUtils.put("second_id", value);
        // Share data is fetched on each tap of the title bar's right icon rather than being
        // cached.
        HttpUtils.postDialog(this, Api.GET_PAGE_SHARE, mapUtils, PageShareBean.class, new OKHttpListener<PageShareBean>() {
            @Override
            public void onSuccess(PageShareBean bean) {
                ShareBean shareBean = new ShareBean();
                shareBean.setDescription(bean.getData().getPage_text());
                shareBean.setImageUrl(bean.getData().getPage_img());
                shareBean.setShareUrl(bean.getData().getPage_url());
                shareBean.setTitle(bean.getData().getPage_name());
                // The popup is anchored to the product list.
                new SharePopwindow(mActivity, shareBean, 3).show(list);
            }
        });
    }
}
