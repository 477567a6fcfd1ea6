/*
 * Binds each product of the order being submitted into the given row layout through
 * BaseQuickAdapter's convert, once per bound row.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;

import java.util.List;

/**
 * Product row of the order being submitted: picture, name, price, quantity and the chosen
 * specification.
 */
public class RvSubmitProductAdapter extends BaseQuickAdapter<ProductBean, BaseViewHolder> {

    public RvSubmitProductAdapter(int layoutResId, List<ProductBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductBean item) {
        // The picture is loaded with a corner radius argument of 3.
        GlideUtil.loadRadiusImg(mContext, item.getProduct_logo(), (ImageView) helper.getView(R.id.iv_item_submit), 3);
        helper.setText(R.id.tv_name, item.getProduct_name());
        helper.setText(R.id.tv_price, "¥" + item.getProduct_price());
        helper.setText(R.id.tv_payment_num, "x " + item.getNum());
        CharSequence sku = item.getSku_info();
        // The specification is visible only when sku_info is neither null nor empty; otherwise it
        // is gone, though its text is still set below.
        helper.setGone(R.id.tv_specification, !TextUtils.isEmpty(sku));
        helper.setText(R.id.tv_specification, "规格:" + sku);
    }
}
