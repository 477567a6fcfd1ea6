/*
 * Fills each article comment row from a ListsBean: the avatar loaded as a circle, then the
 * nickname, grade, content and creation time. mContext goes to GlideUtil without an Activity cast,
 * unlike the comment adapters that cast it.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ArticalCommentBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;

import java.util.List;

public class ArticalCommentAdapter extends BaseQuickAdapter<ArticalCommentBean.DataBean.ListsBean, BaseViewHolder> {
    public ArticalCommentAdapter(@Nullable List<ArticalCommentBean.DataBean.ListsBean> data) {
        // The layout is fixed to artical_comment_item, so callers pass only the data list, which
        // may be null.
        super(R.layout.artical_comment_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ArticalCommentBean.DataBean.ListsBean item) {
        ImageView imageView = helper.getView(R.id.cover);
        GlideUtil.loadCircular(mContext, item.getWx_headimg(), imageView);
        helper.setText(R.id.name, item.getWx_nickname());
        helper.setText(R.id.grade_name, item.getGrade());
        helper.setText(R.id.content, item.getContent());
        helper.setText(R.id.date, item.getCreated_at());
    }
}
