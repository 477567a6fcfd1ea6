/*
 * Binds one row per DataBean, loading wx_headimg as a circular image and setting wx_nickname and
 * member_phone as text. The layout id comes from the caller, so that layout must contain views
 * with the ids head, name and phone, or getView returns null and the bind fails.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ZhongJiangBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;

import java.util.List;

public class ZjListAdapter extends BaseQuickAdapter<ZhongJiangBean.DataBean, BaseViewHolder> {
    public ZjListAdapter(int layoutResId, List<ZhongJiangBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZhongJiangBean.DataBean item) {
        ImageView headView = helper.getView(R.id.head);
        TextView nameText = helper.getView(R.id.name);
        TextView phoneText = helper.getView(R.id.phone);
        GlideUtil.loadCircular(mContext, item.getWx_headimg(), headView);
        nameText.setText(item.getWx_nickname());
        phoneText.setText(item.getMember_phone());
    }
}
