/*
 * Generic RecyclerView adapter base. Subclasses supply the layout id, the view-holder factory and
 * the binding. This class inflates the rows, stores each item as its row's tag, and forwards row
 * clicks to an optional OnClickLi.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class BaseRecycerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected List<T> mItems;
    /**
     * Taken from the parent in onCreateViewHolder, so it stays null until the first holder is
     * created.
     */
    Context mContext;

    public BaseRecycerAdapter(List<T> items) {
        mItems = items;
    }

    /**
     * Swaps the list reference and redraws every row, with no diffing.
     */
    public void updateItems(List<T> items) {
        mItems = items;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(getLayoutRes(), parent, false);
        return getViewHolder(view);
    }

    OnClickLi mLi;

    public void setOnItemClickLi(OnClickLi li) {
        mLi = li;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // A null or empty list binds nothing, and a null item is skipped, leaving the recycled row
        // as it was. Both bindViewData overloads run, the two-argument one first, so subclasses
        // can override either.
        if (mItems == null || mItems.size() <= 0) return;
        T item = mItems.get(position);
        if (item != null) {
            // OnClickLi receives only the row View, so the tag is how a listener gets the item
            // back.
            holder.itemView.setTag(item);
            bindViewData((VH) holder, item);
            bindViewData((VH) holder, item, position);
            // Rows bound before setOnItemClickLi was called get no listener until they are bound
            // again.
            if (mLi != null) {
                holder.itemView.setOnClickListener(view -> mLi.onItemClick(holder.itemView));
            }
        }
    }

    @Override
    public int getItemCount() {
        return mItems != null ? mItems.size() : 0;
    }

    protected abstract RecyclerView.ViewHolder getViewHolder(View view);

    protected abstract int getLayoutRes();

    protected abstract void bindViewData(VH holder, T item);

    protected void bindViewData(VH holder, T item, int position) {

    }

    public interface OnClickLi {
        void onItemClick(View view);
    }
}
