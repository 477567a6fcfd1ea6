package com.oblarel.NewCloudApp.jiuwei199143.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/**
 * Describe:左右滑动可居中的RecycleView
 */
public class CustomRecycleView extends RecyclerView {

    public CustomRecycleView(Context context) {
        super(context);
    }

    public CustomRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Smoothly scrolls the list sideways until the item at position sits in the middle. The item
     * must be laid out (on screen); callers scroll to it first. Otherwise nothing happens.
     */
    public void smoothToCenter(int position) {
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        View item = layoutManager.findViewByPosition(position);
        if (item == null) {
            return;
        }
        int itemCenter = (item.getLeft() + item.getRight()) / 2;
        smoothScrollBy(itemCenter - getWidth() / 2, 0);
    }
}
