/*
 * Caches the views of one row by id, so each id is searched in the row's tree on its first request
 * and then answered from the SparseArray.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

/**
 * Holder of BaseRvAdapter rows; finds the row's views by id and keeps them.
 */
public class BaseRvViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();

    public BaseRvViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        // A missing id is cached as null, which reads as absent, so it is searched for again on
        // every call. The cast is unchecked: asking for the wrong view type fails at the caller.
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (V) view;
    }
}
