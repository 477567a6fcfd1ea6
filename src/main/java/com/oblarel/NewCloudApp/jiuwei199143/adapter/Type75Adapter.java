/*
 * Binds a mixed list to five row layouts, chosen by view type. Type 6 is a highlighted product
 * card, types 2 and 3 are two sizes of a product card that share one layout, type 4 is a title row
 * and type 1 is a row with a "more" button. The constructor registers each type's layout, and
 * convert switches on the holder's view type and casts the item to the bean that type carries.
 * Tapping a product row opens GoodDetailActivity with the product id, while the "more" button is
 * reported through the adapter's child-click callback.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.constraint.ConstraintLayout;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import anet.channel.util.StringUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.activity.GoodDetailActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.HolderImageBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.DrawableUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.widget.daojishi.CountDownTextView;

import java.util.List;

public class Type75Adapter extends BaseMultiItemQuickAdapter<BaseHolderBean, BaseViewHolder> {

    public Type75Adapter( List<BaseHolderBean> data) {
        super(data);

        // Types 2 and 3 both inflate type75_adapter_3; convert tells them apart only by the text
        // sizes it sets.
        addItemType(6, R.layout.type75_adapter_0);
        addItemType(3, R.layout.type75_adapter_3);
        addItemType(2, R.layout.type75_adapter_3);
        addItemType(1, R.layout.type75_adapter_1);
        addItemType(4, R.layout.type75_adapter_4);

    }



    @Override
    protected void convert(BaseViewHolder helper, BaseHolderBean item) {

        // A view type with no case here leaves its row unbound.
        switch (helper.getItemViewType()) {
            case 6:
                ProductBean productBean = (ProductBean) item;
                ConstraintLayout container = helper.getView(R.id.container);
                // The listener is set again on every bind, so a recycled row always opens the
                // product it shows now.
                container.setOnClickListener(v -> mContext.startActivity(new Intent(mContext, GoodDetailActivity.class)
                        .putExtra("product_id", productBean.getProduct_id())));

                ConstraintLayout innerBg = helper.getView(R.id.inner_bg);

                ImageView logo = helper.getView(R.id.logo);
                ImageView rank_icon = helper.getView(R.id.rank_icon);

                // The rank badge follows cart_num: "1", "2" and "3" pick the first, second and
                // third badge, and a blank or any other value hides it. Every branch sets
                // visibility because a recycled view may still show an earlier row's badge.
                if (StringUtils.isNotBlank(productBean.getCart_num()) && productBean.getCart_num().equals("1")) {
                    rank_icon.setVisibility(View.VISIBLE);
                    rank_icon.setImageResource(R.mipmap.super_brand_first);
                } else if (StringUtils.isNotBlank(productBean.getCart_num()) && productBean.getCart_num().equals("2")) {
                    rank_icon.setVisibility(View.VISIBLE);
                    rank_icon.setImageResource(R.mipmap.super_brand_second);
                } else if (StringUtils.isNotBlank(productBean.getCart_num()) && productBean.getCart_num().equals("3")) {
                    rank_icon.setVisibility(View.VISIBLE);
                    rank_icon.setImageResource(R.mipmap.super_brand_third);
                } else {
                    rank_icon.setVisibility(View.GONE);
                }
                TextView tag = helper.getView(R.id.tag);

                container.setBackground(DrawableUtil.getShapeDrawable(Color.TRANSPARENT, Color.parseColor("#EC78AD"), 8.0F));
                innerBg.setBackground(DrawableUtil.getShapeDrawable(Color.TRANSPARENT, Color.WHITE, 3.0F));
                tag.setBackground(DrawableUtil.getShapeDrawable(Color.TRANSPARENT, Color.parseColor("#FFEEEE"), 3.0F));

                GlideUtil.load(mContext, productBean.getProduct_logo(), logo);

                ProductBean.ShareEarnBean share_earn = productBean.getShare_earn();
                // The earnings line shows only when share_earn exists and earn_show is non-zero;
                // it is the tips, a yuan sign and the amount, so tips "Earn " and money "5.00"
                // give "Earn ¥5.00".
                if (share_earn != null && share_earn.getEarn_show() != 0) {
                    helper.setGone(R.id.earn_bg, true);
                    helper.setGone(R.id.earn_text, true);
                    helper.setText(R.id.earn_text, share_earn.getEarn_tips() + "¥" + share_earn.getEarn_money());
                } else {
                    helper.setGone(R.id.earn_bg, false);
                    helper.setGone(R.id.earn_text, false);
                }

                helper.setText(R.id.name, productBean.getProduct_name());
                helper.setText(R.id.tag, productBean.getProduct_label());
                helper.setText(R.id.price, productBean.getProduct_price());

                TextView market_price = helper.getView(R.id.market_price);
                // setFlags replaces the whole flag set, so the paint keeps only anti-aliasing and
                // strike-through and draws the market price crossed out.
                market_price.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
                market_price.setText("¥" + productBean.getProduct_market_price());

                CountDownTextView count_text = helper.getView(R.id.count_text);
                // The timer and its label appear only when timer_show_active is 1; any other value
                // hides both.
                if (productBean.getTimer_show_active() == 1) {
                    // Each tick keeps the formatted time only up to and including the first "分".
                    // If that character is missing, indexOf gives -1 and the text becomes empty.
                    // Taps on the timer are disabled, and a fixed message replaces the text when
                    // the count ends.
                    count_text.setCountDownClickable(false)
                            .setIsShowComplete(true)
                            .setShowFormatTime(true)
                            .setOnCountDownTickListener((downView, time, timeView) -> timeView.setText(time.substring(0, time.indexOf("分") + 1)))
                            .setOnCountDownFinishListener(() -> {
                                count_text.setText("活动结束了");
                            });
                    // The countdown starts only for a positive timer_value, so 0 or a negative
                    // value leaves the view visible but not ticking.
                    int end_time = Integer.parseInt(productBean.getTimer_value());
                    if (end_time > 0)
                        count_text.startCountDown( end_time);

                    count_text.setVisibility(View.VISIBLE);

                    helper.setText(R.id.count_sign, productBean.getTimer_msg());
                    helper.setGone(R.id.count_sign, true);
                } else {
                    count_text.setVisibility(View.GONE);
                    helper.setGone(R.id.count_sign, false);
                }

                break;

            case 4:
                HolderImageBean holderImageBean = (HolderImageBean) item;
                // The title text comes from the bean's image field; no image is loaded in this
                // row.
                helper.setText(R.id.title, holderImageBean.getImage());
                break;

            case 2:
            case 3:
                ProductBean goodBean = (ProductBean) item;
                ConstraintLayout container2 = helper.getView(R.id.container);
                container2.setOnClickListener(v -> mContext.startActivity(new Intent(mContext, GoodDetailActivity.class)
                        .putExtra("product_id", goodBean.getProduct_id())));
                ImageView logo2 = helper.getView(R.id.logo);
                GlideUtil.loadRadiusImg(mContext, goodBean.getProduct_logo(), logo2, 10);

                // leading spaces leave room for the name icon
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("               " + goodBean.getProduct_name());


                ImageView name_icon = helper.getView(R.id.name_icon);
                GlideUtil.load(mContext, goodBean.getProduct_icon(), name_icon);

                ProductBean.ShareEarnBean share_earn1 = goodBean.getShare_earn();

                helper.setText(R.id.name, spannableStringBuilder);
                // Only earn_text is toggled here, by the same test as in type 6.
                if (share_earn1 != null && share_earn1.getEarn_show() != 0) {
                    helper.setGone(R.id.earn_text, true);
                    helper.setText(R.id.earn_text, share_earn1.getEarn_tips() + "¥" + share_earn1.getEarn_money());
                } else {
                    helper.setGone(R.id.earn_text, false);
                }

                helper.setText(R.id.price, goodBean.getProduct_price());

                TextView price = helper.getView(R.id.price);
                TextView earn_text = helper.getView(R.id.earn_text);

                // Type 2 gets the smaller sizes (price 18, earnings 11) and type 3 the larger ones
                // (20 and 13), in sp. Both are set on every bind because the two types share a
                // layout and their views are recycled between them.
                if (helper.getItemViewType() == 2) {
                    price.setTextSize(18);
                    earn_text.setTextSize(11);
                } else {
                    price.setTextSize(20);
                    earn_text.setTextSize(13);
                }
                break;


            case 1:
                TextView more = helper.getView(R.id.more);

                more.setBackground(DrawableUtil.getShapeDrawable(0, Color.TRANSPARENT, Color.WHITE, 10.0F));
                // The view is registered with the library's item-child click mechanism, so the tap
                // reaches whoever set this adapter's OnItemChildClickListener.
                helper.addOnClickListener(R.id.more);
                break;
        }
    }

}
