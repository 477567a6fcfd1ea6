/*
 * Shows group-deal time slots as a single-choice strip. isClicks holds one flag per slot, and the
 * true flag drives the selected state of that row's container and both of its texts. A tap or a
 * call to setposition clears all flags, sets one, and rebinds every row. Only a tap also reports
 * the position to the registered listener.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.HugeDiscountBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 拼团巨推时间段
 */

public class GroupHugeTimeAdapter extends RecyclerView.Adapter<GroupHugeTimeAdapter.MyViewHolder> {
    private List<HugeDiscountBean.DataBeanX.DataBean> mDatas;
    private LayoutInflater mInflater;
    private OnItemClickListener mOnItemClickListener = null;


    /**
     * Must stay as long as mDatas, because onBindViewHolder reads it by position. The constructor
     * fills it with one false per slot, and only setposition rebuilds it from the current size.
     */
    private List<Boolean> isClicks;

    public GroupHugeTimeAdapter(Context context, List<HugeDiscountBean.DataBeanX.DataBean> datats) {
        mInflater = LayoutInflater.from(context);
        mDatas = datats;
        isClicks = new ArrayList<Boolean>();
        for (int i = 0; i < mDatas.size(); i++) {
            isClicks.add(false);
        }

    }

    public void setOnItemClickLitener(OnItemClickListener mOnItemClickLitener) {
        this.mOnItemClickListener = mOnItemClickLitener;
    }

    /**
     * position must lie in 0..size-1, or set throws IndexOutOfBoundsException. With an empty list,
     * any call throws.
     */
    public void setposition(final int position) {
        isClicks.clear();
        for (int i = 0; i < mDatas.size(); i++) {
            isClicks.add(false);
        }

        isClicks.set(position, true);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = mInflater.inflate(R.layout.item_grouphugetime, viewGroup,
                false);
        MyViewHolder holder = new MyViewHolder(view);
        holder.time = (TextView) view.findViewById(R.id.tv_huge_time);
        holder.content = (TextView) view.findViewById(R.id.tv_huge_describe);
        holder.llHuge = (LinearLayout) view.findViewById(R.id.ll_huge);


        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        HugeDiscountBean.DataBeanX.DataBean dataBean = mDatas.get(position);
        holder.time.setText(dataBean.getTime());
        holder.content.setText(dataBean.getText());
        if (isClicks.get(position)) {
            holder.content.setSelected(true);
            holder.time.setSelected(true);
            holder.llHuge.setSelected(true);
        } else {
            holder.llHuge.setSelected(false);
            holder.content.setSelected(false);
            holder.time.setSelected(false);
        }

        // The click handler is attached only if a listener was registered before this row was
        // bound. Rows bound earlier get the handler only when they are next rebound.
        if (mOnItemClickListener != null) {
            holder.llHuge.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the value captured at bind time. The selection is updated and
                    // the rows refreshed before the listener is told.
                    for (int i = 0; i < isClicks.size(); i++) {
                        isClicks.set(i, false);
                    }
                    isClicks.set(position, true);

                    notifyDataSetChanged();
                    mOnItemClickListener.onItemClick(position);
                }
            });
        }
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView time;
        TextView content;
        LinearLayout llHuge;

        public MyViewHolder(View view) {
            super(view);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int pos);
    }

}
