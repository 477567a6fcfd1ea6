/*
 * Binds a team ranking row: a rank label, nickname, sale count with a yuan sign and an avatar.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.JuniorSalesBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;

import java.util.List;

public class RvTeamAdapter extends BaseQuickAdapter<JuniorSalesBean.DataBean, BaseViewHolder> {

    public RvTeamAdapter(int layoutResId, @Nullable List<JuniorSalesBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JuniorSalesBean.DataBean item) {
        // The rank comes from indexOf on mData, which matches by equality and returns the first
        // match, so equal items share a rank; the first item shows "NO.1".
        helper.setText(R.id.tv_ranking, "NO." + (mData.indexOf(item) + 1));
        helper.setText(R.id.tv_team_name, item.getWx_nickname());
        helper.setText(R.id.tv_sale_count, "¥" + item.getSale_count());
        ImageView imageView = helper.getView(R.id.iv_ranking);
        // mContext must be an Activity or this cast throws ClassCastException.
        GlideUtil.load((Activity) mContext, item.getWx_headimg(), imageView);
    }
}
