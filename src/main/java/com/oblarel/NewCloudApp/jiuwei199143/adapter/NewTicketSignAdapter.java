/*
 * Lists the gift descriptions of a submission's activity gifts, one row per ActivityGiftListBean,
 * all in one layout.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SubmitNewBean;

import java.util.List;

public class NewTicketSignAdapter extends BaseQuickAdapter<SubmitNewBean.ActivityGiftListBean, BaseViewHolder> {
    public NewTicketSignAdapter(List<SubmitNewBean.ActivityGiftListBean> data) {
        super(R.layout.adapter_new_ticket_sign, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubmitNewBean.ActivityGiftListBean item) {
        // Only the content text is set, so every other view in the row keeps what the layout
        // declares.
        TextView content = helper.getView(R.id.content);
        content.setText(item.getGift_desc());

    }
}
