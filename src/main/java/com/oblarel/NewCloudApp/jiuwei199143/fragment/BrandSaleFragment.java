/*
 * Lists brands for one category tab in a paged RecyclerView; on the first tab it also shows a
 * header with an image banner, a horizontal row of ads and two title images. The tab is fixed by
 * arguments read in onCreate, and initViewsAndEvents then builds the header and adapters, loads
 * data and wires the listeners, in that order. getData fetches the header parts for tab 0 and
 * always fetches the first brand page through loadOrMore, which refresh and load-more both reuse.
 * Tapping a banner or an ad copies its fields into a SkipBean for SkipUtils.
 */
package com.oblarel.NewCloudApp.jiuwei199143.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import anet.channel.util.StringUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.BrandCategoryAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.BrandSaleAdAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseFragment;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BannerBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BannerListBeam;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BrandSaleAdBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.RecommendBrandBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SkipBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideImageLoader;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SkipUtils;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;

import java.util.ArrayList;
import java.util.List;

public class BrandSaleFragment extends BaseFragment {

    private View headView;
    private Unbinder unbinder;
    private Banner banner;
    private RecyclerView brand_ad_list;
    /**
     * Only refresh_layout and brand_category_list come from the binding; the header's views are
     * looked up by hand in initHeadView.
     */
    RecyclerView brand_category_list;
    private ImageView brand_ad_tag;
    private ImageView brand_category_tag;
    SmartRefreshLayout refresh_layout;
    private BrandCategoryAdapter brandCategoryAdapter;
    private BrandSaleAdAdapter brandSaleAdAdapter;
    /**
     * Number of the last brand page added: it starts at 1 and returns to 1 on refresh.
     */
    private int page = 1;
    /**
     * This list starts empty so the banner click guard works before the banner request returns;
     * the response list replaces it on success.
     */
    private List<BannerBean> bannerBeanList = new ArrayList<>();
    private String second_id,labels_id;
    private int tabPosition;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_brand_sale,null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Without arguments, both IDs stay null and tabPosition stays 0, so the fragment behaves
        // as the first tab.
        if (arguments != null){
            second_id = arguments.getString("second_id");
            labels_id = arguments.getString("labels_id");
            tabPosition = arguments.getInt("tabPosition",0);
        }
        
    }

    @Override
    protected void initViewsAndEvents(View view) {
        // headView is inflated for every tab but is attached to the list only on tab 0.
        headView = LayoutInflater.from(mContext).inflate(R.layout.brand_sale_top, null);
        // The header views must be found before initAdapter attaches headView, and the adapters
        // must exist before getData's callbacks and initListener use them.
        initHeadView();
        initAdapter();
        getData();
        initListener();
    }

    private void initHeadView() {
        banner = (Banner) headView.findViewById(R.id.banner);
        brand_ad_tag = (ImageView) headView.findViewById(R.id.brand_ad_tag);
        brand_ad_list = (RecyclerView) headView.findViewById(R.id.brand_ad_list);
        brand_category_tag = (ImageView) headView.findViewById(R.id.brand_category_tag);
    }

    private void initListener() {
        refresh_layout.setOnLoadMoreListener(refreshLayout -> {
            // loadOrMore asks for the next page and raises page once it arrives.
            MapUtils mapUtils = MapUtils.getInstance();
            mapUtils.put("second_id", second_id);
            mapUtils.put("labels_id", labels_id);
            mapUtils.put("page", page);
            loadOrMore(true);
        });
        // Refresh clears only the brand list; on tab 0, getData also requests the banner and the
        // ads again.
        refresh_layout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            brandCategoryAdapter.getData().clear();
            brandCategoryAdapter.notifyDataSetChanged();
            getData();
        });
        // The banner and the ad adapter get click handlers only on tab 0, the only tab where
        // brandSaleAdAdapter is created.
        if(tabPosition==0) {
            banner.setOnBannerListener(position -> {
                // Clicks past the end of bannerBeanList are ignored, for example while the list is
                // still empty.
                if (position < bannerBeanList.size()) {
                    SkipBean skipBean = new SkipBean();
                    skipBean.setValue(bannerBeanList.get(position).getValue());
                    skipBean.setTitle(bannerBeanList.get(position).getBanner_title());
                    skipBean.setType(bannerBeanList.get(position).getType());
                    SkipUtils.skipActivity(skipBean, getActivity());
                }
            });
            brandSaleAdAdapter.setOnItemClickListener((view, position) -> {
                SkipBean skipBean = new SkipBean();
                skipBean.setValue(brandSaleAdAdapter.getItem(position).getValue());
                skipBean.setType(brandSaleAdAdapter.getItem(position).getType());
                SkipUtils.skipActivity(skipBean, getActivity());
            });
        }
    }

    private void initAdapter() {
        brand_category_list.setLayoutManager(new LinearLayoutManager(getContext()));
        brandCategoryAdapter = new BrandCategoryAdapter(R.layout.holder_brand_category, new ArrayList<>());
        brand_category_list.setAdapter(brandCategoryAdapter);
        if(tabPosition==0) {
            brandSaleAdAdapter = new BrandSaleAdAdapter();
            LinearLayoutManager manager = new LinearLayoutManager(getContext());
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            brand_ad_list.setLayoutManager(manager);
            brand_ad_list.setAdapter(brandSaleAdAdapter);
            brandCategoryAdapter.addHeaderView(headView);
        }
    }

    private void getData() {
        MapUtils mapUtils = MapUtils.getInstance();
        mapUtils.put("second_id", second_id);
        // Tab 0 sends two extra requests, for the banner and for the ad row, and both carry only
        // second_id.
        if (tabPosition==0){
            HttpUtils.postDefault(this, Api.GET_TOP_BANNER, mapUtils, BannerListBeam.class, new OKHttpListener<BannerListBeam>() {
                @Override
                public void onSuccess(BannerListBeam bannerListBeam) {
                    bannerBeanList = bannerListBeam.getData();
                    banner.setImageLoader(new GlideImageLoader()).setIndicatorGravity(BannerConfig.RIGHT).isAutoPlay(true).setImages(bannerListBeam.getData()).start();
                }
            });
            HttpUtils.postDefault(this, Api.GET_SPECIAL_POSION, mapUtils, BrandSaleAdBean.class, new OKHttpListener<BrandSaleAdBean>() {
                @Override
                public void onSuccess(BrandSaleAdBean brandSaleAdBean) {
                    // The ad tag image is loaded only when the response's banner_title is not
                    // blank; that value is passed to Glide as the image source.
                    if (StringUtils.isNotBlank(brandSaleAdBean.getData().getBanner_title())) {
                        GlideUtil.load(getActivity(), brandSaleAdBean.getData().getBanner_title(), brand_ad_tag);
                    }
                    brandSaleAdAdapter.refreshItems(brandSaleAdBean.getData().getBanner_data());
                }
            });
        }
        loadOrMore(false);
    }

    private void loadOrMore(boolean isMore) {
        MapUtils mapUtils = MapUtils.getInstance();
        mapUtils.put("second_id", second_id);
        mapUtils.put("labels_id", labels_id);
        // With page at 2, a load-more asks for page 3, and page becomes 3 only when that request
        // succeeds; a refresh first resets page to 1 and asks for 1.
        mapUtils.put("page", isMore ? page + 1 : page);
        HttpUtils.postDefault(this, Api.GET_CATEGORRY_BRAND, mapUtils, RecommendBrandBean.class, new OKHttpListener<RecommendBrandBean>() {
            @Override
            public void onSuccess(RecommendBrandBean recommendBrandBean) {
                if (isMore) {
                    page++;
                    brandCategoryAdapter.addData(recommendBrandBean.getData().getBrand_list());
                    refresh_layout.finishLoadMore();
                } else {
                    // A first-page response sets the category title image, on tab 0 only and only
                    // when the value is not blank, and then adds the brands to a list that refresh
                    // has already emptied or that starts out empty.
                    if (StringUtils.isNotBlank(recommendBrandBean.getData().getPrior_title_img()) && tabPosition==0) {
                        GlideUtil.load(getActivity(), recommendBrandBean.getData().getPrior_title_img(), brand_category_tag);
                    }
                    brandCategoryAdapter.addData(recommendBrandBean.getData().getBrand_list());
                    refresh_layout.finishRefresh();
                }
                // Any response with an empty brand_list, whether first page or later, marks the
                // end of the data so load-more stops; a non-empty response clears that mark.
                refresh_layout.setNoMoreData(recommendBrandBean.getData().getBrand_list().size() == 0);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding happens in onDestroy here, so the bound views stay referenced until the
        // fragment itself is destroyed.
        unbinder.unbind();
    }
}
