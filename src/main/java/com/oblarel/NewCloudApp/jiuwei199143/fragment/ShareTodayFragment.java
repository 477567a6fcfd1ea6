/*
 * Shows a two-column grid of share lists from the server, daily when type is 1 and monthly when it
 * is 2, under a header that holds a statistics strip and an empty-state label. initViewsAndEvents
 * sets up the adapter, span rules and click handling, then loads once. Pull-to-refresh calls
 * getData(true), which clears the rows but keeps the header statistics from the first load. For
 * type 1 a second request appends a recommended-products section, and tapping one of those
 * products opens GoodDetailActivity. Share buttons in rows open a share popup built from that
 * row's share fields.
 */
package com.oblarel.NewCloudApp.jiuwei199143.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.activity.GoodDetailActivity;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.ShareTodayAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.ShareTopAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseFragment;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ShareBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ShareRecommendPackage;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ShareTodayPackage;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ScreenUtils;
import com.oblarel.NewCloudApp.jiuwei199143.widget.SharePopwindow;

import java.util.ArrayList;

public class ShareTodayFragment extends BaseFragment {

    RecyclerView list;
    SmartRefreshLayout refreshLayout;

    /**
     * 1 selects the daily list plus its recommended products, 2 the monthly list; read from the
     * arguments with 1 as the default.
     */
    private int type;
    private ShareTodayAdapter shareTodayAdapter;
    /**
     * Header view added to the adapter; emptyView and topList are looked up inside it, not in the
     * fragment layout.
     */
    private View headView;
    private ShareTopAdapter shareTopAdapter;
    private Unbinder bind;
    private TextView emptyView;
    private RecyclerView topList;


    public ShareTodayFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout_ attributes are not resolved against the
        // container.
        View view = inflater.inflate(R.layout.fragment_share_today, null);
        // The Unbinder is kept so onDestroyView can clear list and refreshLayout.
        bind = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Stores type in the arguments Bundle, which the framework restores when it re-creates the
     * fragment, so initViewsAndEvents can read it back.
     */
    public static ShareTodayFragment getInstance(int type) {
        ShareTodayFragment shareTodayFragment = new ShareTodayFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        shareTodayFragment.setArguments(bundle);
        return shareTodayFragment;
    }

