/*
 * Shows a horizontal set of category tags in which at most one is selected. isClicks holds one
 * flag per tag, parallel to mDatas. A tap clears every flag, marks the tapped one, redraws all
 * rows and then reports the position to the listener. setposition does the same from outside
 * without calling the listener, and setmDatas swaps the list and clears the selection.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.PyqCategoriesBean;

import java.util.ArrayList;
import java.util.List;

public class PyqTagAdapter  extends  RecyclerView.Adapter<PyqTagAdapter.MyViewHolder> {
    private LayoutInflater mInflater;
    private List<PyqCategoriesBean.DataBean.CategoriesBean> mDatas;
        /**
         * While null, bound rows get no click handler.
         */
        private OnItemClickListener mOnItemClickListener = null;
    /**
     * Must stay the same size as mDatas, or get(position) in onBindViewHolder throws.
     */
    private List<Boolean>isClicks;

    public interface OnItemClickListener {
        void onItemClick(int position);

    }

    /**
     * Only rows bound after this call get a tap handler, so rows already on screen respond only
     * once they are rebound.
     */
    public void setOnItemClickLitener(OnItemClickListener mOnItemClickListener){
        this.mOnItemClickListener=mOnItemClickListener;
    }
    public PyqTagAdapter(Context context, List<PyqCategoriesBean.DataBean.CategoriesBean> mDatas) {
        mInflater = LayoutInflater.from(context);
        this.mDatas = mDatas;
        isClicks = new ArrayList<>();
        for(int i=0;i<mDatas.size();i++){
            isClicks.add(false);
        }
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvPyqtag ;
        public MyViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Resets every flag to false, then marks position. The position must lie in [0, size) or set
     * throws. All rows are notified.
     */
    public void setposition(int position){
        isClicks.clear();
        for(int i=0;i<mDatas.size();i++){
            isClicks.add(false);
        }
        isClicks.set(position,true);
        notifyDataSetChanged();

    }

    /**
     * The flags are rebuilt to the new size, all false, so no tag is selected after a swap.
     */
    public void setmDatas(List<PyqCategoriesBean.DataBean.CategoriesBean> mDatas){
        this.mDatas=mDatas;
        isClicks.clear();
        for(int i=0;i<mDatas.size();i++){
            isClicks.add(false);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_pyqtag, parent,
                false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        // The TextView is looked up once per holder, not on every bind.
        viewHolder.tvPyqtag=view.findViewById(R.id.tv_pyqtag);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        String contentText = mDatas.get(position).getName();
        holder.tvPyqtag.setText(contentText);
        // Selection is set both ways because a recycled holder keeps its previous selected state.
        if (isClicks.get(position)) {
            holder.tvPyqtag.setSelected(true);
        }else{
            holder.tvPyqtag.setSelected(false);
        }

        if (mOnItemClickListener != null){
            holder.tvPyqtag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the position captured when this row was bound. Every change in this
                    // adapter calls notifyDataSetChanged, which rebinds the rows and refreshes
                    // that captured value.
                    for(int j=0;j<isClicks.size();j++){
                        isClicks.set(j,false);
                    }
                    isClicks.set(position,true);
                    PyqTagAdapter.this.notifyDataSetChanged();
                    // The listener runs after the redraw is requested, so it sees the new flags
                    // already set.
                    mOnItemClickListener.onItemClick(position);
                }
            });
        }
    }

}
