/*
 * Renders a ranking list in which each row's number is its adapter position. Positions 1 to 3 get
 * their own rank badge drawables and white text. Each row then shows the member's avatar,
 * nickname, phone and a count built from getPid.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.GeneralizeBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;

import java.util.List;

public class MyGeneralizeAdapter extends BaseQuickAdapter<GeneralizeBean.DataBean.InfoListBean, BaseViewHolder> {
    public MyGeneralizeAdapter(int layoutResId, @Nullable List<GeneralizeBean.DataBean.InfoListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GeneralizeBean.DataBean.InfoListBean infoListBean) {
        // getAdapterPosition counts any header views, so the number shown and the badge chosen
        // follow the row's place in the adapter, not its index in the data list.
        int position=baseViewHolder.getAdapterPosition();
        switch (position){
            case 1:
                baseViewHolder.getView(R.id.tv_position).setBackground(mContext.getResources().getDrawable(R.drawable.bg_position_rank_1));
                baseViewHolder.setTextColor(R.id.tv_position,mContext.getResources().getColor(R.color.white));
                break;
            case 2:
                baseViewHolder.getView(R.id.tv_position).setBackground(mContext.getResources().getDrawable(R.drawable.bg_position_rank_2));
                baseViewHolder.setTextColor(R.id.tv_position,mContext.getResources().getColor(R.color.white));
                break;
            case 3:
                baseViewHolder.getView(R.id.tv_position).setBackground(mContext.getResources().getDrawable(R.drawable.bg_position_rank_3));
                baseViewHolder.setTextColor(R.id.tv_position,mContext.getResources().getColor(R.color.white));
                break;
            // Every other position, including 0 and 4 onward, resets the background to white and
            // the text to dark. Recycled rows that once showed a badge need this reset.
            default:
                baseViewHolder.getView(R.id.tv_position).setBackgroundColor(mContext.getResources().getColor(R.color.white));
                baseViewHolder.setTextColor(R.id.tv_position,mContext.getResources().getColor(R.color.c_1c1b20));
                break;
        }
        // Concatenating with an empty string turns the int into text, so setText treats it as a
        // string rather than as a string resource id.
        baseViewHolder.setText(R.id.tv_position,""+position);
        GlideUtil.load((Activity)mContext,infoListBean.getWx_headimg(),(ImageView) baseViewHolder.getView(R.id.iv_headImage));
        baseViewHolder.setText(R.id.tv_nickname,infoListBean.getWx_nickname());
        baseViewHolder.setText(R.id.tv_phone,"手机号:  "+infoListBean.getMember_phone());
        baseViewHolder.setText(R.id.tv_person_num,infoListBean.getPid()+"人");
    }
}
