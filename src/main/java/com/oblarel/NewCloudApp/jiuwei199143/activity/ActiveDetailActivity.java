package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.ActiveDetailProductAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.ActiveDetailTopAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ActiveDetailBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;

/**
 * Detail of one promotion, whose id comes in the "active_id" extra (from a cart promotion or
 * SkipUtils type 37): its banners above the products it covers, two to a row. The adapters
 * handle the taps: a banner follows its jump, a product opens its detail.
 */
public class ActiveDetailActivity extends BaseActivity {
    private RecyclerView bannerList;
    private RecyclerView productList;

    @Override
    public int setContentViewId() {
        return R.layout.activity_active_detail;
    }

    @Override
    protected void initData() {
        bannerList = findViewById(R.id.banner_list);
        productList = findViewById(R.id.product_list);
        bannerList.setLayoutManager(new LinearLayoutManager(this));
        productList.setLayoutManager(new GridLayoutManager(this, 2));
        MapUtils mapUtils = MapUtils.getInstance();
        mapUtils.put("marketing_id", getIntent().getStringExtra("active_id"));
        HttpUtils.postDialog(this, Api.GET_ACTIVE_DETAIL, mapUtils, ActiveDetailBean.class, new OKHttpListener<ActiveDetailBean>() {
            @Override
            public void onSuccess(ActiveDetailBean bean) {
                bannerList.setAdapter(new ActiveDetailTopAdapter(R.layout.item_active_detail_top, bean.getData().getBanners_result()));
                // Layout type 1 is the adapter's two-column card; no corner icon is shown.
                productList.setAdapter(new ActiveDetailProductAdapter(R.layout.item_active_detail_product, bean.getData().getProduct_lists(), 1, null));
            }
        });
    }

    @Override
    protected void setListener() {
    }
}
