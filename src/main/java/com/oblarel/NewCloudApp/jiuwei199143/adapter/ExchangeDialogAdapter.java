/*
 * Binds exchangeable goods into a selection dialog. Each row shows a cover with a sold-out
 * overlay, a title made of a coloured tag badge followed by the product name, a repurchase price
 * beside a struck-through real price, and a quantity. A selection icon reflects `isSelected`, and
 * the select area and the minus and plus buttons are exposed as child-click targets. The host uses
 * those targets to change the item's selection and quantity before rebinding.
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
import com.oblarel.NewCloudApp.jiuwei199143.bean.ExchangeGoodBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;
import com.oblarel.NewCloudApp.jiuwei199143.widget.EllipsizeTextView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.RoundBackgroundColorSpan;

import java.util.List;

public class ExchangeDialogAdapter extends BaseQuickAdapter<ExchangeGoodBean, BaseViewHolder> {

    public ExchangeDialogAdapter(List<ExchangeGoodBean> data) {
        super(R.layout.adapter_exchange_dialog, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExchangeGoodBean item) {
        ImageView cover = helper.getView(R.id.cover);
        // A quantity of zero or below counts as sold out. Both branches set visibility so a
        // recycled row never keeps a stale overlay.
        if (item.getProduct_num() <= 0) {
            helper.setVisible(R.id.cover_sell_out, true);
        } else {
            helper.setVisible(R.id.cover_sell_out, false);
        }
        GlideUtil.loadRadiusImg(mContext,item.getProduct_logo(),cover,5);
        EllipsizeTextView name = helper.getView(R.id.name);
        // The badge span covers exactly the tips characters. The name appended afterwards falls
        // outside the span's exclusive end and so is drawn as plain text.
        SpannableStringBuilder builder = new SpannableStringBuilder(item.getProduct_tips());
        builder.setSpan(new RoundBackgroundColorSpan(OtherUtils.getColor(R.color.c_e2141e), OtherUtils.getColor(R.color.white), 20, true, 10), 0, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        name.setText(builder);

        name.append(item.getProduct_name());

        helper.setText(R.id.price, item.getRepurchase_price());
        TextView marketPrice = helper.getView(R.id.market_price);
        // setFlags replaces all paint flags, so anti-aliasing is set again together with the
        // strike-through.
        marketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        marketPrice.setText("¥" + item.getReal_price());
        // Appending "" turns the count into text. Passing a bare int to setText would be taken as
        // a string resource id.
        helper.setText(R.id.tv_select_num, item.getCart_num() + "");
        ImageView select = helper.getView(R.id.select);
        if (item.isSelected()) {
            select.setImageResource(R.mipmap.select_icon);
        } else {
            select.setImageResource(R.mipmap.unselect_icon);
        }
        // The row is re-registered on each bind so clicks on these three views report the current
        // position to the host.
        helper.addOnClickListener(R.id.select_layout, R.id.tv_reduce, R.id.tv_add);

    }
}
