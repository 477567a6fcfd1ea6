/*
 * Builds a configurable promotion page from the "value" extra, sent as second_id to six endpoints:
 * page title and background color, a top banner, two ad groups, a recommend block and a paged
 * central product list. Each ad, banner and recommend callback creates the adapter if none exists
 * yet and appends its rows. The first central page rebuilds the adapter with the column count it
 * reports and copies over the rows already present. Since either the central page or the second ad
 * group may finish first, the central products are added only once both have, tracked by
 * secondAdLoaded and centralLabelBean. Pull-to-refresh resets page and repeats the whole load;
 * load-more fetches only the next central page.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import anet.channel.util.StringUtils;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.DEAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.HolderImageBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ActivityInfoBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BannerBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BannerListBeam;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BaseBannerBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BrandSaleAdBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.CentralLabelBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.PageShareBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductNewBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.RecommendBrandBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ShareBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SkipBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SkipUtils;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.SharePopwindow;

import java.util.ArrayList;

/**
 * 自定义页面样式
 */

public class DoubleElevenActivity2 extends BaseActivity {
    @BindView(R.id.title_bar)
    ImmersionTitleView title_bar;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.list)
    RecyclerView list;
    /**
     * The "value" intent extra, sent as second_id with every request on this page.
     */
    private String value;
    /**
     * 1-based page of the central product list. Refresh resets it to 1, and load-more advances it
     * once the next page arrives.
     */
    private int page = 1;
    private DEAdapter deAdapter;
    /**
     * Grid column count, 1 until a first-page central response sets it from central_type_style;
     * product rows take one column, every other row the full width.
     */
    private int span = 1;
    /**
     * First-page central response, kept so its products can be added after the second ad group;
     * getData clears it for each new load.
     */
    private CentralLabelBean centralLabelBean;
    /**
     * Whether the second ad group has finished for the current load, so the central products can
     * follow it.
     */
    private boolean secondAdLoaded;

    @Override
    protected void setListener() {
        // The right title icon fetches the share data and then opens the share popup.
        title_bar.getIVRight().setOnClickListener(v -> showShareWindow());
        refresh_layout.setOnLoadMoreListener(refreshLayout -> {
            // Asks for the page after page, so the first load-more asks for page 2.
            loadMore(true);
        });
        refresh_layout.setOnRefreshListener(refreshLayout -> {
            // Reset before getData so its loadMore(false) asks for page 1 again.
            page = 1;
            getData(true);
        });
    }

    @Override
    protected void initData() {
        value = getIntent().getStringExtra("value");
        getData(false);
    }

    /**
     * 初始化
     */
    private void initAdapter() {
        // Replaces both layout manager and adapter; it runs from whichever callback needs an
        // adapter first and again on each first central page, so a new span takes effect.
        list.setLayoutManager(new GridLayoutManager(this, span));
        deAdapter = new DEAdapter(new ArrayList<>(), span, 1, mActivity);
        list.setAdapter(deAdapter);
        // With span 2, for example, products (type 0) sit two per row while banners, titles and
        // the recommend block fill the row.
        deAdapter.setSpanSizeLookup((gridLayoutManager, position) -> {
            if (deAdapter.getItemViewType(position) == 0) {
                return 1;
            } else {
                return span;
            }
        });
        deAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {

            // Type 0 opens product detail by product_id, type 2 routes an ad through SkipUtils
            // with its value and type; other row types ignore clicks.
            switch (baseQuickAdapter.getItemViewType(position)) {
                case 0:
                    ProductNewBean productBean = (ProductNewBean) baseQuickAdapter.getItem(position);
                    Intent intent3 = new Intent(mActivity, GoodDetailActivity.class);
                    intent3.putExtra("product_id", productBean.getProduct_id());
                    startActivity(intent3);
                    break;
                case 2:
                    BaseBannerBean baseBannerBean = (BaseBannerBean) baseQuickAdapter.getItem(position);
                    SkipUtils.skipActivity(new SkipBean(baseBannerBean.getValue(), baseBannerBean.getType()), mActivity);
                    break;
            }
        });
    }

    /**
     * 获取数据
     */
    private void getData(boolean isRefresh) {
        // Both are cleared so central products wait for this load's own responses, not a previous
        // load's.
        centralLabelBean = null;
        secondAdLoaded = false;
        // The central first page is requested alongside the other requests, not after them.
        loadMore(false);
        MapUtils mapUtils = MapUtils.getInstance();
        mapUtils.put("second_id", value);
        HttpUtils.postDefault(this, Api.GET_BACK_AND_COLOR, mapUtils, ActivityInfoBean.class, new OKHttpListener<ActivityInfoBean>() {

            @Override
            public void onSuccess(ActivityInfoBean result) {
                title_bar.setTitle(result.getData().getSecond_title());
                if (StringUtils.isNotBlank(result.getData().getBack_color_value())) {
                    // Applied only for a non-blank value; Color.parseColor throws
                    // IllegalArgumentException on a string it cannot parse.
                    list.setBackgroundColor(Color.parseColor(result.getData().getBack_color_value()));
                }
            }
        });
        //顶部广告
        HttpUtils.postDefault(this, Api.GET_TOP_BANNER, mapUtils, BannerListBeam.class, new OKHttpListener<BannerListBeam>() {
            @Override
            public void onSuccess(BannerListBeam result) {
                if (null == deAdapter) {
                    initAdapter();
                }
                // Only the top-banner callback clears old rows on refresh.
                if (isRefresh) {
                    deAdapter.getData().clear();
                }
                // Only the first banner in the list is shown, tagged as holder type 1.
                if (result.getData().size() > 0) {
                    BannerBean bannerBean = result.getData().get(0);
                    bannerBean.holderType = 1;
                    deAdapter.addData(bannerBean, isRefresh);
                }
            }
        });
        //专区广告位
        HttpUtils.postDefault(this, Api.GET_SPECIAL_POSION, mapUtils, BrandSaleAdBean.class, new OKHttpListener<BrandSaleAdBean>() {
            @Override
            public void onSuccess(BrandSaleAdBean result) {
                if (null == deAdapter) {
                    initAdapter();
                }
                // A type 3 title row is added only when the group has banners; the banners are
                // tagged type 2, which is the type the click handler routes through SkipUtils.
                if (result.getData().getBanner_data().size() > 0) {
                    deAdapter.addData(new HolderImageBean(3, result.getData().getBanner_title()), isRefresh);
                }
                result.getData().setBanner_dataType(2);
                deAdapter.addData(result.getData().getBanner_data(), isRefresh);
            }
        });
        //品牌好货等
        HttpUtils.postDefault(this, Api.GET_RECOMMEND_OR_ACTIVITY, mapUtils, RecommendBrandBean.class, new OKHttpListener<RecommendBrandBean>() {
            @Override
            public void onSuccess(RecommendBrandBean result) {
                if (null == deAdapter) {
                    initAdapter();
                }
                if (result.getData().getBrand_list().size() > 0) {
                    deAdapter.addData(new HolderImageBean(3, result.getData().getPrior_title_img()), isRefresh);
                }
                // The whole recommend result becomes one type 4 row, added even when its brand
                // list is empty.
                result.holderType = 4;
                deAdapter.addData(result, isRefresh);
            }
        });
        //第二组专区广告位，完成后追加中部商品列表
        HttpUtils.postDefault(this, Api.GET_SPECIAL_POSIONS, mapUtils, BrandSaleAdBean.class, new OKHttpListener<BrandSaleAdBean>() {
            @Override
            public void onSuccess(BrandSaleAdBean result) {
                if (null == deAdapter) {
                    initAdapter();
                }
                if (result.getData().getBanner_data().size() > 0) {
                    deAdapter.addData(new HolderImageBean(3, result.getData().getBanner_title()), isRefresh);
                }
                result.getData().setBanner_dataType(2);
                deAdapter.addData(result.getData().getBanner_data(), isRefresh);
            }

            @Override
            public void onNext(BaseBean result) {
                super.onNext(result);
                // If the first-page central response has not arrived, its products are added when
                // it does.
                try {
                    secondAdLoaded = true;
                    // If the central page is already held, its products go in right after these
                    // ads; in the other order, loadMore's first-page branch calls
                    // addCentralProducts instead.
                    if (null != centralLabelBean) {
                        addCentralProducts();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 加载更多
     */
    private void loadMore(boolean isLoadMore) {
        MapUtils mapUtils = MapUtils.getInstance();
        mapUtils.put("second_id", value);
        // Load-more asks for page + 1 and a first load asks for page itself: after two load-mores
        // page is 3, so the next load-more sends 4.
        mapUtils.put("page", isLoadMore ? page + 1 : page);
        HttpUtils.postDefault(this, Api.GET_CENTRAL_LABEL, mapUtils, CentralLabelBean.class, new OKHttpListener<CentralLabelBean>() {
            @Override
            public void onSuccess(CentralLabelBean result) {
                if (isLoadMore) {
                    // page advances only on success, so a failed load-more asks for the same page
                    // again.
                    page++;
                    deAdapter.addData(result.getData().getProduct_lists());
                    refresh_layout.finishLoadMore();
                } else {
                    // Integer.parseInt throws NumberFormatException if central_type_style is not a
                    // whole number.
                    span = Integer.parseInt(result.getData().getCentral_type_style());
                    centralLabelBean = result;
                    // Rows that other callbacks already added to the old adapter are copied into
                    // the new one so the rebuild for the new span does not lose them.
                    DEAdapter oldAdapter = deAdapter;
                    initAdapter();
                    if (null != oldAdapter) {
                        deAdapter.addData(oldAdapter.getData());
                    }
                    if (secondAdLoaded) {
                        addCentralProducts();
                    }
                    refresh_layout.finishRefresh();
                }
                // An empty product list, on the first page or a later one, marks the list as
                // having no more data.
                refresh_layout.setNoMoreData(result.getData().getProduct_lists().size() == 0);
            }
        });
    }

    /**
     * Appends the first-page central title row and products.
     */
    private void addCentralProducts() {
        // The title row appears only when there are products; otherwise the adapter is just told
        // to redraw.
        if (centralLabelBean.getData().getProduct_lists().size() > 0) {
            deAdapter.addData(new HolderImageBean(3, centralLabelBean.getData().getCentral_title_img()));
        }else{
            deAdapter.notifyDataSetChanged();
        }
        deAdapter.addData(centralLabelBean.getData().getProduct_lists());
    }

    /**
     * 显示分享窗口
     */
    private void showShareWindow() {
        MapUtils mapUtils = MapUtils.getInstance();
        mapUtils.put("second_id", value);
        HttpUtils.postDialog(this, Api.GET_PAGE_SHARE, mapUtils, PageShareBean.class, new OKHttpListener<PageShareBean>() {
            @Override
            public void onSuccess(PageShareBean result) {
                // The share popup is built from the page_name, page_text, page_img and page_url
                // fields of the response and anchored to the list.
                ShareBean shareBean = new ShareBean();
                shareBean.setDescription(result.getData().getPage_text());
                shareBean.setImageUrl(result.getData().getPage_img());
                shareBean.setShareUrl(result.getData().getPage_url());
                shareBean.setTitle(result.getData().getPage_name());
                new SharePopwindow(mActivity, shareBean, 3).show(list);
            }
        });
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_double_eleven2;
    }
}
