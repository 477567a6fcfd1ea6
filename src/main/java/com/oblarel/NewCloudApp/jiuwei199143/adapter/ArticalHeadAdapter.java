/*
 * Renders category titles in which the row at firstIndex is shown selected with white text and
 * every other row unselected in c_333333. The owner moves the highlight by calling setFirstIndex
 * and then refreshing the list, because changing the field rebinds no view.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ShangTypeBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;

import java.util.List;

public class ArticalHeadAdapter extends BaseQuickAdapter<ShangTypeBean.DataBean.ListsBean,BaseViewHolder>{

    /**
     * Adapter position of the highlighted title; it starts at the first item.
     */
    private int firstIndex = 0;

    public ArticalHeadAdapter(List<ShangTypeBean.DataBean.ListsBean> data) {
        super(R.layout.artical_head_item, data);
    }

    public void setFirstIndex(int firstIndex){
        this.firstIndex = firstIndex;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShangTypeBean.DataBean.ListsBean item) {
        TextView textView = helper.getView(R.id.title);
        // Colour and selected state are reset before the position check because rows are recycled.
        // Without the reset, a row that once held the highlight would keep it.
        textView.setTextColor(OtherUtils.getColor(R.color.c_333333));
        textView.setText(item.getName());
        textView.setSelected(false);
        if(helper.getAdapterPosition() == firstIndex){
            textView.setSelected(true);
            textView.setTextColor(Color.WHITE);
        }

    }
}
