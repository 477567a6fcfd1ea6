/*
 * Fills a ticket row with tag, card amount, description and expiry from each item, and exposes the
 * change button as a child-click target.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ExchangeDuobiPackage;

import java.util.List;

public class DuobiTicketAdapter extends BaseQuickAdapter<ExchangeDuobiPackage.DataBean.ListsBean, BaseViewHolder> {
    public DuobiTicketAdapter(List<ExchangeDuobiPackage.DataBean.ListsBean> data) {
        super(R.layout.adapter_duobi_ticket, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExchangeDuobiPackage.DataBean.ListsBean item) {
        helper.setText(R.id.limit_count, item.getTag());
        helper.setText(R.id.price, item.getCard_money());
        helper.setText(R.id.reduce_text, item.getDesc());
        helper.setText(R.id.time, item.getExpire());
        // Taps reach the host through the adapter's item-child click listener, which receives this
        // view id and the row position.
        helper.addOnClickListener(R.id.change);
    }
}
