/*
 * Fills one product row with name, tags, description, prices and cover, and marks it sold out when
 * stock is zero or less. It then shows either the struck-through market price or a two-colour
 * share-earnings line; after each bind exactly one of product_market_price and earnText is
 * visible.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter.holder;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.ViewHolderImpl;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductNewBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.CommonUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;

public class RecommendHolder extends ViewHolderImpl<ProductNewBean> {
    private TextView product_name, product_tags, earnText, product_description, product_price, product_market_price, buy;
    private ImageView cover, cover_sell_out;

    @Override
    public void initView() {
        product_name = (TextView) findById(R.id.product_name);
        product_tags = (TextView) findById(R.id.product_tags);
        earnText = (TextView) findById(R.id.earn_text);
        product_description = (TextView) findById(R.id.product_description);
        product_price = (TextView) findById(R.id.product_price);
        product_market_price = (TextView) findById(R.id.product_market_price);
        buy = (TextView) findById(R.id.buy);
        cover = (ImageView) findById(R.id.cover);
        cover_sell_out = (ImageView) findById(R.id.cover_sell_out);
        // setFlags replaces the paint's flags, so anti-aliasing is set again alongside
        // strike-through; this is done once because onBind reuses the same view.
        product_market_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    public void onBind(ProductNewBean productNewBean, int pos) {
        product_name.setText(productNewBean.getProduct_name());
        product_tags.setText(productNewBean.getProduct_tags());
        product_description.setText(productNewBean.getProduct_description());
        product_market_price.setText("¥" + productNewBean.getProduct_market_price());
        product_price.setText("¥" + productNewBean.getProduct_price());
        // product_num is parsed as an integer; zero or below shows the sold-out overlay, and
        // visibility is set on both branches so a reused row is reset.
        if (Integer.parseInt(productNewBean.getProduct_num()) <= 0) {
            cover_sell_out.setVisibility(View.VISIBLE);
        } else {
            cover_sell_out.setVisibility(View.GONE);
        }
        GlideUtil.load(getContext(), productNewBean.getProduct_logo(), cover);
        ProductNewBean.ShareEarnBean shareEarnBean = productNewBean.getShare_earn();
        // No share data, or earn_show equal to 0, keeps the market price; any other earn_show
        // value swaps it for the earnings text.
        if (shareEarnBean == null || shareEarnBean.getEarn_show() == 0) {
            product_market_price.setVisibility(View.VISIBLE);
            earnText.setVisibility(View.GONE);
        } else {
            product_market_price.setVisibility(View.GONE);
            earnText.setVisibility(View.VISIBLE);
            // Example: tips "earn" and money "5.00" build "/earn5.00", which is passed to
            // CommonUtils.getTextColorSpan together with the two colour ids.
            String prefix = "/" + shareEarnBean.getEarn_tips();
            String yongjin = shareEarnBean.getEarn_money();
            earnText.setText(CommonUtils.getTextColorSpan(prefix + yongjin,R.color.c_888888,R.color.c_e2141e));
        }
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.hodler_recommend;
    }
}
