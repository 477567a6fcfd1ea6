/*
 * Lists recharge amounts as "N 元" and highlights a single selected index with its own background
 * and text color. The index starts at 0, so the first amount is highlighted by default, and
 * setSelectIndex redraws every row.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;

import java.util.List;

public class RechargeSelectAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    private int selectIndex = 0;

    public RechargeSelectAdapter(List<Integer> data) {
        super(R.layout.adapter_recharge_select, data);


    }

    public int getSelectIndex() {
        return selectIndex;
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
        // A full redraw is needed because both the old and the new selected rows change
        // appearance.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer integer) {
        helper.setText(R.id.money, integer + " 元");
        // For example, with selectIndex 2 only the row at adapter position 2 gets the selected
        // style. An index outside the list highlights nothing.
        if (selectIndex == helper.getAdapterPosition()) {
            helper.setBackgroundRes(R.id.money, R.drawable.recharge_select_bg);
            helper.setTextColor(R.id.money, OtherUtils.getColor(R.color.c_F10E3C));
        } else {
            helper.setBackgroundRes(R.id.money, R.drawable.recharge_unselect_bg);
            helper.setTextColor(R.id.money, OtherUtils.getColor(R.color.c_222222));
        }
    }
}
