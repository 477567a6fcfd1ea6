/*
 * Builds a themed page for one "second_id" value taken from the intent. getData fires several
 * independent requests for the title and background colour, top banner, cards, recommendations and
 * special positions, and each callback appends typed rows to the shared mData list as its answer
 * arrives. loadMore(false) then fetches the first page of the central product list, reads the
 * column count from it and only then creates the grid adapter over mData. Load-more requests later
 * append further pages to the same list, and a pull to refresh clears it and runs the whole
 * sequence again.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import anet.channel.util.StringUtils;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.PageOne2Adapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.HolderImageBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ActivityInfoBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BannerBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BannerListBeam;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BaseBannerBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BrandSaleAdBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.CentralLabelBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.PageTicketPackage;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductNewBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.RecommendGoodBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SkipBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SkipUtils;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;

import java.util.ArrayList;
import java.util.List;

public class PageOne2Activity extends BaseActivity {

    @BindView(R.id.list)
    RecyclerView list;

    private PageOne2Adapter pageOne2Adapter;
    /**
     * Column count for the grid, taken from central_type_style in the first central-list answer;
     * it stays 1 until that answer arrives.
     */
    private int span = 1;
    /**
     * The last central-list page that was loaded; it resets to 1 on refresh and rises only after
     * an appended page has arrived.
     */
    private int page = 1;
    /**
     * Shared by every request callback and by the adapter, which wraps this same list, so
     * notifyDataSetChanged is enough to show appended rows.
     */
    private List<BaseHolderBean> mData = new ArrayList<>();
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * Read from the "value" extra and sent as "second_id" with every request on this page.
     */
    private String value;
    @BindView(R.id.title_bar)
    ImmersionTitleView titleBar;

    @BindView(R.id.container)
    ConstraintLayout container;

    @Override
    protected void setListener() {
        // The adapter is notified right after the clear so it never shows rows that are gone; the
        // null check covers a refresh that happens before the first central-list answer has
        // created the adapter.
        refreshLayout.setOnRefreshListener((refreshLayout) -> {
            page = 1;
            mData.clear();
            if (pageOne2Adapter != null)
                pageOne2Adapter.notifyDataSetChanged();
            getData();
        });
        refreshLayout.setOnLoadMoreListener((refreshLayout) -> {
            // The request asks for the next page and page is raised once it arrives. For
            // example, after page 1 it fetches page 2.
            loadMore(true);
        });
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_page_one2;
    }

    @Override
    protected void initData() {
        value = getIntent().getStringExtra("value");
        getData();
    }

    public void getData() {
        // One map object is reused for all five requests here, so each of them carries the same
        // "second_id".
        MapUtils mapUtils = MapUtils.getInstance();
        mapUtils.put("second_id", value);
        HttpUtils.postDefault(this, Api.GET_BACK_AND_COLOR, mapUtils, ActivityInfoBean.class, new OKHttpListener<ActivityInfoBean>() {
            @Override
            public void onSuccess(ActivityInfoBean response) {
                titleBar.setTitle(response.getData().getSecond_title());
                // Blank colour values are skipped; any other value goes to Color.parseColor, which
                // accepts forms such as "#RRGGBB" and throws IllegalArgumentException on a string
                // it cannot read.
                if (StringUtils.isNotBlank(response.getData().getBack_color_value()))
                    container.setBackgroundColor(Color.parseColor(response.getData().getBack_color_value()));
            }
        });

        HttpUtils.postDefault(this, Api.GET_TOP_BANNER, mapUtils, BannerListBeam.class, new OKHttpListener<BannerListBeam>() {
            @Override
            public void onSuccess(BannerListBeam response) {
                // Only the first banner entry becomes a row, tagged with holder type 1; any
                // further entries in the list are dropped.
                if (response.getData().size() > 0) {
                    ((BannerBean) response.getData().get(0)).holderType = 1;
                    mData.add(response.getData().get(0));
                }
            }
        });


        HttpUtils.postDefault(this, Api.GET_CARD_DETAIL, mapUtils, PageTicketPackage.class, new OKHttpListener<PageTicketPackage>() {
            @Override
            public void onSuccess(PageTicketPackage response) {
                // A title image row (type 2) is added only when there is at least one card and the
                // image is not blank; the cards become type 3 rows, and a type 4 divider closes
                // the block. With zero cards nothing at all is added.
                if (response.getData().getCard_lists().size() > 0 && StringUtils.isNotBlank(response.getData().getTitle_img())) {
                    mData.add(new HolderImageBean(2, response.getData().getTitle_img()));
                }
                response.getData().setCard_listsType(3);
                mData.addAll(response.getData().getCard_lists());
                if (response.getData().getCard_lists().size() > 0)
                    mData.add(new BaseHolderBean(4));
            }
        });


        HttpUtils.postDefault(this, Api.GET_RECOMMEND, mapUtils, RecommendGoodBean.class, new OKHttpListener<RecommendGoodBean>() {
            @Override
            public void onSuccess(RecommendGoodBean response) {
                // The header image appears only when there are products, but the whole response is
                // still added as a single type 5 row even when its list is empty.
                if (response.getData().getProduct_list().size() > 0) {
                    mData.add(new HolderImageBean(2, response.getData().getRecommend_title_img()));
                }
                response.holderType = 5;
                mData.add(response);
            }
        });

        HttpUtils.postDefault(this, Api.GET_SPECIAL_POSIONS, mapUtils, BrandSaleAdBean.class, new OKHttpListener<BrandSaleAdBean>() {
            @Override
            public void onSuccess(BrandSaleAdBean response) {
                // Banner entries become type 6 rows, which the click handler in initAdapter routes
                // through SkipUtils; the header and divider are added only when at least one
                // banner exists.
                if (response.getData().getBanner_data().size() > 0) {
                    mData.add(new HolderImageBean(2, response.getData().getBanner_title()));
                }
                response.getData().setBanner_dataType(6);
                mData.addAll(response.getData().getBanner_data());
                if (response.getData().getBanner_data().size() > 0)
                    mData.add(new BaseHolderBean(4));
            }
        });
        // Fetches the current page, which is 1 after a refresh, without appending, so its answer
        // builds the adapter.
        loadMore(false);

    }

    private void loadMore(boolean append) {
        MapUtils mapUtils = MapUtils.getInstance();
        mapUtils.put("second_id", value);
        // With append set, the next page is requested without changing page yet; for example, when
        // page is 2 the request asks for 3, and page becomes 3 only on success.
        mapUtils.put("page", append ? page + 1 : page);
        HttpUtils.postDialog(this, Api.GET_CENTRAL_LABEL, mapUtils, CentralLabelBean.class, new OKHttpListener<CentralLabelBean>() {
            @Override
            public void onSuccess(CentralLabelBean response) {
                if (append) {
                    page++;
                    mData.addAll(response.getData().getProduct_lists());
                    pageOne2Adapter.notifyDataSetChanged();
                    refreshLayout.finishLoadMore();
                } else {
                    // Integer.parseInt throws NumberFormatException if the style is not a plain
                    // integer string; "2", for example, gives a two-column grid.
                    span = Integer.parseInt(response.getData().getCentral_type_style());
                    mData.add(new HolderImageBean(2, response.getData().getCentral_title_img()));
                    mData.addAll(response.getData().getProduct_lists());
                    // A new adapter and layout manager are built on every non-append answer, so a
                    // refresh replaces the old adapter with one that uses the new span.
                    initAdapter();
                    refreshLayout.finishRefresh();
                }
                // An empty page turns off further loading; for example, if page 4 comes back with
                // no products, load-more stops firing.
                refreshLayout.setNoMoreData(response.getData().getProduct_lists().size() == 0);
            }

            @Override
            public void onNext(BaseBean baseBean) {
                super.onNext(baseBean);
                // Runs after every answer, failed ones too, so neither indicator is left spinning.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }

    private void initAdapter() {
        // The adapter is handed mData itself, so later additions to the list reach it through
        // notifyDataSetChanged.
        pageOne2Adapter = new PageOne2Adapter(mData, span);
        list.setLayoutManager(new GridLayoutManager(mActivity, span));
        list.setAdapter(pageOne2Adapter);
        // Product rows (view type 0) take one cell and every other row spans the full width; with
        // a span of 2, products sit two to a row while headers and banners fill whole rows.
        pageOne2Adapter.setSpanSizeLookup((gridLayoutManager, position) -> {
            if (pageOne2Adapter.getItemViewType(position) == 0)
                return 1;
            else
                return gridLayoutManager.getSpanCount();
        });
        pageOne2Adapter.setOnItemClickListener((adapter, view, position) -> {
            // Product rows open the detail screen with their product_id, and type 6 banner rows
            // jump to whatever target their value and type describe; taps on all other row types
            // are ignored.
            switch (adapter.getItemViewType(position)) {
                case 0:
                    ProductNewBean bean = (ProductNewBean) adapter.getItem(position);
                    Intent intent = new Intent(mActivity, GoodDetailActivity.class);
                    intent.putExtra("product_id", bean.getProduct_id());
                    startActivity(intent);
                    break;
                case 6:
                    BaseBannerBean baseBannerBean = (BaseBannerBean) adapter.getItem(position);
                    SkipBean skipBean = new SkipBean(baseBannerBean.getValue(), baseBannerBean.getType());
                    SkipUtils.skipActivity(skipBean, mActivity);
                    break;
                default:
                    break;

            }
        });
    }
}
