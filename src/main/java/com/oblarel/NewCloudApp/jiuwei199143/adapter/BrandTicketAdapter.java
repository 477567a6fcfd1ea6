/*
 * Shows each string as the ticket text of one cell in the brand_ticket_adapter layout.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;

import java.util.List;

public class BrandTicketAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public BrandTicketAdapter(List<String> data) {
        super(R.layout.brand_ticket_adapter, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.ticket, item);
    }
}
