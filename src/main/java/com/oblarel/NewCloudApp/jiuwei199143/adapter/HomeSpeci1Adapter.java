package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;

import java.util.List;

/**
 * Product row of category, brand, zone and search result lists: picture with a sold-out mark,
 * name, description, price and the crossed-out market price.
 */
public class HomeSpeci1Adapter extends BaseQuickAdapter<ProductBean, BaseViewHolder> {

    public HomeSpeci1Adapter(int layoutResId, List<ProductBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductBean item) {
        GlideUtil.load(mContext, item.getProduct_logo(), (ImageView) helper.getView(R.id.iv_good_image));
        // Only "0" marks the product sold out.
        helper.setGone(R.id.iv_empty, "0".equals(item.getProduct_num()));
        helper.setText(R.id.tv_good_name, item.getProduct_name());
        helper.setText(R.id.tv_good_desc, item.getProduct_description());
        helper.setText(R.id.tv_good_price, "¥" + item.getProduct_price());
        TextView oldPrice = helper.getView(R.id.tv_old_price);
        oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        oldPrice.setText("¥" + item.getProduct_market_price());
    }
}
