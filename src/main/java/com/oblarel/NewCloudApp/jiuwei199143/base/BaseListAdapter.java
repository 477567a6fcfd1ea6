package com.oblarel.NewCloudApp.jiuwei199143.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Description 列表适配器基类</p>
 * Keeps its own copy of the items. Each row's view comes from the IViewHolder that
 * createViewHolder returns, and a tap on a row goes to the click listener with the row's view and
 * position.
 */
public abstract class BaseListAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {

    private final List<T> mList = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    /**
     * 点击事件
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * 创建对应的IViewHolder
     */
    protected abstract IViewHolder<T> createViewHolder(int viewType);

    @Override
    public BaseViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        IViewHolder<T> holder = createViewHolder(viewType);
        View itemView = holder.createItemView(parent);
        return new BaseViewHolder<>(itemView, holder);
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder<T> holder, int position) {
        holder.holder.onBind(getItem(position), position);
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            holder.holder.onClick();
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public T getItem(int position) {
        return mList.get(position);
    }

    public int getItemSize() {
        return mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * Takes a BaseQuickAdapter listener too. This adapter is not a BaseQuickAdapter, so the
     * listener gets null as its adapter.
     */
    public void setOnItemClickListener(final BaseQuickAdapter.OnItemClickListener listener) {
        mOnItemClickListener = (view, position) -> listener.onItemClick(null, view, position);
    }

    /**
     * Replaces all items.
     */
    @SuppressWarnings("unchecked")
    public void refreshItems(List<?> items) {
        mList.clear();
        if (items != null) {
            mList.addAll((List<T>) items);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends items after the current ones.
     */
    public void addItems(List<? extends T> items) {
        if (items != null) {
            mList.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void addItem(T item) {
        mList.add(item);
        notifyDataSetChanged();
    }
}
