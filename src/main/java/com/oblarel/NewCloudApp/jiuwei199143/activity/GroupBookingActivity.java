/*
 * Shows a paged list of group-buying products under a fixed banner header, and opens the product
 * detail page on tap. initData builds the adapter around productBeanList and loads page 1.
 * Pull-to-refresh reloads page 1, and load-more asks for the page after the last one that
 * succeeded. Each successful response replaces the list when it is page 1 and otherwise appends to
 * it.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.GroupBookingAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.service.SoundSmartRefreshImp;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 拼团列表界面
 */
public class GroupBookingActivity extends BaseActivity {
    /**
     * Page to request next. It is read again in onSuccess to decide between replacing and
     * appending.
     */
    private int page = 1;
    /**
     * Last page that loaded successfully, or 0 before any load.
     */
    private int loadedPage = 0;
    RecyclerView mRecyclerView;
    SmartRefreshLayout mSmartRefreshLayout;

    private List<ProductBean> productBeanList;
    private GroupBookingAdapter adapter;

    @Override
    protected void setListener() {
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Based on loadedPage rather than page, so a failed load is retried. For example,
                // with pages 1 and 2 loaded, each load-more asks for page 3 until it succeeds.
                page = loadedPage + 1;
                getlist();
            }
        });
        mSmartRefreshLayout.setOnRefreshListener(new SoundSmartRefreshImp(this, refreshlayout -> {
            page = 1;
            getlist();
        }));
        // adapter is created in initData, so this needs initData to have run first.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mActivity, GoodDetailActivity.class);
                intent.putExtra("product_id", productBeanList.get(position).getProduct_id());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        productBeanList = new ArrayList<>();
        adapter = new GroupBookingAdapter(R.layout.item_groupbooking, productBeanList);
        ImageView imageView = new ImageView(mActivity);
        imageView.setImageResource(R.mipmap.groupbanner);
        adapter.addHeaderView(imageView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        getlist();
    }

    /**
     * 获取拼团列表
     */
    private void getlist() {
        HttpUtils.postDialog(this, Api.GETLIST,
                MapUtils.getInstance().put("page", page), BaseBean.class, new OKHttpListener<BaseBean>() {
            @Override
            public void onNext(BaseBean baseBean) {
                super.onNext(baseBean);
                // Stops both indicators, whichever one started the request. The null check covers
                // views already cleared by unbinding.
                if (mSmartRefreshLayout != null) {
                    mSmartRefreshLayout.finishRefresh();
                    mSmartRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onSuccess(BaseBean bean) {
                if (page == 1) {
                    productBeanList.clear();
                }
                // Recorded only on success, which is what lets a failed load-more be retried.
                loadedPage = page;
                JSONObject jsobj= JSONObject.parseObject(bean.response);
                JSONArray jsonArray = jsobj.getJSONArray("data");
                for (int i = 0; i < jsonArray.size(); i++) {
                    // Each array element is read back as a JSON string and mapped to ProductBean
                    // with the shared Gson instance.
                    ProductBean productBean = HttpUtils.mGson.fromJson(jsonArray.getString(i), ProductBean.class);
                    productBeanList.add(productBean);
                }
                // Redraws the whole list, since items may have been cleared as well as added.
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_group_booking;
    }
}
