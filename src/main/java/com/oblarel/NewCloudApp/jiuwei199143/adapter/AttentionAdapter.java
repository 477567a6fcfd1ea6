/*
 * Binds the follow list. Each row shows a circular avatar, nickname, friend grade, grade name and
 * a follow-state icon. Taps on the avatar and on the state icon are registered as child clicks, so
 * the owning screen handles them through the adapter's child-click listener. The Activity cast
 * requires an Activity context.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.FollowBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;

import java.util.List;

public class AttentionAdapter extends BaseQuickAdapter<FollowBean.DataBean,BaseViewHolder> {

    public AttentionAdapter(int layoutResId, @Nullable List<FollowBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FollowBean.DataBean item) {
        ImageView ivAttention = helper.getView(R.id.iv_attention);
        ImageView ivState = helper.getView(R.id.iv_attention_state);

        GlideUtil.loadCircular((Activity) mContext, item.getWx_headimg(), ivAttention);
        helper.setText(R.id.tv_attention,item.getWx_nickname());
        helper.setText(R.id.tv_level,item.getFriends_grade());
        helper.setText(R.id.tv_level_name,item.getGrade());
        // Only the string "1" marks the user as followed; null or any other value shows the
        // unselected icon. Both branches set the state so recycled rows don't keep an old one.
        if ("1".equals(item.getFollowed())){
            ivState.setSelected(true);
        }else {
            ivState.setSelected(false);
        }
        helper.addOnClickListener(R.id.iv_attention_state);
        helper.addOnClickListener(R.id.iv_attention);

    }
}
