/*
 * Renders purchase options as a word plus a count, with one row highlighted as selected. The
 * selection lives outside the adapter in an ItemSelectIml, which convert asks for the selected
 * position on every bind.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.ItemSelectIml;
import com.oblarel.NewCloudApp.jiuwei199143.bean.CJProductDetailBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;

import java.util.List;

public class CJBuyListAdapter extends BaseQuickAdapter<CJProductDetailBean.DataBean.PayNumBean.ListsBean, BaseViewHolder> {
    private ItemSelectIml itemSelectIml;

    public CJBuyListAdapter(int layoutResId, List<CJProductDetailBean.DataBean.PayNumBean.ListsBean> data, ItemSelectIml itemSelectIml) {
        super(layoutResId, data);
        this.itemSelectIml = itemSelectIml;
    }

    @Override
    protected void convert(BaseViewHolder holder, CJProductDetailBean.DataBean.PayNumBean.ListsBean item) {
        ImageView statusImg = holder.getView(R.id.select_status);
        TextView content = holder.getView(R.id.content);
        TextView number = holder.getView(R.id.number);
        // The check uses the row's live adapter position, so a row changes its look only when it
        // is rebound. The selected row gets the checked icon and red text, and the others get the
        // plain icon and grey text.
        if (itemSelectIml.getSelectedPosition() == holder.getAdapterPosition()) {
            statusImg.setImageResource(R.mipmap.cart_ser);
            content.setTextColor(OtherUtils.getColor(R.color.color_d81e06));
            number.setTextColor(OtherUtils.getColor(R.color.color_d81e06));
        } else {
            statusImg.setImageResource(R.mipmap.cart_nor);
            content.setTextColor(OtherUtils.getColor(R.color.color_525355));
            number.setTextColor(OtherUtils.getColor(R.color.color_66666666));
        }

        content.setText(item.getWord());
        // The count shows with an X prefix, so 3 becomes X3.
        number.setText(String.format("X%s", item.getNum()));
    }
}
