/*
 * Binds one product line of a submitted order into a row: thumbnail, tagged title, unit price,
 * quantity, spec name and a no-shipment notice. RvSubmitProductNewAdapter builds one of these for
 * each store's sub_lists, so each SubListsBean becomes one row in that store's nested list.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductInfoBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SubListsBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ProductTitleNameView;

import java.util.List;

public class RvSubmitProductInnerNewAdapter extends BaseQuickAdapter<SubListsBean, BaseViewHolder> {

    public RvSubmitProductInnerNewAdapter(int layoutResId, @Nullable List<SubListsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubListsBean item) {
        // Product info may be null; then the image and title are skipped, while price, quantity,
        // spec and the shipping notice below are still set.
        ProductInfoBean product_info = item.getProduct_info();
        ImageView imageView = helper.getView(R.id.iv_item_submit);
        ProductTitleNameView productTitleNameView = helper.getView(R.id.tv_name);
        // The title is capped at one line before its text is set.
        productTitleNameView.setMaxLine(1);
                if (product_info != null) {
                    // mContext must be an Activity or this cast throws ClassCastException; 3 is
                    // passed as the radius argument.
                    GlideUtil.loadRadiusImg((Activity) mContext, product_info.getProduct_logo(), imageView, 3);
                    productTitleNameView.setDate(product_info.getProduct_tag(), product_info.getProduct_name());
                }
                helper.setText(R.id.tv_price, "¥" + item.getPrice());
                helper.setText(R.id.tv_payment_num, "x " + item.getPay_num());
                // The spec line is written only when sku_name is neither null nor empty.
                if (!TextUtils.isEmpty(item.getSku_name())) {
                    helper.setText(R.id.tv_specification, "规格:" + item.getSku_name());
                }
                // The notice layout shows the province text only for items flagged as not
                // shippable, and is set GONE otherwise so a recycled row does not keep another
                // item's notice.
                if (item.isNo_shipment_status()) {
                    helper.getView(R.id.sign_layout).setVisibility(View.VISIBLE);
                    helper.setText(R.id.sign, item.getNo_shipment_province());
                } else {
                    helper.getView(R.id.sign_layout).setVisibility(View.GONE);
                }
    }
}
