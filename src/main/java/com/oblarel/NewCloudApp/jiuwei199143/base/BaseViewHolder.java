/*
 * Ties a RecyclerView item view to an IViewHolder helper and calls its initView once, inside the
 * constructor, so the helper's item view must already exist.
 */
package com.oblarel.NewCloudApp.jiuwei199143.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * <p>Description 自定义ViewHolder</p>
 */

public class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public IViewHolder<T> holder;

    public BaseViewHolder(View itemView, IViewHolder<T> holder) {
        super(itemView);
        this.holder = holder;
        holder.initView();
    }


}
