/*
 * Binds recommended group-buy products as two-column square cards. Each card has a description
 * that starts with a red badge over the opening characters of product_text, followed by the
 * product name. It also shows the sale price, struck-through market price, cover image and
 * sold-out overlay.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductNewBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ScreenUtils;
import com.oblarel.NewCloudApp.jiuwei199143.widget.EllipsizeTextView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.RoundBackgroundColorSpan;

import java.util.List;

public class PinTuanRecommendAdapter extends BaseQuickAdapter<ProductNewBean, BaseViewHolder> {

    public PinTuanRecommendAdapter(int layoutResId, @Nullable List<ProductNewBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductNewBean item) {
        EllipsizeTextView textView = helper.getView(R.id.product_description);

        // END truncation cuts the tail of the combined badge-and-name text with an ellipsis.
        // Because the badge sits at the start, it survives truncation.
        textView.setEllipsize(TextUtils.TruncateAt.END);

        SpannableStringBuilder ssb = new SpannableStringBuilder(item.getProduct_text()); //前面部分

        // The badge covers the first two characters of product_text, or the one a shorter text has.
        ssb.setSpan(new RoundBackgroundColorSpan(OtherUtils.getColor(R.color.c_FE0F3D),
                OtherUtils.getColor(R.color.white), /*space=*/5, /*textDx=*/true),
                0, Math.min(2, ssb.length()),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.setText(ssb);
        textView.append(item.getProduct_name());

        helper.setText(R.id.product_price, "¥" + item.getProduct_price());
        TextView tv_m_price = helper.getView(R.id.product_market_price);
        tv_m_price.setText("¥" + item.getProduct_market_price());
        tv_m_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        //设置图片
        int width = (ScreenUtils.getAppSize()[0] - ScreenUtils.dpToPx(25)) / 2;

        ConstraintLayout cover_layout = helper.getView(R.id.cover_layout);
        cover_layout.getLayoutParams().width = width;
        cover_layout.getLayoutParams().height = width;

        ImageView cover = helper.getView(R.id.cover);
        GlideUtil.load(mContext, item.getProduct_logo(), cover);

        // Zero or negative stock shows cover_sell_out. Hiding uses INVISIBLE, so the overlay keeps
        // its space.
        if (Integer.parseInt(item.getProduct_num()) <= 0) {
            helper.setVisible(R.id.cover_sell_out, true);
        } else {
            helper.setVisible(R.id.cover_sell_out, false);
        }
    }

}
