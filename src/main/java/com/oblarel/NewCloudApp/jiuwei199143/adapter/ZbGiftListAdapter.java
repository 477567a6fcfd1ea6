/*
 * Binds gift entries into a layout id chosen by the caller, which is expected to hold name, price
 * and cover views. The name is shown as given, the price gets a "朵币" suffix (a price of 10 shows
 * "10朵币"), and the preview picture is loaded into cover.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ZbGiftBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;

import java.util.List;

public class ZbGiftListAdapter extends BaseQuickAdapter< ZbGiftBean.DataBean.ListsBean, BaseViewHolder> {
    public ZbGiftListAdapter(int layoutResId, List< ZbGiftBean.DataBean.ListsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZbGiftBean.DataBean.ListsBean item) {

        TextView name = helper.getView(R.id.name);
        TextView price = helper.getView(R.id.price);

        name.setText(item.getName());
        price.setText(item.getPrice()+"朵币");

        ImageView cover = helper.getView(R.id.cover);
        GlideUtil.load(mContext,item.getPreview_pic(),cover);
    }
}
