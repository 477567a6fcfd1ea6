/*
 * Shows a store screen as one RecyclerView list whose rows are a top row, a tab row and stock
 * items, each filled by its own network request whose callback edits the shared list mData and
 * then notifies the adapter. getData starts the top request and the tab request, and the tab
 * response picks the tab type and starts getPageData, which appends that page's items. Tab
 * selection, pull-to-refresh and load-more all reuse page, type and mData. The item click handlers
 * read topBean, which getTop fills, and event bus strings re-fetch only the top row.
 */
package com.oblarel.NewCloudApp.jiuwei199143.fragment;

import android.content.Intent;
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
import com.oblarel.NewCloudApp.jiuwei199143.activity.LandLadyGoodDetail;
import com.oblarel.NewCloudApp.jiuwei199143.activity.OperationLogActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.RechargeActivity;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.CLoudStoreAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseFragment;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.CloudStoreTabBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.CloudTypeBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.DKTopBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.StoreListBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.StoreSaleRuleBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.dialog.BossIntegralDialog;
import com.oblarel.NewCloudApp.jiuwei199143.widget.dialog.CloudGoodDialog;

import java.util.ArrayList;
import java.util.List;

import org.android.agoo.common.CallBack;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The view fields stay package-visible because the binding class assigns them when
 * ButterKnife.bind runs in onCreateView.
 */
public class CloudStoreFragment extends BaseFragment {

