/*
 * Draws a divider line under each RecyclerView item. getItemOffsets reserves mDividerHeight pixels
 * below every child, and onDrawOver paints the drawable into that gap on each frame, across the
 * list's padded width.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.oblarel.NewCloudApp.jiuwei199143.R;

public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {

    private Drawable mDivider;
    private int      mDividerHeight;

    public SimpleDividerItemDecoration(Context context, int height) {
        mDivider = ContextCompat.getDrawable(context, R.drawable.line_divider);
        mDividerHeight = height;
    }

    /**
     * A null drawable falls back to the same line_divider resource that the two-argument
     * constructor uses.
     */
    public SimpleDividerItemDecoration(Context context, Drawable drawable, int height) {
        if (drawable == null)
            mDivider = ContextCompat.getDrawable(context, R.drawable.line_divider);
        else
            mDivider = drawable;
        mDividerHeight = height;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Only a bottom inset is added, so the first item has no gap above it and the last item
        // still gets one below it.
        outRect.set(0, 0, 0, mDividerHeight);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The divider begins below the child's bottom margin. For example, bottom 200,
            // bottomMargin 10 and height 2 give bounds from 210 to 212, inside the reserved
            // offset.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + mDividerHeight;
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }
}
