/*
 * Binds each unusable coupon into pt_useless_item, showing its amount, minimum-spend message,
 * name, description and a validity range built from start and end times.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SubmitNewBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.TimeUtil;

import java.util.List;

/**
 * 优惠券不可用
 */
public class PTUeslessAdapter extends BaseQuickAdapter<SubmitNewBean.CardBean, BaseViewHolder> {

    public PTUeslessAdapter(List<SubmitNewBean.CardBean> data) {
        super(R.layout.pt_useless_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubmitNewBean.CardBean item) {
        helper.setText(R.id.price, item.getCard_money());
        helper.setText(R.id.reduce_text, item.getMin_cost_msg());
        helper.setText(R.id.name, item.getCard_name());
        helper.setText(R.id.describe, item.getCard_description());
        // Times arrive in seconds; multiplying by 1000L gives the milliseconds TimeUtil formats in
        // long arithmetic, and the two dates are joined with "-".
        helper.setText(R.id.time, TimeUtil.getTicketDataTime(item.getStart_time() * 1000L)
                + "-" + TimeUtil.getTicketDataTime(item.getEnd_time() * 1000L));

    }
}
