/*
 * Shows one tab of group-buy products: a header holding an optional banner image and a
 * non-scrolling list of group-buy items, placed above a two-column grid of recommended products
 * that grows on load-more. getInstance packs a type string, a BannerBean and an index into the
 * arguments, and initViewsAndEvents reads them back before it builds both adapters and calls
 * getData. getData fetches the group-buy list for that type and, through loadRecommend(false), the
 * first recommendation page, and both share the page field. Tapping an item in either list opens
 * GoodDetailActivity with its product_id, and onDestroyView unbinds the views and cancels the
 * group-buy adapter's timers.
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
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.activity.GoodDetailActivity;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.PinTuanAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.PinTuanRecommendAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseFragment;
import com.oblarel.NewCloudApp.jiuwei199143.base.BrandProductBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BannerBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.NewsAndTuanBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductNewBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ScreenUtils;

import java.util.ArrayList;

public class PinTuanFragment extends BaseFragment {
    /**
     * Filled in by PinTuanFragment_ViewBinding, which assigns these fields directly, so they must
     * stay visible within the package.
     */
    RecyclerView list;
    SmartRefreshLayout refreshLayout;

    private PinTuanAdapter pinTuanAdapter;
    private PinTuanRecommendAdapter recommendAdapter;
    private String type;
    private Unbinder bind;
    /**
     * Banner for the header; when null, the header image is neither sized nor loaded.
     */
    private BannerBean footImageBean;
    private ImageView footImage;
    private View headView;
    private RecyclerView headList;
    /**
     * Forwarded to PinTuanAdapter; it is 0 when the argument is absent.
     */
    private int fragmentIndex;

    /**
     * The keys "type", "image" and "index" must match the ones initViewsAndEvents reads back.
     */
    public static PinTuanFragment getInstance(String type, BannerBean footImageBean, int index) {
        PinTuanFragment fragment = new PinTuanFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putSerializable("image", footImageBean);
        args.putInt("index", index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent, the layout_ attributes on the layout's root element are not applied
        // when it is inflated.
        View inflate = inflater.inflate(R.layout.fragment_pin_tuan, null);
        bind = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    protected void initViewsAndEvents(View rootView) {
        // Without arguments, type stays null and footImageBean stays null, so no banner is shown.
        if (getArguments() != null) {
            type = getArguments().getString("type");
            footImageBean = (BannerBean) getArguments().getSerializable("image");
            fragmentIndex = getArguments().getInt("index", 0);
        }
        // Pull-to-refresh is off, so the only way to fetch more data is load-more on the grid.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(true);
        list.setLayoutManager(new GridLayoutManager(mContext, 2));
        recommendAdapter = new PinTuanRecommendAdapter(R.layout.pt_recomment_item, new ArrayList<>());
        // The header holds both the banner and the group-buy list, so the whole screen scrolls as
        // the one outer grid.
        headView = LayoutInflater.from(mContext).inflate(R.layout.pin_tuan_foot, null);
        footImage = headView.findViewById(R.id.foot_image);
        headList = headView.findViewById(R.id.head_list);
        // The inner list never scrolls on its own, and nested scrolling is turned off too, so
        // vertical drags go to the outer grid.
        headList.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        headList.setNestedScrollingEnabled(false);

        pinTuanAdapter = new PinTuanAdapter(R.layout.pin_tuan_item, new ArrayList<>(), fragmentIndex);
        headList.setAdapter(pinTuanAdapter);
        recommendAdapter.addHeaderView(headView);
        // Lets the header's children draw outside the header's bounds.
        recommendAdapter.getHeaderLayout().setClipChildren(false);
        list.setAdapter(recommendAdapter);
        if (footImageBean != null) {
            try {
                // The height keeps the image's aspect ratio against the first value of
                // getAppSize(). For example, 1080 * 300 / 750 = 432. The multiplication is done
                // before the integer division.
                footImage.getLayoutParams().height = ScreenUtils.getAppSize()[0] * Integer.parseInt(footImageBean.getImg_height()) / Integer.parseInt(footImageBean.getImg_width());
            } catch (Exception e) {
                // Used when a dimension string is null or not numeric, or when the width is "0"
                // and the division throws.
                footImage.getLayoutParams().height = ScreenUtils.dpToPx(150);
                e.printStackTrace();
            }
            GlideUtil.load(mContext, footImageBean.getBanner_img(), footImage);
        }
        // Starts both requests before the load-more listener is attached.
        getData();
        // loadRecommend(true) asks for the next page, appends it to the grid and raises the page
        // number only once that page arrives.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            loadRecommend(true);
        });
        initListener();
    }

    private void initListener() {
        recommendAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Items in the recommendation grid are ProductNewBean, while the group-buy list below
            // holds ProductBean.
            ProductNewBean data = (ProductNewBean) adapter.getItem(position);
            Intent intent = new Intent(mContext, GoodDetailActivity.class);
            intent.putExtra("product_id", data.getProduct_id());
            startActivity(intent);
        });


        pinTuanAdapter.setOnItemClickListener((adapter, view, position) -> {
            ProductBean data = (ProductBean) adapter.getItem(position);
            Intent intent = new Intent(mContext, GoodDetailActivity.class);
            intent.putExtra("product_id", data.getProduct_id());
            startActivity(intent);
        });
    }

    public void getData() {
        // Going back to page 1 means the loadRecommend(false) call below replaces the grid instead
        // of appending to it.
        page = 1;
        MapUtils mapUtils = MapUtils.getInstance();
        mapUtils.put("type", type);
        HttpUtils.postDefault(this, Api.GETNEWSANDTUAN, mapUtils, NewsAndTuanBean.class, new OKHttpListener<NewsAndTuanBean>() {
            @Override
            public void onSuccess(NewsAndTuanBean newsAndTuanBean) {
                // The adapter is stamped with the time the reply arrived before its rows are
                // replaced.
                pinTuanAdapter.setTempTime(System.currentTimeMillis());
                pinTuanAdapter.getData().clear();
                pinTuanAdapter.addData(newsAndTuanBean.getData().getPingtuan_products());
            }
        });
        // Sent right away, without waiting for the group-buy reply, so the two requests complete
        // independently.
        loadRecommend(false);
    }

    /**
     * Shared page counter: getData resets it to 1, and a load-more that arrives increments it.
     */
    private int page = 1;

    private void loadRecommend(boolean isLoadMore) {
        MapUtils mapUtils = MapUtils.getInstance();
        // Example: the first load sends 1. A load-more then sends 2, and once that reply arrives
        // page becomes 2, so the next load-more sends 3.
        mapUtils.put("page", isLoadMore ? page + 1 : page);
        HttpUtils.postDefault(this, Api.RECOMMEND_PRODECT, mapUtils, BrandProductBean.class, new OKHttpListener<BrandProductBean>() {
            @Override
            public void onSuccess(BrandProductBean brandProductBean) {
                if (isLoadMore) {
                    page++;
                    recommendAdapter.addData(brandProductBean.getData());
                    // Stops the load-more footer. Only this branch calls it, because refresh is
                    // disabled here.
                    refreshLayout.finishLoadMore();
                } else {
                    // A first-page reply clears the grid so that a repeated getData call does not
                    // duplicate items.
                    recommendAdapter.getData().clear();
                    recommendAdapter.addData(brandProductBean.getData());
                }

                // An empty page turns load-more off. A later non-empty reply turns it back on.
                refreshLayout.setNoMoreData(brandProductBean.getData().size() == 0);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls list and refreshLayout, so they must not be touched after this point.
        bind.unbind();
        // Stops the adapter's timers so they do not keep running once the view is gone.
        pinTuanAdapter.cancelAllTimers();
    }
}
