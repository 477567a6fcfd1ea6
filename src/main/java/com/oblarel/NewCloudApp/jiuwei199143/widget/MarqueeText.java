/*
 * A TextView that always claims focus and ignores focus losses, the state TextView's marquee
 * ellipsizing checks before it keeps scrolling.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class MarqueeText extends AppCompatTextView {

    public MarqueeText(Context context) {
        super(context);
    }

    public MarqueeText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    //    重写文字已经获得焦点
    @Override
    public boolean isFocused() {

        // Reported unconditionally, whatever the real focus state.
        return true;
    }
    //重写窗口焦点改变事件

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {

        // Losses of window focus are never passed on, so the superclass only ever sees gains.
        if (hasWindowFocus) {
            super.onWindowFocusChanged(true);
        }
    }

    //重写焦点改变事件

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        // View focus losses are dropped the same way; gains always pass true.
        if (focused) {

            super.onFocusChanged(true, direction, previouslyFocusedRect);
        }
    }
}
