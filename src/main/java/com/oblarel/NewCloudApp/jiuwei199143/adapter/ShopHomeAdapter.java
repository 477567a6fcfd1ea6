/*
 * Binds shop sections to rows with a title and a nested product list, and each nested list gets
 * its own ShopHomeInnerAdapter.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.support.v7.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ShopHomeListBean;
import com.oblarel.NewCloudApp.jiuwei199143.widget.RecyclerViewForScrollView;

import java.util.List;

/***
 *
 *@function 店铺首页适配器
 ***/

public class ShopHomeAdapter extends BaseQuickAdapter<ShopHomeListBean.DataBean, BaseViewHolder> {
    public ShopHomeAdapter(int layoutResId, List<ShopHomeListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopHomeListBean.DataBean item) {

        helper.setText(R.id.tv_title, item.getTitle());
        RecyclerViewForScrollView recyclerView = helper.getView(R.id.mRecyclerView);
        List<ShopHomeListBean.DataBean.ProductListBean> productList = item.getProduct_list();
        // A new inner adapter and layout manager are created on every bind, so a recycled row
        // never shows the previous section's products.
        ShopHomeInnerAdapter mAdapter = new ShopHomeInnerAdapter(R.layout.item_shop_inner_home, productList);
        // Focus is turned off so the nested list does not take focus when bound.
        recyclerView.setFocusable(false);
        // Vertical scrolling is disabled, so the nested list never scrolls on its own.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerView.setAdapter(mAdapter);

    }
}
