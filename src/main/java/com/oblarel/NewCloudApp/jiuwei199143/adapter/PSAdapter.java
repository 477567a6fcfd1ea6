/*
 * Binds a two-column product card from ProductNewBean items. The name line starts with a rounded
 * red badge drawn over the start of product_tips, followed by the product name. The square cover
 * is sized for two columns, and the share-earn data decides whether the struck-through market
 * price or a colored earn text is shown.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductNewBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.CommonUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ScreenUtils;
import com.oblarel.NewCloudApp.jiuwei199143.widget.RoundBackgroundColorSpan;

import java.util.List;

public class PSAdapter extends BaseQuickAdapter<ProductNewBean, BaseViewHolder> {
    public PSAdapter(List<ProductNewBean> data) {
        super(R.layout.ps_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductNewBean item) {
        TextView gold_old_price = helper.getView(R.id.market_price);
        //中划线
        gold_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        gold_old_price.setText("¥" + item.getProduct_market_price());

        // The span covers the first two characters of product_tips, or the one a shorter tip has.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(item.getProduct_tips());
        // An empty tip gives Math.min(2, 0) = 0, so the span is zero-length and no badge is drawn.
        spannableStringBuilder.setSpan(new RoundBackgroundColorSpan(OtherUtils.getColor(R.color.color_ff0000), OtherUtils.getColor(R.color.white), 5, true, 10), 0, Math.min(2, spannableStringBuilder.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        TextView product_name = helper.getView(R.id.product_name);
        // The spannable tip is set first and the plain name appended after it, so the badge always
        // comes before the name in one TextView.
        product_name.setText(spannableStringBuilder);
        product_name.append(item.getProduct_name());

        ImageView image = helper.getView(R.id.cover);
        // The width is recomputed on every bind: the first value from ScreenUtils.getAppSize()
        // minus 26dp, halved. For example, 1080 with dpToPx(26) giving 78 yields (1080 - 78) / 2 =
        // 501, used for both sides of the cover.
        int width = (ScreenUtils.getAppSize()[0] - ScreenUtils.dpToPx(26)) / 2;
        image.getLayoutParams().width = width;
        image.getLayoutParams().height = width;
        GlideUtil.load(mContext, item.getProduct_logo(), image);

        helper.setText(R.id.price, "¥" + item.getProduct_price());

        ProductNewBean.ShareEarnBean shareEarnBean = item.getShare_earn();
        // When share-earn data is absent or earn_show is 0, the market price shows and the earn
        // text is hidden. Otherwise the earn text "/" + tips + money replaces the market price.
        if (shareEarnBean == null || shareEarnBean.getEarn_show() == 0) {
            helper.setGone(R.id.market_price, true);
            helper.setGone(R.id.earn_text, false);
        } else {
            helper.setGone(R.id.market_price, false);
            helper.setGone(R.id.earn_text, true);
            helper.setText(R.id.earn_text, CommonUtils.getTextColorSpan("/" + shareEarnBean.getEarn_tips() + shareEarnBean.getEarn_money()
                    , R.color.c_888888, R.color.c_e2141e));
        }

    }


}
