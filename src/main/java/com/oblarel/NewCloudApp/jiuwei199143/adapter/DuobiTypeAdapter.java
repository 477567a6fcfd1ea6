/*
 * Renders a list of selectable type labels. The selected row's text turns red and the others turn
 * grey, by comparing each row's adapter position with the position held by the shared
 * ItemSelectIml. The label text comes from whichever of four bean types the item is. Because
 * colour is decided only at bind time, the rows must be rebound for a selection change to show.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.ItemSelectIml;
import com.oblarel.NewCloudApp.jiuwei199143.bean.DuobiTabBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.HappyDayPackage;
import com.oblarel.NewCloudApp.jiuwei199143.bean.PageDoubleTab;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SecondLabelTabBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;

import java.util.List;

public class DuobiTypeAdapter extends BaseQuickAdapter<BaseHolderBean, BaseViewHolder> {

    /**
     * Source of the selected position, which is queried on every bind rather than cached here.
     */
    private ItemSelectIml itemSelectIml;

    public DuobiTypeAdapter(List<? extends BaseHolderBean> datas, ItemSelectIml itemSelectIml) {
        // An unchecked cast lets callers pass a list of any BaseHolderBean subtype.
        super(R.layout.dui_bi_type_item, (List<BaseHolderBean>) datas);
        this.itemSelectIml = itemSelectIml;
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseHolderBean item) {
        TextView name = helper.getView(R.id.name);
        // Both branches set a colour because rows are recycled, and skipping one would let a stale
        // highlight persist.
        if (helper.getAdapterPosition() == itemSelectIml.getSelectedPosition()) {
            name.setTextColor(OtherUtils.getColor(R.color.c_E21235));
        } else {
            name.setTextColor(OtherUtils.getColor(R.color.c_666666));
        }

        // PageDoubleTab items show their category name, and the other three types show their label
        // name. An unrecognised type keeps the recycled row's previous text.
        if (item instanceof DuobiTabBean.DataBean.LabelListBean) {
            DuobiTabBean.DataBean.LabelListBean bean = (DuobiTabBean.DataBean.LabelListBean) item;
            name.setText(bean.getLabel_name());
        } else if (item instanceof HappyDayPackage.DataBean) {
            HappyDayPackage.DataBean bean = (HappyDayPackage.DataBean) item;
            name.setText(bean.getLabel_name());
        } else if (item instanceof SecondLabelTabBean.DataBean) {
            SecondLabelTabBean.DataBean bean = (SecondLabelTabBean.DataBean) item;
            name.setText(bean.getLabel_name());
        } else if (item instanceof PageDoubleTab.DataBean) {
            PageDoubleTab.DataBean bean = (PageDoubleTab.DataBean) item;
            name.setText(bean.getCategory_name());
        }
    }
}
