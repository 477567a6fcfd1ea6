/*
 * Shows label tabs for a RecyclerView. The tab at the position reported by the ItemSelectIml given
 * at construction gets white text and the open_director_tab background; the rest get dark text and
 * the duobi_tab_bg background.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.ItemSelectIml;
import com.oblarel.NewCloudApp.jiuwei199143.bean.OpenDirectorTypeBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;

import java.util.List;

public class OpenDirectorTypeAdapter extends BaseQuickAdapter<OpenDirectorTypeBean.DataBean.LabelListBean, BaseViewHolder> {
    private ItemSelectIml itemSelectIml;

    public OpenDirectorTypeAdapter(List<OpenDirectorTypeBean.DataBean.LabelListBean> data, ItemSelectIml itemSelectIml) {
        super(R.layout.adapter_open_director_type, data);
        this.itemSelectIml = itemSelectIml;
    }

    @Override
    protected void convert(BaseViewHolder helper, OpenDirectorTypeBean.DataBean.LabelListBean item) {
        TextView name = helper.getView(R.id.name);
        name.setText(item.getLabel_name());
        // The selection is read on each bind, so after it changes the caller must refresh both the
        // old and the new row for the colours to follow.
        if (helper.getAdapterPosition() == itemSelectIml.getSelectedPosition()) {
            name.setTextColor(OtherUtils.getColor(R.color.white));
            name.setBackground(OtherUtils.getDrawable(R.drawable.open_director_tab));
        } else {
            name.setTextColor(OtherUtils.getColor(R.color.c_222222));
            name.setBackground(OtherUtils.getDrawable(R.drawable.duobi_tab_bg));
        }
    }
}
