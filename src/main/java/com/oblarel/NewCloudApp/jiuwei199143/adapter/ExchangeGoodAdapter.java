/*
 * Binds a read-only summary row for a chosen exchange good. It shows a cover with a sold-out
 * overlay and an optional red tips badge, then the name, an optional SKU line, the repurchase
 * price, the quantity as "x" plus the count, and marketing text. Optional parts are hidden when
 * their text is blank.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import anet.channel.util.StringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ExchangeGoodBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.DrawableUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;

import java.util.List;

public class ExchangeGoodAdapter extends BaseQuickAdapter<ExchangeGoodBean, BaseViewHolder> {
    public ExchangeGoodAdapter(List<ExchangeGoodBean> data) {
        super(R.layout.adapter_exchange_good, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExchangeGoodBean item) {
        TextView exchangeIcon = helper.getView(R.id.exchange_icon);
        // Stock of zero or below shows the overlay, and the else branch clears it on recycled
        // rows.
        if (item.getProduct_num() <= 0) {
            helper.setVisible(R.id.cover_sell_out, true);
        } else {
            helper.setVisible(R.id.cover_sell_out, false);
        }
        // The badge is a solid shape with corner radius 10, built in code rather than taken from a
        // drawable resource.
        exchangeIcon.setBackground(DrawableUtil.getShapeDrawable(0, OtherUtils.getColor(R.color.c_e2141e), 10));
        ImageView cover = helper.getView(R.id.cover);
        GlideUtil.loadRadiusImg(mContext, item.getProduct_logo(), cover, 5);
        // A blank or null tips string hides the badge entirely (GONE, so it takes no space).
        // Otherwise it is shown again, since a recycled row may have hidden it.
        if (StringUtils.isBlank(item.getProduct_tips())) {
            exchangeIcon.setVisibility(View.GONE);
        } else {
            exchangeIcon.setVisibility(View.VISIBLE);
            exchangeIcon.setText(item.getProduct_tips());
        }
        helper.setText(R.id.name, item.getProduct_name());
        TextView size = helper.getView(R.id.size);
        // Same rule for the SKU line: it is hidden when blank and re-shown with text otherwise.
        if (StringUtils.isBlank(item.getSku_info())) {
            size.setVisibility(View.GONE);
        } else {
            size.setVisibility(View.VISIBLE);
            size.setText(item.getSku_info());
        }
        helper.setText(R.id.price, "¥" + item.getRepurchase_price());
        // String concatenation keeps the int count from being read as a resource id. A count of 3
        // becomes "x3".
        helper.setText(R.id.count, "x" + item.getCart_num());
        helper.setText(R.id.reduce_text, item.getMarketing_text());
    }
}
