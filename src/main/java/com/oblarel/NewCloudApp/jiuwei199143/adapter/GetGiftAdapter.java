/*
 * Binds a gift-claim screen as a multi-type list. Type 1 is the gift product with its images,
 * text, freight and an optional grid of SKU chips; types 2 and 3 are an add-address prompt or a
 * chosen address; type 4 is a submit row. Binding a type-1 row stores the product's SKU id and the
 * freight view, and chip taps overwrite that SKU id, so getSkuId and setDeliver read state left by
 * the last bind. Taps on add_address, address_layout and submit reach the screen's child-click
 * listener.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.GetGiftBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.StoreOrderBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class GetGiftAdapter extends BaseMultiItemQuickAdapter<BaseHolderBean, BaseViewHolder> {

    /**
     * Created anew each time a type-1 row with SKUs is bound, and stays null when the product's
     * SKU list is empty, which getSkuId relies on.
     */
    private StoreTabAdapter storeTabAdapter;
    private TextView deliver;
    /**
     * Seeded with the product's own sku_id on bind and then replaced by the sku_id of whichever
     * chip is tapped.
     */
    private String skuId;

    /**
     * Returns an empty string while a chip grid exists but its select index is still -1, so a
     * product with SKUs needs a chip picked; with no grid the product's own sku_id is returned.
     */
    public String getSkuId() {
        if (storeTabAdapter != null && storeTabAdapter.getSelectIndex() == -1) {
            return "";
        } else
            return skuId;
    }

    /**
     * Writes into the view captured during the type-1 bind, so it has no target until that row has
     * been bound.
     */
    public void setDeliver(String info) {
        deliver.setText(info);
    }

    public GetGiftAdapter(List<BaseHolderBean> data) {
        super(data);
        // Each row's view type picks one of these four layouts, and convert switches on the same
        // numbers.
        addItemType(1, R.layout.adapter_get_gift1);
        addItemType(2, R.layout.adapter_get_gift_address);
        addItemType(3, R.layout.adapter_get_gift_address3);
        addItemType(4, R.layout.adapter_get_good_detail14);
    }


    @Override
    protected void convert(BaseViewHolder helper, BaseHolderBean item) {
        switch (helper.getItemViewType()) {
            case 2:
                helper.addOnClickListener(R.id.add_address);
                break;
            case 3:
                StoreOrderBean.DataBean.AddressInfoBean info = (StoreOrderBean.DataBean.AddressInfoBean) item;
                // Name and phone are separated by three spaces, while the address parts are joined
                // with no separator.
                helper.setText(R.id.name, info.getMember_name() + "   " + info.getMember_phone());
                helper.setText(R.id.address, info.getProvince_name() + info.getCity_name() + info.getArea_name() + info.getAddress());
                helper.addOnClickListener(R.id.address_layout);
                break;
            case 1:
                GetGiftBean.DataBean.ResultBean resultBean = (GetGiftBean.DataBean.ResultBean) item;
                skuId = resultBean.getProduct_name().getSku_id();
                ImageView cover = helper.getView(R.id.cover);
                GlideUtil.load(mContext, resultBean.getProduct_name().getProduct_logo(), cover);
                helper.setText(R.id.name, resultBean.getProduct_name().getProduct_name());
                helper.setText(R.id.size, "数量X" + resultBean.getProduct_name().getNum());

                RecyclerView productList = helper.getView(R.id.product_list);
                productList.setLayoutManager(new LinearLayoutManager(mContext));
                productList.setAdapter(new GiftProductAdapter(resultBean.getProduct_img()));

                helper.setText(R.id.title, resultBean.getTitle());
                helper.setText(R.id.describe, resultBean.getContent());

                // Kept so setDeliver can later replace the freight text without rebinding the row.
                deliver = helper.getView(R.id.deliver);
                helper.setText(R.id.deliver, resultBean.getFreight_money());
                // An empty SKU list hides the whole chip section; otherwise the section is shown
                // and a four-column grid is filled from a copy of the list.
                if (resultBean.getProduct_name().getSku_list().size() == 0) {
                    helper.setGone(R.id.type_layout, false);
                    helper.setGone(R.id.type, false);
                    helper.setGone(R.id.line, false);
                    helper.setGone(R.id.type_list, false);
                } else {
                    helper.setGone(R.id.type_layout, true);
                    helper.setGone(R.id.type, true);
                    helper.setGone(R.id.line, true);
                    helper.setGone(R.id.type_list, true);
                    RecyclerView typeList = helper.getView(R.id.type_list);
                    typeList.setLayoutManager(new GridLayoutManager(mContext, 4));
                    storeTabAdapter = new StoreTabAdapter(new ArrayList<>(resultBean.getProduct_name().getSku_list()), 2, -1);
                    typeList.setAdapter(storeTabAdapter);
                    // The tapped position p indexes the same SKU list the chips were built from,
                    // so the chip's sku_id is recorded, it is marked selected and the grid redraws
                    // to move the highlight.
                    storeTabAdapter.setOnItemChildClickListener((a, v, p) -> {
                        skuId = resultBean.getProduct_name().getSku_list().get(p).getSku_id();
                        storeTabAdapter.setSelectIndex(p);
                        storeTabAdapter.notifyDataSetChanged();
                    });
                }
                break;
            case 4:
                helper.addOnClickListener(R.id.submit);
                break;
        }
    }
}
