/*
 * Shows the product list returned for one search keyword, with sorting by default, sales or price,
 * and paging. Every load goes through getSearchOption, which builds the request from the shared
 * fields productName, field, isUp and page. Its callbacks either replace the list for page 1 or
 * append later pages, then stop the refresh indicators. Pull-to-refresh, load-more, the sort taps
 * in onClick and a new incoming intent each adjust those fields first and then call it.
 * setListener uses homeSpeci1Adapter, so it depends on initData having built the adapter.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.HomeSpeci1Adapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductListBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.service.SoundSmartRefreshImp;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchResultActivity extends BaseActivity {

    ImageView ivBack;
    TextView tvSearchName;
    TextView tvSearch;
    TextView etSearch;
    TextView tvDefault;
    TextView tvSales;
    TextView tvPrice;
    ImageView ivPrice;
    RecyclerView rvSearch;
    LinearLayout llSearchEmpty;
    SmartRefreshLayout mSmartRefreshLayout;
    LinearLayout llPrice;
    LinearLayout llSales;
    LinearLayout llSearch;

    private HomeSpeci1Adapter homeSpeci1Adapter;
    /**
     * Backing list handed to the adapter; it is cleared and refilled in place so the adapter keeps
     * the same instance, and item clicks index into it by position.
     */
    private List<ProductBean> homeSperciProductBeanList;
    private String productName;
    /**
     * Page of the last loaded result, starting at 1; load-more asks for page + 1.
     */
    private int page = 1;
    /**
     * Price direction for the next price request: true sends orderby "desc", false sends "asc". It
     * is only read when field is "product_price".
     */
    private boolean isUp = false;
    private String field = "default";//排序字段
    /**
     * Sort field of the last request that reached onNext; it starts null, so the first request
     * never matches it and asks for page 1.
     */
    String oldfield;

    @Override
    public int setContentViewId() {
        return R.layout.activity_searchresult;
    }

    @Override
    protected void setListener() {
        // Pull-to-refresh reloads from page 1 with the current keyword and sort.
        mSmartRefreshLayout.setOnRefreshListener(new SoundSmartRefreshImp(this, refreshLayout -> {
            page = 1;
            getSearchOption();
        }));
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The next page is requested, and page is raised only once it arrives, so the
                // success handler appends instead of replacing.
                page += 1;
                getSearchOption();
                page -= 1;
            }
        });
        // Opens the detail screen for the tapped product, passing its id as "product_id".
        homeSpeci1Adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ProductBean productBean = homeSperciProductBeanList.get(position);
                Intent intent = new Intent(mActivity, GoodDetailActivity.class);
                intent.putExtra("product_id",productBean.getProduct_id());
                startActivity(intent);
            }
        });

        // The search box here is only for display; tapping it opens the search input screen.
        etSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mActivity,SearchActivity.class));
            }
        });
    }

    @Override
    protected void initData() {
        homeSperciProductBeanList = new ArrayList<>();
        // With no "search" extra, productName is null, and the string concatenation below shows it
        // as the text "null".
        productName = getIntent().getStringExtra("search");
        tvSearchName.setText("“" + productName + "”搜索结果");
        etSearch.setText(productName);
        tvDefault.setSelected(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvSearch.setLayoutManager(linearLayoutManager);
        homeSpeci1Adapter = new HomeSpeci1Adapter(R.layout.item_homespeci1, homeSperciProductBeanList);
        rvSearch.setAdapter(homeSpeci1Adapter);

        // First load: field is "default" and oldfield is null, so page 1 is requested.
        getSearchOption();
    }

    private void getSearchOption() {
        MapUtils mapUtils = MapUtils.getInstance();
        mapUtils.put("keyword", productName);
        mapUtils.put("field", field);
        // orderby is sent only for price sorting; default and sales requests carry just the field.
        if (TextUtils.equals(field, "product_price")) {
            mapUtils.put("orderby", isUp ? "desc" : "asc");
        }
        // A change of sort field forces page 1 whatever page holds. For example, with oldfield
        // "default" and field "product_saled", page becomes 1, so the new order replaces the list
        // instead of being appended to it.
        if (!TextUtils.equals(oldfield,field)){
            page = 1;
            mapUtils.put("page", page);
        }else {
            mapUtils.put("page", page);
        }
        // Snapshot of the page this request asks for. The callbacks use it instead of page,
        // because load-more puts page back as soon as this call returns.
        final int requestPage = page;
        HttpUtils.postDialog(this, Api.GET_SEARCH_OPTION, mapUtils, ProductListBean.class, new OKHttpListener<ProductListBean>() {

            @Override
            public void onEmpty(BaseBean baseBean) {
                super.onEmpty(baseBean);
                // An empty later page leaves the current list visible; only an empty first page
                // switches to the empty-state view.
                if (requestPage == 1) {
                    llSearchEmpty.setVisibility(View.VISIBLE);
                    rvSearch.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSuccess(ProductListBean response) {
                llSearchEmpty.setVisibility(View.GONE);
                rvSearch.setVisibility(View.VISIBLE);
                // Commits the page only once its data has arrived, so the next load-more asks for
                // requestPage + 1. For example, after page 2 loads, page is 2 and the next
                // load-more requests 3.
                page = requestPage;
                if (page == 1) {
                    homeSperciProductBeanList.clear();
                    homeSperciProductBeanList.addAll(response.getData());
                } else {
                    homeSperciProductBeanList.addAll(response.getData());
                }
                homeSpeci1Adapter.notifyDataSetChanged();
            }

            @Override
            public void onNext(BaseBean baseBean) {
                super.onNext(baseBean);
                // Records the field that was just served, so later requests with the same field
                // keep their page.
                oldfield = field;
                // Both indicators are stopped because this one callback serves refresh, load-more
                // and sort taps alike.
                if (mSmartRefreshLayout != null) {
                    mSmartRefreshLayout.finishRefresh();
                    mSmartRefreshLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * Handles the header and sort controls. Each sort choice resets page, updates the selected tab
     * and price icon, scrolls to the top and reloads.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                // The text is trimmed, so whitespace-only input counts as empty and shows the
                // prompt toast instead of starting a search.
                if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                    ToastUtil.toast("请输入搜索内容");
                } else {
                    Intent intent = new Intent(mActivity, SearchResultActivity.class);
                    intent.putExtra("search", etSearch.getText().toString().trim());
                    startActivity(intent);
                }
                break;
            case R.id.tv_default:
                field = "default";
                page = 1;
                tvDefault.setSelected(true);
                tvSales.setSelected(false);
                tvPrice.setSelected(false);
                ivPrice.setImageResource(R.mipmap.screen);
                rvSearch.scrollToPosition(0);
                getSearchOption();
                break;
            case R.id.tv_sales:
                field = "product_saled";
                page = 1;
                tvDefault.setSelected(false);
                tvSales.setSelected(true);
                tvPrice.setSelected(false);
                ivPrice.setImageResource(R.mipmap.screen);
                rvSearch.scrollToPosition(0);
                getSearchOption();
                break;
            case R.id.ll_price:
                //价格排序
                field = "product_price";
                // A flip keeps the field, so the page is reset here: the new order replaces the list.
                page = 1;
                // Each tap flips the direction. On the first tap isUp is false, so the icon
                // becomes screendown, isUp becomes true and the request sends "desc"; a second tap
                // shows screenup and sends "asc".
                if (isUp) {
                    ivPrice.setImageResource(R.mipmap.screenup);
                    isUp = false;
                } else {
                    ivPrice.setImageResource(R.mipmap.screendown);
                    isUp = true;
                }
                tvDefault.setSelected(false);
                tvSales.setSelected(false);
                tvPrice.setSelected(true);
                rvSearch.scrollToPosition(0);
                getSearchOption();
            default:
                break;

        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The query is read from the new intent's "search" extra and shown in the search box, then
        // the sort is reset to default and page 1 is requested.
        productName = intent.getStringExtra("search");
        etSearch.setText(productName);
        tvSearchName.setText("“" + etSearch.getText().toString().trim() + "”搜索结果");
        page = 1;
        tvDefault.setSelected(true);
        tvSales.setSelected(false);
        tvPrice.setSelected(false);
        ivPrice.setImageResource(R.mipmap.screen);
        field = "default";
        rvSearch.scrollToPosition(0);
        // oldfield still holds the previous sort, so a non-default previous sort also takes the
        // field-change branch; either way page 1 is sent and the list is replaced.
        getSearchOption();
    }
}
