/*
 * Fills each product comment row with the commenter's nickname, comment time and text, and a
 * circular avatar loaded through GlideUtil.loadCircular.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.GoodDetailCommentBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.widget.CircleImageView;

import java.util.List;

public class CommentAdapter extends BaseQuickAdapter<GoodDetailCommentBean.DataBean, BaseViewHolder> {
    public CommentAdapter(@Nullable List<GoodDetailCommentBean.DataBean> data) {
        super(R.layout.item_good_comment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodDetailCommentBean.DataBean item) {
        // The nickname, time and content strings are shown exactly as received; no formatting or
        // null substitution is done here.
        helper.setText(R.id.tv_comment_name, item.getWx_nickname());
        helper.setText(R.id.tv_comment_time, item.getEval_time());
        helper.setText(R.id.tv_comment_content, item.getEval_content());
        // The avatar view is a CircleImageView, and it is filled with the circular Glide load
        // rather than the plain one.
        CircleImageView imageView = helper.getView(R.id.iv_headImage);
        GlideUtil.loadCircular(mContext, item.getWx_headimg(), imageView);
    }
}
