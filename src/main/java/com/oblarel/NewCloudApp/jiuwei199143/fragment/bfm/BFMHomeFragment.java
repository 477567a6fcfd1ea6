/*
 * Runs a store screen whose RecyclerView shows mData, a mixed list of rows told apart by holder
 * type: 1 is the deposit header, 2 the tab bar, 3 an empty placeholder, and the rest are goods
 * rows. getData requests the header and the tab list; the first tab's type then drives
 * getPageData, which appends goods. Tab switches, pull-to-refresh and load-more all reload through
 * getPageData, and page only advances once a response arrives. Because the requests finish
 * asynchronously, rows are located with indexOfHolder rather than at fixed positions. The header's
 * deposit amount is posted on EventBus and is also passed to the SKU dialog.
 */
package com.oblarel.NewCloudApp.jiuwei199143.fragment.bfm;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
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
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.dialog.CloudGoodDialog;

import java.util.ArrayList;
import java.util.List;

import org.android.agoo.common.CallBack;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BFMHomeFragment extends BaseFragment {


    @BindView(R.id.title_bar)
    ImmersionTitleView titleBar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rule)
    TextView rule;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.bg)
    ImageView bg;
    /**
     * The current tab's type, which getPageData sends as the "type" parameter.
     */
    private int type;
    private Unbinder unbinder;
    /**
     * The last page number confirmed by a successful response; it starts at 1.
     */
    private int page = 1;
    private CLoudStoreAdapter cLoudStoreAdapter;
    /**
     * The adapter's own backing list; it is mutated here and then announced with notify calls.
     */
    private List<BaseHolderBean> mData = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_cloud_store, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initViewsAndEvents(View view) {
        title.setText("白富美");
        rule.setVisibility(View.INVISIBLE);
        bg.setImageResource(R.mipmap.cloud_top);
        bg.setVisibility(View.INVISIBLE);


        list.setLayoutManager(new LinearLayoutManager(mContext));
        // On a tab switch, paging restarts at 1 and only the header and tab bar rows
        // are kept before the new tab loads.
        cLoudStoreAdapter = new CLoudStoreAdapter(mData, 0, 1, (page, tab) -> {
            // Inside this lambda, page is the callback's first argument and is stored as the
            // adapter's selectIndex; this.page is the field.
            cLoudStoreAdapter.selectIndex = page;
            //page重置
            this.page = 1;
            type = tab.getType();
            // With mData = [header, tabs, goods...], headerIndex is 0 and tabIndex is 1. If either
            // row is missing, its index is -1 and it is simply not re-added.
            int headerIndex = indexOfHolder(1);
            int tabIndex = indexOfHolder(2);
            BaseHolderBean data = headerIndex >= 0 ? mData.get(headerIndex) : null;
            BaseHolderBean tab1 = tabIndex >= 0 ? mData.get(tabIndex) : null;
            mData.clear();
            if (data != null) {
                mData.add(data);
            }
            if (tab1 != null) {
                mData.add(tab1);
            }
            cLoudStoreAdapter.notifyDataSetChanged();

            getPageData(type);

        });
        list.setAdapter(cLoudStoreAdapter);
        cLoudStoreAdapter.bindToRecyclerView(list);
        // Passing false lets the first tab's type be chosen once the tab list arrives.
        getData(false);
        initListener();
    }

    private void initListener() {
        // A refresh drops every row, including the header and tab bar, and then getData(true)
        // rebuilds them while keeping the current type.
        refreshLayout.setOnRefreshListener((refreshLayout -> {
            page = 1;
            mData.clear();
            cLoudStoreAdapter.notifyDataSetChanged();
            getData(true);
        }));
        // The request asks for the next page of the current type, and page keeps it only once it
        // arrives.
        refreshLayout.setOnLoadMoreListener((refreshlayout -> {
            page++;

            getPageData(type);
            // The request has already captured page + 1 in requestPage, so the field is restored
            // at once. For example, from page 2 the request asks for 3, page goes back to 2, and a
            // successful response sets it to 3.
            page--;

        }));
        cLoudStoreAdapter.setOnItemChildClickListener((((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.get:
                    // The row behind the get button is read as a goods item, and its product
                    // fields feed the SKU request.
                    StoreListBean.DataBean.ListsBean item = (StoreListBean.DataBean.ListsBean) cLoudStoreAdapter.getItem(position);
                    getSkuData(item.getProduct_id(), item.getProduct_name(), item.getProduct_id());
                    break;
                case R.id.dk_detail:
                    Intent intent = new Intent(mContext, OperationLogActivity.class);
                    // The log screen is opened with type "1" and the isBFM flag set.
                    intent.putExtra("type", "1");
                    intent.putExtra("isBFM", true);
                    startActivity(intent);
                    break;
                case R.id.charge:
                    startActivity(new Intent(getActivity(), RechargeActivity.class));
                    break;
            }
        })));

    }


    /**
     * Both messages reload only the header, which replaces the header row.
     */
    @Subscribe
    public void eventBus(String msg) {
        if (msg.equals("recharge_refresh")) {
            getTop(true);
        } else if (msg.equals("cloud_refresh")) {
            getTop(true);
        }
    }


    @OnClick({R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                // Back closes the whole host activity, not just this fragment.
                getActivity().finish();
                break;

        }
    }

    private void getData(boolean isEventBus) {

        // The header and tab requests run at the same time, so their rows are appended in the
        // order the responses arrive.
        getTop(false);

        HttpUtils.postDialog(this, Api.ESPECIAL_GET_TAB_LIST, MapUtils.getInstance(), CloudStoreTabBean.class, new OKHttpListener<CloudStoreTabBean>() {
            @Override
            public void onSuccess(CloudStoreTabBean bean) {
                // Marks the tab list as the tab-bar row, so indexOfHolder(2) can find it.
                bean.holderType = 2;
                if (bean.getData().getLists().size() > 0) {
                    // On a refresh the current type is kept instead of resetting to the first tab.
                    if (!isEventBus) {
                        type = bean.getData().getLists().get(0).getType();
                    }
                    getPageData(type);
                    // A tab bar row is added only for two or more tabs. With exactly one tab,
                    // goods load without a tab row; with none, no goods are requested.
                    if (bean.getData().getLists().size() > 1) {
                        mData.add(bean);
                    }

                }


            }


        });
    }

    private void getTop(boolean isEventBus) {
        HttpUtils.postDialog(this, Api.ESPECIAL_GET_DEPOSIT_DATA, MapUtils.getInstance(), DKTopBean.class, new OKHttpListener<DKTopBean>() {
            @Override
            public void onSuccess(DKTopBean bean) {
                // Marks the header row, so indexOfHolder(1) can find it later.
                bean.getData().getLists().holderType = 1;
                if (isEventBus) {
                    // An in-place update happens only if a header row exists; otherwise the
                    // response is dropped.
                    int headerIndex = indexOfHolder(1);
                    if (headerIndex >= 0) {
                        mData.remove(headerIndex);
                        mData.add(headerIndex, bean.getData().getLists());
                        cLoudStoreAdapter.notifyItemChanged(headerIndex);
                    }
                } else {
                    mData.add(bean.getData().getLists());
                }
                // The message is "dai_kuan" followed by the deposit amount, so a deposit of 500
                // posts "dai_kuan500".
                EventBus.getDefault().post("dai_kuan" + bean.getData().getLists().getDeposit_money());
            }

            @Override
            public void onNext(BaseBean bbean) {
                super.onNext(bbean);
                // Ends the pull-to-refresh animation in addition to the base handling.
                refreshLayout.finishRefresh();
            }
        });
    }

    private void getPageData(int type) {

        MapUtils data = MapUtils.getInstance();
        data.put("type", type);
        // Captured so the callback records the page that was actually requested, whatever the
        // field holds by then.
        final int requestPage = page;
        data.put("page", requestPage);

        HttpUtils.postDialog(this, Api.ESPECIAL_GET_MIXED_STOCK_LISTS, data, StoreListBean.class, new OKHttpListener<StoreListBean>() {
            @Override
            public void onSuccess(StoreListBean bean) {
                page = requestPage;
                // An empty first page adds a placeholder row. On any other response with more than
                // one row, a trailing placeholder left by an earlier empty result is removed
                // before the goods are appended.
                if (bean.getData().getLists().size() == 0 && page == 1) {
                    mData.add(new BaseHolderBean(3));
                } else if (mData.size() > 1) {
                    BaseHolderBean baseHolderBean = mData.get(mData.size() - 1);
                    if (baseHolderBean.getItemType() == 3) {
                        mData.remove(mData.size() - 1);
                    }

                }

                // An empty list is appended too, so a blank later page leaves the rows unchanged.
                mData.addAll(bean.getData().getLists());
                cLoudStoreAdapter.notifyDataSetChanged();
                refreshLayout.finishRefresh();
                // Both the refresh and the load-more indicators are stopped, whichever one started
                // the request.
                refreshLayout.finishLoadMore();
            }


            @Override
            public void onNext(BaseBean bbean) {
                super.onNext(bbean);
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Returns the first row with the given item type, or -1 if none matches; it scans every row in
     * order.
     */
    private int indexOfHolder(int holderType) {
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).getItemType() == holderType) {
                return i;
            }
        }
        return -1;
    }


    private void getSkuData(String product_id, String title, String type) {
        MapUtils data = MapUtils.getInstance();
        data.put("product_id", product_id);

        HttpUtils.postDialog(this, Api.ESPECIAL_GET_SKU_INFO, data, CloudTypeBean.class, new OKHttpListener<CloudTypeBean>() {
            @Override
            public void onSuccess(CloudTypeBean bean) {
                //押金
                int headerIndex = indexOfHolder(1);
                // With no header row there is no deposit value, so no dialog is shown.
                if (headerIndex < 0) {
                    return;
                }
                DKTopBean.DataBean.ListsBean dkBean = (DKTopBean.DataBean.ListsBean) mData.get(headerIndex);

                // The dialog gets the SKU data, the header's deposit amount and the row title.
                CloudGoodDialog cloudGoodDialog = new CloudGoodDialog(getActivity(), bean, dkBean.getDeposit_money(), title, type, 1, new CallBack() {
                    @Override
                    public void onSuccess() {
                        // A successful dialog action is announced as "add_to_shop" on EventBus.
                        EventBus.getDefault().post("add_to_shop");
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMessage) {

                    }
                });
                cloudGoodDialog.show();


            }


        });
    }
}
