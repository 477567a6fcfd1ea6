/*
 * Renders a mixed list of BaseHolderBean rows: item type 0 is a product card, 1 a section label
 * and 2 an image banner. convert casts each item to the bean class that matches its type, so the
 * data must pair types and classes that way. Product cards show a tag badge before the name, then
 * either earnings or a crossed-out market price, and an optional advert cover whose text sizes
 * depend on getNum. Banners scale their height to the image's aspect ratio and route taps through
 * SkipUtils.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.support.constraint.ConstraintLayout;
import android.text.Spannable;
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
import com.oblarel.NewCloudApp.jiuwei199143.bean.BaseBannerBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.HappyDayPackage;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SkipBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ScreenUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SkipUtils;
import com.oblarel.NewCloudApp.jiuwei199143.widget.RoundBackgroundColorSpan;

import java.util.List;

public class HappyDayAdapter extends BaseMultiItemQuickAdapter<BaseHolderBean, BaseViewHolder> {
    public HappyDayAdapter(List<BaseHolderBean> data) {
        super(data);
        // These type numbers must match the item type each row reports, because convert switches
        // on the same values.
        addItemType(0, R.layout.happy_day_item);
        addItemType(1, R.layout.happy_day_tag);
        addItemType(2, R.layout.happy_day_ad);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseHolderBean item) {
        switch (helper.getItemViewType()) {
            case 0:

                ProductBean productBean = (ProductBean) item;
                ImageView cover = helper.getView(R.id.cover);
                GlideUtil.load(mContext, productBean.getProduct_logo(), cover);
                // The tag text starts the name line, and the span below turns its first two
                // characters (or one, for a single-character tag) into a rounded badge. An empty
                // tag string skips the span.
                SpannableStringBuilder stringBuilder = new SpannableStringBuilder(productBean.getProduct_tags());
                if (stringBuilder.length() > 0) {
                    stringBuilder.setSpan(new RoundBackgroundColorSpan(OtherUtils.getColor(R.color.c_F0111C), OtherUtils.getColor(R.color.c_e2141e), 7, false, 9), 0, Math.min(2, stringBuilder.length()), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }

                TextView nameTv = helper.getView(R.id.name);
                nameTv.setText(stringBuilder);
                // Appending keeps the span, so the name follows the badge in the same TextView.
                nameTv.append(productBean.getProduct_name());
                helper.setText(R.id.price, "¥" + productBean.getProduct_price());

                TextView originPrice = helper.getView(R.id.market_price);
                ProductBean.ShareEarnBean shareEarn = productBean.getShare_earn();
                // setGone with true shows earn_layout and with false hides it. The market price is
                // visible exactly when the earnings are not, and both are set on every bind to
                // cover recycled rows.
                if (shareEarn != null && shareEarn.getEarn_show() != 0) {
                    originPrice.setVisibility(View.GONE);
                    helper.setGone(R.id.earn_layout, true);
                    helper.setText(R.id.earn_text, shareEarn.getEarn_tips() + shareEarn.getEarn_money());
                } else {
                    originPrice.setVisibility(View.VISIBLE);
                    helper.setGone(R.id.earn_layout, false);
                    originPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    originPrice.setText("¥" + productBean.getProduct_market_price());
                }

                helper.getView(R.id.container).setOnClickListener(v -> {
                    Intent intent = new Intent(mContext, GoodDetailActivity.class);
                    intent.putExtra("product_id", productBean.getProduct_id());
                    mContext.startActivity(intent);
                });

                ImageView coverBg = helper.getView(R.id.cover_bg);
                TextView coverBgName = helper.getView(R.id.cover_bg_name);
                TextView time = helper.getView(R.id.time);
                TextView coverBgPrice = helper.getView(R.id.cover_bg_price);
                TextView priceSymbol = helper.getView(R.id.price_symbol);
                // A blank advert URL makes the cover container invisible while it keeps its space;
                // otherwise the advert image and texts are filled in.
                if (StringUtils.isBlank(productBean.getAdvert_url())) {
                    helper.setVisible(R.id.cover_bg_container, false);
                } else {
                    helper.setVisible(R.id.cover_bg_container, true);
                    GlideUtil.load(mContext, productBean.getAdvert_url(), coverBg);
                    coverBgName.setText(productBean.getAdvert_name());
                    time.setText(productBean.getAdvert_text());
                    // The price goes in without a currency sign; priceSymbol receives
                    // advert_price_text instead.
                    coverBgPrice.setText(productBean.getProduct_price());
                    priceSymbol.setText(productBean.getAdvert_price_text());

                    // Integer division maps getNum to a size set: 3 gives 6 / 3 = 2, the larger
                    // sizes, and 2 gives 6 / 2 = 3, the smaller ones. Values such as 1 or 4 give 6
                    // and 1, match neither branch, and leave the view's current sizes and margins
                    // as they are.
                    if (6 / productBean.getNum() == 2) {
                        coverBgName.setTextSize(10);
                        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) coverBgName.getLayoutParams();
                        layoutParams.leftMargin = ScreenUtils.dpToPx(5);
                        layoutParams.bottomMargin = ScreenUtils.dpToPx(8);


                        time.setTextSize(9);
                        ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) time.getLayoutParams();
                        layoutParams1.leftMargin = ScreenUtils.dpToPx(5);
                        layoutParams1.bottomMargin = ScreenUtils.dpToPx(3);

                        coverBgPrice.setTextSize(12);
                        ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) coverBgPrice.getLayoutParams();
                        layoutParams2.bottomMargin = ScreenUtils.dpToPx(10);

                        priceSymbol.setTextSize(8);

                    } else if (6 / productBean.getNum() == 3) {
                        coverBgName.setTextSize(7);
                        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) coverBgName.getLayoutParams();
                        layoutParams.leftMargin = ScreenUtils.dpToPx(5);
                        layoutParams.bottomMargin = ScreenUtils.dpToPx(3);

                        time.setTextSize(6);
                        ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) time.getLayoutParams();
                        layoutParams1.leftMargin = ScreenUtils.dpToPx(5);
                        layoutParams1.bottomMargin = ScreenUtils.dpToPx(2);

                        coverBgPrice.setTextSize(8);
                        ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) coverBgPrice.getLayoutParams();
                        layoutParams2.bottomMargin = ScreenUtils.dpToPx(5);

                        priceSymbol.setTextSize(6);
                    }
                }
                break;
            case 1:
                // Type 1 rows must be HappyDayPackage.DataBean; only the label name is shown.
                String label = ((HappyDayPackage.DataBean) item).getLabel_name();
                helper.setText(R.id.title, label);
                break;
            case 2:
                ImageView imageView = helper.getView(R.id.cover);
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
                layoutParams.leftMargin = ScreenUtils.dpToPx(5);
                layoutParams.rightMargin = ScreenUtils.dpToPx(5);

                BaseBannerBean businessBannersBean = (BaseBannerBean) item;
                // The banner width is the app width minus 20dp, and the height follows the image's
                // ratio.
                int maxWidth = ScreenUtils.getAppSize()[0] - ScreenUtils.dpToPx(20);
                try {
                    // x is parsed from img_height and y from img_width. For maxWidth 1040 with
                    // height 300 and width 750, the result is 1040 * 300 / 750 = 416.
                    int x = Integer.parseInt(businessBannersBean.getImg_height());
                    int y = Integer.parseInt(businessBannersBean.getImg_width());
                    imageView.getLayoutParams().height = (maxWidth * x) / y;
                } catch (Exception e) {
                    imageView.getLayoutParams().height = ScreenUtils.dpToPx(150);
                    e.printStackTrace();
                }

                GlideUtil.load(mContext, businessBannersBean.getBanner_img(), imageView);
                imageView.setOnClickListener(v -> {
                    SkipBean skipBean = new SkipBean(businessBannersBean.getValue(), businessBannersBean.getType());
                    // mContext is cast to Activity here, so the adapter must be attached with an
                    // Activity context.
                    SkipUtils.skipActivity(skipBean, ((Activity) mContext));
                });
                break;
        }
    }
}
