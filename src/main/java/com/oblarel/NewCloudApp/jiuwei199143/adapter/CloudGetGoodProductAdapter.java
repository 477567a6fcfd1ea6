/*
 * Lists the products inside one store group of the pickup page, created by CloudGetGoodAdapter for
 * each type 0 row from that store's sub list. Each row shows the product logo, name, SKU name, SKU
 * price with a ¥ prefix and pay count with an x prefix.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.CloudGetGoodBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;

import java.util.List;

class CloudGetGoodProductAdapter extends BaseQuickAdapter<CloudGetGoodBean.ResultBean.SubListsBean,BaseViewHolder> {
    public CloudGetGoodProductAdapter( List<CloudGetGoodBean.ResultBean.SubListsBean> data) {
        super(R.layout.adapter_cloud_get_good_product_item,data);

    }

    @Override
    protected void convert(BaseViewHolder helper, CloudGetGoodBean.ResultBean.SubListsBean item) {
        // All shown fields come from product_info, so every sub-list entry needs one.
        CloudGetGoodBean.ResultBean.SubListsBean.ProductInfoBean productInfoBean= item.getProduct_info();
        ImageView logo =helper.getView(R.id.cover);
        GlideUtil.load(mContext,productInfoBean.getProduct_logo(),logo);
        helper.setText(R.id.name,productInfoBean.getProduct_name());
        helper.setText(R.id.gui_ge,productInfoBean.getSku_name());
        helper.setText(R.id.price,"¥"+productInfoBean.getSku_price());
        helper.setText(R.id.product_num,"x"+productInfoBean.getPay_num());

    }
}
