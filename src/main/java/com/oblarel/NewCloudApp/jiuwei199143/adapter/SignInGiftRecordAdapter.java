/*
 * Binds rows of the sign-in gift record list. The row at adapter position 0 is drawn as a plain
 * text line, and every later row gets a status button. When a later row's button status is true,
 * the button gets the not_receive_button background and opens the reward detail screen with the
 * row's prize id. Otherwise it gets the had_receive_button background and does nothing when
 * tapped.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.activity.SignInRewardDetail;
import com.oblarel.NewCloudApp.jiuwei199143.bean.RewardRecordBean;

import java.util.List;

public class SignInGiftRecordAdapter extends BaseQuickAdapter<RewardRecordBean.DataBean.ResultBean, BaseViewHolder> {
    public SignInGiftRecordAdapter(int layoutResId, List<RewardRecordBean.DataBean.ResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, RewardRecordBean.DataBean.ResultBean item) {
        if (holder.getAdapterPosition() == 0) {
            holder.getView(R.id.status).setVisibility(View.GONE);
            holder.getView(R.id.status_text).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_added_time, item.getTime());
            holder.setText(R.id.tv_grade_info, item.getText());
            holder.setText(R.id.status_text, item.getButton_title());
        } else {
            holder.getView(R.id.status).setVisibility(View.VISIBLE);
            holder.getView(R.id.status_text).setVisibility(View.GONE);
            holder.setText(R.id.tv_added_time, item.getTime());
            holder.setText(R.id.tv_grade_info, item.getText());
            holder.setText(R.id.status, item.getButton_title());
            // A View keeps only one OnClickListener, so the listener set below is the one that
            // runs for the status view. The null in the other branch clears a listener left by an
            // earlier bind of this recycled row.
            if (item.isButton_status()) {
                holder.setBackgroundRes(R.id.status, R.mipmap.not_receive_button);
                holder.addOnClickListener(R.id.status);
                holder.getView(R.id.status).setOnClickListener(v -> {
                    Intent intent = new Intent(mContext, SignInRewardDetail.class);
                    // The numeric id is turned into a string for the prize_id extra.
                    intent.putExtra("prize_id", "" + item.getId());
                    mContext.startActivity(intent);
                });
            } else {
                holder.setBackgroundRes(R.id.status, R.mipmap.had_receive_button);
                holder.getView(R.id.status).setOnClickListener(null);
            }
        }
    }
}
