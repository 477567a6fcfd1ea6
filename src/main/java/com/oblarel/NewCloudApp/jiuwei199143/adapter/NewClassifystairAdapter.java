/*
 * Shows the first-level category list with single selection: a Boolean list parallel to the data
 * records the selected row. Binding paints that row red, bold and 15sp with its indicator, and the
 * others grey, normal and 13sp. A tap clears every flag, marks the tapped row, redraws the list,
 * calls the registered listener and sends a "category_click" tracking event with the category
 * name. setposition selects a row from code, and setmDataBean swaps the data with nothing
 * selected.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BlankCategoryBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.Constant;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NewClassifystairAdapter extends RecyclerView.Adapter<NewClassifystairAdapter.MyViewHolder> {
    private List<BlankCategoryBean.DataBean> mDataBean;
    private LayoutInflater mInflater;
    /**
     * One flag per data row, rebuilt to the data size by the constructor, setposition and
     * setmDataBean; after a tap or setposition exactly one is true.
     */
    private List<Boolean> isClicks;

    public NewClassifystairAdapter(Context context, List<BlankCategoryBean.DataBean> mDataBeans) {
        mInflater = LayoutInflater.from(context);
        mDataBean = mDataBeans;
        isClicks = new ArrayList<>();
        for (int i = 0; i < mDataBeans.size(); i++) {
            isClicks.add(false);
        }
    }

    private OnItemClickListener mOnItemClickListener = null;

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout stairrv_ll;
        TextView stairrvTv;
        View indicator;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_stairrv, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        viewHolder.stairrvTv = (TextView) view.findViewById(R.id.stairrv_tv);
        viewHolder.stairrv_ll = (LinearLayout) view.findViewById(R.id.stairrv_ll);
        viewHolder.indicator = view.findViewById(R.id.indicator);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        BlankCategoryBean.DataBean dataBean = mDataBean.get(position);
        holder.stairrvTv.setText(dataBean.getCategory_name());
        // Every visual property is set in both branches because holders are recycled and would
        // otherwise keep a previous row's selected style.
        if (isClicks.get(position)) {
            holder.stairrv_ll.setSelected(true);
            holder.indicator.setVisibility(View.VISIBLE);
            holder.stairrvTv.setTextColor(OtherUtils.getColor(R.color.c_dc2d40));
            holder.stairrvTv.setTextSize(15);
            holder.stairrvTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            holder.stairrv_ll.setSelected(false);
            holder.indicator.setVisibility(View.GONE);
            holder.stairrvTv.setTextColor(OtherUtils.getColor(R.color.c_4F4E4E));
            holder.stairrvTv.setTextSize(13);
            holder.stairrvTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        //如果设置了回调，则设置点击事件
        if (mOnItemClickListener != null) {
            holder.stairrv_ll.setOnClickListener(v -> {
                for (int i = 0; i < isClicks.size(); i++) {
                    isClicks.set(i, false);
                }
                isClicks.set(position, true);
                // Redrawing the whole list is what removes the highlight from the previously
                // selected row, wherever it is.
                notifyDataSetChanged();
                mOnItemClickListener.onItemClick(position);
                //埋点
                try {
                    Constant.trackEvent(null, "category_click",
                            new JSONObject().put("name", dataBean.getCategory_name()));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });
        }
    }

    //让其他使用类需要设置点击点击的接口方法
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickLitener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    // 选中指定位置
    public void setposition(int position) {
        isClicks.clear();
        for (int i = 0; i < mDataBean.size(); i++) {
            isClicks.add(false);
        }
        isClicks.set(position, true);
        notifyDataSetChanged();
    }

    /**
     * The new list is stored by reference and every flag starts false, so no row is highlighted
     * until a tap or setposition.
     */
    public void setmDataBean(List<BlankCategoryBean.DataBean> mDataBean) {
        this.mDataBean = mDataBean;
        isClicks.clear();
        for (int i = 0; i < mDataBean.size(); i++) {
            isClicks.add(false);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {

        return mDataBean.size();
    }
}
