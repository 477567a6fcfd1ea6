/*
 * Fills each notification row with an icon, title, first message and an unread-count badge that
 * appears only for a positive numeric count.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.app.Activity;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.NotificationBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;

import java.util.List;

public class RvMessadeAdaper extends BaseQuickAdapter<NotificationBean, BaseViewHolder> {


    public RvMessadeAdaper(int layoutResId, List<NotificationBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, NotificationBean item) {
        ImageView ivIcon = holder.getView(R.id.iv_message_icon);
        // mContext must be an Activity here, or the cast throws ClassCastException.
        GlideUtil.load((Activity) mContext, item.getIcon(), ivIcon);
        holder.setText(R.id.tv_inform_type, item.getTitle());
        holder.setText(R.id.tv_inform_describe, item.getFirstMsg());
        if (OtherUtils.isNumeric(item.getCount())) {
            int count = Integer.parseInt(item.getCount());
            if (count > 0) {
                // Counts above 99 are capped, so "150" shows "99+" and "7" shows "7". Zero or a
                // non-numeric count hides the badge.
                holder.setText(R.id.tv_inform_num, count > 99 ? "99+" : item.getCount());
                // Passing true to setGone makes the badge visible.
                holder.setGone(R.id.tv_inform_num, true);
            } else {
                holder.setGone(R.id.tv_inform_num, false);
            }
        } else {
            holder.setGone(R.id.tv_inform_num, false);
        }
    }
}
