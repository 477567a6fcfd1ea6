/*
 * Binds each product line of a cloud order into the adapter_cloud_order_product row: cover image,
 * name, spec text, price prefixed with a yen sign and quantity prefixed with x. A style value
 * given at construction decides whether the gray divider line in the row is shown.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.CloudOrderBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;

import java.util.List;

public class CloudOrderProductAdapter extends BaseQuickAdapter<CloudOrderBean.DataBean.ProductListBean, BaseViewHolder> {
    /**
     * Stays 0 when the one-argument constructor is used, so the divider is hidden unless the
     * caller passes 1.
     */
    private int style;

    public CloudOrderProductAdapter(@Nullable List<CloudOrderBean.DataBean.ProductListBean> data) {
        super(R.layout.adapter_cloud_order_product, data);
    }

    public CloudOrderProductAdapter(@Nullable List<CloudOrderBean.DataBean.ProductListBean> data, int style) {
        super(R.layout.adapter_cloud_order_product, data);
        this.style = style;
    }

    @Override
    protected void convert(BaseViewHolder helper, CloudOrderBean.DataBean.ProductListBean item) {
        //封面
        ImageView cover = helper.getView(R.id.cover);
        GlideUtil.load(mContext, item.getProduct_logo(), cover);
        //标题
        helper.setText(R.id.name, item.getProduct_name());
        //规格
        helper.setText(R.id.gui_ge, item.getSku_info());
        //价格

        helper.setText(R.id.price, "\u00a5"+item.getNow_price());
        //数量
        helper.setText(R.id.number, "x"+item.getProduct_num());

        // Style 1 makes the divider visible; any other value, including the default 0, sets it to
        // GONE so it takes no space in the row.
        if (style==1){
            helper.setVisible(R.id.gray_line, true);
        }else {
            helper.setGone(R.id.gray_line ,false);
        }

    }
}
