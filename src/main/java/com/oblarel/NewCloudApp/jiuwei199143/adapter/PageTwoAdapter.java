/*
 * Binds BaseHolderBean rows as product cards (view type 0, ProductNewBean) or banner ads (view
 * type 1, BaseBannerBean). The span chooses between a single-column product layout and a square
 * grid card. Both product layouts get the price, struck-through market price, sold-out overlay,
 * cover and share-earnings text. Only span 1 fills description and tags separately and moves the
 * price baseline. The grid instead puts a badge built from the tags in front of the name.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.graphics.Paint;
import android.support.constraint.ConstraintLayout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BaseBannerBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductNewBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.CommonUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ScreenUtils;
import com.oblarel.NewCloudApp.jiuwei199143.widget.RoundBackgroundColorSpan;

import java.util.List;

public class PageTwoAdapter extends BaseMultiItemQuickAdapter<BaseHolderBean, BaseViewHolder> {

    /**
     * Fixed at construction. The constructor's layout choice and the branches in convert both read
     * it, so they always agree.
     */
    private int span;

    public PageTwoAdapter(List<BaseHolderBean> data, int span) {
        super(data);
        this.span = span;
        if (span == 1) {
            addItemType(0, R.layout.page_two_item);
        } else {
            addItemType(0, R.layout.pt_item);
        }
        addItemType(1, R.layout.pt_item1);

    }

    @Override
    protected void convert(BaseViewHolder helper, BaseHolderBean item) {
        switch (helper.getItemViewType()) {
            case 0:
                ProductNewBean productNewBean = (ProductNewBean) item;
                ImageView cover = helper.getView(R.id.cover);
                helper.setText(R.id.price, "¥" + productNewBean.getProduct_price());
                TextView tv_market_price = helper.getView(R.id.market_price);
                tv_market_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                tv_market_price.setText("¥" + productNewBean.getProduct_market_price());
                // A stock count of zero or less shows the sold-out cover. setVisible switches
                // between VISIBLE and INVISIBLE, so the cover keeps its space either way.
                if (Integer.parseInt(productNewBean.getProduct_num()) <= 0) {
                    helper.setVisible(R.id.cover_sell_out, true);
                } else {
                    helper.setVisible(R.id.cover_sell_out, false);
                }

                ProductNewBean.ShareEarnBean share_earn = productNewBean.getShare_earn();

                if (span == 1) {
                    helper.setText(R.id.describe, productNewBean.getProduct_description());
                    helper.setText(R.id.product_name, productNewBean.getProduct_name());
                    helper.setText(R.id.product_tags, productNewBean.getProduct_tags());
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ((TextView) helper.getView(R.id.price)).getLayoutParams();
                    // The link to the buy view's baseline is reset to -1 when no earnings are
                    // shown, because a recycled holder may still carry it from an earlier row.
                    if (share_earn==null||share_earn.getEarn_show()==0){
                        layoutParams.baselineToBaseline = -1;
                    }else {
                        layoutParams.baselineToBaseline = R.id.buy;
                    }
                } else {
                    // The round badge spans characters 0 to 2 of product_tags, so the tags must be
                    // at least two characters long. The product name is then appended after the
                    // badged tags.
                    SpannableStringBuilder ssb = new SpannableStringBuilder(productNewBean.getProduct_tags());
                    ssb.setSpan(new RoundBackgroundColorSpan(OtherUtils.getColor(R.color.color_ff0000),
                                    OtherUtils.getColor(R.color.white), /*space=*/5, /*textDx=*/true, 10),
                            0, 2,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    TextView product_name = helper.getView(R.id.product_name);
                    product_name.setText(ssb);
                    product_name.append(productNewBean.getProduct_name());

                    // Example: span 2 removes 5*2+15 = 25 dp. If that is 75 px in a 1080 px app,
                    // each cover is (1080-75)/2 = 502 px square, since integer division drops the
                    // half.
                    int width = (ScreenUtils.getAppSize()[0] - ScreenUtils.dpToPx(5 * span + 15)) / span;

                    cover.getLayoutParams().width = width;
                    cover.getLayoutParams().height = width;
                }

                GlideUtil.load(mContext, productNewBean.getProduct_logo(), cover);





                // setGone's flag means visible here. Without earnings the market price shows and
                // earn_text is hidden. With earnings, earn_text shows a slash, the tips and the
                // amount, and the market price is hidden.
                if (share_earn==null||share_earn.getEarn_show()==0)
                {
                    helper.setGone(R.id.market_price,true);
                    helper.setGone(R.id.earn_text,false);
                }else {
                    helper.setGone(R.id.market_price,false);
                    helper.setGone(R.id.earn_text,true);
                    helper.setText(R.id.earn_text, CommonUtils.getTextColorSpan("/"+share_earn.getEarn_tips()+share_earn.getEarn_money(), R.color.c_888888, R.color.c_e2141e));
                }

                break;

            case 1:
                ImageView ad = helper.getView(R.id.ad);
                BaseBannerBean banner = (BaseBannerBean) item;

                int screenW = ScreenUtils.getAppSize()[0] - ScreenUtils.dpToPx(20);
                // When both sizes parse and the width is non-zero, height is screenW * img_height
                // / img_width. Otherwise the exception is caught and the ad stays square at
                // screenW by screenW.
                int screenH = screenW;
                try {
                    screenH = screenW * Integer.parseInt(banner.getImg_height()) / Integer.parseInt(banner.getImg_width());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ad.getLayoutParams().height = screenH;
                ad.getLayoutParams().width = screenW;
                String imageUrl = banner.getBanner_img();


                if (TextUtils.isEmpty(imageUrl)) return;
                if (imageUrl.endsWith(".gif")) {
                    GlideUtil.loadGif(mContext, imageUrl, ad);
                } else {
                    GlideUtil.load(mContext, imageUrl, ad);
                }

                break;

        }
    }
}
