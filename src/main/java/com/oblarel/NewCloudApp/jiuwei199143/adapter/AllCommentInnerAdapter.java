/*
 * Fills each cell of the horizontal image strip that AllCommentAdapter builds per comment, loading
 * the item's image URL through GlideUtil. The Activity cast again requires an Activity context.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.CommentBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;

import java.util.List;

public class AllCommentInnerAdapter extends BaseQuickAdapter<CommentBean.DataBean.ImgsBean, BaseViewHolder> {

    public AllCommentInnerAdapter(int layoutResId, @Nullable List<CommentBean.DataBean.ImgsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentBean.DataBean.ImgsBean item) {

        // An empty URL skips the load and leaves the image view untouched. AllCommentAdapter also
        // drops such entries from the viewer list.
        if(!TextUtils.isEmpty(item.getEval_imgs())){
            ImageView ivZone = helper.getView(R.id.iv_image);
            GlideUtil.load((Activity) mContext,item.getEval_imgs(),ivZone);
        }
    }


}
