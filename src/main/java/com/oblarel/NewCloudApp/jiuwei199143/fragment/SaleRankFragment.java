/*
 * Shows a sales ranking that switches between a daily and a weekly list. The dayRank and weekRank
 * tabs swap their text colours and backgrounds and then call getData with "day" or "week".
 * selectIndex keeps a tap on the tab that is already selected from fetching again. getData records
 * the chosen type so that pull-to-refresh reloads the same ranking, and each reply replaces the
 * list in one piece, with load-more turned off.
 */
package com.oblarel.NewCloudApp.jiuwei199143.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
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
import com.oblarel.NewCloudApp.jiuwei199143.adapter.SaleRankAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseFragment;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ShareRankPackage;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.HttpInterface;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;

import java.util.ArrayList;

public class SaleRankFragment extends BaseFragment {
    /**
     * Assigned by SaleRankFragment_ViewBinding, so these fields need package visibility.
     */
    RecyclerView list;
    SmartRefreshLayout refreshLayout;
    TextView dayRank;
    TextView weekRank;

    private SaleRankAdapter saleRankAdapter;

    private Unbinder bind;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_sale_rank, null);
        bind = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    protected void initViewsAndEvents(View rootView) {
        saleRankAdapter = new SaleRankAdapter(new ArrayList<>());
        list.setLayoutManager(new LinearLayoutManager(mContext));
        list.setAdapter(saleRankAdapter);
        // The full ranking arrives in one request, so there is no paging.
        refreshLayout.setEnableLoadMore(false);
        dayRank.setOnClickListener(view -> {
            // selectIndex starts at 0, which matches the "day" ranking loaded at startup, so the
            // first tap on this tab is ignored.
            if (selectIndex == 0) {
                return;
            }
            selectIndex = 0;
            dayRank.setTextColor(OtherUtils.getColor(R.color.c_FBFBFB));
            dayRank.setBackground(OtherUtils.getDrawable(R.drawable.rank_top_left_bg_select));
            weekRank.setTextColor(OtherUtils.getColor(R.color.c_949494));
            weekRank.setBackground(OtherUtils.getDrawable(R.drawable.rank_top_right_bg_unselect));
            getData("day");
        });

        weekRank.setOnClickListener(view -> {
            if (selectIndex == 1) {
                return;
            }
            selectIndex = 1;
            dayRank.setTextColor(OtherUtils.getColor(R.color.c_949494));
            dayRank.setBackground(OtherUtils.getDrawable(R.drawable.rank_top_left_bg_unselect));
            weekRank.setTextColor(OtherUtils.getColor(R.color.c_FBFBFB));
            weekRank.setBackground(OtherUtils.getDrawable(R.drawable.rank_top_right_bg_select));
            getData("week");
        });

        getData("day");

        // Refresh reloads whichever ranking was requested last, stored in the type field.
        refreshLayout.setOnRefreshListener(refreshLayout -> getData(type));

    }


    private String type = "day";


    private void getData(String type) {
        // The type is stored before the request is sent, so a refresh reuses it even if this
        // request fails.
        this.type = type;
        MapUtils mapUtils = MapUtils.getInstance();
        mapUtils.put("type", this.type);
        // The hosting context must implement HttpInterface, or this cast throws
        // ClassCastException.
        HttpUtils.postDialog((HttpInterface) mContext, Api.GET_SELL_RANK, mapUtils, ShareRankPackage.class, new OKHttpListener<ShareRankPackage>() {
            @Override
            public void onSuccess(ShareRankPackage shareRankPackage) {
                // Clearing before adding swaps in the new ranking instead of appending it to the
                // previous one.
                saleRankAdapter.getData().clear();
                saleRankAdapter.addData(shareRankPackage.getData());
                // Ends the refresh spinner. Tab-triggered loads also reach this call even when no
                // refresh is running.
                refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * 0 means the day tab is selected and 1 the week tab. The int default of 0 matches the initial
     * load.
     */
    private int selectIndex;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls all four bound views.
        bind.unbind();
    }
}
