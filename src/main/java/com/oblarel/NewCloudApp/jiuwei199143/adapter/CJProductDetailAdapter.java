/*
 * Binds product comments: avatar, nickname, time and text, plus a three-column grid of the
 * comment's images. A custom ViewHolder looks up the row's views once so convert can set them
 * through fields. Tapping an image opens an image viewer at that image.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.activity.LookImageActivity;
import com.oblarel.NewCloudApp.jiuwei199143.bean.CJCommentPackage;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class CJProductDetailAdapter extends BaseQuickAdapter<CJCommentPackage.DataBean, CJProductDetailAdapter.ViewHolder> {
    /**
     * Holds direct references to the comment row's views so binding skips repeated lookups.
     */
    public class ViewHolder extends BaseViewHolder {

        ImageView head;
        TextView name;
        TextView time;
        TextView content;
        RecyclerView list;

        public ViewHolder(View view) {
            super(view);
            head = view.findViewById(R.id.head);
            name = view.findViewById(R.id.name);
            time = view.findViewById(R.id.time);
            content = view.findViewById(R.id.content);
            list = view.findViewById(R.id.list);
        }
    }

    public CJProductDetailAdapter(int layoutResId, List<CJCommentPackage.DataBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(ViewHolder helper, CJCommentPackage.DataBean item) {
        // 获取图片集
        CJCommentImageAdapter adapter = new CJCommentImageAdapter(R.layout.cj_comment_image_item, new ArrayList<>());
        // A new image adapter is created and attached on each bind, so a recycled row never shows
        // the previous comment's images.
        helper.list.setLayoutManager(new GridLayoutManager(mContext, 3));
        helper.list.setAdapter(adapter);
        GlideUtil.loadCircular(mContext, item.getWx_headimg(), helper.head);
        helper.name.setText(item.getWx_nickname());
        helper.time.setText(item.getEval_time());
        helper.content.setText(item.getEval_content());
        adapter.addData(item.getImgs());

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            Intent intent = new Intent(mContext, LookImageActivity.class);
            // The viewer gets the whole image list under urlList and the tapped index under
            // currCount, so it can start from that image.
            intent.putStringArrayListExtra("urlList", (ArrayList<String>) item.getImgs());
            intent.putExtra("currCount", position);
            mContext.startActivity(intent);
        });
    }
}
