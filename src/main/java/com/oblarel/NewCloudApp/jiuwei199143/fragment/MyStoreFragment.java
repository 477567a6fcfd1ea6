package com.oblarel.NewCloudApp.jiuwei199143.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.activity.GetGoodDetail;
import com.oblarel.NewCloudApp.jiuwei199143.activity.GoodDetailActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.IssueStoreActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.LookLogisticsActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.OperationLogActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.OrderDetailActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.RechargeActivity;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.MyStoreAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseFragment;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.DKTopBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.StoreBackPackage;
import com.oblarel.NewCloudApp.jiuwei199143.bean.StoreListBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.StoreSaleRuleBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.widget.dialog.BossIntegralDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * One tab of MyStoreActivity, for every tab type but "3", shown in MyStoreAdapter rows with
 * pull-to-refresh and paging: "1" the user's stock, "2" its pick-up orders, "4" the returned money
 * with its records, "6" the boss's monthly sales and "7" the boss's stock under the deposit row.
 * "6" and "7" come from the landlady-deposit endpoints. An empty first page shows the tab's empty
 * picture.
 */
public class MyStoreFragment extends BaseFragment {
    private RecyclerView list;
    private SmartRefreshLayout refreshLayout;
    private MyStoreAdapter myStoreAdapter;
    private String type;
    private int page = 1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_store, container, false);
        list = view.findViewById(R.id.list);
        refreshLayout = view.findViewById(R.id.refresh_layout);
        return view;
    }

    /**
     * The type goes into the fragment arguments, so it survives a recreated fragment.
     */
    public static MyStoreFragment getInstance(String type) {
        Bundle args = new Bundle();
        MyStoreFragment myStoreFragment = new MyStoreFragment();
        args.putString("type", type);
        myStoreFragment.setArguments(args);
        return myStoreFragment;
    }

    @Override
    protected void initViewsAndEvents(View view) {
        type = getArguments().getString("type");
        myStoreAdapter = new MyStoreAdapter(new ArrayList<>());
        list.setLayoutManager(new LinearLayoutManager(mContext));
        list.setAdapter(myStoreAdapter);
        refreshLayout.setOnRefreshListener(refreshLayout1 -> refresh());
        refreshLayout.setOnLoadMoreListener(refreshLayout1 -> {
            page++;
            getData();
            page--;
        });
        myStoreAdapter.setOnItemChildClickListener((adapter, v, position) -> onChildClick(v, myStoreAdapter.getItem(position)));
        refresh();
    }

    /**
     * A transfer (IssueStoreActivity) or a paid pick-up order (GetGoodDetail) changes the stock,
     * so every tab reloads.
     */
    @Override
    @Subscribe
    public void LoginChange(String msg) {
        if (msg.equals("my_store_refresh") || msg.equals("store_refresh") || msg.equals("boss_refresh")) {
            refresh();
        }
    }

    private void refresh() {
        page = 1;
        myStoreAdapter.getData().clear();
        myStoreAdapter.notifyDataSetChanged();
        if (type.equals("7")) {
            getTop();
        } else {
            getData();
        }
    }

    /**
     * The deposit row (recharge, deposit log, points log, points rule) heads the "7" tab. The
     * stock is asked for only after it has answered, so the row stays first.
     */
    private void getTop() {
        HttpUtils.postDialog(this, Api.GET_DEPOSIT_DATA, MapUtils.getInstance(), DKTopBean.class, new OKHttpListener<DKTopBean>() {
            @Override
            public void onSuccess(DKTopBean bean) {
                bean.getData().getLists().holderType = 12;
                myStoreAdapter.addData(bean.getData().getLists());
            }

            @Override
            public void onNext(BaseBean bean) {
                super.onNext(bean);
                getData();
            }
        });
    }

    private void getData() {
        MapUtils mapUtils = MapUtils.getInstance();
        mapUtils.put("type", type);
        final int requestPage = page;
        mapUtils.put("page", requestPage);
        if (type.equals("4")) {
            // This type's data holds one summary object whose records are the paged list.
            HttpUtils.postDialog(this, Api.GET_STOCK_LISTS, mapUtils, StoreBackPackage.class, new OKHttpListener<StoreBackPackage>() {
                @Override
                public void onSuccess(StoreBackPackage bean) {
                    page = requestPage;
                    StoreBackPackage.DataBean.ListsBean back = bean.getData().getLists();
                    if (page == 1) {
                        back.holderType = 8;
                        myStoreAdapter.addData(back);
                    }
                    back.setUse_recordType(10);
                    addPage(back.getUse_record());
                }

                @Override
                public void onNext(BaseBean bean) {
                    super.onNext(bean);
                    finishLoading();
                }
            });
            return;
        }
        String url = type.equals("6") || type.equals("7") ? Api.GET_STOCK_LIST : Api.GET_STOCK_LISTS;
        HttpUtils.postDialog(this, url, mapUtils, StoreListBean.class, new OKHttpListener<StoreListBean>() {
            @Override
            public void onSuccess(StoreListBean bean) {
                page = requestPage;
                bean.getData().setListsType(rowType());
                addPage(bean.getData().getLists());
            }

            @Override
            public void onNext(BaseBean bean) {
                super.onNext(bean);
                finishLoading();
            }
        });
    }

    /**
     * Appends one page. An empty page ends paging, and on page 1 it shows the empty picture.
     */
    private void addPage(List<? extends BaseHolderBean> rows) {
        if (rows.isEmpty() && page == 1) {
            myStoreAdapter.addData(new BaseHolderBean(emptyType()));
        }
        myStoreAdapter.addData(rows);
        refreshLayout.setNoMoreData(rows.isEmpty());
    }

    private void finishLoading() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * MyStoreAdapter's row type for this tab's entries: 1 stock, 5 order, 6 monthly sales, 13
     * boss stock.
     */
    private int rowType() {
        switch (type) {
            case "2":
                return 5;
            case "6":
                return 6;
            case "7":
                return 13;
            default:
                return 1;
        }
    }

    /**
     * MyStoreAdapter's empty row for this tab: 9 no returns, 4 nothing sold or picked up, 3 no
     * stock.
     */
    private int emptyType() {
        switch (type) {
            case "4":
                return 9;
            case "2":
            case "6":
                return 4;
            default:
                return 3;
        }
    }

    private void onChildClick(View view, BaseHolderBean item) {
        switch (view.getId()) {
            case R.id.get_good:
            case R.id.get:
                // "get" is on the boss's stock rows, whose pick-up goes through the boss endpoints.
                StoreListBean.DataBean.ListsBean stock = (StoreListBean.DataBean.ListsBean) item;
                startActivity(new Intent(mContext, GetGoodDetail.class)
                        .putExtra("product_id", stock.getProduct_id())
                        .putExtra("id", stock.getSku_id())
                        .putExtra("isBoss", view.getId() == R.id.get));
                break;
            case R.id.add_store:
                startActivity(new Intent(mContext, GoodDetailActivity.class)
                        .putExtra("product_id", ((StoreListBean.DataBean.ListsBean) item).getProduct_id()));
                break;
            case R.id.issue_store:
                IssueStoreActivity.startActivity(mContext, (StoreListBean.DataBean.ListsBean) item);
                break;
            case R.id.operation_button:
                // No type: the log of this SKU's stock.
                startActivity(new Intent(mContext, OperationLogActivity.class)
                        .putExtra("id", ((StoreListBean.DataBean.ListsBean) item).getSku_id()));
                break;
            case R.id.detail:
                startActivity(new Intent(mContext, OrderDetailActivity.class)
                        .putExtra("order_no", ((StoreListBean.DataBean.ListsBean) item).getOrder_no()));
                break;
            case R.id.see_wl:
                startActivity(new Intent(mContext, LookLogisticsActivity.class)
                        .putExtra("order_sn", ((StoreListBean.DataBean.ListsBean) item).getOrder_no()));
                break;
            case R.id.charge:
                startActivity(new Intent(mContext, RechargeActivity.class));
                break;
            case R.id.dk_detail:
                startActivity(new Intent(mContext, OperationLogActivity.class).putExtra("type", "1"));
                break;
            case R.id.score_detail:
                startActivity(new Intent(mContext, OperationLogActivity.class).putExtra("type", "2"));
                break;
            case R.id.tip:
                getBossRule();
                break;
            default:
                break;
        }
    }

    /**
     * The points rule of the deposit row; the "7" tab hides the screen's own rule button.
     */
    private void getBossRule() {
        HttpUtils.postDialog(this, Api.BOSS_RULE, MapUtils.getInstance(), StoreSaleRuleBean.class, new OKHttpListener<StoreSaleRuleBean>() {
            @Override
            public void onSuccess(StoreSaleRuleBean bean) {
                new BossIntegralDialog(getActivity(), bean).show();
            }
        });
    }
}
