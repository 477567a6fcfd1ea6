/*
 * Binds each classification name into one tab cell and styles it as selected or not. The selection
 * is held outside the adapter by itemSelectIml and read during binding, so a change of selection
 * shows only after the rows are bound again.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.ItemSelectIml;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ShangTypeBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;

import java.util.List;

/**
 * Sideways strip of the discover classifications, in the tab look of DuobiTabAdapter. The row at
 * itemSelectIml's selected position is marked; the selection is read while binding.
 */
public class DiscoverTabAdapter extends BaseQuickAdapter<ShangTypeBean.DataBean.ListsBean, BaseViewHolder> {

    /**
     * Supplies the selected index; the adapter never changes it.
     */
    private ItemSelectIml itemSelectIml;

    public DiscoverTabAdapter(List<ShangTypeBean.DataBean.ListsBean> data, ItemSelectIml itemSelectIml) {
        super(R.layout.adapter_duobi_tab, data);
        this.itemSelectIml = itemSelectIml;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShangTypeBean.DataBean.ListsBean item) {
        TextView name = helper.getView(R.id.name);
        name.setText(item.getName());
        // Compared with the holder's adapter position, so the index must count rows the way this
        // adapter does.
        if (helper.getAdapterPosition() == itemSelectIml.getSelectedPosition()) {
            name.setTextColor(OtherUtils.getColor(R.color.c_EB1F2E));
            name.setBackground(OtherUtils.getDrawable(R.drawable.duobi_select_tab));
        } else {
            name.setTextColor(OtherUtils.getColor(R.color.c_6A6A6A));
            name.setBackground(OtherUtils.getDrawable(R.drawable.duobi_tab_bg));
        }
    }
}
