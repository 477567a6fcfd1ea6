/*
 * Shows the seller's "me" dashboard as a RecyclerView of mixed rows. Each time the page is shown,
 * the rows are cleared and filled again from three requests: basic info, year sale and sale info.
 * onResume reloads only when the host CloudStoreActivity reports current item 2, and
 * onFragmentVisibleChange reloads whenever the fragment becomes visible. Child clicks inside rows
 * open the matching order list, recharge, ranking, performance, sales or group screens.
 * ButterKnife binds the list in onCreateView and unbinds it in onDestroyView.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.CloudMeAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseFragment;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.CloudMeBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.CloudSellBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.CloudSellProductPackage;
import com.oblarel.NewCloudApp.jiuwei199143.bean.YearSaleBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CloudMeFragment extends BaseFragment {

    RecyclerView list;

    private CloudMeAdapter cloudMeAdapter;
    private List<BaseHolderBean> mData = new ArrayList<>();
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the returned Unbinder is kept for onDestroyView.
        View factory_me = inflater.inflate(R.layout.fragment_cloud_me, null);
        unbinder = ButterKnife.bind(this, factory_me);
        return factory_me;
    }

    @Override
    protected void initViewsAndEvents(View view) {
        list.setLayoutManager(new LinearLayoutManager(mContext));
        cloudMeAdapter = new CloudMeAdapter(mData);
        list.setAdapter(cloudMeAdapter);
        initListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cast requires the host activity to be a CloudStoreActivity; the reload runs only
        // when its current item is 2.
        if (((CloudStoreActivity) Objects.requireNonNull(getActivity())).getCurrentItem() == 2) {
            mData.clear();
            getData();
        }
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        if (isVisible) {
            mData.clear();
            getData();
        }
    }

    private void initListener() {
        cloudMeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.all_order:
                    // The three order entries open the same CloudOrderListActivity with position
                    // extras 0, 1 and 2.
                    startActivity(new Intent(getActivity(), CloudOrderListActivity.class).putExtra("position", 0));
                    break;
                case R.id.fa_huo:
                    startActivity(new Intent(getActivity(), CloudOrderListActivity.class).putExtra("position", 1));
                    break;
                case R.id.shou_huo:
                    startActivity(new Intent(getActivity(), CloudOrderListActivity.class).putExtra("position", 2));
                    break;
                case R.id.charge:
                    startActivity(new Intent(getActivity(), RechargeActivity.class));
                    break;
                case R.id.detail:
                    startActivity(new Intent(getActivity(), CloudProductRankActivity.class));
                    break;
                case R.id.yeji_detail:
                    startActivity(new Intent(getActivity(), YeJiDetailActivity.class));
                    break;
                case R.id.sell_detail:
                    startActivity(new Intent(getActivity(), CloudSellDetailActivity.class));
                    break;
                case R.id.group_data:
                    startActivity(new Intent(getActivity(), GroupDataActivity.class));
                    break;
            }
        });
    }

    /**
     * The three requests append to mData as each one answers, so row order follows response order.
     * Each callback notifies the adapter after appending.
     */
    private void getData() {
        getTop(false);
        HttpUtils.postDialog(this, Api.GET_LANDLADY_YEAR_SALE, MapUtils.getInstance(), YearSaleBean.class, new OKHttpListener<YearSaleBean>() {
            @Override
            public void onSuccess(YearSaleBean bean) {
                // The year sale row (holderType 4) is added only when is_show_bar equals "1";
                // otherwise nothing is added or redrawn.
                if (bean.getData().getIs_show_bar().equals("1")) {
                    bean.getData().holderType = 4;
                    mData.add(bean.getData());
                    cloudMeAdapter.notifyDataSetChanged();
                }
            }
        });
        HttpUtils.postDialog(this, Api.GET_MY_SALE_INFO, MapUtils.getInstance(), CloudSellBean.class, new OKHttpListener<CloudSellBean>() {
            @Override
            public void onSuccess(CloudSellBean bean) {
                bean.getData().holderType = 2;
                mData.add(bean.getData());

                // The product ranking row (holderType 3) follows the sale row only when the
                // ranking list is non-empty.
                if (bean.getData().getProduct_rank_info().size() > 0) {
                    CloudSellProductPackage cloudSellProductPackage = new CloudSellProductPackage();
                    cloudSellProductPackage.holderType = 3;
                    cloudSellProductPackage.setProduct_rank_info(bean.getData().getProduct_rank_info());
                    mData.add(cloudSellProductPackage);
                }
                cloudMeAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * With isTop true the reply replaces the row at index 0 and redraws only that row, which needs
     * at least one row to exist; getData passes false, so the reply is appended like the other
     * rows.
     */
    private void getTop(boolean isTop) {
        HttpUtils.postDialog(this, Api.GET_MY_BASICS_INFO, MapUtils.getInstance(), CloudMeBean.class, new OKHttpListener<CloudMeBean>() {
            @Override
            public void onSuccess(CloudMeBean bean) {
                bean.getData().holderType = 1;
                if (isTop) {
                    mData.remove(0);
                    mData.add(0, bean.getData());
                    cloudMeAdapter.notifyItemChanged(0);
                } else {
                    mData.add(bean.getData());
                    cloudMeAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
