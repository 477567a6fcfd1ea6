/*
 * Builds a list with an image header, then fills both from one MEMBER_PROMOTION request. The
 * members go into MyGeneralizeAdapter. If a banner is present, its image is loaded into the
 * header, and a tap hands the banner's title, value and type to SkipUtils. The adapter starts
 * empty, so until the answer arrives the list holds only the blank header.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.MyGeneralizeAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.bean.GeneralizeBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SkipBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SkipUtils;

import java.util.ArrayList;

/**
 * The members the user has brought in (MEMBER_PROMOTION), opened from the "me" menu (SkipUtils
 * type 22) and from the promoter's promotion-code popup. A banner heads the list and follows its
 * jump when tapped.
 */
public class PopularizeActivity extends BaseActivity {

    @Override
    public int setContentViewId() {
        return R.layout.activity_popularize;
    }

    @Override
    protected void initData() {
        RecyclerView mRecyclerView = findViewById(R.id.mRecyclerView);
        // Starts with an empty list that addData extends once the answer arrives.
        MyGeneralizeAdapter adapter = new MyGeneralizeAdapter(R.layout.item_my_generalize, new ArrayList<>());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        // The banner is the header, so the members start at adapter position 1.
        ImageView ivBanner = new ImageView(this);
        // Added before the request, so the header exists even when no banner comes back. In that
        // case it stays blank and takes no clicks.
        adapter.addHeaderView(ivBanner);
        HttpUtils.postDialog(this, Api.MEMBER_PROMOTION, MapUtils.getInstance(), GeneralizeBean.class, new OKHttpListener<GeneralizeBean>() {
            @Override
            public void onSuccess(GeneralizeBean bean) {
                // The members are appended after the header.
                adapter.addData(bean.getData().getInfo_list());
                // Without a banner, the header gets neither an image nor a listener.
                if (bean.getData().getBanner() != null) {
                    GlideUtil.loadUnknownImgSize(mActivity, bean.getData().getBanner().getBanner_img(), ivBanner);
                    // The SkipBean is built at tap time from the banner's title, value and type,
                    // in that order.
                    ivBanner.setOnClickListener(v -> SkipUtils.skipActivity(new SkipBean(bean.getData().getBanner().getBanner_title(),
                            bean.getData().getBanner().getValue(), bean.getData().getBanner().getType()), mActivity));
                }
            }
        });
    }

    @Override
    protected void setListener() {
    }
}
