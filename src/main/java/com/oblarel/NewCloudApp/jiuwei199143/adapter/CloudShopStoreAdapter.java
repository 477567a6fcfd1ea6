/*
 * Lists cart stores, and each row holds a nested RecyclerView driven by a CloudShopGoodAdapter
 * that shows the store header followed by that store's products. The ItemClickImp passed in here
 * goes to every nested adapter, so one listener receives taps from all stores.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.CartNewProductBean;

import java.util.ArrayList;
import java.util.List;

public class CloudShopStoreAdapter extends BaseQuickAdapter<CartNewProductBean, BaseViewHolder> {
    private ItemClickImp itemClickImp;
    public CloudShopStoreAdapter(@Nullable List<CartNewProductBean> data, ItemClickImp itemClickImp) {
        super(R.layout.adapter_cloud_shop_store, data);
        this.itemClickImp=itemClickImp;
    }

    @Override
    protected void convert(BaseViewHolder helper, CartNewProductBean item) {
        RecyclerView list = helper.getView(R.id.list);
        list.setFocusable(false);
        // A new layout manager and nested adapter are created on every bind, so no nested list
        // state carries over between rebinds.
        list.setLayoutManager(new LinearLayoutManager(mContext));
        CloudShopGoodAdapter shopGoodAdapter = new CloudShopGoodAdapter(new ArrayList<>(), itemClickImp);
        list.setAdapter(shopGoodAdapter);
        //店铺信息
        item.getStore_info().holderType = 1;
        shopGoodAdapter.addData(item.getStore_info());
        shopGoodAdapter.addData(item.getLitss());
    }

    /**
     * The four-argument click carries the nested adapter, row position, action type (0 add, 1
     * reduce, 2 count tap) and current cart count. click(int) receives 0 for a product toggle and
     * 1 for a store toggle.
     */
    public interface ItemClickImp {
        void click(CloudShopGoodAdapter adapter, int position, int type, String cartNum);
        void click(int op);
    }
}
