/*
 * Binds a hot-sale feed made of banner ads (type 1) and products (type 0); the constructor picks
 * the product layout from span. In the single-column layout, each product shows a rank computed
 * from its adapter position minus adCount. The caller keeps adCount equal to the number of rows
 * above the first product so that this product ranks 1. In the grid layout, covers are sized to
 * half the available width. Banners get a height scaled by their reported height-to-width ratio.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BaseBannerBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductNewBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.CommonUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.DrawableUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ScreenUtils;

import java.util.List;

public class HotSaleAdapter extends BaseMultiItemQuickAdapter<BaseHolderBean, BaseViewHolder> {
    /**
     * Column count: 1 selects the ranked list layout; any other value selects the grid layout.
     */
    private int span;
    /**
     * Rows before the first product; subtracted from adapter positions when computing ranks.
     */
    public int adCount;

    public HotSaleAdapter(List<BaseHolderBean> data, int span) {
        super(data);
        this.span = span;
        addItemType(1, R.layout.adapter_hot_sale_ad);
        if (span == 1) {
            addItemType(0, R.layout.adapter_hot_sale);
        } else {
            addItemType(0, R.layout.adapter_hot_sale1);
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, BaseHolderBean item) {
        switch (holder.getItemViewType()) {
            case 0:
                ProductNewBean productNewBeans = (ProductNewBean) item;
                TextView tag = holder.getView(R.id.tag);
                tag.setBackground(DrawableUtil.getShapeDrawable(0, Color.parseColor("#FC0A25"), 8));
                ImageView producImage = holder.getView(R.id.cover);
                TextView productDiscountPrice = holder.getView(R.id.market_price);
                productDiscountPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);


                if (span == 1) {
                    TextView rankThreeImageView = holder.getView(R.id.rank_three_text);
                    TextView rankImageView = holder.getView(R.id.rank__text);
                    // Index among products. With adCount 1, adapter position 1 is index 0 and
                    // shows "1" on the rank_first background. Indexes 0 to 2 use rank_three_text;
                    // all later ones use the plain rank__text.
                    switch (holder.getAdapterPosition() - adCount) {
                        case 0:
                            rankThreeImageView.setVisibility(View.VISIBLE);
                            rankImageView.setVisibility(View.GONE);
                            rankThreeImageView.setText("" + (holder.getAdapterPosition() + 1 - adCount));
                            rankThreeImageView.setBackgroundResource(R.mipmap.rank_first);
                            break;
                        case 1:
                            rankThreeImageView.setVisibility(View.VISIBLE);
                            rankImageView.setVisibility(View.GONE);
                            rankThreeImageView.setText("" + (holder.getAdapterPosition() + 1 - adCount));
                            rankThreeImageView.setBackgroundResource(R.mipmap.rank_second);
                            break;
                        case 2:
                            rankThreeImageView.setVisibility(View.VISIBLE);
                            rankImageView.setVisibility(View.GONE);
                            rankThreeImageView.setText("" + (holder.getAdapterPosition() + 1 - adCount));
                            rankThreeImageView.setBackgroundResource(R.mipmap.rank_third);
                            break;
                        default:
                            rankThreeImageView.setVisibility(View.GONE);
                            rankImageView.setVisibility(View.VISIBLE);
                            rankImageView.setText("" + (holder.getAdapterPosition() + 1 - adCount));
                            break;

                    }
                    // Past index 9 the rank text is hidden as well, so only the first ten products
                    // show a number. With adCount 1, adapter position 11 is index 10 and shows
                    // none.
                    if (holder.getAdapterPosition() - adCount > 9) {
                        rankImageView.setVisibility(View.GONE);
                    }
                } else {
                    // Grid cover side: (first value of getAppSize() − dpToPx(32)) / 2, applied as
                    // both width and height.
                    int i = (ScreenUtils.getAppSize()[0] - ScreenUtils.dpToPx(32)) / 2;
                    producImage.getLayoutParams().width = i;
                    producImage.getLayoutParams().height = i;
                }
                tag.setText(productNewBeans.getProduct_tags());
                GlideUtil.load(mContext, productNewBeans.getProduct_logo(), producImage);
                holder.setText(R.id.name, productNewBeans.getProduct_name());
                holder.setText(R.id.describe, productNewBeans.getProduct_description());
                holder.setText(R.id.price, productNewBeans.getProduct_price());
                holder.setText(R.id.sign, productNewBeans.getProduct_person_label1());
                productDiscountPrice.setText("¥" + productNewBeans.getProduct_market_price());
                // A product_num of zero or less shows the sold-out overlay; a null or non-numeric
                // count throws NumberFormatException.
                if (Integer.parseInt(productNewBeans.getProduct_num()) <= 0) {
                    holder.setVisible(R.id.cover_sell_out, true);
                } else {
                    holder.setVisible(R.id.cover_sell_out, false);
                }
                ProductNewBean.ShareEarnBean shareEarnNews = productNewBeans.getShare_earn();
                // setGone(id, true) makes the view visible and false removes it. So without
                // share-earn data the market price shows and earn_text is gone; with it, earn_text
                // replaces the price.
                if (shareEarnNews == null || shareEarnNews.getEarn_show() == 0) {
                    holder.setGone(R.id.market_price, true);
                    holder.setGone(R.id.earn_text, false);
                } else {
                    holder.setGone(R.id.market_price, false);
                    holder.setGone(R.id.earn_text, true);
                    holder.setText(R.id.earn_text, CommonUtils.getTextColorSpan("/" + shareEarnNews.getEarn_tips() + shareEarnNews.getEarn_money(), R.color.c_888888, R.color.c_e2141e));
                }
                break;
            case 1:
                ImageView producImage0 = holder.getView(R.id.ad);
                BaseBannerBean baseBannerBean = (BaseBannerBean) item;
                // The starting height is the first value of getAppSize() minus dpToPx(24), used as
                // the banner width. It is then scaled by img_height / img_width. For example, 1056
                // with a 750-wide, 300-high image gives 300 × 1056 / 750 = 422 after integer
                // division.
                int height = ScreenUtils.getAppSize()[0] - ScreenUtils.dpToPx(24);
                // A missing or non-numeric size, or a width of 0, throws inside this block and
                // leaves the starting height in place.
                try {
                    height = Integer.parseInt(baseBannerBean.getImg_height()) * height / Integer.parseInt(baseBannerBean.getImg_width());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                producImage0.getLayoutParams().height = height;
                String imageUrl0 = baseBannerBean.getBanner_img();

                // An empty URL clears the image and leaves convert early.
                if (TextUtils.isEmpty(imageUrl0)) {
                    producImage0.setImageDrawable(null);
                    return;
                }
                // URLs are judged to be GIFs by their ".gif" ending alone, and those go through
                // loadGif.
                if (imageUrl0.endsWith(".gif")) {
                    GlideUtil.loadGif(mContext, imageUrl0, producImage0);
                } else {
                    GlideUtil.load(mContext, imageUrl0, producImage0);
                }
                break;
        }

    }

}
