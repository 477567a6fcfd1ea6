package com.oblarel.NewCloudApp.jiuwei199143.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Horizontal bar that shows how much of a group-buy product has been sold (progress out of max).
 */
public class GroupBuyProgress extends ProgressBar {

    public GroupBuyProgress(Context context) {
        this(context, null);
    }

    public GroupBuyProgress(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setIndeterminate(false);
    }
}
