/*
 * Binds a ranked horizontal product row from ProductNewBean items. It shows the rank, tag, name,
 * description, price and struck-through market price, and overlays a sold-out cover when stock is
 * zero or less. The share-earn data switches the row between two states: the market price with a
 * hot badge, or a colored earn text.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductNewBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.CommonUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;

import java.util.List;

public class POHengAdapter extends BaseQuickAdapter<ProductNewBean, BaseViewHolder> {


    public POHengAdapter(List<ProductNewBean> data) {
        super(R.layout.po_heng, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, ProductNewBean item) {
        ImageView image = helper.getView(R.id.cover);
        GlideUtil.load(mContext, item.getProduct_logo(), image);
        // The rank is the holder's adapter position plus one, so the first row shows "1".
        helper.setText(R.id.rank, (helper.getAdapterPosition() + 1) + "");
        helper.setText(R.id.tag, item.getProduct_tags());
        helper.setText(R.id.name, item.getProduct_name());
        helper.setText(R.id.describe, item.getProduct_description());
        helper.setText(R.id.price, item.getProduct_price());
        TextView gold_old_price = helper.getView(R.id.market_price);
        //中划线
        gold_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        gold_old_price.setText("¥" + item.getProduct_market_price());
        // Product_num is parsed as an integer, and a value that isn't one makes parseInt throw.
        // Zero or negative stock shows the sold-out cover.
        if (Integer.parseInt(item.getProduct_num()) <= 0) {
            helper.setVisible(R.id.cover_sell_out, true);
        } else {
            helper.setVisible(R.id.cover_sell_out, false);
        }
        ProductNewBean.ShareEarnBean shareEarnBean = item.getShare_earn();
        // With no share-earn data, or earn_show 0, the market price and hot image show and the
        // earn text is hidden. Otherwise the opposite is true, and the earn text becomes "/" +
        // tips + money, so tips "earn " and money "3.5" give "/earn 3.5", colored by
        // getTextColorSpan with the gray and red colors.
        if (shareEarnBean == null || shareEarnBean.getEarn_show() == 0) {
            helper.setGone(R.id.market_price, true);
            helper.setGone(R.id.hot_image, true);
            helper.setGone(R.id.earn_text, false);
        } else {
            helper.setGone(R.id.market_price, false);
            helper.setGone(R.id.hot_image, false);
            helper.setGone(R.id.earn_text, true);
            helper.setText(R.id.earn_text, CommonUtils.getTextColorSpan("/" + shareEarnBean.getEarn_tips() + shareEarnBean.getEarn_money()
                    , R.color.c_888888, R.color.c_e2141e));
        }

    }
}
