/*
 * Binds article summaries into shang_second_item rows: the title, creation time, banner image,
 * comment and like counts, and a like icon. Whether the like and comment areas are shown comes
 * from flags on each DataBean, so the server decides which of them appear.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.DiscoverMateriaBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;

import java.util.List;

public class ArticalListAdapter extends BaseQuickAdapter<DiscoverMateriaBean.DataBean, BaseViewHolder> {
    public ArticalListAdapter(@Nullable List<DiscoverMateriaBean.DataBean> data) {
        super(R.layout.shang_second_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final DiscoverMateriaBean.DataBean item) {
        ImageView imageView = helper.getView(R.id.cover);
        helper.setText(R.id.title, item.getTitle());
        helper.setText(R.id.time, item.getCreate_time());
        GlideUtil.load(mContext, item.getBanner(), imageView);
        helper.setText(R.id.comment_num, item.getText_num());
        helper.setText(R.id.zan_num, item.getZan_num());

        ImageView complete = helper.getView(R.id.zan_icon);
        // The icon is set in both branches so a recycled row never keeps the liked icon of an
        // earlier article.
        if (item.isIs_zan()) {
            complete.setImageResource(R.mipmap.artical_zaned_icon);
        } else {
            complete.setImageResource(R.mipmap.zan_icon);
        }


        // BaseViewHolder.setVisible switches between VISIBLE and INVISIBLE, so a hidden container
        // still takes up its space in the row.
        helper.setVisible(R.id.zan_container, item.isIs_show_zan());
        //评论
        helper.setVisible(R.id.comment_container, item.isIs_show_text());

    }
}
