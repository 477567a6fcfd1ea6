/*
 * Binds a product row with its name, cover image and a quantity shown as "X" plus the count; the
 * default style also shows a tag line, while style 1 moves the count to a second view.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SaleDetailGoodBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;

import java.util.List;

public class SaleDetailGoodAdapter extends BaseQuickAdapter<SaleDetailGoodBean.DataBean, BaseViewHolder> {


    public SaleDetailGoodAdapter(List<SaleDetailGoodBean.DataBean> data) {
        super(R.layout.adapter_sale_detail_good, data);
    }

    public SaleDetailGoodAdapter(List<SaleDetailGoodBean.DataBean> data, int style) {
        super(R.layout.adapter_sale_detail_good, data);
        this.style = style;
    }

    /**
     * Field initializers run before constructor bodies, so the two-argument constructor's value
     * replaces this 0.
     */
    int style = 0;

    @Override
    protected void convert(BaseViewHolder helper, SaleDetailGoodBean.DataBean item) {
        // Style 1 hides the tag and first number view and shows the count in number2; setGone
        // hides on false and shows on true. Example: product_num "3" shows "X3".
        if (style == 1) {
            helper.setGone(R.id.tag, false);
            helper.setGone(R.id.number, false);
            helper.setGone(R.id.number2,true);
            helper.setText(R.id.number2, "X" + item.getProduct_num());
        } else {
            helper.setText(R.id.tag, item.getProduct_tips());
            helper.setText(R.id.number, "X" + item.getProduct_num());
        }
        helper.setText(R.id.name, item.getProduct_name());
        ImageView cover = helper.getView(R.id.cover);
        GlideUtil.load(mContext, item.getProduct_img(), cover);
    }
}
