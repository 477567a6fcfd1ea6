/*
 * A ViewPager that sizes its height to its tallest page instead of the height offered by its
 * parent. Width comes from the normal measurement; height is the largest height any child reports
 * when measured without a height limit.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

public class WrapContentHeightViewPager extends ViewPager {

    private int maxHeight;

    public WrapContentHeightViewPager(Context context) {
        super(context, null);
    }

    public WrapContentHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Take the height of the tallest page
        int tempMaxHeight = 0;
        int childrenCount = getChildCount();

        for (int i = 0; i < childrenCount; i++) {
            View childView = getChildAt(i);
            // Measures with an UNSPECIFIED height so each page reports its natural height; e.g.
            // pages of 120 and 300 px give 300.
            childView.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0,MeasureSpec.UNSPECIFIED));
            if (childView.getMeasuredHeight() > tempMaxHeight) {
                tempMaxHeight = childView.getMeasuredHeight();
            }
        }
        // With no children or all heights 0, the superclass result stands and maxHeight keeps its
        // earlier value, which is 0 before any page has been measured.
        if (tempMaxHeight > 0) {
            maxHeight = tempMaxHeight;
            setMeasuredDimension(getMeasuredWidth(), tempMaxHeight);
        }
    }


    /**
     * Returns the last nonzero tallest-page height.
     */
    public int getMaxHeight() {
        return maxHeight;
    }

}
