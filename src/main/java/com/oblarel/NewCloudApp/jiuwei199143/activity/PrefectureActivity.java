/*
 * Shows one zone's product list. The title and an action code come from the launching intent. The
 * list can be sorted by sales or by price and is paged through pull-to-refresh and load-more.
 * Every load goes through getPrefecture, which posts the action, page and sort. Its callbacks
 * replace the list for page 1 and append for later pages. The page, isSelected, isUp and
 * nowSelected fields are shared by the tap handlers, the refresh listeners and the response
 * callbacks, so each request sends whatever page was set just before the call. When the action is
 * "free", a tappable banner is also fetched and put at the top of the header.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.oblarel.NewCloudApp.jiuwei199143.bean.ImgBannerBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductListBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SkipBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.service.SoundSmartRefreshImp;
import com.oblarel.NewCloudApp.jiuwei199143.utils.Constant;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.PopMananger;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SkipUtils;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 专区页面
 */
public class PrefectureActivity extends BaseActivity {

    RecyclerView mRecyclerView;
    TextView tvSales;
    TextView tvPrice;
    ImageView ivPrice;
    LinearLayout llHead;
    ImmersionTitleView mImmersionTitleView;
    LinearLayout llSales;
    LinearLayout llPrice;
    SmartRefreshLayout mSmartRefreshLayout;
    //降序还是生序
    private boolean isUp = false;

    /**
     * Backing list shared with homeSpeci1Adapter; it is changed in place, and the adapter shows
     * each change after notifyDataSetChanged.
     */
    private List<ProductBean> dataBeanList;
    private HomeSpeci1Adapter homeSpeci1Adapter;
    /**
     * Action code from the intent, sent with every list request; the value "free" also triggers
     * the banner request.
     */
    private String action;
    //选择按价格排序
    private boolean isSelected = false;
    /**
     * Sort mode (isSelected) at the last response handled in onNext; getPrefecture compares it
     * with isSelected to detect a mode change and restart at page 1.
     */
    private boolean nowSelected;
    /**
     * 1-based page number of the last page shown. Load-more requests the page after it and it is
     * raised once that page arrives; refresh and every sort tap set it back to 1.
     */
    private int page = 1;

    @Override
    public int setContentViewId() {
        return R.layout.activity_prefecture;
    }

