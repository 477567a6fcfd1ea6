/*
 * Chart marker that shows the highlighted entry's y value in a text view, formatted through the
 * string resource passed in, and floats centred just above the touched point.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.oblarel.NewCloudApp.jiuwei199143.R;

public class MyMarkerView extends MarkerView {

    private TextView tvContent;
    private int id;

    /**
     * 自定义MarkerView
     * 这里布局需要单独说明一下，贴近父容器就要使用wrap_content，要不容易挡住需要点击的项
     *
     * @param id      格式为 “****:%s” 后面不要多跟格式化内容
     */
    public MyMarkerView(Context context, int id) {
        super(context, R.layout.layout_markerview);
        // The lookup relies on the inflated layout_markerview layout holding a TextView with id
        // tvContent.
        tvContent = (TextView) findViewById(R.id.tvContent);
        this.id = id;

    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {

        // The format is tried with the float y first; if that throws, for example for an integer
        // specifier, y is cast to int instead, so 3.7 shows as 3.
        try {
            tvContent.setText(getResources().getString(id, e.getY()));
        } catch (Exception n) {
            tvContent.setText(getResources().getString(id, (int) e.getY()));
        }

        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Shifting left by half the width and up by the full height puts the marker centred above
        // the point; a 200×80 px marker is offset by (-100, -80).
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