    @Override
    protected void initViewsAndEvents(View view) {
        type = getArguments().getInt("type", 1);
        // Only pull-to-refresh is used; there is no paging.
        refreshLayout.setEnableLoadMore(false);
        headView = LayoutInflater.from(mContext).inflate(R.layout.share_head, null);
        emptyView = headView.findViewById(R.id.empty_view);
        topList = headView.findViewById(R.id.top_list);
        // Each row's share callback is routed to share().
        shareTodayAdapter = new ShareTodayAdapter(new ArrayList<>(), type, shareListsBean -> share(shareListsBean));
        list.setLayoutManager(new GridLayoutManager(mContext, 2));
        list.setAdapter(shareTodayAdapter);
        shareTodayAdapter.addHeaderView(headView);
        // Turning off clipping and using negative 7dp side padding lets header content extend 7dp
        // past both edges of the grid.
        shareTodayAdapter.getHeaderLayout().setClipChildren(false);
        shareTodayAdapter.getHeaderLayout().setPadding(-ScreenUtils.dpToPx(7), 0, -ScreenUtils.dpToPx(7), 0);
        // Items with holderType 3 (the recommended products tagged in getData) take one of the two
        // columns, so they sit in pairs; any other holderType spans the full width.
        shareTodayAdapter.setSpanSizeLookup((gridLayoutManager, position) -> {
            if (3 == shareTodayAdapter.getItem(position).holderType) {
                return 1;
            }
            return 2;
        });
        // Only ProductBean items navigate; taps on other row types do nothing here.
        shareTodayAdapter.setOnItemClickListener((adapter, view12, position) -> {
            if (adapter.getItem(position) instanceof ProductBean) {
                ProductBean shareRecommendPackage = (ProductBean) adapter.getItem(position);
                Intent intent = new Intent(mContext, GoodDetailActivity.class);
                intent.putExtra("product_id", shareRecommendPackage.getProduct_id());
                mContext.startActivity(intent);
            }
        });
        // The first load passes false so the statistics header gets built.
        getData(false);
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            getData(true);
        });
    }

    private void getData(boolean isLoadMore) {
        HttpUtils.postDefault(this, type == 1 ? Api.GET_DAY_SHARE_LIST : Api.GET_MONTH_SHARE_LIST, MapUtils.getInstance(), ShareTodayPackage.class, new OKHttpListener<ShareTodayPackage>() {
            @Override
            public void onSuccess(ShareTodayPackage shareTodayPackage) {
                if (isLoadMore) {
                    shareTodayAdapter.getData().clear();
                    shareTodayAdapter.notifyDataSetChanged();
                } else {
                    shareTopAdapter = new ShareTopAdapter(shareTodayPackage.getData().getStatistics());
                    // The column count equals the number of statistics, so all of them fit in one
                    // row; for example, 3 statistics give a 3-column grid. An empty list would
                    // give a span count of 0, which GridLayoutManager rejects.
                    topList.setLayoutManager(new GridLayoutManager(mContext, shareTopAdapter.getData().size()));
                    topList.setAdapter(shareTopAdapter);
                }
                for (ShareTodayPackage.DataBean.ListsBeanX dataBean : shareTodayPackage.getData().getLists()) {
                    // Each group is marked holderType 1 and followed by its child rows; a group
                    // with 2 children adds 3 items.
                    dataBean.holderType = 1;
                    shareTodayAdapter.addData(dataBean);
                    shareTodayAdapter.addData(dataBean.getLists());
                    // A daily group with no children gets a holderType 4 placeholder item.
                    if (type == 1 && dataBean.getLists().size() == 0) {
                        shareTodayAdapter.addData(new BaseHolderBean(4));
                    }
                }
                // Monthly mode makes no second request, so the refresh ends here, and the empty
                // label shows only when there are no groups.
                if (type == 2) {
                    emptyView.setVisibility(shareTodayPackage.getData().getLists().size() == 0 ? View.VISIBLE : View.GONE);
                    refreshLayout.finishRefresh();
                }
            }
        });
        // Daily mode also loads recommended products and appends them after whatever rows are
        // already in the adapter.
        if (type == 1) {
            HttpUtils.postDefault(this, Api.GET_PRODUCT_LIST, MapUtils.getInstance(), ShareRecommendPackage.class, new OKHttpListener<ShareRecommendPackage>() {
                @Override
                public void onSuccess(ShareRecommendPackage shareRecommendPackage) {
                    // A holderType 2 item heads the product section.
                    shareTodayAdapter.addData(new BaseHolderBean(2));
                    // Tags the products with holderType 3 so the span lookup gives each of them
                    // one column.
                    shareRecommendPackage.getData().setPingtuan_productsType(3);
                    shareTodayAdapter.addData(shareRecommendPackage.getData().getPingtuan_products());
                    // In daily mode the refresh spinner stops only when this response arrives.
                    refreshLayout.finishRefresh();
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, list and refreshLayout are null until the view is bound again.
        bind.unbind();
    }

    /**
     * Copies the row's share title, text, image and URL into a ShareBean and shows the popup
     * anchored on the list.
     */
    private void share(ShareTodayPackage.DataBean.ListsBeanX.ListsBean shareListsBean) {
        ShareBean shareBean = new ShareBean();
        shareBean.setDescription(shareListsBean.getShare_content());
        shareBean.setImageUrl(shareListsBean.getShare_img());
        shareBean.setShareUrl(shareListsBean.getShare_url());
        shareBean.setTitle(shareListsBean.getShare_title());
        new SharePopwindow(getActivity(), shareBean, 3).show(list);
    }
}
