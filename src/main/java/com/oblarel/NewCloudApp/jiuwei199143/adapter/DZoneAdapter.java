/*
 * Binds product cards for a grid whose column count can change. With more than one column, convert
 * makes the cover card a square column cell and shows either the two-column or the wider-grid
 * price block with a struck-through market price. With one column it instead fills the discount
 * text and balance. Every row sets the cover, tip, name, description, price and a sold-out
 * overlay.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.graphics.Paint;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductNewBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ScreenUtils;

import java.text.MessageFormat;
import java.util.List;

public class DZoneAdapter extends BaseQuickAdapter<ProductNewBean, BaseViewHolder> {

    private static final String DELETE = "-1";

    /**
     * Stock string that marks a product as sold out; the match is exact, so "00" or a negative
     * count leaves the overlay hidden.
     */
    private static final String EMPTY = "0";

    /**
     * Column count read on every bind; 1 takes the discount branch, anything else sizes cells and
     * picks a price block.
     */
    private int span;

    public DZoneAdapter(int layoutResId, List<ProductNewBean> data, int span) {
        super(layoutResId, data);
        this.span = span;
    }

    public int getSpan() {
        return span;
    }

    /**
     * Only convert reads this, so a new value applies to rows bound afterwards; nothing here
     * redraws existing rows.
     */
    public void setSpan(int span) {
        this.span = span;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductNewBean item) {
        // Cell width takes span+1 gaps of 10 dp and span gaps of 6 dp from the app width, then
        // divides by span: with a width of 1080 and density 3, span 2 gives (1080 - 90 - 36) / 2 =
        // 477 px.
        if (span != 1) {
            int w = (ScreenUtils.getAppSize()[0] - (span + 1) * ScreenUtils.dpToPx(10) - span * ScreenUtils.dpToPx(6)) / span;
            CardView coverLayout = helper.getView(R.id.cover_layout);
            coverLayout.getLayoutParams().width = w;
            coverLayout.getLayoutParams().height = w;
        } else {
            helper.setText(R.id.discount_text, item.getExchange_deduction_text());
            helper.setText(R.id.discount_number, item.getProduct_balance());
        }
        ImageView cover = helper.getView(R.id.cover);
        ImageView coverSellOut = helper.getView(R.id.cover_sell_out);
        TextView tagName = helper.getView(R.id.tag_name);
        TextView name = helper.getView(R.id.name);
        TextView describe = helper.getView(R.id.describe);
        TextView price = helper.getView(R.id.price);
        if (EMPTY.equals(item.getProduct_num())) {
            coverSellOut.setVisibility(View.VISIBLE);
        } else {
            coverSellOut.setVisibility(View.GONE);
        }
        GlideUtil.load(mContext, item.getProduct_logo(), cover);
        tagName.setText(item.getProduct_tips());
        name.setText(item.getProduct_name());
        describe.setText(item.getProduct_description());
        price.setText("¥" + item.getProduct_price());
        // Span 2 shows the two-column block; any other multi-column value, such as 3, shows the
        // span3 block with its own price copy.
        if (span != 1) {
            if (span == 2) {
                helper.getView(R.id.span2_layout).setVisibility(View.VISIBLE);
                helper.getView(R.id.span3_layout).setVisibility(View.GONE);
                TextView marketPrice = helper.getView(R.id.market_price);
                marketPrice.setText(MessageFormat.format("¥{0}", item.getProduct_market_price()));
                marketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//设置中划线并加清晰
                helper.setText(R.id.duobi_change_text, item.getProduct_text());
            } else {
                helper.getView(R.id.span2_layout).setVisibility(View.GONE);
                helper.getView(R.id.span3_layout).setVisibility(View.VISIBLE);
                TextView marketPrice3 = helper.getView(R.id.market_price3);
                TextView price3 = helper.getView(R.id.price3);
                marketPrice3.setText(MessageFormat.format("¥{0}", item.getProduct_market_price()));
                marketPrice3.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//设置中划线并加清晰
                price3.setText("¥" + item.getProduct_price());
            }
            // Deduction text is set for every multi-column row, whichever block is shown.
            TextView deductionText = helper.getView(R.id.deduction_text);
            deductionText.setText(item.getDeduction_text());
        }
    }

}
