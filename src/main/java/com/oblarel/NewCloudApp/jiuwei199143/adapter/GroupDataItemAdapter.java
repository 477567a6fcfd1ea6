/*
 * Binds the name and value rows of a member's nested figures list, coloring each value with the
 * row's own color string.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.GroupDataBean;

import java.util.List;

public class GroupDataItemAdapter extends BaseQuickAdapter<GroupDataBean.DataBean.ItemListBean, BaseViewHolder> {
    public GroupDataItemAdapter(List<GroupDataBean.DataBean.ItemListBean> data) {
        super(R.layout.group_data_item_adapter, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupDataBean.DataBean.ItemListBean item) {
        helper.setText(R.id.name, item.getName());
        helper.setText(R.id.value,item.getValue());
        // getColour must be a string that Color.parseColor accepts, such as "#RRGGBB". Anything
        // else throws IllegalArgumentException while binding.
        helper.setTextColor(R.id.value, Color.parseColor(item.getColour()));
    }
}
