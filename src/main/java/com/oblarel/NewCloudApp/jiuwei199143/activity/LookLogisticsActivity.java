/*
 * Shows shipment tracking for one order, with a paged grid of suggested products below it.
 * initData reads the order number from the intent, wires the copy button and both adapters, then
 * starts three requests. The first request fills the carrier name, number and logo. The second,
 * shown behind a loading popup, fills the receiver image, the address and the list of tracking
 * steps. The third loads the suggestions. The copy button relies on wl_number, which only the
 * carrier response fills. Pull-to-refresh is off, and load-more only pages the suggestions grid.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.GvLikeAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.LookLogisticsAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.LogisticsBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.LogisticsTitleBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.YouLikeProductsBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ToastUtil;
import com.oblarel.NewCloudApp.jiuwei199143.widget.FocusSuccessPopWindow;
import com.oblarel.NewCloudApp.jiuwei199143.widget.GridViewForScrollView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.RecyclerViewForScrollView;

import java.util.ArrayList;
import java.util.List;

public class LookLogisticsActivity extends BaseActivity {

    @BindView(R.id.id_mRecyclerView)
    RecyclerViewForScrollView mRecyclerView;
    @BindView( R.id.id_mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView( R.id.id_tv_wl_name)
    TextView tvWlName;
    @BindView( R.id.id_tv_wl_number)
    TextView tvWlNumber;
    @BindView( R.id.iv_wl_img)
    ImageView ivWlImg;
    @BindView( R.id.iv_accept_img)
    ImageView ivAcceptImg;
    @BindView( R.id.tv_accept_address)
    TextView tvAcceptAddress;
    @BindView( R.id.tv_look_copy)
    TextView tvLookCopy;
    @BindView( R.id.GvLike)
    GridViewForScrollView GvLike;

    /**
     * Page of the "you may like" grid only. It starts at 1 and only a load-more that succeeds
     * raises it. Page 1 replaces the grid's items and later pages append to them.
     */
    private int page = 1;

    private LookLogisticsAdapter adapter;
    private List<LogisticsBean.DataBean.LogisticsdataBean> lists = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void setListener() {
        // Refresh is off because the tracking data is loaded once; only the suggestions grid
        // pages.
        mSmartRefreshLayout.setEnableRefresh(false);
        // page is raised only for the call, so the request captures page + 1 and the field is
        // restored at once. From page 1 the request asks for page 2 and page goes back to 1; the
        // success callback then sets it to 2. A failed request leaves page at 1, so the next swipe
        // asks for page 2 again.
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            youLikeProducts();
            page--;
        });
    }

    @Override
    protected void initData() {
        tvLookCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // wl_number stays null until the carrier response arrives, so an early tap or a
                // missing number only shows a toast.
                if(TextUtils.isEmpty(wl_number)){
                    ToastUtil.toast("没有物流单号");
                    return;
                }
                ClipboardManager clip = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE); // 获取剪贴板管理器
                ClipData clipData = ClipData.newPlainText(null, wl_number); // 创建一个剪贴数据集，包含一个普通文本数据条目（需要复制的数据）
                clip.setPrimaryClip(clipData);

                ToastUtil.toast("复制成功");
            }
        });

        // Created before the grid adapter so the adapter and later responses share this one list.
        youLikeProductsBeanList = new ArrayList<>();

        // Sent as "order_no" by both tracking requests; if it is missing or empty, each of them
        // toasts and returns, so two toasts appear.
        order_sn = getIntent().getStringExtra("order_sn");

        adapter = new LookLogisticsAdapter(R.layout.item_look_logistics, lists);
        // Not focusable, so the list does not take focus from other views.
        mRecyclerView.setFocusable(false);

        LinearLayoutManager manager = new LinearLayoutManager(mActivity,LinearLayoutManager.VERTICAL,false){
            // Returning false stops the list from scrolling on its own and leaves vertical
            // scrolling to its parent.
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        //设置布局管理器
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(adapter);

        gvLikeAdapter = new GvLikeAdapter(getActivity(), youLikeProductsBeanList);
        GvLike.setAdapter(gvLikeAdapter);

        // The three requests are started together and their callbacks update separate views, so
        // their order of completion does not matter.
        HttpTitleData();
        HttpListData();
        youLikeProducts();
    }

    /**
     * Holds the most recent loading popup; closeLoading closes whichever one this points to when
     * its delay ends.
     */
    private FocusSuccessPopWindow connectSuperiorPopWindow;

    private GvLikeAdapter gvLikeAdapter;
    private List<ProductBean> youLikeProductsBeanList;

    private String order_sn;
    /**
     * Set only by a successful carrier response and read by the copy button.
     */
    private String wl_number;
    /**
     * Requests the carrier header for order_sn and shows the logo with rounded corners, the
     * carrier name and the tracking number.
     */
    private void HttpTitleData() {
        MapUtils mapUtils = MapUtils.getInstance();
        if(TextUtils.isEmpty(order_sn)){
            ToastUtil.toast("物流信息查询失败！");
            return;
        }else{
            mapUtils.put("order_no", order_sn);
        }
        HttpUtils.postDialog(this, Api.GET_ORDER_LOGISTICS_NUMBER, mapUtils, LogisticsTitleBean.class, new OKHttpListener<LogisticsTitleBean>() {
            @Override
            public void onSuccess(LogisticsTitleBean bean) {
                if (bean != null && bean.getData() != null) {
                    JSON.toJSONString(bean);

                    GlideUtil.loadRadiusImg(mActivity, bean.getData().getWl_img(), ivWlImg, 10);

                    tvWlName.setText(bean.getData().getWl_name());
                    wl_number = bean.getData().getWl_number();
                    tvWlNumber.setText(wl_number);

                }
            }

            @Override
            public void onEmpty(BaseBean bean) {
                super.onEmpty(bean);
            }

            @Override
            public void onNext(BaseBean bean) {
                super.onNext(bean);
            }
        });
    }

    /**
     * Requests the tracking trail for order_sn, showing the loading popup before the call and
     * closing it from both onSuccess and onNext.
     */
    private void HttpListData() {
        MapUtils mapUtils = MapUtils.getInstance();
        if(TextUtils.isEmpty(order_sn)){
            ToastUtil.toast("物流信息查询失败！");
            return;
        }else{
            mapUtils.put("order_no", order_sn);
        }

        showLoading();

        HttpUtils.postDialog(this, Api.GET_ORDER_LOGISTICS_TRAIL, mapUtils, LogisticsBean.class, new OKHttpListener<LogisticsBean>() {
            @Override
            public void onSuccess(LogisticsBean bean) {
                closeLoading();
                if (bean != null && bean.getData() != null) {
                    JSON.toJSONString(bean);

                    GlideUtil.load(mActivity, bean.getData().getAcceptimg(), ivAcceptImg);
                    tvAcceptAddress.setText(bean.getData().getAcceptaddress());
                    // The new steps replace any earlier ones, so a repeat call never shows a step
                    // twice.
                    List<LogisticsBean.DataBean.LogisticsdataBean> logistics = bean.getData().getLogisticsdata();
                    if(null!=lists&&lists.size()>0){
                        lists.clear();
                    }
                    lists.addAll(logistics);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onEmpty(BaseBean bean) {
                super.onEmpty(bean);
            }

            @Override
            public void onNext(BaseBean bean) {
                super.onNext(bean);
                closeLoading();
            }
        });
    }




    /**
     * Posted through the RecyclerView's queue, so the popup is built and shown on the UI thread
     * once the view runs queued work; errors are only printed.
     */
    private void showLoading() {
        try {
            mRecyclerView.post(() -> {
                connectSuperiorPopWindow = new FocusSuccessPopWindow(mActivity, 2);
                connectSuperiorPopWindow.show();
            });
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Closes the popup one second later, after the 1000 ms delay, rather than at once; if no popup
     * was ever created, nothing happens.
     */
    private void closeLoading() {
        try {
            new Handler().postDelayed(() -> {
                if (connectSuperiorPopWindow != null) {
                    connectSuperiorPopWindow.closePopwindow();
                }
            },1000);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }


    /**
     * 您可能喜欢
     */
    private void youLikeProducts() {
        MapUtils mapUtils = MapUtils.getInstance();
        // Keeps the page this request asked for, so the response applies to that page even after
        // the load-more listener restores page.
        final int requestPage = page;
        mapUtils.put("page", requestPage);
        HttpUtils.postDefault(this, Api.YOU_LIKE_PRODUCTS, mapUtils, YouLikeProductsBean.class, new OKHttpListener<YouLikeProductsBean>() {
            @Override
            public void onNext(BaseBean bean) {
                super.onNext(bean);
                // Ends the load-more animation in onNext; the null check covers a layout whose
                // binding has been cleared.
                if (mSmartRefreshLayout != null) {
                    mSmartRefreshLayout.finishLoadMore();
                }
            }

            // page is updated only here, so only a successful response moves the grid to a new
            // page.
            @Override
            public void onSuccess(YouLikeProductsBean bean) {
                // Page 1 replaces the grid and later pages append.
                page = requestPage;
                if (page == 1) {
                    youLikeProductsBeanList.clear();
                }
                youLikeProductsBeanList.addAll(bean.getData());
                gvLikeAdapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * Supplies the layout resource that holds the views bound above.
     */
    @Override
    public int setContentViewId() {
        return R.layout.activity_look_logistics;
    }

}
