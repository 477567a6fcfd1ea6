/*
 * Shows one product card: logo, sold-out mark, tags, price, struck-through market price, an
 * optional ad overlay and an optional share-earnings line. style and showBg are fixed at
 * construction. initView finds the views and applies the style-dependent styling once. onBind
 * fills each field and switches visibility between views that share a slot.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter.holder;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import anet.channel.util.StringUtils;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.ViewHolderImpl;
import com.oblarel.NewCloudApp.jiuwei199143.bean.RecommendBrandBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.CommonUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;

/**
 * 描述：品牌
 */
public class BrandHolder extends ViewHolderImpl<RecommendBrandBean.DataBean.BrandListBean.ProductListBean> {
    private ImageView cover;
    private ImageView cover_sell_out;
    private TextView product_tags;
    private TextView product_price;
    private TextView product_market_price;
    private int style;
    private ImageView coverBg;
    private TextView coverBgName;
    private TextView time;
    private TextView coverBgPrice;
    private TextView priceSymbol;
    private ConstraintLayout coverBgContainer;
    /**
     * When false, the ad overlay stays hidden whatever advert data the product carries.
     */
    private boolean showBg;
    private TextView earnText;

    public BrandHolder(int style, boolean showBg) {
        this.style = style;
        this.showBg = showBg;
    }

    @Override
    public void initView() {
        cover = findById(R.id.cover);
        cover_sell_out = findById(R.id.cover_sell_out);
        product_tags = findById(R.id.product_tags);
        earnText = findById(R.id.earn_text);
        product_price = findById(R.id.product_price);
        product_market_price = findById(R.id.product_market_price);
        // setFlags replaces the paint's flags with strike-through plus anti-aliasing, so the
        // market price is drawn crossed out.
        product_market_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中划线
        // Style 1 gives the tags a filled background and white text and makes the price bold. This
        // runs once per holder, so a holder keeps the styling of the style it was built with.
        if (style == 1) {
            product_tags.setBackgroundResource(R.drawable.post_bg_fill);
            product_tags.setTextColor(Color.WHITE);
            product_price.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        coverBg = findById(R.id.cover_bg);
        coverBgName = findById(R.id.cover_bg_name);
        time = findById(R.id.time);
        coverBgPrice = findById(R.id.cover_bg_price);
        priceSymbol = findById(R.id.price_symbol);
        coverBgContainer = findById(R.id.cover_bg_container);
    }

    @Override
    public void onBind(RecommendBrandBean.DataBean.BrandListBean.ProductListBean value, int position) {

        GlideUtil.load(getContext(), value.getProduct_logo(), cover);
        // product_num must be an integer string. Zero or a negative count shows the sold-out
        // overlay, and a non-numeric value makes parseInt throw.
        if (Integer.parseInt(value.getProduct_num()) <= 0) {
            cover_sell_out.setVisibility(View.VISIBLE);
        } else {
            cover_sell_out.setVisibility(View.GONE);
        }
        product_tags.setText(value.getProduct_tags());
        // Both prices get the yen sign in front. The overlay price set further down has no sign
        // and sits next to advert_price_text.
        product_price.setText("\u00A5" + value.getPrice());
        product_market_price.setText("\u00A5" + value.getMarket_price());
        if (showBg) {
            // The overlay shows only when showBg is on and advert_url is not blank. Its image,
            // name, text and price are then filled from the advert fields.
            if (StringUtils.isBlank(value.getAdvert_url())) {
                coverBgContainer.setVisibility(View.GONE);
            } else {
                coverBgContainer.setVisibility(View.VISIBLE);
                GlideUtil.load(getContext(), value.getAdvert_url(), coverBg);
                coverBgName.setText(value.getAdvert_name());
                time.setText(value.getAdvert_text());
                coverBgPrice.setText(value.getPrice());
                priceSymbol.setText(value.getAdvert_price_text());
            }
        } else {
            coverBgContainer.setVisibility(View.GONE);
        }

        RecommendBrandBean.DataBean.BrandListBean.ShareEarnBean shareEarn = value.getShare_earn();
        // The earnings line and the market price share one slot. With no share_earn, or with
        // earn_show equal to 0, the market price shows; otherwise the earnings text replaces it.
        if (shareEarn == null || shareEarn.getEarn_show() == 0) {
            earnText.setVisibility(View.GONE);
            product_market_price.setVisibility(View.VISIBLE);
        } else {
            earnText.setVisibility(View.VISIBLE);
            product_market_price.setVisibility(View.GONE);
            // The text is "/" followed by the tips and then the money. It is colored by
            // CommonUtils.getTextColorSpan using two color resources.
            String formatContent = "/" +shareEarn.getEarn_tips() + shareEarn.getEarn_money();
            CharSequence textColor = CommonUtils.getTextColorSpan(formatContent, R.color.c_888888, R.color.c_e2141e);
            earnText.setText(textColor);
        }
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.hodler_brand;
    }
}
