/*
 * Shows one tab label in a tab strip and marks it when it is the selected tab. The label comes
 * from whichever of two bean types the item is. The selection is read from the ItemSelectIml
 * passed in at construction, so the holder keeps no selection state of its own.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.ItemSelectIml;
import com.oblarel.NewCloudApp.jiuwei199143.base.ViewHolderImpl;
import com.oblarel.NewCloudApp.jiuwei199143.bean.PageDoubleTab;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SecondLabelTabBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;

public class DoubleElevenTabHolder extends ViewHolderImpl<BaseHolderBean> {
    //--------|Title-----------<内部TAB>
    private ItemSelectIml itemSelectIml;

    public DoubleElevenTabHolder(ItemSelectIml itemSelectIml) {
        this.itemSelectIml = itemSelectIml;
    }

    private TextView name;
    private ImageView location;

    @Override
    public void initView() {
        name = findById(R.id.name);
        location = findById(R.id.location);
    }

    @Override
    public void onBind(BaseHolderBean value, int position) {
        // SecondLabelTabBean items show label_name and PageDoubleTab items show category_name; any
        // other bean type leaves the text as it was.
        if (value instanceof SecondLabelTabBean.DataBean) {
            SecondLabelTabBean.DataBean dataBean = (SecondLabelTabBean.DataBean) value;
            name.setText(dataBean.getLabel_name());
        } else if (value instanceof PageDoubleTab.DataBean) {
            PageDoubleTab.DataBean dataBean = (PageDoubleTab.DataBean) value;
            name.setText(dataBean.getCategory_name());
        }
        // Selection is compared by adapter position. The selected tab gets the highlight color and
        // the location marker; every other tab gets the default color with the marker hidden, so
        // each bind resets a recycled row.
        if (itemSelectIml.getSelectedPosition() == position) {
            name.setTextColor(OtherUtils.getColor(R.color.c_bb281b));
            location.setVisibility(View.VISIBLE);
        } else {
            name.setTextColor(OtherUtils.getColor(R.color.color_ff353535));
            location.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.double_eleven_tab_item;
    }

}
