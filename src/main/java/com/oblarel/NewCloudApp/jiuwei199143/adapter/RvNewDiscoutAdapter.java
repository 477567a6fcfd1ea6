/*
 * Shows member coupon rows in one of two layouts. A row with no card id gets the no-coupon layout.
 * Otherwise it gets the coupon layout, filled with amount, message and validity range. Both
 * layouts get the item's selection flag.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.MemberCardsBean;

import java.util.List;

public class RvNewDiscoutAdapter extends BaseQuickAdapter<MemberCardsBean, BaseViewHolder> {
    public RvNewDiscoutAdapter(int layoutResId, List<MemberCardsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberCardsBean item) {
        LinearLayout ll_no_use = helper.getView(R.id.ll_no_use_coupon_layout);
        LinearLayout ll_use = helper.getView(R.id.ll_use_coupon_layout);
        // An empty or null card id picks the no-coupon layout. The other layout is hidden so that
        // a recycled row shows only one.
        if (TextUtils.isEmpty(item.getCard_id())) {
            ll_no_use.setVisibility(View.VISIBLE);
            ll_use.setVisibility(View.GONE);
        } else {
            ll_no_use.setVisibility(View.GONE);
            ll_use.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_coupon_money, item.getCard_money());
            helper.setText(R.id.tv_coupon_msg, item.getMsg());
            helper.setText(R.id.tv_coupon_time, item.getStart_time() + "~" + item.getEnd_time());
        }
        LinearLayout noUseSelectLayout = helper.getView(R.id.ll_no_use_select_layout);
        LinearLayout useSelectLayout = helper.getView(R.id.ll_use_select_layout);
        // The flag is applied to both select layouts whichever is visible, so a row that switches
        // layouts on rebind keeps its selection.
        noUseSelectLayout.setSelected(item.isSelect());
        useSelectLayout.setSelected(item.isSelect());
    }
}