    @Override
    protected void initData() {
        // Must exist before the adapter is built below, because the adapter is given this same
        // list object.
        dataBeanList = new ArrayList<>();
        // Sales sort is the starting state, which matches isSelected starting as false.
        tvSales.setSelected(true);
        String titleName = getIntent().getStringExtra("titleName");
        action = getIntent().getStringExtra("action");
        mImmersionTitleView.setTitle(titleName);
        if (action != null && "free".equals(action)) {
            getFreePostageListTopBanner();
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        homeSpeci1Adapter = new HomeSpeci1Adapter(R.layout.item_homespeci1, dataBeanList);
        mRecyclerView.setAdapter(homeSpeci1Adapter);
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raises page only while getPrefecture runs, so the request and its captured
                // requestPage use the next page, then lowers it again. The page itself moves
                // forward only in onSuccess. Example: at page 3 the request asks for 4, page drops
                // back to 3 at once, and it becomes 4 when the data arrives. A load that never
                // succeeds leaves it at 3.
                page = page + 1;
                getPrefecture();
                page = page - 1;
            }
        });
        // Pull-to-refresh reloads from page 1, which makes onSuccess replace the list rather than
        // append to it.
        mSmartRefreshLayout.setOnRefreshListener(new SoundSmartRefreshImp(this, refreshLayout -> {
            page = 1;
            getPrefecture();
        }));
        homeSpeci1Adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mActivity, GoodDetailActivity.class);
                // The position indexes dataBeanList directly because it is the adapter's own data
                // list.
                intent.putExtra("product_id", dataBeanList.get(position).getProduct_id());
                startActivity(intent);
            }
        });
        // First load: page 1, sales sort, so the sort value sent is empty.
        getPrefecture();

        PopMananger.getInstance().showActvityPop(this, 6);
    }

    private void getFreePostageListTopBanner() {
        HttpUtils.postDefault(this, Api.GETFREEPOSTAGELISTTOPBANNER, MapUtils.getInstance(),
                ImgBannerBean.class, new OKHttpListener<ImgBannerBean>() {
                    @Override
                    public void onSuccess(ImgBannerBean bean) {
                        // Each successful response inserts a new image at index 0 of llHead, ahead
                        // of any header views already there.
                        ImageView iv_prefect = new ImageView(mActivity);
                        iv_prefect.setScaleType(ImageView.ScaleType.FIT_XY);
                        llHead.addView(iv_prefect, 0);
                        GlideUtil.loadUnknownImgSize(mActivity, bean.getData().getBanner_img(), iv_prefect);
                        iv_prefect.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Tapping the banner navigates using the title, value and type
                                // carried in this response.
                                SkipUtils.skipActivity(
                                        new SkipBean(bean.getData().getBanner_title(), bean.getData().getValue(), bean.getData().getType())
                                        , mActivity);
                            }
                        });
                    }
                });
    }


    /**
     * 获取活动专区信息
     */
    private void getPrefecture() {
        MapUtils instance = MapUtils.getInstance();
        instance.put("action", action);
        // If the sort mode differs from the mode of the last answered request, the page is forced
        // to 1 so the new ordering starts from its first page.
        if (nowSelected != isSelected) {
            page = 1;
            instance.put("page", page);
        } else {
            instance.put("page", page);
        }
        // Captured so the callbacks use the page this request asked for, even if page changes
        // before the response arrives.
        final int requestPage = page;
        if (isSelected) {
            // Price sort sends "desc" when isUp is true and "asc" otherwise; sales sort sends an
            // empty sort value.
            instance.put("sort", isUp ? "desc" : "asc");
        } else {
            instance.put("sort", "");
        }
        HttpUtils.postDialog(this, Api.GET_PREFECTURE, instance, ProductListBean.class, new OKHttpListener<ProductListBean>() {
            @Override
            public void onNext(BaseBean bean) {
                super.onNext(bean);

                // Records the mode that has now been answered, so the next call does not reset the
                // page again.
                nowSelected = isSelected;

                // Ends whichever refresh or load-more animation is running; this is skipped if the
                // view field is null.
                if (mSmartRefreshLayout != null) {
                    mSmartRefreshLayout.finishLoadMore();
                    mSmartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onEmpty(BaseBean bean) {
                super.onEmpty(bean);
                // An empty answer clears the list only for a first-page request; an empty later
                // page keeps the rows already shown.
                if (requestPage == 1) {
                    dataBeanList.clear();
                    homeSpeci1Adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onSuccess(ProductListBean productBean) {
                // The page is committed only now that its data has arrived.
                page = requestPage;
                if (page == 1) {
                    dataBeanList.clear();
                    dataBeanList.addAll(productBean.getData());
                } else {
                    dataBeanList.addAll(productBean.getData());
                }
                homeSpeci1Adapter.notifyDataSetChanged();
            }
        });
    }


    @Override
    protected void setListener() {
        homeSpeci1Adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_sales:
                //切换至按销量排序
                tvSales.setSelected(true);
                tvPrice.setSelected(false);
                ivPrice.setImageResource(R.mipmap.screen);
                isSelected = false;
                // Switching to sales sort starts again at page 1.
                page = 1;

                getPrefecture();
                Constant.trackApiData(getApplicationContext(), "new_product_sales");
                break;
            case R.id.iv_price:
                break;
            case R.id.ll_price:
                //按升序降序排列
                if (isUp) {
                    ivPrice.setImageResource(R.mipmap.screenup);
                    isUp = false;
                } else {
                    ivPrice.setImageResource(R.mipmap.screendown);
                    isUp = true;
                }
                //切换至按价格排序
                tvSales.setSelected(false);
                tvPrice.setSelected(true);
                isSelected = true;
                // A flip of the price order keeps the sort mode, so the page is reset here too.
                page = 1;

                getPrefecture();
                Constant.trackApiData(getApplicationContext(), "new_product_price");
                break;
        }

    }

}
