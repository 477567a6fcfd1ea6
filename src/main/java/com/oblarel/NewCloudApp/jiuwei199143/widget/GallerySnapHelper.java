package com.oblarel.NewCloudApp.jiuwei199143.widget;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SnapHelper;
import android.view.View;

/**
 * Snaps a sideways list page by page: after a scroll or fling the list stops with an item whose
 * position is a multiple of the page size at its left edge. Page size 1 snaps item by item.
 */
public class GallerySnapHelper extends SnapHelper {

    private final int pageSize;

    public GallerySnapHelper() {
        this(1);
    }

    public GallerySnapHelper(int pageSize) {
        this.pageSize = Math.max(1, pageSize);
    }

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            out[0] = layoutManager.getDecoratedLeft(targetView) - layoutManager.getPaddingLeft();
        } else {
            out[1] = layoutManager.getDecoratedTop(targetView) - layoutManager.getPaddingTop();
        }
        return out;
    }

    /**
     * Of the items on screen that start a page, the one closest to the start edge.
     */
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        View closest = null;
        int closestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            if (child == null || layoutManager.getPosition(child) % pageSize != 0) {
                continue;
            }
            int distance = Math.abs(calculateDistanceToFinalSnap(layoutManager, child)[layoutManager.canScrollHorizontally() ? 0 : 1]);
            if (distance < closestDistance) {
                closestDistance = distance;
                closest = child;
            }
        }
        return closest;
    }

    /**
     * A fling moves one page forward or back from the page of the first item on screen.
     */
    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        int itemCount = layoutManager.getItemCount();
        if (itemCount == 0 || layoutManager.getChildCount() == 0) {
            return RecyclerView.NO_POSITION;
        }
        View first = null;
        int firstPosition = Integer.MAX_VALUE;
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            if (child != null && layoutManager.getPosition(child) < firstPosition) {
                firstPosition = layoutManager.getPosition(child);
                first = child;
            }
        }
        if (first == null) {
            return RecyclerView.NO_POSITION;
        }
        int velocity = layoutManager.canScrollHorizontally() ? velocityX : velocityY;
        int pageStart = firstPosition - firstPosition % pageSize;
        int target = velocity > 0 ? pageStart + pageSize : pageStart;
        return Math.max(0, Math.min(target, itemCount - 1));
    }
}
