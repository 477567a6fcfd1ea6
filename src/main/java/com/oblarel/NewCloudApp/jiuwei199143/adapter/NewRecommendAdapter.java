/*
 * Binds a mixed product feed for a RecyclerView, showing each BaseHolderBean by item type: type 0
 * as a product card and type 1 as a row of ads. The span given to the constructor picks the
 * product-card layout once, and convert reads span again on every bind to size covers and labels.
 * Product cards take price, stock, image, tags and labels from a ProductNewBean. Ad rows build a
 * nested list that does not scroll, and a click on an ad opens a screen through SkipUtils.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BaseBannerBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductNewBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SkipBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.TopTabBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.DensityUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SkipUtils;
import com.oblarel.NewCloudApp.jiuwei199143.widget.EllipsizeTextView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.RoundBackgroundColorSpan;

import java.util.List;

public class NewRecommendAdapter extends BaseMultiItemQuickAdapter<BaseHolderBean, BaseViewHolder> {
    /**
     * Column count; 1 selects the single-column card layout, and convert feeds the value into the
     * cover-width formula.
     */
    private int span = 1;

    public NewRecommendAdapter(List<BaseHolderBean> data, int span) {
        super(data);
        this.span = span;
        // Type 1 always maps to the ad-list layout. Only the type-0 layout depends on span, and it
        // is fixed here, so a later setSpan does not swap it.
        addItemType(1, R.layout.adapter_ad_list);
        if (span == 1) {
            addItemType(0, R.layout.holder_new_recommend_1);
        } else {
            addItemType(0, R.layout.holder_new_recommend);
        }
    }

    /**
     * Changes only the value convert reads, so rows bound afterwards recompute cover size and
     * label text size from it.
     */
    public void setSpan(int span) {
        this.span = span;
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseHolderBean item) {
        switch (helper.getItemViewType()) {
            case 0:
                ProductNewBean productNewBean = (ProductNewBean) item;
                EllipsizeTextView productName = helper.getView(R.id.product_name);
                TextView productPrice = helper.getView(R.id.product_price);
                TextView newPersonLabel1 = helper.getView(R.id.new_person_label1);
                TextView newPersonLabel2 = helper.getView(R.id.new_person_label2);
                TextView productMarketPrice = helper.getView(R.id.product_market_price);
                TextView buy = helper.getView(R.id.buy);
                ImageView cover = helper.getView(R.id.cover);
                ImageView coverSellOut = helper.getView(R.id.cover_sell_out);
                coverSellOut.setImageResource(R.mipmap.brand_sell_out);
                productMarketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                // Cover side length in pixels: screen width less a gap of 10 dp per column plus
                // one, split across span columns. For example, span 2, a width of 1080 and
                // dp2px(30) returning 90 give (1080 - 90) / 2 = 495.
                int w = (DensityUtil.getWith(mContext) - DensityUtil.dp2px((span + 1) * 10)) / span;
                // Single-column covers keep their layout size; wider grids make the cover and its
                // sold-out overlay w-by-w squares.
                if (span != 1) {
                    cover.setLayoutParams(new FrameLayout.LayoutParams(w, w));
                    coverSellOut.setLayoutParams(new FrameLayout.LayoutParams(w, w));
                }
                if (span == 3) {
                    newPersonLabel1.setTextSize(8);
                    newPersonLabel2.setTextSize(8);
                }
                productMarketPrice.setText("¥" + productNewBean.getProduct_market_price());
                productPrice.setText("¥" + productNewBean.getProduct_price());
                // product_num must parse as an integer or parseInt throws. Zero or negative stock
                // shows the sold-out overlay and anything else hides it, which also resets a
                // recycled row.
                if (Integer.parseInt(productNewBean.getProduct_num()) <= 0) {
                    coverSellOut.setVisibility(View.VISIBLE);
                } else {
                    coverSellOut.setVisibility(View.GONE);
                }
                GlideUtil.load(mContext, productNewBean.getProduct_logo(), cover);
                SpannableStringBuilder stringBuilder = new SpannableStringBuilder(productNewBean.getProduct_tags());
                RoundBackgroundColorSpan roundBackgroundColorSpan = new RoundBackgroundColorSpan(OtherUtils.getColor(R.color.color_fe3253), OtherUtils.getColor(R.color.color_fe3253), 5, false);
                // The rounded badge covers characters 0 to 2 of product_tags, so the tags need at
                // least two characters or setSpan throws.
                stringBuilder.setSpan(roundBackgroundColorSpan, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                productName.setText(stringBuilder);
                productName.append(productNewBean.getProduct_name());
                newPersonLabel1.setText(productNewBean.getProduct_person_label1());
                newPersonLabel2.setText(productNewBean.getProduct_person_label2());
                break;
            case 1:
                RecyclerView listAd = helper.getView(R.id.list_ad);
                TopTabBean topTabBean = (TopTabBean) item;
                listAd.setNestedScrollingEnabled(false);
                // The inner list cannot scroll, so the outer list carries all scrolling while the
                // inner one lays out every ad.
                listAd.setLayoutManager(new LinearLayoutManager(mContext) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                AdAdapter adapter = new AdAdapter();
                listAd.setAdapter(adapter);
                adapter.refreshItems(topTabBean.getData());
                adapter.setOnItemClickListener((view, position) -> {
                    BaseBannerBean baseBannerBean = adapter.getItem(position);
                    // mContext is cast to Activity, so the adapter must be attached from an
                    // Activity's context.
                    SkipUtils.skipActivity(new SkipBean(baseBannerBean.getValue(), baseBannerBean.getType()), (Activity) mContext);
                });
                break;
        }
    }
}
