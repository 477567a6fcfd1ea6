/*
 * Binds recommended products into square cells about half the app width, each with image, price,
 * name, text tag and a sold-out overlay.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.support.constraint.ConstraintLayout;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductNewBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ScreenUtils;

import java.util.List;

public class BtRecommendAdapter extends BaseQuickAdapter<ProductNewBean, BaseViewHolder> {
    public BtRecommendAdapter(int layoutResId, List<ProductNewBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductNewBean item) {
        // Example: app width 1080 and dpToPx(35) = 105 give (1080 - 105) / 2 = 487 px, used for
        // both width and height.
        int width = (ScreenUtils.getAppSize()[0] - ScreenUtils.dpToPx(35)) / 2;
        ConstraintLayout cl = helper.getView(R.id.cover_layout);
        cl.getLayoutParams().width = width;
        cl.getLayoutParams().height = width;
        ImageView view = helper.getView(R.id.cover);
        GlideUtil.load(mContext, item.getProduct_logo(), view);
        // Stock at or below zero shows the overlay; a non-numeric or null count throws
        // NumberFormatException.
        if (Integer.parseInt(item.getProduct_num()) <= 0) {
            helper.setVisible(R.id.cover_sell_out, true);
        } else {
            helper.setVisible(R.id.cover_sell_out, false);
        }
        helper.setText(R.id.product_price, "¥" + item.getProduct_price());
        helper.setText(R.id.product_description, item.getProduct_name());
        helper.setText(R.id.tag, item.getProduct_text());
    }
}
