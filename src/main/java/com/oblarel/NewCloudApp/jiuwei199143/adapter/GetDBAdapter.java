/*
 * Binds the ways to earn duobi: a circular icon, title, description and an action button whose
 * label and visibility come from the item.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.GetDuobiBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;

import java.util.List;

public class GetDBAdapter extends BaseQuickAdapter<GetDuobiBean.DataBean.ListsBean, BaseViewHolder> {
    public GetDBAdapter(List<GetDuobiBean.DataBean.ListsBean> data) {
        super(R.layout.adapter_get_db, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetDuobiBean.DataBean.ListsBean item) {
        ImageView cover = helper.getView(R.id.cover);
        GlideUtil.loadCircular(mContext, item.getIcon(), cover);
        helper.setText(R.id.title, item.getTitle());
        helper.setText(R.id.sign, item.getDesc());
        helper.setText(R.id.start, item.getButton_title());

        // A button_hidden value of 2 hides the button. Any other value shows it and registers it
        // as a child-click target. Setting visibility in both branches keeps recycled rows
        // correct.
        if(2==item.getButton_hidden()) {
            helper.getView(R.id.start).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.start).setVisibility(View.VISIBLE);
            helper.addOnClickListener(R.id.start);
        }
    }
}
