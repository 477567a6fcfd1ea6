/*
 * Draws a line after each item of a RecyclerView and reserves room for it through item offsets.
 * The line comes from the theme's divider, from a given drawable, from a colored paint, or from
 * both the theme divider and the paint. onDraw picks vertical or horizontal drawing from the
 * orientation fixed in the constructor. Horizontal lines span the list width minus optional side
 * margins and skip the last child. Vertical lines span the list height and follow every child.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * recyclerView自定义分割线
 */

public class RecycleViewDivider extends RecyclerView.ItemDecoration {

    /**
     * Starts as the theme's list divider. The drawable-id constructor replaces it and the others
     * keep it, so it can be drawn together with mPaint.
     */
    private Drawable mDivider;

    /**
     * Either LinearLayoutManager.VERTICAL or HORIZONTAL, as checked in the constructor.
     */
    private int mOrientation;

    /**
     * The array holds a single attribute, so the divider is read at index 0.
     */
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};
    /**
     * Also the space reserved beside each item (right of it or under it), in px.
     */
    private int mDividerHeight = 2; //分割线高度，默认为2px
    /**
     * Null unless a color constructor ran; when set, a filled rectangle is drawn in its color.
     */
    private Paint mPaint;

    /**
     * These insets apply to horizontal lines only; vertical drawing ignores them.
     */
    private int marginLeft;
    private int marginRight;

    public RecycleViewDivider(Context context, int orientation) {
        // Any value other than the two orientation constants throws before anything is read.
        if (orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL) {
            throw new IllegalArgumentException("请输入正确的参数！");
        }
        mOrientation = orientation;

        // The TypedArray is recycled as soon as the drawable has been read from it.
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDivider = a.getDrawable(0);
        a.recycle();
    }

    public RecycleViewDivider(Context context, int orientation, int drawableId) {
        this(context, orientation);
        mDivider = ContextCompat.getDrawable(context, drawableId);
        // The thickness follows the drawable's intrinsic height, which is -1 for drawables that
        // have no intrinsic size.
        mDividerHeight = mDivider.getIntrinsicHeight();
    }

    public RecycleViewDivider(Context context, int orientation, int dividerHeight, int dividerColor) {
        // The theme drawable from the base constructor is kept, so both it and the color rectangle
        // are drawn at the same bounds.
        this(context, orientation);
        mDividerHeight = dividerHeight;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(dividerColor);
        mPaint.setStyle(Paint.Style.FILL);
    }
   /**
    * 可以添加间距
    */
    public RecycleViewDivider(Context context, int orientation, int dividerHeight, int dividerColor, int marginLeft, int marginRight) {
        // Same as the color form, plus left and right insets that apply to horizontal lines.
        this(context, orientation);
        mDividerHeight = dividerHeight;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(dividerColor);
        mPaint.setStyle(Paint.Style.FILL);

        this.marginLeft = marginLeft;
        this.marginRight = marginRight;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The base call zeroes outRect, and the set calls below then replace it.
        super.getItemOffsets(outRect, view, parent, state);
        // The orientation is the line's own: a vertical line takes mDividerHeight at the item's
        // right, a horizontal one at its bottom, where onDraw draws it.
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, mDividerHeight, 0);
        } else {
            outRect.set(0, 0, 0, mDividerHeight);
        }

    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // Drawing uses the same orientation test as getItemOffsets, so each line lands in the
        // space reserved for it.
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    /**
     * 绘制水平方向的间隔线
     */
    private void drawHorizontal(Canvas c, RecyclerView parent) {
        int left = parent.getPaddingLeft();
        int right = parent.getMeasuredWidth() - parent.getPaddingRight();

        // For example, a width of 1080 with no padding and margins of 30 and 30 gives a line from
        // x 30 to x 1050.
        left += marginLeft;
        right -= marginRight;

        final int childCount = parent.getChildCount();
        // 排除最后一个item个间隔线
        for (int i = 0; i < childCount - 1; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The line starts below the child's bottom margin. With a child bottom of 200, a
            // margin of 0 and a height of 2, it covers y 200 to 202.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + mDividerHeight;
            // Both checks can pass, in which case the paint rectangle is drawn over the drawable.
            if (mDivider != null) {
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }
            if (mPaint != null) {
                c.drawRect(left, top, right, bottom, mPaint);
            }
        }
    }

    /**
     * 绘制垂直方向的间隔线
     */
    private void drawVertical(Canvas c, RecyclerView parent) {
        // Vertical lines span the list's full inner height, whatever the height of each child.
        final int top = parent.getPaddingTop();
        final int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();
        // Unlike drawHorizontal, this loop includes the last child, matching getItemOffsets, which
        // reserves space for every item.
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getRight() + params.rightMargin;
            final int right = left + mDividerHeight;
            if (mDivider != null) {
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }
            if (mPaint != null) {
                c.drawRect(left, top, right, bottom, mPaint);
            }
        }
    }
}
