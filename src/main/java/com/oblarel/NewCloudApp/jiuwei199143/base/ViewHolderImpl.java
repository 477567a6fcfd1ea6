/*
 * Base IViewHolder that inflates the getItemLayoutId layout and keeps the view and the parent's
 * context for findById, getContext and getItemView. createItemView must run first, since view and
 * context are null until then. onClick does nothing by default.
 */
package com.oblarel.NewCloudApp.jiuwei199143.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 *
 * <p>Description 自定义ViewHolderImpl </p>
 */

public abstract class ViewHolderImpl<T> implements IViewHolder<T> {
    private Context context;
    private View view;

    @Override
    public View createItemView(ViewGroup parent) {
        // Passing false for attachToRoot uses the parent's layout params without adding the view,
        // which RecyclerView does itself.
        view = LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(), parent, false);
        context = parent.getContext();
        return view;
    }

    /**
     * 获取布局ID
     * @return
     */
    protected abstract int getItemLayoutId();

    /**
     *通过ID找到对应的子View
     * @param id 资源ID
     * @return
     */
    protected <V extends View> V findById(int id) {
        // An unchecked cast; a wrong V type fails with ClassCastException where the caller assigns
        // the result.
        return (V) view.findViewById(id);

    }
    protected Context getContext(){
        return context;
    }

    /**
     * 获取整个条目View
     * @return
     */
    protected View getItemView(){
        return view;
    }

    @Override
    public void onClick() {

    }
}
