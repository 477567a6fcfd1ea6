/*
 * Binds each card of a ticket package into a cell: the amount with a ¥ prefix, the condition
 * wording and the description wording.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BuyTicketPackage;

import java.util.List;

public class BtTicketItemAdapter extends BaseQuickAdapter<BuyTicketPackage.DataBean.DetailBean.CardGroupListsBean.CardListsBean, BaseViewHolder> {
    public BtTicketItemAdapter(int layoutResId, List<BuyTicketPackage.DataBean.DetailBean.CardGroupListsBean.CardListsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BuyTicketPackage.DataBean.DetailBean.CardGroupListsBean.CardListsBean item) {
        // The amount is shown as given; for example "10" becomes "¥10".
        helper.setText(R.id.price, "¥" + item.getCt_money());
        helper.setText(R.id.condition, item.getWord());
        helper.setText(R.id.describe, item.getDesc_word());
    }
}
