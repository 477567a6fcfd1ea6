/*
 * Fills a grid with one cell per team group, inflating item_my_team only when no recycled view is
 * given and reusing the ViewHolder stored in the view's tag. Each cell shows the group's count
 * with the 人 suffix and the group's name.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.MyTeamBean;

import java.util.List;

/**
 * Grid of the team's member groups: each cell shows how many people ("12人") are in the group
 * named below.
 */
public class MyTeamAdapter extends BaseAdapter {

    private Activity mActivity;
    /**
     * Kept by reference, not copied; getCount and getView read it directly, so it must be
     * non-null.
     */
    private List<MyTeamBean.DataBean> list;

    public MyTeamAdapter(Activity activity, List<MyTeamBean.DataBean> list) {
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
        // Positions serve as ids, so an id follows the slot, not the group, when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled view already carries its holder in the tag, so findViewById runs once per
        // inflated cell.
        if (convertView == null) {
            convertView = LayoutInflater.from(mActivity).inflate(R.layout.item_my_team, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MyTeamBean.DataBean item = list.get(position);
        holder.tvNum.setText(item.getNum() + "人");
        holder.tvName.setText(item.getName());
        return convertView;
    }

    private static class ViewHolder {
        TextView tvNum;
        TextView tvName;

        ViewHolder(View view) {
            tvNum = view.findViewById(R.id.tv_num);
            tvName = view.findViewById(R.id.tv_name);
        }
    }
}
