/*
 * Shows the products of one brand or category, split into tabs of sub-categories with optional tag
 * filters under each tab. initData wires the tab, tag, refresh and load-more listeners, then
 * getBrank fetches the sub-categories and adds one tab per entry. Adding the first tab selects it,
 * so the first product page loads without any other call. Every path that loads products goes
 * through getProduct. getProduct records the tag filter, rebuilds the tags on a tab change, and
 * posts the page number and the selected grade and effect ids. Its callbacks replace or append to
 * the list that the adapter reads.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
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
import com.oblarel.NewCloudApp.jiuwei199143.bean.BrandeffectBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BrankClassifyBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.service.SoundSmartRefreshImp;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.LogUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * 品牌分类
 */
public class BrankClassifyActivity extends BaseActivity {


    @BindView(R.id.title_bar)
    ImmersionTitleView mImmersionTitleView;
    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    //流式布局
    @BindView(R.id.tflAll)
    TagFlowLayout tflAll;


    /**
     * Stays null until getBrank succeeds, so getProduct checks it for null before indexing and
     * otherwise sends no product request.
     */
    private List<BrankClassifyBean.DataBean.CategoryTwoBean> categoryTwoBeans;
    /**
     * Holds the tags of the selected tab. tagAdapter was built on this exact list, so it is
     * cleared and refilled in place rather than replaced.
     */
    private List<BrankClassifyBean.DataBean.CategoryTwoBean.EffectNameBean> effectNameBeanList;
    /**
     * Shared with homeSpeci1Adapter and the item click handler, so it is only cleared and refilled
     * in place.
     */
    private List<ProductBean> productBeanList;
    private HomeSpeci1Adapter homeSpeci1Adapter;
    private TagAdapter tagAdapter;
    /**
     * When non-empty, getBrank sends it instead of categoryId. getProduct sends both.
     */
    private String brandId;
    private String categoryId;
    /**
     * 1 means the first page. It is reset to 1 on a tab change, a tag tap and pull-to-refresh,
     * and incremented once a load-more page arrives.
     */
    private int page = 1;
    /**
     * -1 means no tag filter. getProduct stores its argument here so that refresh and load more
     * repeat the same tag filter.
     */
    private int tagPosition;


