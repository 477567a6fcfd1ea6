/*
 * Shows the page after a payment: a header with a tip text, ad banners and links home or to the
 * order list, above a two-column grid of recommended products that can be refreshed and paged.
 * initData reads the order number and popup flag from the intent, builds the header and adapter,
 * then calls getData. getData fetches the page data for that order and also calls loadMore(false),
 * which reloads the current page; loadMore(true) requests page + 1 instead. Both paths share the
 * page field, which only advances after a load-more reply arrives.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.AdAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.PSAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.bean.PSData;
import com.oblarel.NewCloudApp.jiuwei199143.bean.PSPackage;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductNewBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SkipBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.PopMananger;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SkipUtils;

import java.util.ArrayList;

public class PaySuccessActivity extends BaseActivity {
    private View headView;
    private TextView sign;
    private RecyclerView adList;
    private AdAdapter adAdapter;
    private PSAdapter psAdapter;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Column count of the product grid.
     */
    private int span = 2;
    /**
     * Last product page shown; 1 is the first.
     */
    private int page = 1;
    /**
     * Read from the intent and passed on unchanged to OrderActivity by the header link.
     */
    private boolean isPopupDirector;
    private String orderNo;

    @Override
    protected void setListener() {
        // Resetting to 1 before getData makes the following loadMore(false) ask for the first page
        // and clear the old items.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            page = 1;
            getData();
        });
        // loadMore(true) asks for the next page, bumps the page once it arrives, and appends instead
        // of clearing.
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            loadMore(true);

        });
        psAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Opens the product detail screen with the tapped item's product id.
            ProductNewBean item = psAdapter.getItem(position);
            Intent intent = new Intent(mActivity, GoodDetailActivity.class);
            intent.putExtra("product_id", item.getProduct_id());
            startActivity(intent);
        });

    }

    @Override
    protected void initData() {
        isPopupDirector = getIntent().getBooleanExtra("isPopupDirector", false);
        orderNo = getIntent().getStringExtra("orderNo");

        // The header is inflated without a parent and then added to the adapter as its header
        // view, so its tip, banners and links scroll together with the products.
        headView = LayoutInflater.from(this).inflate(R.layout.ps_head_view, null);
        // Must run before getData, since the response callback writes into sign and adAdapter,
        // which this method creates.
        initHeadView();
        GridLayoutManager layoutManager = new GridLayoutManager(this, span);
        list.setLayoutManager(layoutManager);
        psAdapter = new PSAdapter(new ArrayList<>());
        list.setAdapter(psAdapter);
        psAdapter.addHeaderView(headView);
        // With clipping off, the header's children may draw outside the header's bounds.
        psAdapter.getHeaderLayout().setClipChildren(false);

        getData();
    }

    private void getData() {
        MapUtils instance = MapUtils.getInstance();
        instance.put("order_no", orderNo);
        HttpUtils.postDialog(this, Api.GET_PAY_DATA, instance, PSPackage.class, new OKHttpListener<PSPackage>() {
            @Override
            public void onSuccess(PSPackage psPackage) {
                sign.setText(psPackage.getData().getPay_tips());
                adAdapter.refreshItems(psPackage.getData().getBanner_data());
                // Only the first popup entry is shown, and only when the list is non-empty.
                if (psPackage.getData().getPopu_data().size() > 0)
                    PopMananger.getInstance().showPayWindow(PaySuccessActivity.this, psPackage.getData().getPopu_data().get(0));
                // Each banner tap turns that item's value and type into a SkipBean and lets
                // SkipUtils open the matching screen.
                adAdapter.setOnItemClickListener((view, position) -> {
                    SkipBean bean = new SkipBean(adAdapter.getItem(position).getValue(), adAdapter.getItem(position).getType());
                    SkipUtils.skipActivity(bean, mActivity);
                });
            }
        });
        // Sent right after the page-data request rather than from its callback, so both requests
        // are issued one after the other without waiting.
        loadMore(false);
    }

    private void loadMore(boolean loadMore) {
        MapUtils instance = MapUtils.getInstance();
        // Example: with page = 3, a reload sends 3 and a load-more sends 4; page becomes 4 only in
        // the callback.
        instance.put("page", loadMore ? page + 1 : page);
        HttpUtils.postDialog(this, Api.GET_LIKE_PRODUCT, instance, PSData.class, new OKHttpListener<PSData>() {
            @Override
            public void onSuccess(PSData psData) {
                // A reload reply replaces the list. A load-more reply advances page so the next
                // load-more asks for the page after it.
                if (!loadMore) {
                    psAdapter.getData().clear();
                    psAdapter.notifyDataSetChanged();
                } else {
                    page++;
                }

                psAdapter.addData(psData.getData());
                // Both indicators are stopped, so the call ends whichever gesture started the
                // request.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                // An empty page sets the no-more-data state, and a later reply with items clears
                // it again.
                refreshLayout.setNoMoreData(psData.getData().size() == 0);
            }
        });
    }

    private void initHeadView() {
        TextView backHome = (TextView) headView.findViewById(R.id.back_home);
        sign = (TextView) headView.findViewById(R.id.sign);
        adList = (RecyclerView) headView.findViewById(R.id.ad_list);
        backHome.setOnClickListener(view -> startActivity(new Intent(mActivity, MainActivity.class)));
        TextView toOrderList = (TextView) headView.findViewById(R.id.to_order_list);
        toOrderList.setOnClickListener(view -> {
            Intent intent = new Intent(mActivity, OrderActivity.class);
            intent.putExtra("orderType", 3);
            intent.putExtra("isPopupDirector", isPopupDirector);
            startActivity(intent);
        });
        adList.setLayoutManager(new LinearLayoutManager(mActivity));
        adAdapter = new AdAdapter(20, 1);
        adList.setAdapter(adAdapter);
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_pay_success;
    }
}
