/*
 * Shows task entries with a circular gift image, a name, a description and button text, and turns
 * a tap anywhere on the row into a navigation. The tap builds a SkipBean from the item's jump type
 * and value and hands it to SkipUtils, passing the adapter's context as the Activity.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.app.Activity;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SkipBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.TaskBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SkipUtils;

import java.util.List;

public class TaskAdapter extends BaseQuickAdapter<TaskBean.DataBean, BaseViewHolder> {
    private boolean needHide = true;

    public TaskAdapter(List<TaskBean.DataBean> data) {
        super(R.layout.adapter_task, data);
    }

    public void setNeedHide(boolean needHide) {
        this.needHide = needHide;
    }

    public boolean isNeedHide() {
        return needHide;
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskBean.DataBean item) {
        ImageView head = helper.getView(R.id.head);
        GlideUtil.loadCircular(mContext, item.getGift_img(), head);
        helper.setText(R.id.name, item.getGift_name());
        helper.setText(R.id.content, item.getGift_desc());
        helper.setText(R.id.detail, item.getButton_text());

        // The listener is replaced on each bind and captures this item, so a recycled row
        // navigates for its current entry. The cast requires the adapter's context to be an
        // Activity, or the tap throws ClassCastException.
        helper.getView(R.id.parent).setOnClickListener(view -> {
            SkipBean skipBean = new SkipBean();
            skipBean.setType(item.getJump_type());
            skipBean.setValue(item.getJump_value());
            SkipUtils.skipActivity(skipBean, (Activity) mContext);
        });
    }
}
