/*
 * Binds rows of an invitation ranking, each with a rank number, nickname, invite count, circular
 * head image and a grade label. The label's background image is chosen from the item's grade
 * value, and its text comes from the item's grade name. Rows are bound by BaseQuickAdapter through
 * convert, with the row layout fixed to invite_list_item.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.InviteBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;

import java.util.List;

public class InviteAdapter extends BaseQuickAdapter<InviteBean.DataBean.ListsBean, BaseViewHolder> {
    public InviteAdapter(List<InviteBean.DataBean.ListsBean> data) {
        super(R.layout.invite_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InviteBean.DataBean.ListsBean item) {
        // The rank shown is the adapter position plus 4: position 0 shows "4" and position 6 shows
        // "10".
        helper.setText(R.id.index, "" + (helper.getAdapterPosition() + 4));
        helper.setText(R.id.name, item.getWx_nickname());
        helper.setText(R.id.invite, item.getAll_people());
        ImageView cover = helper.getView(R.id.cover);
        GlideUtil.loadCircular(mContext, item.getWx_headimg(), cover);
        TextView gradeName = helper.getView(R.id.grade_name);
        Drawable drawable = null;
        // Grades 1 and 2 share one image. Any value outside 0 to 5 leaves drawable null, so
        // setBackground removes the background a recycled row may still carry.
        switch (item.getGrade_value()) {
            case 0:
                drawable = OtherUtils.getDrawable(R.mipmap.chat_vip);
                // Each image gets its intrinsic size as bounds before it is used as the label
                // background.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                break;
            case 1:
            case 2:
                drawable = OtherUtils.getDrawable(R.mipmap.chat_shop);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                break;
            case 3:
                drawable = OtherUtils.getDrawable(R.mipmap.chat_manager);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                break;
            case 4:
                drawable = OtherUtils.getDrawable(R.mipmap.chat_chief);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                break;
            case 5:
                drawable = OtherUtils.getDrawable(R.mipmap.chat_linkage);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                break;
        }
        gradeName.setText(item.getGrade());
        gradeName.setBackground(drawable);


    }
}
