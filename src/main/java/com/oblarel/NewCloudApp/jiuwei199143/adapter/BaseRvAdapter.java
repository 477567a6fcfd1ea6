/*
 * Holds its own list of items and creates each row from one layout resource. Rows are shown by
 * onBindViewHolder, which sets the row's click and long-click listeners and then lets the subclass
 * fill the row. Listeners are looked up when a click happens, not when a row is bound, so they may
 * be set before or after rows appear. addAll, clear and set change only the list; the caller must
 * notify the adapter for the screen to follow.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of T with one row layout (getLayoutResourceId). Subclasses fill
 * a row in onBindViewHolder(holder, position, item) and register the child views whose clicks go
 * to the child click listener with addOnChildCLickListener. Row clicks and long clicks go to their
 * own listeners.
 */
public abstract class BaseRvAdapter<T> extends RecyclerView.Adapter<BaseRvViewHolder> {

    /**
     * Owned by the adapter: addAll copies the given items in, so later changes to the caller's
     * list do not show here.
     */
    private final List<T> data = new ArrayList<>();
    private onItemClickListener<T> itemClickListener;
    private onItemChildClickListener<T> itemChildClickListener;
    private onItemLongClickListener<T> itemLongClickListener;

    protected abstract int getLayoutResourceId();

    protected abstract void onBindViewHolder(BaseRvViewHolder holder, int position, T item);

    @Override
    public BaseRvViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives the row its layout params from the
        // RecyclerView; RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutResourceId(), parent, false);
        return new BaseRvViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseRvViewHolder holder, int position) {
        T item = data.get(position);
        // A bound row gets new listeners each time, replacing those of the item it showed before,
        // so a recycled row never reports an old item.
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemCLick(holder, position, item);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (itemLongClickListener != null) {
                itemLongClickListener.onItemLongClick(holder, position, item);
                // The long click is consumed only when a listener exists; otherwise false lets the
                // system treat it as not handled.
                return true;
            }
            return false;
        });
        // Listeners are set before the subclass hook runs, so a subclass can still replace the
        // row's click listener.
        onBindViewHolder(holder, position, item);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Sends clicks on the row's view with this id to the child click listener.
     */
    protected void addOnChildCLickListener(int viewId, BaseRvViewHolder holder, int position, T item) {
        // A view id that this row's layout lacks is skipped quietly instead of failing.
        View view = holder.getView(viewId);
        if (view != null) {
            view.setOnClickListener(v -> {
                if (itemChildClickListener != null) {
                    itemChildClickListener.onItemChildClick(v, holder, position, item);
                }
            });
        }
    }

    /**
     * null adds nothing; an empty list has the same effect.
     */
    public void addAll(List<T> list) {
        if (list != null) {
            data.addAll(list);
        }
    }

    public void clear() {
        data.clear();
    }

    /**
     * Replaces in place; the position must already exist in the list, or the list throws.
     */
    public void set(int position, T item) {
        data.set(position, item);
    }

    /**
     * Passing null turns row clicks off; the check runs at click time.
     */
    public void setOnItemClickListener(onItemClickListener<T> listener) {
        this.itemClickListener = listener;
    }

    public void setOnItemChildClickListener(onItemChildClickListener<T> listener) {
        this.itemChildClickListener = listener;
    }

    public void setOnItemLongClickListener(onItemLongClickListener<T> listener) {
        this.itemLongClickListener = listener;
    }

    public interface onItemClickListener<T> {
        void onItemCLick(BaseRvViewHolder holder, int position, T item);
    }

    public interface onItemChildClickListener<T> {
        void onItemChildClick(View view, BaseRvViewHolder holder, int position, T item);
    }

    public interface onItemLongClickListener<T> {
        void onItemLongClick(BaseRvViewHolder holder, int position, T item);
    }
}
