/*
 * Shows a list of brand rows with a "you may like" product grid below it; both load at start and
 * again on pull-to-refresh. The rows come from one request that replaces them all. The grid is
 * paged: page holds the last page whose products arrived, and load-more asks for the page after
 * it. Tapping a row's top image or a grid item opens another screen. The search bar opens search,
 * and the message bar opens messages only when a user token is stored.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.BrandSecondListAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.GvLikeAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BrandSecondBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SkipBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.UserModel;
import com.oblarel.NewCloudApp.jiuwei199143.bean.YouLikeProductsBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.service.SoundSmartRefreshImp;
import com.oblarel.NewCloudApp.jiuwei199143.utils.Constant;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SkipUtils;
import com.oblarel.NewCloudApp.jiuwei199143.widget.GridViewForScrollView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.SlideScrollView;

import java.util.ArrayList;
import java.util.List;

public class BrandSecondActivity extends BaseActivity {

    RecyclerView mRecyclerView;
    FrameLayout llBranchVenue;
    GridViewForScrollView GvLike;

    ImmersionTitleView mImmersionTitleView;
    SlideScrollView mSlideScrollView;
    SmartRefreshLayout spingView;

    private BrandSecondListAdapter adapter;
    private List<BrandSecondBean.DataBean> lists;
    private GvLikeAdapter gvLikeAdapter;
    private List<ProductBean> youLikeProductsBeanList;
    /**
     * Last grid page shown, reset to 1 at start and on refresh. getHotproduct reads it as the page
     * to request, and its success handler writes back the page it asked for.
     */
    private int page = 1;

    @Override
    protected void setListener() {
        findViewById(R.id.ll_search).setOnClickListener(v -> {
            Intent intent = new Intent(this, SearchActivity.class);
            intent.putExtra("event_name", "home_search");
            startActivity(intent);
        });

        //消息点击
        findViewById(R.id.ll_message_layout).setOnClickListener(v -> {
            // Without a token the user goes to login, and the message screen is neither opened nor
            // tracked.
            if (TextUtils.isEmpty(UserModel.getInstance().getUserToken())) {
                OtherUtils.toLoginActivity(this);
                return;
            }

            Intent intent = new Intent(this, NotificationMessageActivity.class);
            startActivity(intent);

            Constant.trackMessage(this);
        });
    }

    @Override
    protected void initData() {
        youLikeProductsBeanList = new ArrayList<>();
        lists = new ArrayList<>();

        adapter = new BrandSecondListAdapter(R.layout.item_second_brand, lists);
        mRecyclerView.setFocusable(false);
        GvLike.setFocusable(false);
        // The manager reports that it cannot scroll vertically, so the list never scrolls on its
        // own.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(adapter);

        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.iv_top_image:
                    SkipBean skipBean = new SkipBean();

                    // Acts only when the row has banners with a non-empty img_url; the banner's
                    // type and value go to SkipUtils, which picks the destination.
                    BrandSecondBean.DataBean dataBean = lists.get(position);
                    if (dataBean != null && dataBean.getBanners() != null && !TextUtils.isEmpty(dataBean.getBanners().getImg_url())) {
                        BrandSecondBean.DataBean.BannersBean secImg = dataBean.getBanners();
                        skipBean.setValue(secImg.getValue());
                        skipBean.setType(secImg.getType());
                        SkipUtils.skipActivity(skipBean, mActivity);
                    }
                    break;
            }
        });

        GvLike.setOnItemClickListener((parent, view, position, id) -> {
            // Position indexes youLikeProductsBeanList, the list the grid adapter is built from,
            // so the clicked cell's product id is the one passed on.
            ProductBean bean = youLikeProductsBeanList.get(position);
            Intent intent = new Intent(mActivity, GoodDetailActivity.class);
            intent.putExtra("product_id", bean.getProduct_id());
            startActivity(intent);
        });

        spingView.setOnRefreshListener(new SoundSmartRefreshImp(this, refreshLayout -> {
            // A refresh resets to page 1 and reloads both sources; page 1 makes getHotproduct
            // clear the grid before adding.
            page = 1;
            HttpData(false);
            getHotproduct();
        }));
        spingView.setOnLoadMoreListener(refreshLayout -> {
            // The next page is requested, and the counter keeps it only once its products arrive.
            page++;
            getHotproduct();
            page--;
        });
        page = 1;
        HttpData(false);
        getHotproduct();
    }

    private void getHotproduct() {
        MapUtils instance = MapUtils.getInstance();
        // A final local lets the callback know which page it answers, even though page has changed
        // back since the call.
        final int requestPage = page;
        instance.put("page", requestPage);
        HttpUtils.postDefault(this, Api.YOU_LIKE_PRODUCTS, instance, YouLikeProductsBean.class, new OKHttpListener<YouLikeProductsBean>() {
            @Override
            public void onSuccess(YouLikeProductsBean pullProductCountBean) {
                if (GvLike != null) {
                    GvLike.setVisibility(View.VISIBLE);
                }
                List<ProductBean> productBeans = pullProductCountBean.getData();
                page = requestPage;
                // a refresh restarts from the first page
                if (requestPage == 1) {
                    youLikeProductsBeanList.clear();
                }
                youLikeProductsBeanList.addAll(productBeans);

                // Each reply builds a new adapter over the whole list gathered so far, so the grid
                // shows pages 1 to requestPage in the order their replies arrived.
                gvLikeAdapter = new GvLikeAdapter(getActivity(), youLikeProductsBeanList);
                gvLikeAdapter.setPageType(2);
                GvLike.setAdapter(gvLikeAdapter);
                gvLikeAdapter.notifyDataSetChanged();
            }

            @Override
            public void onNext(BaseBean obj) {
                super.onNext(obj);
                // The null check covers a reply that arrives after unbind has cleared spingView.
                if (spingView != null) {
                    spingView.finishLoadMore();
                }
            }
        });
    }

    /**
     * Loads the brand rows. Every call in this class passes false, so a success replaces all rows,
     * re-enables load-more and removes the adapter's footers.
     */
    private void HttpData(boolean isLoadMore) {

        MapUtils instance = MapUtils.getInstance();


        HttpUtils.postDialog(this, Api.BRAND_SECOND, instance, BrandSecondBean.class, new OKHttpListener<BrandSecondBean>() {
            @Override
            public void onSuccess(BrandSecondBean o) {
                List<BrandSecondBean.DataBean> data = o.getData();
                if (!isLoadMore) {
                    lists.clear();
                    spingView.setEnableLoadMore(true);
                    adapter.removeAllFooterView();
                }
                lists.addAll(data);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onEmpty(BaseBean reply) {
                super.onEmpty(reply);
                // Clearing here keeps old rows from staying on screen when a refresh returns
                // nothing.
                if (!isLoadMore) {
                    lists.clear();
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onNext(BaseBean obj) {
                super.onNext(obj);
                // Ends both the refresh and the load-more indicators once a reply has been
                // handled.
                if (spingView != null) {
                    spingView.finishRefresh();
                    spingView.finishLoadMore();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields through BrandSecondActivity_ViewBinding, whose lookups search this
        // window's decor view.
        ButterKnife.bind(this);
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_brand_second;
    }
}
