/*
 * Binds a row of second-level tab labels and highlights the one whose adapter position equals
 * selectIndex. The selected tab gets a red background with white text, and every other tab a
 * transparent background with dark text.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.PageDoubleTab;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;

import java.util.List;

public class PTSecondTabAdapter extends BaseQuickAdapter<PageDoubleTab.DataBean.LabelListBean, BaseViewHolder> {

    /**
     * Public so the owner can move the selection. The new value only takes effect on rows bound
     * after the change, so the owner has to refresh the adapter to restyle visible tabs.
     */
    public int selectIndex;

    public PTSecondTabAdapter(List<PageDoubleTab.DataBean.LabelListBean> data, int selectIndex) {
        super(R.layout.pt_second_tab, data);
        this.selectIndex = selectIndex;
    }

    @Override
    protected void convert(BaseViewHolder helper, PageDoubleTab.DataBean.LabelListBean item) {
        TextView name = helper.getView(R.id.name);
        name.setText(item.getLabel_name());

        // Both background and text color are set in each branch, because recycled rows would
        // otherwise keep the previous tab's highlight. An index that matches no position leaves
        // every tab unselected.
        if (selectIndex == helper.getAdapterPosition()) {
            name.setBackgroundColor(OtherUtils.getColor(R.color.c_E6391D));
            name.setTextColor(Color.WHITE);
        } else {
            name.setBackgroundColor(Color.TRANSPARENT);
            name.setTextColor(OtherUtils.getColor(R.color.c_222222));
        }
    }
}
