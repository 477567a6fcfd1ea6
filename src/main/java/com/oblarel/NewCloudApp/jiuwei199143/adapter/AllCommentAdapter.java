/*
 * Binds one comment per row: a circular avatar, the nickname, the time, the text, and a horizontal
 * nested list of the comment's images drawn by AllCommentInnerAdapter. Tapping a nested image
 * collects that comment's non-empty image URLs and opens LookImageActivity with the list and the
 * tapped image's index in it. mContext is cast to Activity for Glide, so this adapter must be
 * attached in an Activity context or binding throws ClassCastException.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.activity.LookImageActivity;
import com.oblarel.NewCloudApp.jiuwei199143.bean.CommentBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class AllCommentAdapter extends BaseQuickAdapter<CommentBean.DataBean,BaseViewHolder>{


    public AllCommentAdapter(int layoutResId, @Nullable List<CommentBean.DataBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, final CommentBean.DataBean item) {
        ImageView ivHead = helper.getView(R.id.iv_headImage);
        GlideUtil.loadCircular((Activity) mContext,item.getWx_headimg(),ivHead);
        helper.setText(R.id.tv_comment_name,item.getWx_nickname());
        helper.setText(R.id.tv_comment_time,item.getEval_time());
        helper.setText(R.id.tv_comment_content,item.getEval_content());
        final List<CommentBean.DataBean.ImgsBean> imgs = item.getImgs();

        RecyclerView recyclerView = helper.getView(R.id.recyclerView_image);
        // A null or empty image list hides the nested RecyclerView. Rows are recycled, so the GONE
        // branch is needed to hide a list left visible by an earlier row that had images.
        if (imgs != null && imgs.size() > 0){
            recyclerView.setVisibility(View.VISIBLE);
            // A fresh inner adapter and layout manager are made on every bind, so the nested list
            // always holds this row's images and never a recycled row's.
            AllCommentInnerAdapter allCommentInnerAdapter = new AllCommentInnerAdapter(R.layout.item_inner_all_comment,imgs);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(allCommentInnerAdapter);
            allCommentInnerAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Images with empty URLs are left out of urlList, so positions in imgs and in
                    // urlList can differ. currCount counts the non-empty URLs before the tapped
                    // position to map one onto the other. For example, with URLs A, empty, B and
                    // position 2 tapped, urlList is [A, B] and currCount is 1, which points at B.
                    List<String> urlList = new ArrayList<>();
                    int currCount = 0;
                    for (int i = 0; i < imgs.size(); i++) {
                        if(!TextUtils.isEmpty(imgs.get(i).getEval_imgs())){
                            urlList.add(imgs.get(i).getEval_imgs());
                            if (i < position) {
                                currCount++;
                            }
                        }
                    }
                    // Nothing opens when every URL is empty. If the tapped cell's own URL is
                    // empty, currCount points at the next non-empty image, and Math.min keeps it
                    // in range. For [A, empty] with position 1 tapped, currCount is 1 but urlList
                    // holds only A, so index 0 is sent.
                    if(urlList.size() > 0){
                        Intent intent = new Intent(mContext, LookImageActivity.class);
                        // The cast works because urlList was created as an ArrayList.
                        intent.putStringArrayListExtra("urlList", (ArrayList<String>) urlList);
                        // The tapped image's position within urlList is sent as currCount.
                        intent.putExtra("currCount", Math.min(currCount, urlList.size() - 1));
                        mContext.startActivity(intent);
                    }
                }
            });

        }else {
            recyclerView.setVisibility(View.GONE);
        }


    }
}
