/*
 * Shows a shop's home page: an auto-playing banner carousel and two vertical lists, hot items and
 * recommended items, all loaded for the shop id given to newInstance. initViewsAndEvents attaches
 * each list to its own ArrayList and then sends three independent POST requests. Each list
 * response replaces its list's contents in place and notifies its adapter, while the banner
 * response rebuilds the carousel or hides it. A banner tap is turned into a SkipBean for
 * SkipUtils, and auto-play follows onStart and onStop.
 */
package com.oblarel.NewCloudApp.jiuwei199143.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.ShopHomeAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseFragment;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BannerBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BannerListBeam;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ShopHomeListBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SkipBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.LogUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SkipUtils;
import com.oblarel.NewCloudApp.jiuwei199143.widget.RecyclerViewForScrollView;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ShopHomeFragment extends BaseFragment {

    Unbinder unbinder;
    Banner blankFirstBanner;
    /**
     * Holds the banner entries so the click handler can map a carousel position back to its bean.
     */
    private List<BannerBean> dataBeans;
    RecyclerViewForScrollView mRecyclerViewHot;
    RecyclerViewForScrollView mRecyclerViewRecommend;
    /**
     * Shared with adapterHot; it is cleared and refilled rather than replaced, so the adapter
     * keeps seeing the same list.
     */
    private List<ShopHomeListBean.DataBean> listsHot = new ArrayList<>();
    private List<ShopHomeListBean.DataBean> listsRecommend = new ArrayList<>();
    private ShopHomeAdapter adapterHot;
    private ShopHomeAdapter adapterRecommend;
    /**
     * Read from the shopId argument and sent as shop_id in all three requests.
     */
    private String mShopId;

    /**
     * Only the shopId argument is read back into a field, in onCreate.
     */
    public static ShopHomeFragment newInstance(int type, String param2, String sid) {
        ShopHomeFragment fragment = new ShopHomeFragment();
        Bundle args = new Bundle();
        args.putInt("ChannelTabValue", type);
        args.putString("ChannelTabValue", param2);
        args.putString("shopId", sid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getInt("ChannelTabValue");
            getArguments().getString("ChannelTabValue");
            mShopId = getArguments().getString("shopId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View inflate = inflater.inflate(R.layout.fragment_shop_home, container, false);
        // The Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
    }

    @Override
    protected void initViewsAndEvents(View rootView) {
        // Adapter and backing list are linked before the requests fill the list.
        adapterHot = new ShopHomeAdapter(R.layout.item_shop_home, listsHot);
        mRecyclerViewHot.setFocusable(false);
        // Overriding canScrollVertically to return false stops this list from scrolling on its
        // own.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecyclerViewHot.setLayoutManager(linearLayoutManager);
        mRecyclerViewHot.setAdapter(adapterHot);

        adapterRecommend = new ShopHomeAdapter(R.layout.item_shop_home, listsRecommend);
        mRecyclerViewRecommend.setFocusable(false);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecyclerViewRecommend.setLayoutManager(linearLayoutManager1);
        mRecyclerViewRecommend.setAdapter(adapterRecommend);


        // The three requests are independent, and each callback updates only its own view.
        getHotDataList();
        getRecommendDataList();
        getBanners();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Auto-play is stopped while the fragment is not started and resumed in onStart.
        blankFirstBanner.stopAutoPlay();
    }

    @Override
    public void onStart() {
        super.onStart();
        blankFirstBanner.startAutoPlay();
    }

    /**
     * 查询店铺首页轮播图
     */
    private void getBanners() {
        MapUtils mapPhone = MapUtils.getInstance();
        mapPhone.put("shop_id", mShopId);
        HttpUtils.postDialog(this, Api.GET_SHOP_HOME_BANNER, mapPhone, BannerListBeam.class, new OKHttpListener<BannerListBeam>() {
            @Override
            public void onSuccess(BannerListBeam bannerListBeam) {
                // A null response, null data or an empty list hides the banner.
                if (bannerListBeam != null && bannerListBeam.getData() != null && bannerListBeam.getData().size() > 0) {
                    JSON.toJSONString(bannerListBeam);
                    blankFirstBanner.setVisibility(View.VISIBLE);
                    // Clears the previous carousel state before it is configured again.
                    blankFirstBanner.releaseBanner();
                    dataBeans = bannerListBeam.getData();

                    List<String> list = new ArrayList<>();
                    // URLs are added in the same order as dataBeans, so a tapped position indexes
                    // dataBeans directly; position 2 maps to dataBeans.get(2).
                    for (int i = 0; i < dataBeans.size(); i++) {
                        list.add(dataBeans.get(i).getBanner_img());
                    }
                    //设置图片集合
                    blankFirstBanner.setDelayTime(4000);
                    // The carousel advances every 4000 ms.
                    blankFirstBanner.setImages(list);
                    //设置图片加载器
                    blankFirstBanner.setImageLoader(new ImageLoader() {
                        @Override
                        public void displayImage(Context context, Object path, ImageView imageView) {
                            // path is one of the banner URL strings set above, loaded with corner
                            // radius 0.
                            GlideUtil.loadRadiusImg((Activity) context, (String) path, imageView, 0);
                        }
                    });
                    //设置banner动画效果
                    blankFirstBanner.setBannerAnimation(Transformer.Default);
                    // Shows a numeric page indicator.
                    blankFirstBanner.updateBannerStyle(BannerConfig.NUM_INDICATOR);
                    //设置点击事件
                    blankFirstBanner.setOnBannerListener(position -> {
                        //拿到参数跳转
                        BannerBean bannerBean = dataBeans.get(position);
                        SkipBean skipBean = new SkipBean();
                        skipBean.setValue(bannerBean.getValue());
                        // The banner type is turned into a String by concatenating it with an
                        // empty string.
                        skipBean.setType(bannerBean.getType() + "");
                        skipBean.setTitle(bannerBean.getBanner_title());
                        SkipUtils.skipActivity(skipBean, (Activity) mContext);
                    });
                    //开始轮播
                    blankFirstBanner.start();

                } else {
                    // Hidden banner when there is nothing to show.
                    blankFirstBanner.setVisibility(View.GONE);
                }

            }

            @Override
            public void onNext(BaseBean baseBean) {
                super.onNext(baseBean);
                // Logs the raw base response as JSON.
                LogUtil.logD(JSON.toJSONString(baseBean));
            }
        });


    }

    /**
     * 推荐好物
     */
    private void getRecommendDataList() {
        MapUtils mapPhone = MapUtils.getInstance();
        mapPhone.put("shop_id", mShopId);
        HttpUtils.postDialog(this, Api.GET_SHOP_HOME_LIST_RECOMMEND, mapPhone, ShopHomeListBean.class, new OKHttpListener<ShopHomeListBean>() {
            @Override
            public void onSuccess(ShopHomeListBean shopHomeListBean) {
                JSON.toJSONString(shopHomeListBean);
                List<ShopHomeListBean.DataBean> data = shopHomeListBean.getData();
                listsRecommend.clear();
                // Replaces the recommended items in place, and the notify below redraws the whole
                // list.
                listsRecommend.addAll(data);
                adapterRecommend.notifyDataSetChanged();

            }

            @Override
            public void onNext(BaseBean baseBean) {
                super.onNext(baseBean);
            }
        });

    }

    /**
     * 热门推荐
     */
    private void getHotDataList() {

        MapUtils mapPhone = MapUtils.getInstance();
        mapPhone.put("shop_id", mShopId);
        HttpUtils.postDialog(this, Api.GET_SHOP_HOME_LIST_HOT, mapPhone, ShopHomeListBean.class, new OKHttpListener<ShopHomeListBean>() {
            @Override
            public void onSuccess(ShopHomeListBean shopHomeListBean) {
                JSON.toJSONString(shopHomeListBean);
                List<ShopHomeListBean.DataBean> data = shopHomeListBean.getData();
                listsHot.clear();
                // Replaces the hot items in place, and the notify below redraws the whole list.
                listsHot.addAll(data);
                adapterHot.notifyDataSetChanged();
            }

            @Override
            public void onNext(BaseBean baseBean) {
                super.onNext(baseBean);
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, the banner and both list fields are null.
        unbinder.unbind();
    }
}
