/*
 * Binds TeamTabFragment's chart view: the constructor looks up R.id.lineChart in the inflated view
 * and assigns it to the fragment, and unbind clears that field again.
 */
package com.oblarel.NewCloudApp.jiuwei199143.fragment;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.oblarel.NewCloudApp.jiuwei199143.R;

public class TeamTabFragment_ViewBinding implements Unbinder {
  private TeamTabFragment target;

  @UiThread
  public TeamTabFragment_ViewBinding(TeamTabFragment target, View source) {
    this.target = target;

    target.lineChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'lineChart'", LineChart.class);
  }

  @Override
  public void unbind() {
    TeamTabFragment target = this.target;
    // Allows exactly one unbind; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineChart = null;
  }
}
