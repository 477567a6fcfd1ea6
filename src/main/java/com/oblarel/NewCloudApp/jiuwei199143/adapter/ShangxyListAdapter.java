/*
 * Binds article entries to rows with title, time, banner, and comment and like counts. The like
 * icon depends on whether the entry is already liked, and per-entry flags show or hide the like
 * and comment blocks.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.DiscoverMateriaBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;

import java.util.List;

public class ShangxyListAdapter extends BaseQuickAdapter<DiscoverMateriaBean.DataBean, BaseViewHolder> {

    public ShangxyListAdapter(List<DiscoverMateriaBean.DataBean> data) {
        super(R.layout.shangxy_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DiscoverMateriaBean.DataBean item) {
        ImageView imageView = (ImageView) helper.getView(R.id.cover);

        helper.setText(R.id.title, item.getTitle());
        helper.setText(R.id.time, item.getCreate_time());

        GlideUtil.load(mContext, item.getBanner(), imageView);
        helper.setText(R.id.comment_num, item.getText_num());
        helper.setText(R.id.zan_num, item.getZan_num());

        ImageView mImageView = (ImageView) helper.getView(R.id.zan_icon);
        // Both branches set an icon, so a recycled row never keeps the previous item's like state.
        if(item.isIs_zan()){
            mImageView.setImageResource(R.mipmap.artical_zaned_icon);
        }else{
            mImageView.setImageResource(R.mipmap.zan_icon);
        }

        // BaseViewHolder.setVisible switches between VISIBLE and INVISIBLE, so a hidden block
        // still keeps its space in the layout.
        helper.setVisible(R.id.zan_container,item.isIs_show_zan());
        helper.setVisible(R.id.comment_container,item.isIs_show_text());
    }
}
