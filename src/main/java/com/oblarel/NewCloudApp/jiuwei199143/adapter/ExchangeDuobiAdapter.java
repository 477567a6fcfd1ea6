/*
 * Shows cards that can be bought with duobi: tag, card name, duobi price, card amount and expiry.
 * Taps on each row's change button are forwarded to an ItemClickListener with the row's position.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.ItemClickListener;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ExchangeDuobiPackage;

import java.util.List;

public class ExchangeDuobiAdapter extends BaseQuickAdapter<ExchangeDuobiPackage.DataBean.ListsBean, BaseViewHolder> {

    /**
     * Receives the position of the row whose change button was tapped.
     */
    private ItemClickListener itemClickListener;

    public ExchangeDuobiAdapter(List<ExchangeDuobiPackage.DataBean.ListsBean> data, ItemClickListener itemClickListener) {
        super(R.layout.change_duobi_item, data);
        this.itemClickListener = itemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExchangeDuobiPackage.DataBean.ListsBean item) {
        helper.setText(R.id.limit_text, item.getTag());
        helper.setText(R.id.reduce_text, item.getCard_name());
        helper.setText(R.id.duo_bi_count, item.getSell_price());
        helper.setText(R.id.price, item.getCard_money());
        helper.setText(R.id.date, item.getExpire());

        // The listener is attached directly rather than through the adapter's child-click
        // mechanism. The position is read at tap time, so a recycled row reports where it sits
        // now. That value can be RecyclerView.NO_POSITION (-1) while the row is being removed.
        helper.getView(R.id.change).setOnClickListener(view -> {
            itemClickListener.click(helper.getAdapterPosition());
        });

    }
}