    ImageView bg;
    ImmersionTitleView titleBar;
    TextView rule;
    TextView title;
    SmartRefreshLayout refreshLayout;
    RecyclerView list;
    private Unbinder unbinder;
    /**
     * Page number of the last stock page received for the current tab; starts at 1 and is set back
     * to 1 on tab change and on refresh.
     */
    private int page = 1;
    /**
     * Backing list shared with the adapter: the top row (holderType 1) and the tab row (holderType
     * 2) when present, then stock items, plus an item type 3 placeholder when the first page is
     * empty.
     */
    private List<BaseHolderBean> mData = new ArrayList<>();
    private CLoudStoreAdapter cLoudStoreAdapter;
    private int type;//tab类型
    /**
     * Latest top response, whether or not its row is shown.
     */
    private DKTopBean.DataBean.ListsBean topBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cloud_store, null);
        //绑定框架
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initViewsAndEvents(View view) {
        title.setText("老板娘");
        rule.setText("销售额规则");
        bg.setImageResource(R.mipmap.cloud_top);
        bg.setVisibility(View.INVISIBLE);
        list.setLayoutManager(new LinearLayoutManager(mContext));
        // Tab row callback: keeps the first two rows, taken to be the top row and the tab row,
        // drops the loaded items and reloads page 1 of the chosen type.
        cLoudStoreAdapter = new CLoudStoreAdapter(mData, 0, (selectIndex, bean) -> {
            cLoudStoreAdapter.selectIndex = selectIndex;
            page = 1;
            type = bean.getType();
            BaseHolderBean dk = mData.get(0);
            BaseHolderBean tab = mData.get(1);
            // Rows are removed without notifying; the adapter is told only when getPageData's
            // response arrives.
            mData.clear();
            mData.add(dk);
            mData.add(tab);
            getPageData(type);
        });
        list.setAdapter(cLoudStoreAdapter);
        cLoudStoreAdapter.bindToRecyclerView(list);
        getData(false);
        initListener();
    }

    private void initListener() {
        // Pull-to-refresh empties the whole list, top and tab rows included, and rebuilds it
        // through getData(true), which keeps the current type instead of switching to the first
        // tab's.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            mData.clear();
            // Notifying right after clearing keeps the adapter in step with the emptied list
            // before the responses refill it.
            cLoudStoreAdapter.notifyDataSetChanged();
            getData(true);
        });
        // Fetches the next page of the current tab and appends it; page is raised once it arrives.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Raised only for the duration of the call so getPageData captures the next number,
            // e.g. page 2 requests 3 and is put back to 2; a failed request leaves page unchanged,
            // and success sets it to the captured 3.
            page++;
            getPageData(type);
            page--;
        });
        cLoudStoreAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.charge:
                    startActivity(new Intent(getActivity(), RechargeActivity.class));
                    break;
                case R.id.dk_detail:
                    Intent intent = new Intent(mContext,OperationLogActivity.class);
                    intent.putExtra("type","1");
                    startActivity(intent);
                    break;
                case R.id.good_detail:
                    // Rows with these buttons are stock items, so the adapter item is cast to the
                    // stock bean.
                    StoreListBean.DataBean.ListsBean item = (StoreListBean.DataBean.ListsBean) cLoudStoreAdapter.getItem(position);
                    // The deposit amount comes from the latest top response.
                    DKTopBean.DataBean.ListsBean top = topBean;
                    startActivity(new Intent(mContext, LandLadyGoodDetail.class)
                            .putExtra("id",item.getProduct_id())
                            .putExtra("dk_money",top.getDeposit_money())
                    );
                    break;
                case R.id.get:
                    StoreListBean.DataBean.ListsBean data = (StoreListBean.DataBean.ListsBean) cLoudStoreAdapter.getItem(position);
                    // The product id goes in twice: once as the request parameter and once as the
                    // dialog's product_id.
                    getSkuData(data.getProduct_id(),data.getProduct_name(),data.getProduct_id());
                    break;
            }
        });
    }

    //充值页面返回后刷新
    @Subscribe
    public void eventBus(String event){
        // Both events re-fetch only the top row with flush, so tabs and stock items stay as they
        // are.
        if (event.equals("recharge_refresh")){
            getTop(true);
        } else if (event.equals("cloud_refresh")){
           getTop(true);
        }
    }


    /**
     * Click handler wired to the back and rule views by the binding class.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            getActivity().finish();
        } else if (id == R.id.rule) {
            getBossRule();
        }
    }

    /**
     * 获取数据
     */
    private void getData(boolean flush) {
        // The top row is inserted at index 0 whenever its response arrives.
        getTop(false);
        HttpUtils.postDialog(this, Api.GET_TAB_LIST, MapUtils.getInstance(), CloudStoreTabBean.class, new OKHttpListener<CloudStoreTabBean>() {
            @Override
            public void onSuccess(CloudStoreTabBean data) {
                // holderType 2 makes the adapter render this bean as the tab row.
                data.holderType = 2;
                // With no tabs nothing loads; with exactly one tab its items load but no tab row
                // is added.
                if (data.getData().getLists().size() > 0) {
                    // On refresh the previously chosen type is kept; the first tab's type is used
                    // only on the first load.
                    if (!flush){
                        type = data.getData().getLists().get(0).getType();
                    }

                    getPageData(type);
                    if (data.getData().getLists().size() > 1) {
                        // The tab row is added only for more than one tab, and the tab callback
                        // later reads it back from index 1.
                        mData.add(data);
                    }
                }
            }
        });
    }

    /**
     * 获取top数据
     */
    private void getTop(boolean flush) {
        HttpUtils.postDialog(this, Api.GET_DEPOSIT_DATA, MapUtils.getInstance(), DKTopBean.class, new OKHttpListener<DKTopBean>() {
            @Override
            public void onSuccess(DKTopBean data) {
                topBean = data.getData().getLists();
                // The top row enters the list, and the deposit amount is broadcast, only when
                // is_show_button is the string "1".
                if (data.getData().getLists().getIs_show_button().equals("1")) {
                    // holderType 1 marks it as the top row for the adapter.
                    data.getData().getLists().holderType = 1;
                    // flush replaces index 0 in place when the top row is already there, and
                    // redraws only that row; otherwise the row is inserted at index 0.
                    if (flush && !mData.isEmpty() && mData.get(0) instanceof DKTopBean.DataBean.ListsBean){
                        mData.remove(0);
                        mData.add(0,data.getData().getLists());
                        cLoudStoreAdapter.notifyItemChanged(0);
                    }else {
                        mData.add(0, data.getData().getLists());
                        cLoudStoreAdapter.notifyDataSetChanged();
                    }
                    // Broadcasts one string, "dai_kuan" followed by the deposit amount, to other
                    // subscribers.
                    EventBus.getDefault().post("dai_kuan"+data.getData().getLists().getDeposit_money());
                }
            }

            @Override
            public void onNext(BaseBean response) {
                super.onNext(response);
                // Stops the refresh indicator once this response is handled, after the base onNext
                // work.
                refreshLayout.finishRefresh();
            }
        });
    }

    /***
     * 获取库存列表
     */
    private void getPageData(int type) {
        MapUtils map = MapUtils.getInstance();
        map.put("type", type);
        map.put("page", page);
        // Captured so the callback sets page to the number actually requested, even though
        // load-more puts page back right after the call.
        final int requestPage = page;
        HttpUtils.postDialog(this, Api.GET_MIXED_STOCK_LISTS, map, StoreListBean.class, new OKHttpListener<StoreListBean>() {
            @Override
            public void onSuccess(StoreListBean data) {
                page = requestPage;
                // An empty first page adds a type 3 placeholder; a later response first removes a
                // trailing placeholder, e.g. [top, tab, placeholder] becomes [top, tab] before the
                // items of a non-empty load-more are appended.
                if (data.getData().getLists().size() == 0 && page == 1) {
                    mData.add(new BaseHolderBean(3));
                } else if (mData.size() > 1 && mData.get(mData.size() - 1).getItemType() == 3) {
                    mData.remove(mData.size() - 1);
                }
                mData.addAll(data.getData().getLists());
                cLoudStoreAdapter.notifyDataSetChanged();
                // Both indicators are finished because this response can answer either a refresh
                // or a load-more.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onNext(BaseBean response) {
                super.onNext(response);
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView; the binding throws if it is unbound a second
        // time.
        unbinder.unbind();
    }

    /**
     * Fetches the sales rule and shows it in a dialog; reached from the rule view's click.
     */
    private void getBossRule() {
        HttpUtils.postDialog(this, Api.BOSS_RULE, MapUtils.getInstance(), StoreSaleRuleBean.class, new OKHttpListener<StoreSaleRuleBean>() {
            @Override
            public void onSuccess(StoreSaleRuleBean data) {
                BossIntegralDialog dialog = new BossIntegralDialog(getActivity(), data);
                dialog.show();
            }
        });
    }

    //老板娘店铺-SKU弹窗参数
    private void getSkuData(String productid,String product_name,String product_id) {
        MapUtils mapUtils = MapUtils.getInstance();
        mapUtils.put("product_id", productid);
        HttpUtils.postDialog(this, Api.GET_SKU_INFO, mapUtils, CloudTypeBean.class, new OKHttpListener<CloudTypeBean>() {
            @Override
            public void onSuccess(CloudTypeBean data) {
                // Deposit amount again read from the latest top response.
                BaseHolderBean baseHolderBean = topBean;
                // topBean is read when the SKU response arrives, not when the button was tapped,
                // and is cast back from the holder type to reach the deposit amount.
                DKTopBean.DataBean.ListsBean listsData = (DKTopBean.DataBean.ListsBean) baseHolderBean;
                CloudGoodDialog cloudGoodDialog = new CloudGoodDialog(getActivity(), data, listsData.getDeposit_money(),
                        product_name, product_id, new CallBack() {
                    @Override
                    public void onSuccess() {
                        // Posts "add_to_shop" on success for other subscribers; failure is
                        // ignored.
                        EventBus.getDefault().post("add_to_shop");
                    }
                    @Override
                    public void onFailure(String s, String s1) { }

                });
                cloudGoodDialog.show();
            }
        });
    }

}
