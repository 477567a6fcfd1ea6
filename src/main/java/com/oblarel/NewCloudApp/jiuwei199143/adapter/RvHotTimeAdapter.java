/*
 * Lists time slots, each row showing a time and a status text, and highlights one chosen row. A
 * parallel list of booleans, kept the same length as the data, records which row is selected.
 * setposition, setmDatas and the row click handler rewrite that list and then redraw every row. A
 * click marks its row, passes the row index to the registered listener and records a tracking
 * event named after the row's time.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.HugeDiscountBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.Constant;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RvHotTimeAdapter extends RecyclerView.Adapter<RvHotTimeAdapter.MyViewHolder> {


    private Context mContext;
    private LayoutInflater mInflater;
    private List<HugeDiscountBean.DataBeanX.DataBean> mDatas;
    /**
     * One flag per data item. At most one is true after setposition or a click, and all are false
     * after construction or setmDatas.
     */
    private List<Boolean> isClicks;


    public RvHotTimeAdapter(Context mContext, List<HugeDiscountBean.DataBeanX.DataBean> lists) {
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
        this.mDatas = lists;

        isClicks = new ArrayList<Boolean>();

        // The list passed in must not be null, since its size is read here to create the flags.
        for (int i = 0; i < mDatas.size(); i++)
            isClicks.add(false);
    }

    private OnItemClickListener mOnItemClickListener = null;

    public void setOnItemClickLitener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public void setposition(int position) {
        isClicks.clear();

        for (int i = 0; i < mDatas.size(); i++)
            isClicks.add(false);

        // Throws IndexOutOfBoundsException when position is outside 0..size-1, after the flags
        // were already reset to all false.
        isClicks.set(position, true);

        notifyDataSetChanged();
    }


    public void setmDatas(List<HugeDiscountBean.DataBeanX.DataBean> mDatas) {
        this.mDatas = mDatas;

        isClicks.clear();

        for (int i = 0; i < mDatas.size(); i++)
            isClicks.add(false);

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.item_hot_time, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(itemView);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        HugeDiscountBean.DataBeanX.DataBean dataBeanX = mDatas.get(position);
        holder.tvTime.setText(dataBeanX.getTime());
        holder.tvBuying.setText(dataBeanX.getText());

        // Both branches set the selected state, because holders are recycled and a reused row must
        // drop an earlier highlight.
        if (isClicks.size() > 0 && isClicks.get(position) == true) {
            holder.tvTime.setSelected(true);
            holder.tvBuying.setSelected(true);
        } else {
            holder.tvTime.setSelected(false);
            holder.tvBuying.setSelected(false);
        }

        // The time is stored as the view tag so the click handler can read it back as the tracking
        // name.
        holder.llParent.setTag(dataBeanX.getTime());

        // The click handler is attached only if a listener was registered before this row was
        // bound.
        if (mOnItemClickListener != null) {
            holder.llParent.setOnClickListener(v -> {
                int count = isClicks.size();
                if (count > 0) {
                    for (int i = 0; i < count; i++) {
                        isClicks.set(i, false);
                    }
                    // position is the index captured when this row was bound.
                    isClicks.set(position, true);

                    notifyDataSetChanged();

                    mOnItemClickListener.onItemClick(position);

                    try {
                        Object object = v.getTag();
                        // A null tag becomes a JSON null for "name". A JSONException is only
                        // printed, and by then the listener has already been called.
                        JSONObject jsonObject = new JSONObject()
                                .put("name",
                                        object != null ? (String) v.getTag() : null);
                        Constant.trackEvent(mContext, "home_timeline_tab", jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int pos);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvTime;
        TextView tvBuying;
        LinearLayout llParent;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
