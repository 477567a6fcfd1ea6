/*
 * Fills list rows that each show a circular head image and a nickname from a caller-supplied List
 * of PeopleBean. The list is stored as passed, not copied, so caller edits show after
 * notifyDataSetChanged. getView inflates a row only when ListView offers no recycled view. It
 * keeps the row's ViewHolder in the view tag, so reused rows skip the id lookups and only rebind
 * image and text.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.PeopleBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;

import java.util.List;

public class InvitationPinAdapter extends android.widget.BaseAdapter {
    private Activity mActivity;
    private List<PeopleBean> peopleBeans;

    public InvitationPinAdapter(Activity activity, List<PeopleBean> peopleBeans) {
        mActivity = activity;
        this.peopleBeans = peopleBeans;
    }

    @Override
    public int getCount() {
        return peopleBeans.size();
    }

    @Override
    public Object getItem(int i) {
        return peopleBeans.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position doubles as the id, so ids are not stable when the list changes.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // With a null parent, the layout's own root layout params are not resolved against the
            // list.
            convertView = LayoutInflater.from(mActivity).inflate(R.layout.item_invitationpin, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            // A recycled row was built by the branch above, so its tag holds the ViewHolder set
            // there.
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Both the image and the name are set on every call, so a reused row never keeps the
        // previous person's data.
        GlideUtil.loadCircular(mActivity, peopleBeans.get(position).getWx_headimg(), viewHolder.ivHeadImage);
        viewHolder.tvName.setText(peopleBeans.get(position).getWx_nickname());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_headImage)
        ImageView ivHeadImage;
        @BindView(R.id.tv_name)
        TextView tvName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
