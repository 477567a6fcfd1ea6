/*
 * Binds each classification name into a grid cell and colours its text by whether the row is
 * selected. The selection comes from itemSelectIml, as for the tab strip, and is read only when a
 * row is bound.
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
 * Grid of the discover classifications in the type popup, in the look of DuobiTypeAdapter. Only
 * the text colour marks the row at itemSelectIml's selected position.
 */
public class DiscoverTypeAdapter extends BaseQuickAdapter<ShangTypeBean.DataBean.ListsBean, BaseViewHolder> {

    /**
     * Shared with the screen that changes the selection; the adapter only reads it.
     */
    private ItemSelectIml itemSelectIml;

    public DiscoverTypeAdapter(List<ShangTypeBean.DataBean.ListsBean> data, ItemSelectIml itemSelectIml) {
        super(R.layout.dui_bi_type_item, data);
        this.itemSelectIml = itemSelectIml;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShangTypeBean.DataBean.ListsBean item) {
        TextView name = helper.getView(R.id.name);
        name.setText(item.getName());
        // Only the text colour changes here, unlike the tab strip, which swaps the background too.
        if (helper.getAdapterPosition() == itemSelectIml.getSelectedPosition()) {
            name.setTextColor(OtherUtils.getColor(R.color.c_E21235));
        } else {
            name.setTextColor(OtherUtils.getColor(R.color.c_666666));
        }
    }
}
