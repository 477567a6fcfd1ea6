package com.oblarel.NewCloudApp.jiuwei199143.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * Vertical layout manager of the home feed.
 */
public class HomeLinearLayoutManager extends LinearLayoutManager {

    public HomeLinearLayoutManager(Context context) {
        super(context);
    }
}
