/*
 * Shows a category's brands in a five-column grid inside the header of a product grid, with
 * products of those brands below. getBrand fetches the brands for category_id, appends a "view
 * all" entry and then calls getBrandProduct with the brand ids it returned, so products load only
 * after brands. Refresh resets page to 1 and reruns that chain; load more asks for the next
 * product page and appends it. Tapping a brand opens either the whole category or that single
 * brand's screen.
 */
package com.oblarel.NewCloudApp.jiuwei199143.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.activity.BrankClassifyActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.HomeSpeci1Activity;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.GvLikeAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.RvBrandAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseFragment;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BrandBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.YouLikeProductsBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.service.SoundSmartRefreshImp;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.widget.HeaderGridView;

import java.util.ArrayList;
import java.util.List;

public class OtherBlankFragment extends BaseFragment {

    Unbinder unbinder;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Category whose brands are shown. It is the one field written to and read from the saved
     * instance state.
     */
    private int category_id;
    private GvLikeAdapter gvLikeAdapter;
    private List<ProductBean> youLikeProductsBeanList;
    private List<BrandBean.DataBean.BrandListBean> brandList;
    RecyclerView rvBrand;
    /**
     * Brand ids from the last brand response, sent unchanged as brand_ids in every product
     * request.
     */
    private String brand_id;
    private String titleName;
    private RvBrandAdapter rvBrandAdapter;
    @BindView(R.id.GvRecommendList)
    HeaderGridView   GvRecommendList;
    /**
     * Last product page shown. It only takes a new value when a product page arrives or a refresh
     * resets it to 1.
     */
    private int page=1;


    public OtherBlankFragment() {

    }

    public OtherBlankFragment(int category_id, String titleName) {
        this.category_id = category_id;
        this.titleName = titleName;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

            // Only category_id is written to the saved state; onViewStateRestored reads it back.
            outState.putInt("category_id", category_id);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // A null bundle means there is no saved state, so the category_id set by the constructor
        // stays.
        if (savedInstanceState != null) {
            category_id = savedInstanceState.getInt("category_id");

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_other_blank, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }
    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // Brands load first, and getBrand then issues the product request itself.
        getBrand();
    }
    private void getBrand() {
        MapUtils instance = MapUtils.getInstance();
        instance.put("category_id", category_id);
        instance.put("action", "portion");
        HttpUtils.postDialog(this, Api.GET_BRAND, instance, BrandBean.class, new OKHttpListener<BrandBean>() {
            @Override
            public void onSuccess(BrandBean brandBean) {
                // brandList is cleared and refilled in place rather than reassigned, so
                // rvBrandAdapter keeps showing this object.
                brandList.clear();
                brandList.addAll(brandBean.getData().getBrand_list());
                // With no brands, the products are cleared too and no product request is sent, so
                // an empty category shows neither brands nor products.
                if(brandList.size()==0){
                    rvBrandAdapter.notifyDataSetChanged();
                    youLikeProductsBeanList.clear();
                    gvLikeAdapter.notifyDataSetChanged();
                    return;
                }
                // trailing "view all" entry that opens the whole category
                BrandBean.DataBean.BrandListBean brandListBean = new BrandBean.DataBean.BrandListBean();
                brandListBean.setBrand_logo(null);
                brandListBean.setBrand_name("查看全部");
                brandList.add(brandListBean);
                rvBrandAdapter.notifyDataSetChanged();
                // brand_id comes from a field of the response, not from the brand entries. The
                // product request uses the current page, which is 1 on first load or after a
                // refresh.
                brand_id = brandBean.getData().getBrand_ids();
                getBrandProduct();

            }

            @Override
            public void onNext(BaseBean baseBean) {
                super.onNext(baseBean);
                if (mSmartRefreshLayout != null) {
                    mSmartRefreshLayout.finishLoadMore();
                    mSmartRefreshLayout.finishRefresh();
                }
            }
        });

    }
    private void getBrandProduct() {
        MapUtils instance = MapUtils.getInstance();
        instance.put("brand_ids",brand_id );
        // The requested page is captured here because the load-more listener restores page right
        // after this call returns. For example, with page at 1, load more raises it to 2, the
        // request is sent for page 2, and page goes back to 1. When page 2 arrives, onSuccess sets
        // page to 2 and appends. If the request fails, page stays 1 and the next load more asks
        // for 2 again.
        final int requestPage = page;
        instance.put("page", requestPage);
        HttpUtils.postDefault(this, Api.GET_BRAND_PRODUCT, instance, YouLikeProductsBean.class, new OKHttpListener<YouLikeProductsBean>() {
            @Override
            public void onNext(BaseBean baseBean) {
                super.onNext(baseBean);
                // Runs for every response. The layout is null after the views are unbound, so the
                // finish calls are skipped then.
                if (mSmartRefreshLayout != null) {
                    mSmartRefreshLayout.finishRefresh();
                    mSmartRefreshLayout.finishLoadMore();

                }
            }

            @Override
            public void onSuccess(YouLikeProductsBean youLikeProductsBean) {
                // Page 1 replaces the products and later pages are appended. page takes the
                // requested page here, once that page has arrived.
                page = requestPage;
                if(page==1){
                    youLikeProductsBeanList.clear();
                }

                youLikeProductsBeanList.addAll(youLikeProductsBean.getData());
                gvLikeAdapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    protected void initViewsAndEvents(View view) {
        youLikeProductsBeanList = new ArrayList<>();
        brandList = new ArrayList<>();
        // The header holds the brand RecyclerView, so rvBrand is looked up inside it rather than
        // bound by ButterKnife.
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.otherheader, null);
         GvRecommendList.addHeaderView(headerView);
        rvBrand = headerView.findViewById(R.id.rv_brand);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 5);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvBrand.setLayoutManager(gridLayoutManager);
        rvBrandAdapter = new RvBrandAdapter(R.layout.item_rv_brand, brandList);
        rvBrand.setAdapter(rvBrandAdapter);
        gvLikeAdapter = new GvLikeAdapter(getActivity(), youLikeProductsBeanList);
        GvRecommendList.setAdapter(gvLikeAdapter);
        rvBrandAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // The appended entry is recognised by its name and opens the category screen with
                // titleName. A real brand opens its own screen with its name and id. category_id
                // is passed as a string in both cases.
                if(brandList.get(position).getBrand_name().equals("查看全部")){
                    intent.setClass(mContext, HomeSpeci1Activity.class);
                    intent.putExtra("titleName", titleName);
                    intent.putExtra("category_id", category_id+"");
                }else{
                    intent.setClass(mContext, BrankClassifyActivity.class);
                    intent.putExtra("titleName", brandList.get(position).getBrand_name());
                    intent.putExtra("brand_id", brandList.get(position).getBrand_id());
                    intent.putExtra("category_id",category_id+"");
                }

                startActivity(intent);
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // page is raised only for the duration of the call, so getBrandProduct captures
                // the next page. It is restored at once and advanced later in onSuccess.
                page++;
                getBrandProduct();
                page--;
            }
        });
        mSmartRefreshLayout.setOnRefreshListener(new SoundSmartRefreshImp(mContext, refreshLayout -> {
            // Refresh goes back to page 1 and reloads brands. The brand response then loads the
            // first product page, which replaces the products.
            page = 1;
            getBrand();
        }));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings. mSmartRefreshLayout is null afterwards, which the
        // response callbacks check for.
        unbinder.unbind();
    }

}
