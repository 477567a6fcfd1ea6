/*
 * Binds ProductNewBean items for a RecyclerView in two layouts chosen by item type. Type 2 rows
 * show a ranked card with a tag badge, cover, icon, price and share earnings. Every other type
 * uses the type 0 card, with a wide image, struck-through market price, label and sales text.
 * Layouts are registered only for types 0 and 2.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductNewBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.DrawableUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;

import java.util.List;

public class OpenDirectorAdapter extends BaseMultiItemQuickAdapter<ProductNewBean, BaseViewHolder> {

    public OpenDirectorAdapter(List<ProductNewBean> data) {
        super(data);
        addItemType(0, R.layout.adapter_open_director1);
        addItemType(2, R.layout.adapter_open_director2);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductNewBean item) {
        // Read for every row but used only by type 2; there it must be non-null or building
        // earn_text throws.
        ProductNewBean.ShareEarnBean shareEarnBean = item.getShare_earn();
        switch (helper.getItemViewType()) {
            case 2:
                TextView tag = helper.getView(R.id.tag);
                // The tag badge gets a new DrawableUtil shape drawable in the colour #FC0A25 on
                // every bind.
                tag.setBackground(DrawableUtil.getShapeDrawable(0, Color.parseColor("#FC0A25"), 4));
                tag.setText(item.getProduct_label());
                ImageView cover = helper.getView(R.id.cover);
                ImageView rankText = helper.getView(R.id.rank_three_text);
                GlideUtil.load(mContext, item.getProduct_icon(), rankText);
                GlideUtil.load(mContext, item.getProduct_logo(), cover);
                helper.setText(R.id.name, item.getProduct_name());
                helper.setText(R.id.describe, item.getProduct_description());
                helper.setText(R.id.price, item.getProduct_price());
                // The earn text joins the tip and the money with no separator; for example, "Earn
                // " and "3.50" give "Earn 3.50".
                helper.setText(R.id.earn_text, shareEarnBean.getEarn_tips() + shareEarnBean.getEarn_money());
                helper.setText(R.id.sign, item.getDisplay_saled());
                break;
            default:
                ImageView productImage = helper.getView(R.id.iv_product_image);
                ImageView icon = helper.getView(R.id.tag);
                // An empty or null long logo falls back to the default big image, which also
                // clears a recycled row's previous picture.
                if (!TextUtils.isEmpty(item.getProduct_long_logo())) {
                    GlideUtil.loadTopRaduisBackground(mContext, item.getProduct_long_logo(), productImage, 3);
                } else {
                    productImage.setImageResource(R.mipmap.ic_default_big);
                }
                GlideUtil.load(mContext, item.getProduct_icon(), icon);
                helper.setText(R.id.tv_old_price, "¥" + item.getProduct_market_price());
                ((TextView) helper.getView(R.id.tv_old_price)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                helper.setText(R.id.tv_product_name, item.getProduct_name());
                helper.setText(R.id.tv_product_desc, item.getProduct_description());
                helper.setText(R.id.sign, item.getProduct_label());
                helper.setText(R.id.tv_price, item.getProduct_price());
                helper.setText(R.id.had_buy, item.getDisplay_saled());
                break;
        }
    }
}
