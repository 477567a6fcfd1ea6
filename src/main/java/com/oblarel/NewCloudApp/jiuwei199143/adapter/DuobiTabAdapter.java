/*
 * Renders a row of selectable text tabs from mixed label beans. On each bind it compares the row's
 * adapter position with the position reported by the shared ItemSelectIml. It styles the row as
 * selected or unselected in one of two visual schemes chosen by `style`. Then it copies the label
 * name from whichever supported bean type the item is. A row only changes look when it is rebound,
 * so a selection change shows only after the affected rows are redrawn.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.ItemSelectIml;
import com.oblarel.NewCloudApp.jiuwei199143.bean.DuobiTabBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SecondLabelTabBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.DrawableUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;

import java.util.List;

public class DuobiTabAdapter extends BaseQuickAdapter<BaseHolderBean, BaseViewHolder> {

    /**
     * Holds the selected position, which is read on every bind rather than stored in the adapter.
     */
    private ItemSelectIml itemSelectIml;

    public DuobiTabAdapter(List<? extends BaseHolderBean> datas, ItemSelectIml itemSelectIml) {
        // The unchecked cast lets lists of any BaseHolderBean subtype be passed in, while the
        // adapter reads them under the base type.
        super(R.layout.adapter_duobi_tab, (List<BaseHolderBean>) datas);
        this.itemSelectIml = itemSelectIml;
    }

    /**
     * Stays 0 when the two-argument constructor is used, and 0 takes the same drawable-resource
     * styling as any value other than 2.
     */
    private int style;

    public DuobiTabAdapter(List<? extends BaseHolderBean> datas, ItemSelectIml itemSelectIml, int style) {
        super(R.layout.adapter_duobi_tab, (List<BaseHolderBean>) datas);
        this.itemSelectIml = itemSelectIml;
        this.style = style;
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseHolderBean item) {
        TextView name = helper.getView(R.id.name);

        // Only styles 1 and 2 replace the container background; any other value leaves the
        // layout's own background.
        if (style == 1) {
            helper.getView(R.id.container).setBackgroundResource(R.color.white);
        } else if (style == 2) {
            helper.getView(R.id.container).setBackgroundResource(R.color.transparent);
        }


        // Style 2 draws pills built in code with corner radius 20: red fill with white text when
        // selected, white fill with dark text otherwise. Other styles use the duobi drawable
        // resources instead.
        if (style == 2) {
            if (helper.getAdapterPosition() == itemSelectIml.getSelectedPosition()) {
                name.setTextColor(OtherUtils.getColor(R.color.white));
                name.setBackground(DrawableUtil.getShapeDrawable(0, Color.parseColor("#FF0000"), 20));
            } else {
                name.setTextColor(OtherUtils.getColor(R.color.c_222222));
                name.setBackground(DrawableUtil.getShapeDrawable(0, Color.parseColor("#FFFFFF"), 20));
            }
        } else {
            if (helper.getAdapterPosition() == itemSelectIml.getSelectedPosition()) {
                name.setTextColor(OtherUtils.getColor(R.color.c_EB1F2E));
                name.setBackground(OtherUtils.getDrawable(R.drawable.duobi_select_tab));
            } else {
                name.setTextColor(OtherUtils.getColor(R.color.c_6A6A6A));
                name.setBackground(OtherUtils.getDrawable(R.drawable.duobi_tab_bg));
            }
        }

        // Text is set only for the two recognised bean types, so any other item keeps whatever
        // text the recycled row last showed.
        if (item instanceof DuobiTabBean.DataBean.LabelListBean) {
            DuobiTabBean.DataBean.LabelListBean bean = (DuobiTabBean.DataBean.LabelListBean) item;
            name.setText(bean.getLabel_name());
        } else if (item instanceof SecondLabelTabBean.DataBean) {
            SecondLabelTabBean.DataBean bean = (SecondLabelTabBean.DataBean) item;
            name.setText(bean.getLabel_name());
        }
    }
}
