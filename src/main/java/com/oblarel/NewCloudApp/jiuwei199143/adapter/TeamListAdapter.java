/*
 * Fills rows of a recycler list of team members from TeamListBean.DataBean items: avatar,
 * nickname, registration time, formatted phone and a grade badge, plus copy, dial and a per-row
 * button. The base class calls getLayoutRes for the row layout, getViewHolder to wrap each
 * inflated row and bindViewData for each item. The two setters hold state shared with the holders:
 * isSec hides the phone controls, and mCategoryId equal to 1 shows the call view and enables the
 * row button. Both must be set before holders are first created, because the holder constructor
 * reads them only once.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.ItemClickListener;
import com.oblarel.NewCloudApp.jiuwei199143.bean.TeamListBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.CommonUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.DrawableUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ToastUtil;
import com.oblarel.NewCloudApp.jiuwei199143.widget.CircleImageView;

import java.util.List;

public class TeamListAdapter extends BaseRecycerAdapter<TeamListBean.DataBean, TeamListAdapter.TeamListHolder> {

    /**
     * Category of the list; only the value 1 turns on the call view and the per-row button.
     */
    private int mCategoryId;
    private boolean isSec;
    /**
     * Receives the adapter position when the row button is tapped; it may stay null, in which case
     * those taps do nothing.
     */
    private ItemClickListener itemClickListener;

    public ItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public TeamListAdapter(List<TeamListBean.DataBean> list) {
        super(list);
    }

    public void setCategoryId(int id) {
        mCategoryId = id;
    }

    public void setSecTag(boolean sec) {
        isSec = sec;
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View convertView) {
        return new TeamListHolder(convertView);
    }

    @Override
    protected void bindViewData(TeamListHolder holder, TeamListBean.DataBean teamBean) {
        // head icon加载
        if (!TextUtils.isEmpty(teamBean.getWx_headimg())) {
            // With a URL the image goes through GlideUtil along with default_head_image; without
            // one the local ic_head_default is set directly, so a recycled row never keeps another
            // member's avatar.
            GlideUtil.load(mContext, teamBean.getWx_headimg(), holder.headImg, R.mipmap.default_head_image);
        } else {
            holder.headImg.setImageResource(R.mipmap.ic_head_default);
        }
        // 等级信息加载
        holder.nameTv.setText(teamBean.getWx_nickname());
        holder.timeTv.setText("注册时间：" + teamBean.getMember_time());
        String phone = teamBean.getMember_phone();
        if (!TextUtils.isEmpty(phone)) {
            // The formatted number is shown when one exists; otherwise the text is cleared.
            holder.phoneTv.setText("手机号：" + CommonUtils.getFormartPhone(phone));
        } else {
            holder.phoneTv.setText("");
        }
        String grade = teamBean.getGrade_info();
        if (!TextUtils.isEmpty(grade)) {
            // Both branches set background and text, so a recycled row that showed a grade is
            // cleared when the next member has none.
            holder.gradeTv.setBackground(DrawableUtil.getGradeBackgroudDrawable(grade));
            holder.gradeTv.setText(grade);
        } else {
            holder.gradeTv.setBackground(null);
            holder.gradeTv.setText("");
        }
        holder.copyTv.setOnClickListener(v -> {
            ClipboardManager emailManager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            // The label is null, so the clip carries only the phone string read from the bean at
            // tap time.
            ClipData catClip = ClipData.newPlainText(null, teamBean.getMember_phone());
            emailManager.setPrimaryClip(catClip);
            ToastUtil.toast("复制成功");
        });


        holder.callTv.setOnClickListener(v -> {
            Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + teamBean.getMember_phone()));//直接跳转拨号界面，避免申请下权限
            dialIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(dialIntent);
        });

        // The button shows only when the item asks for it and the category is 1; otherwise it is
        // set GONE, so its earlier listener cannot receive taps.
        if (teamBean.getIs_show_button() && mCategoryId == 1) {
            holder.gradeLayout.setVisibility(View.VISIBLE);
            holder.gradeLayout.setText(teamBean.getShow_order_text());
            holder.gradeLayout.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    // The position is read at tap time rather than bind time, so it stays correct
                    // after items move; it is RecyclerView.NO_POSITION (-1) while the row is being
                    // removed.
                    itemClickListener.click(holder.getAdapterPosition());
                }
            });
        } else {
            holder.gradeLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.list_item_team;
    }

    class TeamListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_team_head)
        CircleImageView headImg;
        @BindView(R.id.item_team_grade)
        TextView gradeTv;
        @BindView(R.id.item_team_name)
        TextView nameTv;
        @BindView(R.id.item_team_time)
        TextView timeTv;
        @BindView(R.id.item_team_phone)
        TextView phoneTv;
        @BindView(R.id.item_team_phone_copy)
        TextView copyTv;
        @BindView(R.id.item_team_call)
        TextView callTv;
        @BindView(R.id.grade_layout)
        TextView gradeLayout;


        private TeamListHolder(View convertView) {
            super(convertView);
            ButterKnife.bind(this, convertView);
            // Visibility set here lasts for the life of the holder; bindViewData never changes the
            // visibility of these three views.
            if (isSec) {
                phoneTv.setVisibility(View.GONE);
                copyTv.setVisibility(View.GONE);
                callTv.setVisibility(View.GONE);
            } else {
                if (mCategoryId == 1) {
                    callTv.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
