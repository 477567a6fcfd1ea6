/*
 * Shows a sales ranking for the current or the previous month, with a points and reward summary
 * above a paged list. currentMonth and page are the shared state: the two tab views flip
 * currentMonth, refresh resets page, and each then clears the adapter and calls getData(false),
 * while load-more calls getData(true). In getData, onSuccess either appends the next page or
 * rebuilds the summary, notice and first page, and onNext ends the refresh and load-more
 * animations.
 */
package com.oblarel.NewCloudApp.jiuwei199143.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.SaleDetailAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseFragment;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BossSaleList;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;

import java.util.ArrayList;

public class BossSaleRankFragment extends BaseFragment {

    /**
     * These fields are package-private rather than private so the binding class in this package
     * can assign them.
     */
    RecyclerView list;
    TextView currentIntegral;
    TextView lastIntegral;
    TextView saleIntegral;
    TextView expectReward;
    TextView notification;
    SmartRefreshLayout refreshLayout;
    ImageView emptyView;
    private SaleDetailAdapter saleDetailAdapter;
    private Unbinder unbinder;
    //是否是当前月
    private boolean currentMonth = true;
    //页数
    private int page = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_boss_sale_rank,null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    protected void initViewsAndEvents(View view) {
        list.setLayoutManager(new LinearLayoutManager(mContext));
        saleDetailAdapter = new SaleDetailAdapter(new ArrayList<BaseHolderBean>());
        saleDetailAdapter.setStyle(1);
        list.setAdapter(saleDetailAdapter);
        // getData runs before setListener, so the first request goes out with currentMonth true
        // and page 1 before any tab or refresh handler exists.
        getData(false);
        setListener();
    }

    private void setListener() {
        currentIntegral.setOnClickListener(view -> {
            // Clicking the tab that is already selected does nothing. Otherwise page returns to 1
            // and the old rows are removed before the request, so the new month's rows are not
            // appended after the other month's.
            if (!currentMonth){
                page =1;
                currentMonth = true;
                saleDetailAdapter.getData().clear();
                saleDetailAdapter.notifyDataSetChanged();
                currentIntegral.setTextColor(Color.WHITE);
                currentIntegral.setBackgroundResource(R.drawable.integral_select_left);
                lastIntegral.setTextColor(OtherUtils.getColor(R.color.c_8d8d8d));
                lastIntegral.setBackgroundResource(R.color.transparent);
                getData(false);
            }
        });
        lastIntegral.setOnClickListener(view -> {
            if (currentMonth){
                page =1;
                currentMonth = false;
                saleDetailAdapter.getData().clear();
                saleDetailAdapter.notifyDataSetChanged();
                currentIntegral.setTextColor(OtherUtils.getColor(R.color.c_8d8d8d));
                currentIntegral.setBackgroundResource(R.color.transparent);
                lastIntegral.setTextColor(Color.WHITE);
                lastIntegral.setBackgroundResource(R.drawable.integral_select_right);
                getData(false);
            }
        });
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            // Pull-to-refresh keeps the selected month but discards all loaded pages; for example,
            // after page has reached 3 it drops back to 1 and the list is rebuilt from one
            // request.
            page = 1;
            saleDetailAdapter.getData().clear();
            saleDetailAdapter.notifyDataSetChanged();
            getData(false);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout1 -> {
            // The next page is requested and page is raised once it succeeds, so after page 1 the
            // first load-more asks for page 2.
            getData(true);
        });
    }

    private void getData(boolean loadMore) {
        MapUtils mu = MapUtils.getInstance();
        // mh is 1 while currentMonth is true and 2 after the last-month tab is chosen.
        mu.put("mh",currentMonth?1:2);
        // A plain load asks for page as it stands, and load-more asks for page + 1 without
        // changing page. page is raised only inside onSuccess, so a load-more whose onSuccess
        // never runs leaves page unchanged and the next attempt asks for the same page.
        mu.put("page", loadMore ? page + 1 : page);
        HttpUtils.postDialog(this, Api.GET_TOTAL_RANK_LISTS, mu, BossSaleList.class, new OKHttpListener<BossSaleList>() {
            @Override
            public void onSuccess(BossSaleList bossSaleList) {
                if (loadMore){
                    page++;
                    saleDetailAdapter.addData(bossSaleList.getData().getRank_list());
                }else{
                    saleIntegral.setText(bossSaleList.getData().getMonth_sale_points());
                    expectReward.setText(bossSaleList.getData().getMonth_sale_money());
                    if (currentMonth){
                        notification.setVisibility(View.VISIBLE);
                    }else{
                        notification.setVisibility(View.GONE);
                    }
                    // An empty first page shows the empty image and adds no rows. Otherwise a
                    // BaseHolderBean(1) row goes in before the rank rows, so it leads the list and
                    // later load-more pages append after it.
                    if (bossSaleList.getData().getRank_list().size()==0){
                        emptyView.setVisibility(View.VISIBLE);
                    }else{
                        saleDetailAdapter.addData(new BaseHolderBean(1));
                        saleDetailAdapter.addData(bossSaleList.getData().getRank_list());
                        emptyView.setVisibility(View.GONE);
                    }
                    notification.setText(bossSaleList.getData().getTips());
                }
            }

            @Override
            public void onNext(BaseBean baseBean) {
                // Both indicators are finished here after super.onNext, whichever one started the
                // request.
                super.onNext(baseBean);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views; a second call would throw, because the binding refuses
        // to unbind twice.
        unbinder.unbind();
    }
}
