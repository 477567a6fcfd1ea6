package com.oblarel.NewCloudApp.jiuwei199143.utils;

import android.content.Context;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.oblarel.NewCloudApp.jiuwei199143.bean.TeamDataBean;
import com.oblarel.NewCloudApp.jiuwei199143.widget.MyMarkerView;

import java.util.List;

/**
 * 折线图管理：团队数据的走势图
 */
public class LineChartManage {

    private LineChart lineChart;

    public LineChartManage(LineChart lineChart) {
        this.lineChart = lineChart;
    }

    /**
     * Shows the entries as one line named name. Entry x is the index into dailySales, so the x
     * axis labels each point with that day's date.
     */
    public void showLineChart(List<Entry> entries, final List<TeamDataBean.DataBean.DailySaleBean> dailySales, String name) {
        lineChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int index = (int) value;
                if (dailySales == null || index < 0 || index >= dailySales.size()) {
                    return "";
                }
                String date = dailySales.get(index).getDate();
                return date == null ? "" : date;
            }
        });
        lineChart.setData(new LineData(new LineDataSet(entries, name)));
    }

    /**
     * A touched point shows its value in a MyMarkerView; stringId is a format string for it.
     */
    public void setMarkerView(Context context, int stringId) {
        MyMarkerView markerView = new MyMarkerView(context, stringId);
        markerView.setChartView(lineChart);
        lineChart.setMarker(markerView);
    }
}
