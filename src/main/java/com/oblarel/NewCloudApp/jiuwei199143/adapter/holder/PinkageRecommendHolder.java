/*
 * Renders one product tile a third of the screen width (after 20 dp is taken off), with a sold-out
 * overlay when stock is zero or below and an optional advert layer over the cover when an advert
 * URL is present. All sizing happens in onBind, so each bind recomputes the width and replaces the
 * layout params of the tile, the cover box and the cover image.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter.holder;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import anet.channel.util.StringUtils;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.ViewHolderImpl;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductNewBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.DensityUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ScreenUtils;

public class PinkageRecommendHolder extends ViewHolderImpl<ProductNewBean> {

    private ImageView cover;
    private TextView name, coverBgName;
    private TextView price, coverBgPrice;
    private ImageView cover_sell_out;
    private ImageView coverBg;
    private ConstraintLayout coverBgContainer;
    private TextView time, priceSymbol;
    private LinearLayout container;
    private ConstraintLayout cover_container;

    @Override
    public void initView() {
        cover_container = (ConstraintLayout) findById(R.id.cover_container);
        container = (LinearLayout) findById(R.id.container);
        cover = (ImageView) findById(R.id.cover);
        cover_sell_out = (ImageView) findById(R.id.cover_sell_out);
        name = (TextView) findById(R.id.name);
        price = (TextView) findById(R.id.price);
        coverBg = (ImageView) findById(R.id.cover_bg);
        coverBgName = (TextView) findById(R.id.cover_bg_name);
        time = (TextView) findById(R.id.time);
        coverBgPrice = (TextView) findById(R.id.cover_bg_price);
        priceSymbol = (TextView) findById(R.id.price_symbol);
        coverBgContainer = (ConstraintLayout) findById(R.id.cover_bg_container);
    }

    @Override
    public void onBind(ProductNewBean productNewBean, int pos) {
        // Example: a 1080 px screen at density 3 gives (1080 - 60) / 3 = 340 px per tile; integer
        // division drops any remainder.
        int width = (DensityUtil.getWith(getContext()) - ScreenUtils.dpToPx(20)) / 3;
        // Height wraps content, so the name and price under the square cover decide the tile's
        // height.
        container.setLayoutParams(new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        cover_container.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        // The cover is forced square at the same width as the tile.
        cover.setLayoutParams(new ConstraintLayout.LayoutParams(width,width));
        // product_num is parsed as an integer; zero or a negative count shows the sold-out
        // overlay, and each bind sets visibility both ways so a reused view does not keep the
        // previous item's state.
        if (Integer.parseInt(productNewBean.getProduct_num()) <= 0) {
            cover_sell_out.setVisibility(View.VISIBLE);
        } else {
            cover_sell_out.setVisibility(View.GONE);
        }
        name.setText(productNewBean.getProduct_name());
        // The main price gets a ¥ prefix here, while the advert price below is set without one and
        // priceSymbol carries the advert's own price text.
        price.setText("¥" + productNewBean.getProduct_price());
        GlideUtil.load(getContext(), productNewBean.getProduct_logo(), cover);


        // A blank advert URL hides the whole advert layer; otherwise the layer is made visible and
        // its image, name, text, price and price label are all filled from this item.
        if (StringUtils.isBlank(productNewBean.getAdvert_url())) {
            coverBgContainer.setVisibility(View.GONE);
        } else {
            coverBgContainer.setVisibility(View.VISIBLE);
            GlideUtil.load(getContext(), productNewBean.getAdvert_url(), coverBg);
            coverBgName.setText(productNewBean.getAdvert_name());
            time.setText(productNewBean.getAdvert_text());
            coverBgPrice.setText(productNewBean.getProduct_price());
            priceSymbol.setText(productNewBean.getAdvert_price_text());
        }
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.hodler_pinkage_recommend;
    }


}
