/*
 * Shows the goods of one marketing campaign for exchange purchase, chosen by the "active_id"
 * extra, in a paged and sortable list, with a bottom bar that prices the user's current SKU
 * selection. initData builds the tabs, list and header, then requests the first page and the
 * bottom data; setListener wires refresh, paging, tab sorting and item clicks onto that state. The
 * fields page, sort and sort_type are shared by every getList call, and skuGroupBeanList feeds
 * each getBottomData request. Adding a product to the cart posts a SkuGroupBean, which
 * onEventMainThread(Object) merges into skuGroupBeanList before the bottom bar is fetched again.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import anet.channel.util.StringUtils;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.ExchangeGoodListAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ExchangeBottomPackage;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ExchangePackage;
import com.oblarel.NewCloudApp.jiuwei199143.bean.GoodStandBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.MarketingListsBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductDetail;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ShareBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.UserModel;
import com.oblarel.NewCloudApp.jiuwei199143.bean.request.ExchangeBottomBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.DensityUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ToastUtil;
import com.oblarel.NewCloudApp.jiuwei199143.widget.AddSpecPopWindow;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.SharePopwindow;
import com.oblarel.NewCloudApp.jiuwei199143.widget.SimpleDividerItemDecoration;
import com.oblarel.NewCloudApp.jiuwei199143.widget.dialog.ExchangeGoodDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ExchangeGoodActivity extends BaseActivity {
    @BindView(R.id.tab)
    TabLayout tabLayout;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.title_bar)
    ImmersionTitleView titleBar;

    @BindView(R.id.total_money)
    TextView totalMoney;
    @BindView(R.id.exchange_button)
    TextView exchangeButton;
    @BindView(R.id.sign)
    TextView sign;


    private ExchangeGoodListAdapter exchangeGoodListAdapter;
    private View headView;
    private TextView title;
    private List<String> tabTitle = new ArrayList<>();
    /**
     * True only while the last tab is in descending order; onTabReselected flips it and selecting
     * any other tab resets it.
     */
    private boolean selectSort = false;
    /**
     * Holds the last page that actually loaded; getList commits a new value only when its response
     * succeeds.
     */
    private int page = 1;
    /**
     * Sort code sent to the server: tab position plus one, so the first tab is 1.
     */
    private int sort = 1;
    /**
     * Empty means no direction, and getList then leaves the "sort_type" key out; the last tab uses
     * "ASC" or "DESC".
     */
    private String sort_type = "";
    private String id;
    private boolean firstShow;
    /**
     * SKUs and quantities already picked, first filled from the "group" extra and then grown by
     * SkuGroupBean events.
     */
    private List<MarketingListsBean.MarketingBean.SkuGroupBean> skuGroupBeanList = new ArrayList<>();
    /**
     * Detail of the product last requested by getProductDetail; the cart and spec popup paths both
     * read it.
     */
    private ProductDetail.DataBean productBean;

    @Override
    public int setContentViewId() {
        return R.layout.activity_exchange_good;
    }

    /**
     * Needs initData to have created exchangeGoodListAdapter first, or the item listeners below
     * throw a NullPointerException.
     */
    @Override
    protected void setListener() {
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getList(sort, sort_type);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Page is raised only so getList can capture it and is then restored at once. From
            // page 1, the request asks for page 2 while page goes back to 1, and becomes 2 only if
            // that response succeeds, so a failed load retries the same page.
            page++;
            getList(sort, sort_type);
            page--;
        });
        // Only the "shop" child reacts: SKU products open the spec popup, and the others go
        // straight into the cart with quantity 1.
        exchangeGoodListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ExchangePackage.DataBean.ProductListsBean item = exchangeGoodListAdapter.getItem(position);
            if (view.getId() == R.id.shop) {
                getProductDetail(item.getProduct_id(), item.getIs_sku() == 1);
            }
        });
        exchangeGoodListAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(mActivity, GoodDetailActivity.class);
            intent.putExtra("product_id", exchangeGoodListAdapter.getItem(position).getProduct_id());
            startActivity(intent);
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView nameTv = tab.getCustomView().findViewById(R.id.name);
                View indicator = tab.getCustomView().findViewById(R.id.indicator);
                ImageView sortV = tab.getCustomView().findViewById(R.id.sort);
                nameTv.setTextColor(OtherUtils.getColor(R.color.color_ff0000));
                indicator.setVisibility(View.VISIBLE);
                // Tabs other than the last sort by a fixed key with no direction, so any earlier
                // direction and toggle state are dropped.
                if (tab.getPosition() != tabLayout.getTabCount() - 1) {
                    sortV.setVisibility(View.GONE);
                    selectSort = false;
                    sort = tab.getPosition() + 1;
                    page = 1;
                    sort_type = "";
                    getList(sort, sort_type);
                } else {
                    // the last tab sorts, starting ascending
                    sortV.setVisibility(View.VISIBLE);
                    sortV.setImageResource(R.mipmap.sort_up_icon);
                    // selectSort is not reset here; it is already false, because leaving this tab
                    // means selecting another tab, and that branch clears it.
                    sort = tab.getPosition() + 1;
                    page = 1;
                    sort_type = "ASC";
                    getList(sort, sort_type);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView nameTv = tab.getCustomView().findViewById(R.id.name);
                View indicator = tab.getCustomView().findViewById(R.id.indicator);
                ImageView sortV = tab.getCustomView().findViewById(R.id.sort);
                nameTv.setTextColor(OtherUtils.getColor(R.color.c_292929));
                indicator.setVisibility(View.GONE);
                // The last tab keeps its sort icon while unselected, switched to the neutral
                // image, so it still shows that it can sort.
                if (tab.getPosition() == tabLayout.getTabCount() - 1) {
                    sortV.setVisibility(View.VISIBLE);
                    sortV.setImageResource(R.mipmap.sort_normal_icon);
                } else {
                    sortV.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // reselecting the last tab toggles the sort direction
                if (tab.getPosition() != tabLayout.getTabCount() - 1) return;
                ImageView sortV = tab.getCustomView().findViewById(R.id.sort);
                if (!selectSort) {
                    sortV.setImageResource(R.mipmap.sort_down_icon);
                    selectSort = true;
                    sort_type = "DESC";
                    page = 1;
                    getList(sort, sort_type);
                } else {
                    sortV.setImageResource(R.mipmap.sort_up_icon);
                    selectSort = false;
                    sort_type = "ASC";
                    page = 1;
                    getList(sort, sort_type);
                }
            }
        });
    }

    /**
     * The request is sent even when product_id is empty, just without that key. On success, isSku
     * decides whether the spec popup or a direct cart add follows.
     */
    private void getProductDetail(String product_id, boolean isSku) {
        MapUtils mapUtils = MapUtils.getInstance();
        if (!TextUtils.isEmpty(product_id)) {
            mapUtils.put("product_id", product_id);
        }

        HttpUtils.postDialog(this, Api.GET_PRODUCT_DETAIL, mapUtils, ProductDetail.class, new OKHttpListener<ProductDetail>() {
            @Override
            public void onSuccess(ProductDetail productDetailBaseBean) {
                productBean = productDetailBaseBean.getData();
                if (isSku) {
                    HttpGoodStandData(product_id);
                } else {
                    HttpAddShopCart(product_id);
                }
            }
        });
    }

    /**
     * Needs productBean from getProductDetail; it posts the product's default sku_id with quantity
     * 1.
     */
    private void HttpAddShopCart(String id) {
        if (productBean == null) {
            ToastUtil.toast("没有获得产品信息不可以提交");
            return;
        }
        MapUtils mapUtils = MapUtils.getInstance();
        if (!TextUtils.isEmpty(id)) {
            mapUtils.put("product_id", id);
        }
        mapUtils.put("sku_id", productBean.getSku_id());
        mapUtils.put("num", 1);
        HttpUtils.postDialog(this, Api.ADDPRODUCTNUM, mapUtils, BaseBean.class, new OKHttpListener<BaseBean>() {
            @Override
            public void onNext(BaseBean baseBean) {
                super.onNext(baseBean);
            }

            @Override
            public void onSuccess(BaseBean response) {
                // The toast is posted to the UI thread explicitly, so this method does not rely on
                // which thread runs the callback.
                mActivity.runOnUiThread(() -> ToastUtil.toast("加入购物车成功"));

                // A sku_id that is not an integer throws inside parseInt; the catch keeps that
                // from escaping, after "needrefresh" has already been posted.
                try {
                    EventBus.getDefault().post("needrefresh");
                    // Built from the parsed sku id and a quantity of 1; onEventMainThread(Object)
                    // merges it into skuGroupBeanList.
                    MarketingListsBean.MarketingBean.SkuGroupBean skuGroupBean = new MarketingListsBean.MarketingBean.SkuGroupBean(Integer.parseInt(productBean.getSku_id()), 1);
                    EventBus.getDefault().post(skuGroupBean);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Users without a token are sent to login instead; otherwise the product's SKU options are
     * fetched and shown in AddSpecPopWindow.
     */
    private void HttpGoodStandData(String id) {
        if (TextUtils.isEmpty(UserModel.getInstance().getUserToken())) {
            ToastUtil.toast("用户未登录");
            OtherUtils.toLoginActivity(mActivity);
            return;
        }

        MapUtils mapUtils = MapUtils.getInstance();
        if (TextUtils.isEmpty(id)) {
            return;
        }
        if (!TextUtils.isEmpty(id))
            mapUtils.put("product_id", id);

        HttpUtils.postDialog(this, Api.GET_PRODUCT_SKU, mapUtils, GoodStandBean.class, new OKHttpListener<GoodStandBean>() {
            @Override
            public void onNext(BaseBean baseBean) {
                super.onNext(baseBean);
            }

            @Override
            public void onSuccess(GoodStandBean response) {
                List<GoodStandBean.DataBean> data = response.getData();
                showChooseStandPop(data);
            }
        });
    }

    /**
     * Needs productBean to have been set by getProductDetail, which is the only caller path here.
     */
    private void showChooseStandPop(List<GoodStandBean.DataBean> lists) {
        AddSpecPopWindow standPop = new AddSpecPopWindow(mActivity, productBean, 1, lists, null, "", "");
        View rootview = findViewById(R.id.container);
        standPop.show(rootview);
    }

    @Override
    protected void initData() {
        // Every list and bottom-bar request sends this value as "marketing_id".
        id = getIntent().getStringExtra("active_id");
        firstShow = getIntent().getBooleanExtra("showDialog", false);
        // The "group" extra must be present, because addAll throws a NullPointerException on null.
        skuGroupBeanList.addAll(this.getIntent().getParcelableArrayListExtra("group"));
        tabTitle.addAll(OtherUtils.getStringArray(R.array.exchange_tab_title));
        // Tabs are added before setListener attaches its listener, so the automatic selection of
        // the first tab sends no extra request. For the same reason getTabView paints tab 0 as
        // selected by hand.
        for (int i = 0; i < tabTitle.size(); i++) {
            getTabView(i);
        }
        list.setLayoutManager(new LinearLayoutManager(this));
        exchangeGoodListAdapter = new ExchangeGoodListAdapter(new ArrayList<>());
        list.setAdapter(exchangeGoodListAdapter);
        list.addItemDecoration(new SimpleDividerItemDecoration(this, DensityUtil.dp2px(1.0F)));
        // The header sits above the products in the adapter and shows the campaign text that
        // getBottomData fills in.
        headView = LayoutInflater.from(this).inflate(R.layout.exchange_good_head, null);
        title = headView.findViewById(R.id.title);
        exchangeGoodListAdapter.addHeaderView(headView);
        // The first load uses the defaults sort 1 and an empty sort_type, which match the first
        // tab.
        getList(sort, sort_type);

        getBottomData();
    }

    /**
     * Pages replace or extend the adapter data depending on the requested page, and an empty page
     * marks the list as having no more data.
     */
    private void getList(int sort, String sort_type) {
        MapUtils mapUtils = MapUtils.getInstance();
        // Captured now, because setListener changes page back right after this call and later
        // calls may change it again.
        final int requestPage = page;
        mapUtils.put("page", requestPage);
        mapUtils.put("marketing_id", id);
        mapUtils.put("sort", sort);
        if (StringUtils.isNotBlank(sort_type)) {
            mapUtils.put("sort_type", sort_type);
        }
        HttpUtils.postDialog(this, Api.GET_MARKETING_PRODUCT_LISTS, mapUtils, ExchangePackage.class, new OKHttpListener<ExchangePackage>() {
            @Override
            public void onSuccess(ExchangePackage exchangePackage) {
                page = requestPage;
                // Page 1 is a fresh load or a resort, so the old rows are cleared; later pages are
                // appended.
                if (page == 1) {
                    refreshLayout.finishRefresh();
                    exchangeGoodListAdapter.getData().clear();
                } else {
                    refreshLayout.finishLoadMore();
                }
                exchangeGoodListAdapter.addData(exchangePackage.getData().getProduct_lists());
                // An empty page turns off load-more; any non-empty page keeps it on.
                refreshLayout.setNoMoreData(exchangePackage.getData().getProduct_lists().size() != 0 ? false : true);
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

    private void getTabView(int position) {
        View tabView = LayoutInflater.from(this).inflate(R.layout.item_exchange_tab, null);
        TextView nameTv = tabView.findViewById(R.id.name);
        ImageView sortV = tabView.findViewById(R.id.sort);
        View indicator = tabView.findViewById(R.id.indicator);
        nameTv.setText(tabTitle.get(position));
        if (position == 0) {
            nameTv.setTextColor(OtherUtils.getColor(R.color.color_ff0000));
            indicator.setVisibility(View.VISIBLE);
        }
        if (position == tabTitle.size() - 1) {
            sortV.setVisibility(View.VISIBLE);
        }
        tabLayout.addTab(tabLayout.newTab().setCustomView(tabView));
    }

    /**
     * Turns skuGroupBeanList into sku_id and quantity pairs and asks the server for the campaign's
     * texts, total and state. With an empty list it still sends an empty "sku_lists".
     */
    private void getBottomData() {
        List<ExchangeBottomBean> skuLists = new ArrayList<>();
        for (MarketingListsBean.MarketingBean.SkuGroupBean skuGroupBean : skuGroupBeanList) {
            ExchangeBottomBean exchangeBottomBean = new ExchangeBottomBean();
            exchangeBottomBean.setSku_id(skuGroupBean.getSku_id());
            exchangeBottomBean.setNum(skuGroupBean.getPay_num());
            skuLists.add(exchangeBottomBean);
        }
        MapUtils mapUtils = MapUtils.getInstance();
        mapUtils.put("sku_lists", skuLists);
        mapUtils.put("marketing_id", id);
        HttpUtils.postDialog(this, Api.GET_MARKETING_INFO, mapUtils, ExchangeBottomPackage.class, new OKHttpListener<ExchangeBottomPackage>() {
            @Override
            public void onSuccess(ExchangeBottomPackage exchangeBottomPackage) {
                title.setText(exchangeBottomPackage.getData().getMarketing_text());
                titleBar.setTitle(exchangeBottomPackage.getData().getPage_title());
                // Set again on every response, so the share sheet always uses the latest share
                // fields.
                titleBar.getIVRight().setOnClickListener(view -> {
                    ShareBean shareBean = new ShareBean();
                    shareBean.setDescription(exchangeBottomPackage.getData().getShare_desc());
                    shareBean.setShareUrl(exchangeBottomPackage.getData().getShare_url());
                    shareBean.setImageUrl(exchangeBottomPackage.getData().getShare_img());
                    shareBean.setTitle(exchangeBottomPackage.getData().getShare_title());
                    SharePopwindow sharePopwindow = new SharePopwindow(mActivity, shareBean, 3);
                    View rootview = findViewById(R.id.container);
                    sharePopwindow.show(rootview);
                });
                totalMoney.setText("¥" + exchangeBottomPackage.getData().getTotal_money());
                ExchangeBottomPackage.DataBean data = exchangeBottomPackage.getData();
                // Three states: campaign condition not met, items already picked ("重新换购"), or
                // ready to exchange ("换购商品"). The first state colours only the money part through
                // getFormatContent; the others colour the whole line after putting the money in
                // place of "%s", so "Spend %s more" with money "20" reads "Spend 20 more".
                if (!data.isCondition_marketing()) {
                    exchangeButton.setText("查看商品");
                    sign.setTextColor(OtherUtils.getColor(R.color.black));
                    sign.setText(OtherUtils.getFormatContent("%s", data.getMarketing_msg(), OtherUtils.getColor(R.color.c_ff0100), data.getMarketing_money()));
                } else if (data.isIs_select()) {
                    exchangeButton.setText("重新换购");
                    sign.setTextColor(OtherUtils.getColor(R.color.color_ff0000));
                    sign.setText(data.getMarketing_msg().replace("%s", data.getMarketing_money()));
                } else {
                    exchangeButton.setText("换购商品");
                    sign.setTextColor(OtherUtils.getColor(R.color.color_ff0000));
                    sign.setText(data.getMarketing_msg().replace("%s", data.getMarketing_money()));
                }
                // Replaces the earlier click listener, so the dialog always opens with the most
                // recent repurchase list and flags. Single selection is passed as the negation of
                // is_multiple_select.
                findViewById(R.id.exchange_button).setOnClickListener(v -> new ExchangeGoodDialog(mActivity, data.getRepurchase_lists(), data.isCondition_marketing(), !exchangeBottomPackage.getData().isIs_multiple_select(), data.getMarketing_msg().replace("%s", data.getMarketing_money())).show());
                // Opens the dialog automatically at most once, on the first successful response,
                // when the "showDialog" extra was true.
                if (firstShow) {
                    firstShow = false;
                    new ExchangeGoodDialog(mActivity, data.getRepurchase_lists(), data.isCondition_marketing(), !exchangeBottomPackage.getData().isIs_multiple_select(), data.getMarketing_msg().replace("%s", data.getMarketing_money())).show();
                }
            }
        });
    }

    @Override
    @Subscribe
    public void onEventMainThread(String event) {
        // Only "refresh" is handled: the bottom bar is fetched again and "needrefresh" is
        // broadcast to other subscribers.
        switch (event) {
            case "refresh":
                getBottomData();
                EventBus.getDefault().post("needrefresh");
                break;
        }
    }

    /**
     * Merges by sku id. If sku 7 holds 2 and an event brings sku 7 with 1, the entry becomes 3; an
     * unknown sku is appended as the event object itself. Either way the bottom bar is fetched
     * again.
     */
    @Subscribe
    public void onEventMainThread(Object event) {
        if (event instanceof MarketingListsBean.MarketingBean.SkuGroupBean) {
            MarketingListsBean.MarketingBean.SkuGroupBean skuGroup = (MarketingListsBean.MarketingBean.SkuGroupBean) event;
            boolean hasAdd = false;
            for (MarketingListsBean.MarketingBean.SkuGroupBean group : skuGroupBeanList) {
                if (group.getSku_id() == skuGroup.getSku_id()) {
                    group.setPay_num(group.getPay_num() + skuGroup.getPay_num());
                    hasAdd = true;
                    break;
                }

            }
            if (!hasAdd) {
                skuGroupBeanList.add(skuGroup);
            }
            getBottomData();
        }
    }

    /**
     * Handles the two clicks bound in ExchangeGoodActivity_ViewBinding; other ids do nothing.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.to_shop:
                finish();
                break;
            case R.id.to_top:
                list.scrollToPosition(0);
                break;
        }
    }
}
