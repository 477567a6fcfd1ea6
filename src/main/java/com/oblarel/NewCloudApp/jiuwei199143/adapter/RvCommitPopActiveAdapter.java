/*
 * Fills a popup list of price-reduction entries. Each row shows the entry's message and its amount
 * as a deduction.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.MarketingReduceListsBean;

import java.util.List;

public class RvCommitPopActiveAdapter extends BaseQuickAdapter<MarketingReduceListsBean, BaseViewHolder> {
    public RvCommitPopActiveAdapter(int layoutResId, List<MarketingReduceListsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MarketingReduceListsBean item) {
        TextView tvMsg = (TextView) helper.getView(R.id.tv_msg);
        TextView tvMoney = (TextView) helper.getView(R.id.tv_money);
        // The amount is prefixed with a minus and yuan sign, so a money value of "5" is shown as
        // "-¥5".
        tvMoney.setText("-¥" + item.getMoney());
        tvMsg.setText(item.getMsg());
    }
}
