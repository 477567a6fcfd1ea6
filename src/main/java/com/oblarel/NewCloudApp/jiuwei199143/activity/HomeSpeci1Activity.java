/*
 * Shows a brand-filtered, paged product list. initData reads title, action and category_id from
 * the launching intent and builds the list adapter. It then loads brands from one of two
 * endpoints, chosen by whether category_id is empty, and turns them into tabs and into tags in a
 * toggleable panel. Picking a tab or a tag resets to page 1 and calls getNetred for that brand.
 * Pull-to-refresh reloads page 1 of the current brand, and load-more asks for the next page.
 * setListener dereferences homeSpeci1Adapter, so it must not run before initData has created it.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.HomeSpeci1Adapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BrandBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.HomeSpeciBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductListBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.service.SoundSmartRefreshImp;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class HomeSpeci1Activity extends BaseActivity {
    @BindView(R.id.mTabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.iv_showall)
    ImageView ivShowall;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mImmersionTitleView)
    ImmersionTitleView mImmersionTitleView;
    @BindView(R.id.tfl_all)
    TagFlowLayout tflAll;
    @BindView(R.id.sv_all)
    ScrollView sv_all;

    private LinearLayoutManager layoutManager;
    /**
     * Brands in tab order: a tab's position and a tag's position are both indexes into this list.
     */
    private List<HomeSpeciBean.DataBean> dataBeanList;

    /**
     * Backing list owned by homeSpeci1Adapter; it is changed in place and followed by
     * notifyDataSetChanged, so the reference must never be replaced.
     */
    private List<ProductBean> homeSperciProductBeanList;
    /**
     * The page last loaded. A response for page 1 replaces the list; any other page appends.
     */
    private int page=1;
    /**
     * brand_ids is the brand last passed to getNetred, reused by refresh and load-more;
     * category_id only decides which brand endpoint initData calls.
     */
    private String brand_ids,category_id;
    private HomeSpeci1Adapter homeSpeci1Adapter;
    /**
     * True while the sv_all brand panel is visible; onClick reads it to toggle.
     */
    private boolean isShow;
    /**
     * Sent as both category_id and action to the netred-brand endpoint, and as category_id with
     * every product request.
     */
    private String action;

    @Override
    protected void setListener() {
        mSmartRefreshLayout.setOnRefreshListener(new SoundSmartRefreshImp(this, refreshLayout -> {
            page = 1;
            getNetred(brand_ids);
        }));
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is raised only while getNetred runs, since getNetred copies it into
                // requestPage at once. With page 2 shown, the request asks for 3 and page drops
                // back to 2. onSuccess then sets it to 3, and a failed or empty reply leaves 2 so
                // the next pull retries 3.
                page++;
                getNetred(brand_ids);
                page--;
            }
        });

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The position indexes dataBeanList because tabs were added in the same order as
                // that list.
                page=1;
                hideTfall();
                getNetred(dataBeanList.get(tab.getPosition()).getBrand_id());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        tflAll.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int i, FlowLayout flowLayout) {
                // i is the tag's index, which equals the tab's index; selecting the tab fires
                // onTabSelected, which loads products, while a tab that is already selected only
                // reaches the empty onTabReselected, so nothing reloads.
                mTabLayout.getTabAt(i).select();
                hideTfall();
                return false;
            }
        });

        homeSpeci1Adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mActivity, GoodDetailActivity.class);
                // position indexes homeSperciProductBeanList directly because it is the adapter's
                // backing list.
                intent.putExtra("product_id", homeSperciProductBeanList.get(position).getProduct_id());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        // Both lists exist before the adapter and the listeners that read them are created, and
        // they stay the same objects for the activity's life.
        dataBeanList = new ArrayList<>();
        homeSperciProductBeanList = new ArrayList<>();
        Intent intent = getIntent();
        String titleName = intent.getStringExtra("titleName");
        action = intent.getStringExtra("action");
        category_id = intent.getStringExtra("category_id");

        mImmersionTitleView.setTitle(titleName);
        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        homeSpeci1Adapter = new HomeSpeci1Adapter(R.layout.item_homespeci1, homeSperciProductBeanList);
        mRecyclerView.setAdapter(homeSpeci1Adapter);
        // A null or empty category_id takes the netred-brand endpoint, keyed by action; otherwise
        // brands come from the category endpoint.
        if (TextUtils.isEmpty(category_id)){
            getNetredBrank();
        }else {
            getBrand();
        }

    }

    /**
     * Copies each brand's id and name from BrandBean into HomeSpeciBean.DataBean, so both brand
     * endpoints fill the same dataBeanList and share the tab and tag handling.
     */
    private void getBrand() {
        MapUtils mapUtils = MapUtils.getInstance();
        mapUtils.put("category_id", category_id);
        mapUtils.put("action", "all");

        HttpUtils.postDialog(HomeSpeci1Activity.this, Api.GET_BRAND, mapUtils, BrandBean.class,
                new OKHttpListener<BrandBean>() {
                    @Override
                    public void onSuccess(BrandBean response) {
                        // The list must be filled before the tabs are added: TabLayout selects the
                        // first tab added to an empty layout, which fires onTabSelected, and that
                        // reads dataBeanList at index 0.
                        dataBeanList.clear();
                        List<BrandBean.DataBean.BrandListBean> brand_list = response.getData().getBrand_list();
                        for (int i = 0; i < brand_list.size(); i++) {
                            HomeSpeciBean.DataBean dataBean = new HomeSpeciBean.DataBean();
                            dataBean.setBrand_id(brand_list.get(i).getBrand_id());
                            dataBean.setBrand_name(brand_list.get(i).getBrand_name());
                            dataBeanList.add(dataBean);
                        }
                        for (int i = 0; i < dataBeanList.size(); i++) {
                            mTabLayout.addTab(mTabLayout.newTab().setText(dataBeanList.get(i).getBrand_name()));
                        }

                        // The tag view is a plain TextView built per position from dataBeanList;
                        // the item passed in is not used.
                        TagAdapter tapAp = new TagAdapter(dataBeanList) {
                            @Override
                            public View getView(FlowLayout parent, int position, Object o) {
                                TextView textView = new TextView(mActivity);
                                textView.setText(dataBeanList.get(position).getBrand_name());
                                return textView;
                            }
                        };
                        tflAll.setAdapter(tapAp);
                    }
                }
        );
    }

    private void getNetredBrank() {
        MapUtils mapUtils = MapUtils.getInstance();
        // The action value fills both the category_id and action keys of this request.
        mapUtils.put("category_id", action);
        mapUtils.put("action", action);

        HttpUtils.postDialog(HomeSpeci1Activity.this, Api.GET_NETRED_BRAND, mapUtils, HomeSpeciBean.class,
                new OKHttpListener<HomeSpeciBean>() {
                    @Override
                    public void onSuccess(HomeSpeciBean response) {
                        dataBeanList.clear();
                        dataBeanList.addAll(response.getData());
                        // After clear and addAll, the response's size equals dataBeanList's size,
                        // so the index is valid for both.
                        for (int i = 0; i < response.getData().size(); i++) {
                            mTabLayout.addTab(mTabLayout.newTab().setText(dataBeanList.get(i).getBrand_name()));
                        }

                        TagAdapter tapAp = new TagAdapter(dataBeanList) {
                            @Override
                            public View getView(FlowLayout parent, int position, Object o) {
                                TextView textView = new TextView(mActivity);
                                textView.setText(dataBeanList.get(position).getBrand_name());
                                return textView;
                            }
                        };
                        tflAll.setAdapter(tapAp);
                    }
                }
        );
    }


    private void getNetred(String brand_ids) {
        // Storing the brand here is what lets refresh and load-more repeat the same query later.
        this.brand_ids=brand_ids;
        MapUtils mapUtils = MapUtils.getInstance();
        mapUtils.put("brand_ids", brand_ids);
        // Captured so the callbacks act on the page that was requested, even though the load-more
        // listener changes page back before the reply arrives.
        final int requestPage = page;
        mapUtils.put("page", requestPage);
        mapUtils.put("category_id", action);

        HttpUtils.postDialog(HomeSpeci1Activity.this, Api.GET_NETRED, mapUtils, ProductListBean.class,
                new OKHttpListener<ProductListBean>() {
                    @Override
                    public void onNext(BaseBean response) {
                        super.onNext(response);
                        if (mSmartRefreshLayout!=null){
                            mSmartRefreshLayout.finishRefresh();
                            mSmartRefreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onEmpty(BaseBean response) {
                        super.onEmpty(response);
                        if (requestPage==1){
                            homeSperciProductBeanList.clear();
                            homeSpeci1Adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onSuccess(ProductListBean response) {
                        // page moves forward only here, when a page has actually arrived.
                        page = requestPage;
                        // Page 1 replaces the list, and any other page appends to it.
                        if (page==1){
                            homeSperciProductBeanList.clear();
                            homeSperciProductBeanList.addAll(response.getData());
                        }else {
                            homeSperciProductBeanList.addAll(response.getData());
                        }
                        homeSpeci1Adapter.notifyDataSetChanged();
                    }
                }
        );
    }

    /**
     * Bound to the iv_showall click; it shows the brand panel and flips the arrow icon to up, or
     * hides it when already shown.
     */
    public void onClick() {
        if (isShow) {
            hideTfall();
        } else {
            sv_all.setVisibility(View.VISIBLE);
            isShow = true;
            ivShowall.setImageResource(R.mipmap.up);
        }
    }

    /**
     * Hides the panel and resets the flag and the icon together, so isShow always matches the
     * panel's visibility.
     */
    private void hideTfall() {
        sv_all.setVisibility(View.GONE);
        isShow = false;
        ivShowall.setImageResource(R.mipmap.down);
    }

    /**
     * Supplies the layout resource whose views the fields above are bound from.
     */
    @Override
    public int setContentViewId() {
        return R.layout.activity_homespeci1;
    }

}
