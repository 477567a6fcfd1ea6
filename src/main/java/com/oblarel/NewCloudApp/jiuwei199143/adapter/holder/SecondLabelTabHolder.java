/*
 * Renders one tab of a label strip: the label name, plus a highlighted look when its position
 * equals the one held by the shared ItemSelectIml.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter.holder;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.ItemSelectIml;
import com.oblarel.NewCloudApp.jiuwei199143.base.ViewHolderImpl;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SecondLabelTabBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;

public class SecondLabelTabHolder extends ViewHolderImpl<SecondLabelTabBean.DataBean> {
    private TextView name;
    private LinearLayout container;
    private ItemSelectIml itemSelectIml;

    public SecondLabelTabHolder(ItemSelectIml itemSelectIml) {
        this.itemSelectIml = itemSelectIml;
    }

    @Override
    public void initView() {
        container = (LinearLayout) findById(R.id.container);
        name = (TextView) findById(R.id.name);
    }

    @Override
    public void onBind(SecondLabelTabBean.DataBean dataBean, int pos) {
        name.setText(dataBean.getLabel_name());
        // Selected: white text on the second_label_tab_select drawable. Otherwise: dark text on a
        // plain white background. Both branches set text colour and background, so a reused tab
        // never keeps the previous look.
        if (itemSelectIml.getSelectedPosition() == pos) {
            name.setTextColor(OtherUtils.getColor(R.color.white));
            container.setBackground(OtherUtils.getDrawable(R.drawable.second_label_tab_select));
        } else {
            name.setTextColor(OtherUtils.getColor(R.color.c_333333));
            container.setBackgroundColor(OtherUtils.getColor(R.color.white));
        }
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.hodler_second_label_tab;
    }
}
