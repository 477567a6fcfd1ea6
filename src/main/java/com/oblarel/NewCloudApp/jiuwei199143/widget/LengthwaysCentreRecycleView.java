/*
 * A RecyclerView that smoothly scrolls a chosen item to its vertical middle: smoothToCenter
 * measures how far the item sits from the centered band and starts a Scroller, and computeScroll
 * then applies the Scroller's progress frame by frame with scrollBy.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Scroller;

/**
 * Describe:上下滑动可居中的RecycleView
 */

public class LengthwaysCentreRecycleView extends RecyclerView {
  private static final String TAG = LengthwaysCentreRecycleView.class.getSimpleName();
  /**
   * Holds the Scroller's last reported Y; computeScroll scrolls by the gap between this and the
   * new value.
   */
  private int mLastx = 0;
  private Scroller mScroller;
  private int mTargetPos;
  /**
   * Passed to startScroll as the animation duration, in milliseconds.
   */
  private int mPxPerMillsec = 600;


  public LengthwaysCentreRecycleView(Context context) {
    super(context);
    init(context);
  }

  public LengthwaysCentreRecycleView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public LengthwaysCentreRecycleView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(context);
  }

  private void init(Context context) {
    mScroller = new Scroller(context);
  }

  @Override
  public void computeScroll() {
    super.computeScroll();
    // Each frame scrolls by last Y minus current Y, the opposite of the Scroller's movement, then
    // posts another frame until computeScrollOffset returns false.
    if (mScroller != null) {
      if (mScroller.computeScrollOffset()) {
        scrollBy(0, mLastx - mScroller.getCurrY());
        mLastx = mScroller.getCurrY();
        postInvalidate();
      }
    }
  }

  /**
   * The layout manager must be a LinearLayoutManager, and the target item must be laid out on
   * screen, since getChildAt returns null for a position that is not attached. A position outside
   * the adapter is clamped into 0 to itemCount - 1.
   */
  public void smoothToCenter(int position) {
    int width = getHeight();

    int firstItemPos = ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition();
    int lastItemPos = ((LinearLayoutManager) getLayoutManager()).getItemCount();
    mTargetPos = Math.max(0, Math.min(lastItemPos - 1, position));

    View item = getChildAt(mTargetPos - firstItemPos);
    int itemLeft = item.getTop(), itemRight = item.getBottom(), itemWidth = item.getHeight();

    int scrollStart = 0, scrollEnd = 0;
    // Example: view height 1000 and item height 200 give a band from 400 to 600; an item with top
    // 700 takes the first branch, the Scroller runs Y from 700 to 400, and scrollBy moves content
    // up by 300 in total so the top lands at 400.
    int left = width / 2 - itemWidth / 2;
    int right = width / 2 + itemWidth / 2;

    if (itemLeft > left) {
      scrollStart = itemLeft;
      scrollEnd = left - itemLeft;
      mLastx = itemLeft;
      mScroller.startScroll(0, scrollStart, 0, scrollEnd, mPxPerMillsec);
      postInvalidate();
    } else if (itemRight < right) {
      scrollStart = itemRight;
      scrollEnd = right - itemRight;
      mLastx = itemRight;
      mScroller.startScroll(0, scrollStart, 0, scrollEnd, mPxPerMillsec);
      postInvalidate();
    }
  }
}
