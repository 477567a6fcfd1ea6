/*
 * Binds service entries to rows with a title and a remote image, logging each bind, and stores the
 * entry on the row view so code holding that view can read it back with getTag.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.app.Activity;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.CenterLogoBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.LogUtil;

import java.util.List;

/***
 *
 *@function 服务项适配器
 ***/

public class ServiceItemAdapter extends BaseQuickAdapter<CenterLogoBean.DataBean.DownListBean, BaseViewHolder> {


    public ServiceItemAdapter(int layoutResId, List<CenterLogoBean.DataBean.DownListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CenterLogoBean.DataBean.DownListBean item) {
        // The ternary keeps the log call from dereferencing a null entry.
        LogUtil.logD("serviceAdapter convert__title__" + (item != null ? item.getTitle() : null));
        // For a null entry nothing is set, so a recycled row keeps whatever the previous bind
        // left.
        if (item != null) {
            helper.setText(R.id.item_dow_title, item.getTitle());
            ImageView imageView = helper.getView(R.id.item_dow_img);
            // The cast needs the adapter's context to be an Activity; any other context type
            // throws ClassCastException here.
            GlideUtil.load((Activity) mContext, item.getImg_url(), imageView);
            helper.itemView.setTag(item);


        }
    }

}
