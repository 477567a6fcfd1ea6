/*
 * Shows the avatars of a group's members. The member at list position 0 is labelled with
 * tv_pinzhu, and members without a head image URL get a placeholder image.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.PeopleBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;

import java.util.List;

public class PinTuanPopAdapter extends BaseQuickAdapter<PeopleBean, BaseViewHolder> {

    public PinTuanPopAdapter(int layoutResId, @Nullable List<PeopleBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PeopleBean item) {
        // The position comes from indexOf, which compares with equals, so any later item equal to
        // the first also gets index 0 and the label.
        int position = getItemPosition(item);

        ImageView ivPicture = helper.getView(R.id.iv_picture);
        TextView tvPinzhu = helper.getView(R.id.tv_pinzhu);

        if (position == 0) {
            tvPinzhu.setVisibility(View.VISIBLE);
        } else {
            tvPinzhu.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(item.getWx_headimg())) {
            ivPicture.setImageResource(R.mipmap.notpin);

        } else {
            // mContext is cast to Activity for the circular loader, so this adapter must be
            // attached within an Activity context.
            GlideUtil.loadCircular((Activity) mContext, item.getWx_headimg(), ivPicture);
        }
    }

    private int getItemPosition(PeopleBean item) {
        return item == null || mData == null || mData.isEmpty() ? -1 : mData.indexOf(item);
    }
}
