/*
 * Image span that draws its drawable vertically centered in the line instead of sitting on the
 * baseline.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenterImageSpan extends ImageSpan {

    @Override
    public void draw(final Canvas canvas, final CharSequence text,
                     final int start, final int end, final float x,
                     final int top, final int y, final int bottom, final Paint paint) {
        Drawable b = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Centers the drawable's bounds bottom within the line box, e.g. top 0, bottom 60, bounds
        // bottom 40 gives (60 - 0 - 40) / 2 + 0 = 10.
        int transY = (bottom - top - b.getBounds().bottom) / 2 + top;
        //比如你需要改变Y轴上的位置，该处是Y轴居中的
        canvas.save();
        // The translate is wrapped in save and restore so it does not shift anything drawn on the
        // canvas afterwards.
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }

    public CenterImageSpan(final Drawable d) {
        // ALIGN_BASELINE is only handed to ImageSpan; draw above sets the vertical position
        // itself.
        super(d, ALIGN_BASELINE);
    }
}
