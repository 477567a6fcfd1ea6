/*
 * Draws one ticket tile per gift and marks the selected one by hiding its cover_layout; every
 * other tile keeps its cover. The owner calls setSelectIndex and then notifyDataSetChanged to move
 * the mark, because setSelectIndex alone does not redraw.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.TaskListBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;

import java.util.List;

public class TaskTickAdapter extends BaseQuickAdapter<TaskListBean.DataBean.GiftListsBean, BaseViewHolder> {


    /**
     * Adapter position of the selected tile; an index outside the list leaves every tile covered.
     */
    private int selectIndex = 0;


    public TaskTickAdapter(List<TaskListBean.DataBean.GiftListsBean> data) {
        super(R.layout.adapter_task_ticket, data);
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskListBean.DataBean.GiftListsBean item) {
        if (helper.getAdapterPosition() == selectIndex) {
            helper.setVisible(R.id.cover_layout, false);
        } else {
            helper.setVisible(R.id.cover_layout, true);
        }

        ImageView cover = helper.getView(R.id.cover);
        GlideUtil.loadNoHolder(mContext,item.getTitle_img(),cover);
    }
}
