/*
 * Draws a row of category tabs: the selected tab gets white text on a highlighted background and
 * the other tabs get grey text. The first and last tabs use left- and right-specific drawables,
 * while middle tabs use plain color resources. selectIndex is public, so a caller can change the
 * selection and then refresh the adapter to redraw the tabs.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.CloudStoreTabBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;

import java.util.List;

public class CloudStoreTabAdapter extends BaseQuickAdapter<CloudStoreTabBean.DataBean.ListsBean, BaseViewHolder> {
    /**
     * Position of the selected tab. It is not range-checked, so a value outside 0..size-1 leaves
     * every tab unselected.
     */
    public int selectIndex = 0;

    public CloudStoreTabAdapter(@Nullable List<CloudStoreTabBean.DataBean.ListsBean> data,int selectItem) {
        super(R.layout.adapter_cloud_store_tab_item, data);
        selectIndex=selectItem;
    }

    @Override
    protected void convert(BaseViewHolder helper, CloudStoreTabBean.DataBean.ListsBean item) {
        //是否显示分隔线
        if (helper.getAdapterPosition() == getData().size() - 1) {
            // start_line is hidden on every row, and end_line shows after every tab except the
            // last, so dividers appear only between tabs.
            helper.setGone(R.id.start_line, false);
            helper.setGone(R.id.end_line, false);

        } else {
            helper.setGone(R.id.start_line, false);
            helper.setGone(R.id.end_line, true);
        }

        TextView name = helper.getView(R.id.name);

        name.setText(item.getTitle());
        //根据是选择状态设置颜色
        int position = helper.getAdapterPosition();
        // Position 0 is checked first, so when there is only one tab it counts as the first tab
        // and gets the left drawables rather than the right ones.
        if (position == 0) {
            //选中
            if (position == selectIndex) {
                name.setTextColor(0xffffffff);
                name.setBackgroundResource(R.drawable.cloud_tab_left_select);
            } else {
                //不选中
                name.setTextColor(OtherUtils.getColor(R.color.c_999999));
                name.setBackgroundResource(R.drawable.cloud_tab_left_unselect);
            }
        } else if (position == getData().size() - 1) {
            //选中
            if (position == selectIndex) {
                name.setTextColor(0xffffffff);
                name.setBackgroundResource(R.drawable.cloud_tab_right_select);
            } else {
                //不选中
                name.setTextColor(OtherUtils.getColor(R.color.c_999999));
                name.setBackgroundResource(R.drawable.cloud_tab_right_unselect);
            }
        } else if (position == selectIndex) {
            //选中
            name.setTextColor(0xffffffff);
            // Middle tabs use a color resource as their background instead of an edge drawable.
            name.setBackgroundResource(R.color.c_F10D3B);
        } else {
            //不选中
            name.setTextColor(OtherUtils.getColor(R.color.c_999999));
            name.setBackgroundResource(R.color.white);
        }


    }
}
