/*
 * Product card for a brand section whose layout depends on span, the number of columns. Span 1
 * uses its own layout with sizes from XML; other spans get a square cover sized to one column, and
 * span 2 also swaps the buy view for the qiang view. Binding fills text and prices, shows the
 * sold-out mark when stock is zero or below, and shows either the struck market price or a
 * share-earnings line.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter.holder;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.ViewHolderImpl;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductNewBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.CommonUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.DensityUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.widget.EllipsizeTextView;

public class SpecialBrandHolder extends ViewHolderImpl<ProductNewBean> {
    private ImageView cover, cover_sell_out;

    private EllipsizeTextView product_name, product_description;
    private TextView product_tags, product_price, product_market_price, earnText;
    /**
     * Columns per row; any value other than 1 divides the screen width in initView, so it must not
     * be 0.
     */
    private int span;

    public SpecialBrandHolder(int span) {
        this.span = span;
    }

    @Override
    protected int getItemLayoutId() {
        if (span == 1) {
            return R.layout.holder_special_brand_1;
        }
        return R.layout.hodler_special_brand;
    }

    @Override
    public void initView() {
        cover = (ImageView) findById(R.id.cover);
        cover_sell_out = (ImageView) findById(R.id.cover_sell_out);
        earnText = (TextView) findById(R.id.earn_text);
        // The sold-out image is set here, once, to the brand-specific mipmap.
        cover_sell_out.setImageResource(R.mipmap.brand_sell_out);
        product_description = (EllipsizeTextView) findById(R.id.product_description);
        product_price = (TextView) findById(R.id.product_price);
        product_market_price = (TextView) findById(R.id.product_market_price);
        product_tags = (TextView) findById(R.id.product_tags);
        product_name = (EllipsizeTextView) findById(R.id.product_name);
        product_market_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        if (span != 1) {
            // Example: a 1080 px screen at density 3 with span 2 gives (1080 - 96) / 2 = 492 px,
            // where 96 px is 2*6+20 = 32 dp.
            int width = (DensityUtil.getWith(getContext()) - DensityUtil.dp2px(span*6+20)) / span;
            cover.setLayoutParams(new RelativeLayout.LayoutParams(width, width));
            // The overlay gets the same square so it lines up exactly with the cover.
            cover_sell_out.setLayoutParams(new RelativeLayout.LayoutParams(width,width));
        }

        // Only span 2 shows the qiang view and hides buy; other spans leave both as the layout
        // defines them.
        if (span == 2) {
            findById(R.id.qiang).setVisibility(View.VISIBLE);
            findById(R.id.buy).setVisibility(View.GONE);
        }
    }

    @Override
    public void onBind(ProductNewBean specialBrandBean, int pos) {
        product_name.setText(specialBrandBean.getProduct_name());
        // This card reads getProduct_tag and getMarket_price, which are different getters from the
        // ones RecommendHolder uses for the same fields.
        product_tags.setText(specialBrandBean.getProduct_tag());
        product_description.setText(specialBrandBean.getProduct_description());
        product_market_price.setText("¥" + specialBrandBean.getMarket_price());
        product_price.setText("¥" + specialBrandBean.getProduct_price());
        if(Integer.parseInt(specialBrandBean.getProduct_num()) <= 0){
            cover_sell_out.setVisibility(View.VISIBLE);
        }else {
            cover_sell_out.setVisibility(View.GONE);
        }
        GlideUtil.load(getContext(), specialBrandBean.getProduct_logo(), cover);
        ProductNewBean.ShareEarnBean shareEarnBean = specialBrandBean.getShare_earn();
        // No share data, or earn_show equal to 0, keeps the market price; otherwise the earnings
        // text, "/" plus tips plus money, replaces it.
        if (shareEarnBean == null || shareEarnBean.getEarn_show() == 0) {
            product_market_price.setVisibility(View.VISIBLE);
            earnText.setVisibility(View.GONE);
        } else {
            product_market_price.setVisibility(View.GONE);
            earnText.setVisibility(View.VISIBLE);
            String prefix = "/" + shareEarnBean.getEarn_tips();
            String yongjin = shareEarnBean.getEarn_money();
            earnText.setText(CommonUtils.getTextColorSpan(prefix + yongjin,R.color.c_888888,R.color.c_e2141e));
        }
    }


}
