/*
 * Binds exchange products into a list. Each row shows a cover, a badge-prefixed name, the price
 * and a struck-through market price. Stock decides both the sold-out overlay and whether the shop
 * icon is active. In-stock rows expose the shop icon as a child-click target. Sold-out rows show
 * an inactive icon with its click listener removed.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ExchangePackage;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;
import com.oblarel.NewCloudApp.jiuwei199143.widget.EllipsizeTextView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.RoundBackgroundColorSpan;

import java.util.List;

public class ExchangeGoodListAdapter extends BaseQuickAdapter<ExchangePackage.DataBean.ProductListsBean, BaseViewHolder> {
    public ExchangeGoodListAdapter(List<ExchangePackage.DataBean.ProductListsBean> data) {
        super(R.layout.adapter_exchange_good_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExchangePackage.DataBean.ProductListsBean item) {
        ImageView cover = helper.getView(R.id.cover);
        ImageView shop = helper.getView(R.id.shop);
        GlideUtil.loadRadiusImg(mContext, item.getProduct_logo(), cover, 5);
        ImageView coverSellOut = helper.getView(R.id.cover_sell_out);
        // The overlay image is set on every bind, and only its visibility depends on stock.
        coverSellOut.setImageResource(R.mipmap.pt_sell_out);
        // At zero or negative stock the listener is removed, so tapping the icon does nothing for
        // that bind. The in-stock branch registers it again when a recycled row comes back into
        // stock.
        if (item.getProduct_num() <= 0) {
            coverSellOut.setVisibility(View.VISIBLE);
            shop.setImageResource(R.mipmap.unshop_icon);
            shop.setOnClickListener(null);
        } else {
            helper.addOnClickListener(R.id.shop);
            coverSellOut.setVisibility(View.GONE);
            shop.setImageResource(R.mipmap.shop_card);
        }


        TextView marketPrice = helper.getView(R.id.market_price);
        // setFlags replaces every paint flag, so anti-aliasing is listed together with the
        // strike-through.
        marketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        // The tag badge spans all of the tags text, and the product name appended after setText
        // lies outside it and is drawn plainly.
        SpannableStringBuilder builder = new SpannableStringBuilder(item.getTags());
        builder.setSpan(new RoundBackgroundColorSpan(OtherUtils.getColor(R.color.c_e2141e), OtherUtils.getColor(R.color.white), 20, true, 10), 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        EllipsizeTextView name = helper.getView(R.id.name);
        name.setText(builder);
        name.append(item.getProduct_name());
        // Both prices are prefixed with "¥" here, so the bean fields are expected to hold only the
        // number.
        helper.setText(R.id.price, "¥" + item.getProduct_price());
        marketPrice.setText("¥" + item.getProduct_market_price());
    }
}
