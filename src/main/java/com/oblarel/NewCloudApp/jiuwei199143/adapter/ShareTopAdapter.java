/*
 * Binds statistic entries to rows showing a name and its value as text.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ShareTodayPackage;

import java.util.List;

public class ShareTopAdapter extends BaseQuickAdapter<ShareTodayPackage.DataBean.StatisticsBean, BaseViewHolder> {

    public ShareTopAdapter(List<ShareTodayPackage.DataBean.StatisticsBean> data) {
        super(R.layout.adapter_share_top, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, ShareTodayPackage.DataBean.StatisticsBean item) {

        helper.setText(R.id.title, item.getName());
        // Concatenating with "" turns the value into a String, so the CharSequence overload of
        // setText is used whatever the value's type.
        helper.setText(R.id.value,""+item.getValue());

    }
}
