// Part of the MPAndroidChart replacement (not served): a view that keeps the LineData it is given
// and draws each data set as a plain line with its points, the x labels from the x axis's
// formatter, the lowest and highest y, and the legend. Touching it picks the nearest point and
// draws the marker there.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;

public class LineChart extends View {

    private static final String NO_DATA_TEXT = "No chart data available.";
    private static final int LINE_COLOR = 0xFF3F8FE8;
    private static final int TEXT_COLOR = 0xFF666666;
    private static final int AXIS_COLOR = 0xFFCCCCCC;

    private final XAxis mXAxis = new XAxis();
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mAxisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData mData;
    private MarkerView mMarker;
    private Entry mHighlightedEntry;
    private Highlight mHighlight;

    // Value range and content area of the last drawing, used to find the touched point.
    private float mXMin, mXMax, mYMin, mYMax;
    private float mLeft, mTop, mRight, mBottom;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Every data set is drawn with this one paint, so all lines share one colour and no values
        // are printed at the points, whereas the library's LineChart draws each set in its own
        // colour and by default prints each point's value.
        mLinePaint.setColor(LINE_COLOR);
        mLinePaint.setStrokeWidth(dp(1.5f));
        mAxisPaint.setColor(AXIS_COLOR);
        mAxisPaint.setStrokeWidth(dp(1));
        mTextPaint.setColor(TEXT_COLOR);
        mTextPaint.setTextSize(dp(10));
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public void setData(LineData data) {
        mData = data;
        mHighlightedEntry = null;
        mHighlight = null;
        invalidate();
    }

    public void setMarker(MarkerView marker) {
        mMarker = marker;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!computeRange()) {
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(NO_DATA_TEXT, getWidth() / 2f, getHeight() / 2f, mTextPaint);
            return;
        }
        float textHeight = mTextPaint.getTextSize();
        String maxLabel = format(null, mYMax);
        String minLabel = format(null, mYMin);
        mLeft = getPaddingLeft() + dp(4) + Math.max(mTextPaint.measureText(maxLabel), mTextPaint.measureText(minLabel)) + dp(4);
        mRight = getWidth() - getPaddingRight() - dp(12);
        mTop = getPaddingTop() + textHeight;
        mBottom = getHeight() - getPaddingBottom() - textHeight * 3 - dp(8);
        if (mRight <= mLeft || mBottom <= mTop) {
            return;
        }

        // Axes and the y range.
        canvas.drawLine(mLeft, mBottom, mRight, mBottom, mAxisPaint);
        canvas.drawLine(mLeft, mTop, mLeft, mBottom, mAxisPaint);
        // Only the lowest and highest y are labelled, and only on the left, while the library's
        // chart by default shows several labels on both a left and a right y axis.
        mTextPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(maxLabel, mLeft - dp(4), mTop + textHeight / 2, mTextPaint);
        canvas.drawText(minLabel, mLeft - dp(4), mBottom, mTextPaint);

        // X labels at whole x values, thinned out so they do not overlap.
        ValueFormatter formatter = mXAxis.getValueFormatter();
        int first = (int) Math.ceil(mXMin);
        int last = (int) Math.floor(mXMax);
        float widest = 0;
        for (int x = first; x <= last; x++) {
            widest = Math.max(widest, mTextPaint.measureText(format(formatter, x)));
        }
        float perStep = (mRight - mLeft) / Math.max(1f, mXMax - mXMin);
        int step = Math.max(1, (int) Math.ceil((widest + dp(6)) / perStep));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        for (int x = first; x <= last; x += step) {
            // X labels always sit under the plot, whereas the library's XAxis puts them on top by
            // default.
            canvas.drawText(format(formatter, x), toScreenX(x), mBottom + textHeight + dp(2), mTextPaint);
        }

        // The lines, their points and the legend.
        float legendX = mLeft;
        float legendY = getHeight() - getPaddingBottom() - dp(4);
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        for (int d = 0; d < mData.getDataSetCount(); d++) {
            LineDataSet set = mData.getDataSetByIndex(d);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float px = toScreenX(e.getX());
                float py = toScreenY(e.getY());
                if (i > 0) {
                    Entry prev = set.getEntryForIndex(i - 1);
                    canvas.drawLine(toScreenX(prev.getX()), toScreenY(prev.getY()), px, py, mLinePaint);
                }
                canvas.drawCircle(px, py, dp(2.5f), mLinePaint);
            }
            if (set.getLabel() != null) {
                canvas.drawRect(legendX, legendY - dp(8), legendX + dp(8), legendY, mLinePaint);
                canvas.drawText(set.getLabel(), legendX + dp(12), legendY, mTextPaint);
                legendX += dp(24) + mTextPaint.measureText(set.getLabel());
            }
        }

        if (mHighlightedEntry != null) {
            float px = toScreenX(mHighlightedEntry.getX());
            canvas.drawLine(px, mTop, px, mBottom, mAxisPaint);
            if (mMarker != null) {
                mMarker.refreshContent(mHighlightedEntry, mHighlight);
                mMarker.draw(canvas, px, toScreenY(mHighlightedEntry.getY()));
            }
        }
    }

    /** Picks the point nearest to the touch along x. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        // A touch only moves the highlight, whereas the library's chart by default also drags and
        // pinch-zooms.
        if ((action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) && computeRange()) {
            Entry nearest = null;
            int nearestSet = 0;
            float best = Float.MAX_VALUE;
            for (int d = 0; d < mData.getDataSetCount(); d++) {
                LineDataSet set = mData.getDataSetByIndex(d);
                for (int i = 0; i < set.getEntryCount(); i++) {
                    Entry e = set.getEntryForIndex(i);
                    float distance = Math.abs(toScreenX(e.getX()) - event.getX());
                    if (distance < best) {
                        best = distance;
                        nearest = e;
                        nearestSet = d;
                    }
                }
            }
            if (nearest != null && nearest != mHighlightedEntry) {
                mHighlightedEntry = nearest;
                mHighlight = new Highlight(nearest.getX(), nearest.getY(), nearestSet);
                invalidate();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    /** Finds the value range of all entries; false when there is nothing to draw. */
    private boolean computeRange() {
        if (mData == null) {
            return false;
        }
        boolean any = false;
        mXMin = Float.MAX_VALUE;
        mXMax = -Float.MAX_VALUE;
        mYMin = 0;
        mYMax = -Float.MAX_VALUE;
        for (int d = 0; d < mData.getDataSetCount(); d++) {
            LineDataSet set = mData.getDataSetByIndex(d);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                mXMin = Math.min(mXMin, e.getX());
                mXMax = Math.max(mXMax, e.getX());
                mYMin = Math.min(mYMin, e.getY());
                mYMax = Math.max(mYMax, e.getY());
                any = true;
            }
        }
        if (mYMax <= mYMin) {
            mYMax = mYMin + 1;
        }
        return any;
    }

    private float toScreenX(float x) {
        if (mXMax <= mXMin) {
            return (mLeft + mRight) / 2f;
        }
        return mLeft + (x - mXMin) / (mXMax - mXMin) * (mRight - mLeft);
    }

    private float toScreenY(float y) {
        return mBottom - (y - mYMin) / (mYMax - mYMin) * (mBottom - mTop);
    }

    private static String format(ValueFormatter formatter, float value) {
        if (formatter != null) {
            String label = formatter.getFormattedValue(value);
            return label == null ? "" : label;
        }
        return value == (long) value ? String.valueOf((long) value) : String.valueOf(value);
    }

    private float dp(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