    @Override
    protected void initData() {
        String titleName = getIntent().getStringExtra("titleName");
        brandId = getIntent().getStringExtra("brand_id");
        categoryId = getIntent().getStringExtra("category_id");

        //设置标题
        mImmersionTitleView.setTitle(titleName);
        //对Tab设置setTabMode，使其可以滑动
        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

        effectNameBeanList = new ArrayList<>();
        productBeanList = new ArrayList<>();

        //设置RecyclerView的管理器
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        homeSpeci1Adapter = new HomeSpeci1Adapter(R.layout.item_homespeci1, productBeanList);
        mRecyclerView.setAdapter(homeSpeci1Adapter);


        // Inflates one tag view per effect and reads the name from effectNameBeanList, the same
        // list the adapter was built on.
        tagAdapter = new TagAdapter<BrankClassifyBean.DataBean.CategoryTwoBean.EffectNameBean>(effectNameBeanList) {
            @Override
            public View getView(FlowLayout parent, int position, BrankClassifyBean.DataBean.CategoryTwoBean.EffectNameBean effectNameBean) {
                //设置流式布局的背景颜色
                parent.setBackgroundColor(getResources().getColor(R.color.c_f2f2f2));
                TextView tagView= (TextView) LayoutInflater.from(mActivity).inflate(R.layout.tag_brank,parent,false);
                tagView.setText(effectNameBeanList.get(position).getEffect_name());
                return tagView;
            }
        };

        tflAll.setAdapter(tagAdapter);

        tflAll.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The tapped tag's results should replace the list rather than extend it, so the
                // page goes back to the first one.
                page = 1;
                getProduct(mTabLayout.getSelectedTabPosition(), position);
                return false;
            }
        });
        // One selected tag matches the single brand_effect_id that getProduct sends.
        tflAll.setMaxSelectCount(1);


        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                page = 1;
                // -1 rebuilds the tags from the new tab and drops any tag filter.
                getProduct(position, -1);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        // Reloads the first page with the current tab and the last tag filter.
        mSmartRefreshLayout.setOnRefreshListener(new SoundSmartRefreshImp(this, refreshLayout -> {
            page = 1;
            getProduct(mTabLayout.getSelectedTabPosition(), tagPosition);
        }));

        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // getProduct captures page as requestPage before the decrement, so it asks for the
                // next page. Then page drops back, and it only advances when the response arrives
                // (onSuccess sets page = requestPage). For example, page 1 sends page 2, returns
                // to 1, and becomes 2 on success.
                page++;
                getProduct(mTabLayout.getSelectedTabPosition(), tagPosition);
                page--;
            }
        });

        homeSpeci1Adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mActivity, GoodDetailActivity.class);
                intent.putExtra("product_id", productBeanList.get(position).getProduct_id());

                startActivity(intent);
            }
        });


        // The tabs that getBrank adds trigger the first product load through the tab listener.
        getBrank();

    }

    /**
     * 获取品牌的等级分类列表
     */
    private void getBrank() {
        MapUtils mapUtils = MapUtils.getInstance();
        // A brand id wins over a category id. Only one of the two is sent.
        if (!TextUtils.isEmpty(brandId)) {//综合
            mapUtils.put("brand_id", brandId);
        } else {//普通分类
            mapUtils.put("category_id", categoryId);
        }

        HttpUtils.postDialog(this, Api.GET_BRAND_TWO_CATEGORY, mapUtils, BrankClassifyBean.class, new OKHttpListener<BrankClassifyBean>() {
            @Override
            public void onSuccess(BrankClassifyBean obj) {

                categoryTwoBeans = obj.getData().getCategoryTwo();
                if (categoryTwoBeans.size() > 0) {
                    for (int i = 0; i < categoryTwoBeans.size(); i++) {
                        // When the first tab is added to an empty TabLayout it is selected, which
                        // fires onTabSelected and loads getProduct(0, -1).
                        mTabLayout.addTab(mTabLayout.newTab().setText(categoryTwoBeans.get(i).getBrand_grade_name()));
                    }

                    // With a single tab there is nothing to switch, so the bar is hidden but that
                    // tab stays selected.
                    if (categoryTwoBeans.size() == 1) {
                        mTabLayout.setVisibility(View.GONE);
                    }
                } else {
                    // With no sub-categories no products are ever loaded, so pull gestures and the
                    // tabs are turned off.
                    mSmartRefreshLayout.setEnableRefresh(false);
                    mSmartRefreshLayout.setEnableLoadMore(false);
                    mTabLayout.setVisibility(View.GONE);
                }

            }
        });

    }

    private void getProduct(int position, int endPosition) {
        tagPosition = endPosition;
        // Only the tab-change path (-1) rebuilds the tag list. A tag tap keeps the tags and only
        // sets the filter.
        if (endPosition == -1) {
            effectNameBeanList.clear();
            if (categoryTwoBeans != null && categoryTwoBeans.get(position) != null && categoryTwoBeans.get(position).getEffect_name() != null) {
                effectNameBeanList.addAll(categoryTwoBeans.get(position).getEffect_name());
            }
            tagAdapter.notifyDataChanged();
        }

        // Visibility follows the tag list, so a tab with no effects hides the whole flow layout.
        if (effectNameBeanList.size() > 0) {
            tflAll.setVisibility(View.VISIBLE);
        } else {
            tflAll.setVisibility(View.GONE);
        }

        MapUtils mapUtils = MapUtils.getInstance();
        mapUtils.put("brand_id", brandId);
        mapUtils.put("category_id", categoryId);
        if (categoryTwoBeans != null && categoryTwoBeans.get(position) != null) {
            mapUtils.put("brand_grade_id", categoryTwoBeans.get(position).getBrand_grade_id());
            // Captured so the callbacks know which page this response belongs to, even though
            // onLoadMore restores page right after the call.
            final int requestPage = page;
            mapUtils.put("page", requestPage);
            if (endPosition != -1) {
                // A tag index past the current tags sends no request.
                if (effectNameBeanList == null || effectNameBeanList.size() <= endPosition) {
                    return;
                }
                mapUtils.put("brand_effect_id", effectNameBeanList.get(endPosition).getBrand_effect_id());
            }
            LogUtil.logTest(mapUtils.toJsonString());

            HttpUtils.postDialog(this, Api.GET_BRANDEFFECT, mapUtils, BrandeffectBean.class, new OKHttpListener<BrandeffectBean>() {
                @Override
                public void onNext(BaseBean obj) {
                    super.onNext(obj);

                    // Stops both the refresh and load-more indicators for every response this
                    // listener receives, whichever gesture started it.
                    if (mSmartRefreshLayout != null) {
                        //  停止刷新和加载更多
                        mSmartRefreshLayout.finishLoadMore();
                        mSmartRefreshLayout.finishRefresh();
                    }
                }

                @Override
                public void onEmpty(BaseBean obj) {
                    super.onEmpty(obj);

                    // An empty first page hides the list. An empty later page leaves the items
                    // already loaded in place.
                    if (requestPage == 1) {
                        mRecyclerView.setVisibility(View.GONE);
                        productBeanList.clear();
                    }
                }


                @Override
                public void onSuccess(BrandeffectBean obj) {
                    mRecyclerView.setVisibility(View.VISIBLE);
                    // Commits the page only now, so a failed load-more request leaves page
                    // unchanged.
                    page = requestPage;
                    // The first page replaces the list and later pages append to it.
                    if (page == 1) {
                        productBeanList.clear();
                    }

                    productBeanList.addAll(obj.getData());
                    homeSpeci1Adapter.notifyDataSetChanged();

                }
            });
        }


    }


    @Override
    protected void setListener() {


    }


    @Override
    public int setContentViewId() {
        return R.layout.activity_brankclassify;
    }

}
