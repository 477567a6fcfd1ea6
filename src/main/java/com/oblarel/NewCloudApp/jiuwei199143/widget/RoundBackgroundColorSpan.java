/*
 * Replaces a span of text with a rounded badge. The text is drawn at its own sp size inside a
 * rounded rectangle that is either filled or only outlined in the background color. getSize and
 * draw both measure the text at that size and add 20 px, so the reserved width matches the drawn
 * box.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.style.ReplacementSpan;

import com.oblarel.NewCloudApp.jiuwei199143.utils.ScreenUtils;

public class RoundBackgroundColorSpan extends ReplacementSpan {
    // 背景色
    private int bgColor;
    // 文字颜色
    private int textColor;
    /**
     * True fills the badge with bgColor; false draws only a 3 px outline in that color.
     */
    private boolean fill;
    /**
     * Given in sp and converted with ScreenUtils.spToPx on each measure and draw. It defaults to
     * 10 unless the five-argument constructor is used.
     */
    private int textSize = 10;
    /**
     * Holds the width most recently returned by getSize.
     */
    private int mSize;
    // 圆角半径
    private int mRadius;


    public RoundBackgroundColorSpan(int bgColor, int textColor, int mRadius, boolean fill) {
        super();
        this.bgColor = bgColor;
        this.textColor = textColor;
        this.mRadius = mRadius;
        this.fill = fill;
    }

    public RoundBackgroundColorSpan(int bgColor, int textColor, int mRadius, boolean fill, int textSize) {
        super();
        this.bgColor = bgColor;
        this.textColor = textColor;
        this.mRadius = mRadius;
        this.fill = fill;
        this.textSize = textSize;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, @IntRange(from = 0) int start, @IntRange(from = 0) int end, @Nullable Paint.FontMetricsInt fm) {
        float oldTextSize = paint.getTextSize();
        paint.setTextSize(ScreenUtils.spToPx(textSize));
        // Adds 10 px of padding on each side, matching the x + 10 text offset in draw. For
        // example, text measuring 40 px reserves 60 px.
        mSize = (int) (paint.measureText(text, start, end) + 20);
        // Restoring the size keeps this measurement from changing how the surrounding text is laid
        // out with the same paint.
        paint.setTextSize(oldTextSize);
        return mSize;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, @IntRange(from = 0) int start, @IntRange(from = 0) int end, float x, int top,
                     int y, int bottom, @NonNull Paint paint) {
        int oldColor = paint.getColor();
        float oldStrokeWidth = paint.getStrokeWidth();
        paint.setColor(bgColor);
        if (fill) {
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
        } else {
            paint.setStyle(Paint.Style.STROKE);
        }
        paint.setTextSize(ScreenUtils.spToPx(textSize));
        paint.setStrokeWidth(3.0f);
        paint.setAntiAlias(true);
        // The box runs from 2.5 px above the ascent line down to the descent below baseline y. Its
        // width is the measured text plus 20 px, the same width getSize reserved.
        RectF rectF = new RectF(x, y + paint.ascent() + 2.5f - 5, x + paint.measureText(text, start, end) + 20, y + paint.descent());
        canvas.drawRoundRect(rectF, mRadius, mRadius, paint);
        paint.setColor(textColor);
        // Text is always filled in textColor at baseline y, whatever the badge style; the original
        // color is put back afterwards.
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(oldStrokeWidth);
        canvas.drawText(text, start, end, x + 10, y, paint);
        paint.setColor(oldColor);
    }
}
