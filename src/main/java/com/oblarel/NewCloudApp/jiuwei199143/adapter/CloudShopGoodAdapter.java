/*
 * Renders one store's cart section as a mixed list: type 1 rows are the store header and type 0
 * rows are products, with CloudShopStoreAdapter setting type 1 on the header. A product row shows
 * a select toggle, a sold-out overlay, price, stock hints and cart count. Its add, reduce and
 * count taps go to the shared ItemClickImp with the row position and the current cart count.
 * Select toggles flip the bean's flag in place and then call click(0) for a product or click(1)
 * for the store. The icons are not redrawn here, so the listener has to refresh the list.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import anet.channel.util.StringUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.CartNewProductBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;

import java.util.List;

public class CloudShopGoodAdapter extends BaseMultiItemQuickAdapter<BaseHolderBean, BaseViewHolder> {
    /**
     * Shared callback: click(int) reports selection changes, and the four-argument click reports
     * quantity actions on a product row.
     */
    private CloudShopStoreAdapter.ItemClickImp itemClickImp;
    public CloudShopGoodAdapter(List<BaseHolderBean> data, CloudShopStoreAdapter.ItemClickImp itemClickImp) {
        super(data);
        // Type 1 maps to the store header layout and type 0 to the product layout; the casts in
        // convert rely on this pairing.
        addItemType(1,R.layout.adaoter_cloud_shop1);
        addItemType(0, R.layout.adaoter_cloud_shop2);
        this.itemClickImp=itemClickImp;
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseHolderBean item) {
        ProductBean productBean;
        CartNewProductBean.StoreInfoBean storeBean;
        switch (helper.getItemViewType()) {
            case 0:
                // The cast assumes every type 0 item is a ProductBean.
                productBean= (ProductBean) item;
                ImageView cllect =helper.getView(R.id.select);
                if (productBean.isSelect()){
                    cllect.setImageResource(R.mipmap.cart_ser);
                }else {
                    cllect.setImageResource(R.mipmap.cart_nor);

                }
                //选择
                helper.getView(R.id.select).setOnClickListener(v -> {
                    if (productBean.isSelect()){
                        productBean.setSelect(false);
                    }else {
                        productBean.setSelect(true);

                    }
                    itemClickImp.click(0);
                });

                //商品图片
                ImageView cover = helper.getView(R.id.cover);
                //售罄
                ImageView coverSellOut = helper.getView(R.id.cover_sell_out);
                // The image is set on every bind and visibility alone decides whether it appears.
                // parseInt throws NumberFormatException on a null, empty or non-numeric
                // product_num. Zero or negative stock shows the overlay.
                coverSellOut.setImageResource(R.mipmap.cloud_store_sell_out);
                if (Integer.parseInt(productBean.getProduct_num()) <=0){
                    coverSellOut.setVisibility(View.VISIBLE);
                }else {
                    coverSellOut.setVisibility(View.GONE);

                }

                //商品图片
                GlideUtil.load(mContext, productBean.getProduct_logo(), cover);
                //标签
                helper.setText(R.id.tag, productBean.getProduct_tips());

                //商品标题
                helper.setText(R.id.name, productBean.getProduct_name());

                //现价
                helper.setText(R.id.price, productBean.getSku_price());

                //库存等提示
                helper.setText(R.id.get_tip, productBean.getPossible_stock_text());

                //单位
                helper.setText(R.id.unit, productBean.getSku_unit());

                //规格/口味
                helper.setText(R.id.unit_text, productBean.getSku_info());

                //数量
                helper.setText(R.id.number, productBean.getCart_num());

                TextView[] textViews = new TextView[]{
                        helper.getView(R.id.number1),
                        helper.getView(R.id.number2),
                        helper.getView(R.id.number3),
                        helper.getView(R.id.number4),
                        helper.getView(R.id.number5)
                };
                // All five digit cells are hidden first, so a recycled row does not keep digits
                // left over from a longer stock value.
                textViews[0].setVisibility(View.GONE);
                textViews[1].setVisibility(View.GONE);
                textViews[2].setVisibility(View.GONE);
                textViews[3].setVisibility(View.GONE);
                textViews[4].setVisibility(View.GONE);

                //剩余库存逐位显示
                if (StringUtils.isNotBlank(productBean.getPossible_take_stock())) {
                    // Each character of the stock string goes into its own cell, up to five; for
                    // example "128" fills cells 1 to 3, and "1234567" shows only "12345".
                    for (int i = 0; i < productBean.getPossible_take_stock().length() && i < textViews.length; i++) {
                        textViews[i].setText(productBean.getPossible_take_stock().charAt(i) + "");
                        textViews[i].setVisibility(View.VISIBLE);
                    }
                }

                //添加
                helper.getView(R.id.add).setOnClickListener(v ->
                        itemClickImp.click(this, helper.getAdapterPosition(), 0, productBean.getCart_num()));
                //减少
                helper.getView(R.id.reduce).setOnClickListener(v ->
                        itemClickImp.click(this, helper.getAdapterPosition(), 1, productBean.getCart_num()));

                //数量
                helper.getView(R.id.number).setOnClickListener(v ->
                        itemClickImp.click(this, helper.getAdapterPosition(), 2, productBean.getCart_num()));

                break;
            case 1:
                // Type 1 items are cast to the store header bean.
                storeBean= (CartNewProductBean.StoreInfoBean) item;
                helper.setText(R.id.store_name, storeBean.getShop_name());
                ImageView select =helper.getView(R.id.select);
                if (storeBean.isSelect()){
                    select.setImageResource(R.mipmap.cart_ser);
                }else {
                    select.setImageResource(R.mipmap.cart_nor);

                }

                //选择
                helper.getView(R.id.select).setOnClickListener(v -> {
                    if (storeBean.isSelect()){
                        storeBean.setSelect(false);
                    }else {
                        storeBean.setSelect(true);

                    }
                    itemClickImp.click(1);
                });
                break;
            default:
        }
    }
}
