/*
 * Backs a ListView with one comment per row. getView reuses a row when the list hands one back,
 * finding its views once through a tag-stored holder and then filling name, time, content and
 * avatar from the comment at that position.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.GoodDetailCommentBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.widget.CircleImageView;

import java.util.List;

/**
 * Product comment rows of the product detail: nickname, time, text and a round avatar.
 */
public class GoodDetailCommentAdapter extends BaseAdapter {

    private Activity mActivity;
    /**
     * Held as given, not copied, so changes to the caller's list show after the ListView is told
     * to refresh; getCount reads its size each time.
     */
    private List<GoodDetailCommentBean.DataBean> list;

    public GoodDetailCommentAdapter(Activity activity, List<GoodDetailCommentBean.DataBean> list) {
        this.mActivity = activity;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they are not stable once the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means a new row: inflate it, find its views once and keep them in the
        // tag. A reused row brings its holder back in the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mActivity).inflate(R.layout.item_good_comment, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        GoodDetailCommentBean.DataBean item = list.get(position);
        holder.tvName.setText(item.getWx_nickname());
        holder.tvTime.setText(item.getEval_time());
        holder.tvContent.setText(item.getEval_content());
        // Every field is set on every bind, so a reused row shows nothing left over from the
        // comment it showed before.
        GlideUtil.loadCircular(mActivity, item.getWx_headimg(), holder.ivHead);
        return convertView;
    }

    /**
     * Static, so a holder keeps no reference to the adapter.
     */
    private static class ViewHolder {
        TextView tvName;
        TextView tvTime;
        TextView tvContent;
        CircleImageView ivHead;

        ViewHolder(View view) {
            tvName = view.findViewById(R.id.tv_comment_name);
            tvTime = view.findViewById(R.id.tv_comment_time);
            tvContent = view.findViewById(R.id.tv_comment_content);
            ivHead = view.findViewById(R.id.iv_headImage);
        }
    }
}
