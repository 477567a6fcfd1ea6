/*
 * Shows group-buying time slots in a horizontal list above a banner and a product list for the
 * chosen slot. initData sets up the slot list and starts two requests: one for the banner, whose
 * image and tap target come from the response, and one for the time slots. When slots arrive, the
 * first active slot (or else the first slot) is highlighted and its products are fetched. Tapping
 * a slot fetches its products and scrolls it to the center. Products go into one adapter, created
 * on the first product response and refilled on later ones.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;

import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.GroupHugeTimeAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.RvHotLengthwaysAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.bean.HugeDiscountBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ImgBannerBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductListBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SkipBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SkipUtils;
import com.oblarel.NewCloudApp.jiuwei199143.widget.CustomRecycleView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.RecyclerViewForScrollView;

import java.util.ArrayList;
import java.util.List;

public class GroupBuyingActivity extends BaseActivity {
    @Override
    public int setContentViewId() {
        return R.layout.activity_groupbuying;
    }

    /**
     * Backs groupHugeTimeAdapter. It is filled only from the time-slot response, and click
     * positions index into it.
     */
    private List<HugeDiscountBean.DataBeanX.DataBean> hugeDiscountTimeList;
    private GroupHugeTimeAdapter groupHugeTimeAdapter;
    ImageView ivGroupBanner;
    CustomRecycleView mCustomRecycleView;
    RecyclerViewForScrollView rvProduct;
    private RvHotLengthwaysAdapter mSecLengthAdapter;

    @Override
    protected void setListener() {
        // groupHugeTimeAdapter is created in initData, so this listener needs initData to have run
        // first.
        groupHugeTimeAdapter.setOnItemClickLitener(position -> {
            getPillProduct(hugeDiscountTimeList.get(position).getActivity_id());
            mCustomRecycleView.smoothToCenter(position);
        });
    }

    @Override
    protected void initData() {
        hugeDiscountTimeList = new ArrayList<>();
        LinearLayoutManager mActivityMainEntranceManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        mCustomRecycleView.setLayoutManager(mActivityMainEntranceManager);
        groupHugeTimeAdapter = new GroupHugeTimeAdapter(mActivity, hugeDiscountTimeList);
        mCustomRecycleView.setAdapter(groupHugeTimeAdapter);

        getsecondKillTime();
        getSecondKilllistTopBanner();
    }

    /**
     * 获取秒杀列表顶部banner
     */
    private void getSecondKilllistTopBanner() {
        HttpUtils.postDefault(this, Api.GETSECONDKILLLISTTOPBANNER, MapUtils.getInstance(), ImgBannerBean.class, new OKHttpListener<ImgBannerBean>() {
            @Override
            public void onSuccess(ImgBannerBean bean) {
                GlideUtil.loadUnknownImgSize(mActivity, bean.getData().getBanner_img(), ivGroupBanner);
                // The listener is set only after the banner loads, so taps before then do nothing.
                // The bean is captured here and read on each tap.
                ivGroupBanner.setOnClickListener(view -> {
                    SkipUtils.skipActivity(new SkipBean(bean.getData().getBanner_title(), bean.getData().getValue(), bean.getData().getType()), mActivity);
                });
            }
        });
    }

    /**
     * 获取秒杀时间段
     */
    private void getsecondKillTime() {
        HttpUtils.postDialog(this, Api.GETSECONDKILLTIME, MapUtils.getInstance(),
                HugeDiscountBean.class, new OKHttpListener<HugeDiscountBean>() {
            @Override
            public void onSuccess(HugeDiscountBean bean) {
                HugeDiscountBean.DataBeanX data = bean.getData();
                if (data != null) {
                    List<HugeDiscountBean.DataBeanX.DataBean> dataBeans = data.getData();
                    // An empty or missing slot list leaves the current slots and products as they
                    // are.
                    if (dataBeans != null && dataBeans.size() > 0) {
                        hugeDiscountTimeList.clear();
                        hugeDiscountTimeList.addAll(bean.getData().getData());
                        // Picks the first slot whose active flag equals 1 and returns; for
                        // example, flags 0, 1, 1 select position 1. If no slot is active, position
                        // 0 is used.
                        for (int i = 0; i < hugeDiscountTimeList.size(); i++) {
                            if (hugeDiscountTimeList.get(i).getActive() == 1) {
                                groupHugeTimeAdapter.setposition(i);
                                getPillProduct(hugeDiscountTimeList.get(i).getActivity_id());
                                return;
                            }
                        }
                        groupHugeTimeAdapter.setposition(0);
                        getPillProduct(hugeDiscountTimeList.get(0).getActivity_id());
                    }
                }
            }
        });
    }

    /**
     * 获取秒杀商品列表
     */
    private void getPillProduct(String activity_id) {
        // Called by the initial slot selection and by each slot tap, with that slot's activity_id.
        HttpUtils.postDialog(this, Api.GETSECONDKILLPRODUCT, MapUtils.getInstance().put("activity_id", activity_id), ProductListBean.class,
                new OKHttpListener<ProductListBean>() {
                    @Override
                    public void onSuccess(ProductListBean bean) {
                        if (mSecLengthAdapter == null) {
                            // The first response builds the adapter over a copy of the product
                            // list, with a vertical layout manager whose own scrolling is turned
                            // off.
                            mSecLengthAdapter = new RvHotLengthwaysAdapter(new ArrayList<>(bean.getData()));
                            LinearLayoutManager manager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false) {
                                @Override
                                public boolean canScrollVertically() {
                                    return false;
                                }
                            };
                            rvProduct.setLayoutManager(manager);
                            rvProduct.setAdapter(mSecLengthAdapter);
                        } else {
                            // Later responses swap the adapter's contents for the new slot's
                            // products.
                            mSecLengthAdapter.replaceData(bean.getData());
                        }
                    }
                });
    }
}
