/*
 * Binds the six view fields of a TeamDataActivity to views found by id, and clears them on unbind.
 * The chart, tabs, pager and list must all be present in the layout, because each lookup is a
 * required one. TeamDataActivity's initData uses these fields, so binding has to happen before it
 * runs.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;

public class TeamDataActivity_ViewBinding implements Unbinder {
  private TeamDataActivity target;

  public TeamDataActivity_ViewBinding(TeamDataActivity target) {
    // With no explicit root, the lookup starts from the window's decor view, which needs the
    // content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  public TeamDataActivity_ViewBinding(TeamDataActivity target, View source) {
    this.target = target;

    target.mImmersionTitleView = Utils.findRequiredViewAsType(source, R.id.mImmersionTitleView, "field 'mImmersionTitleView'", ImmersionTitleView.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'lineChart'", LineChart.class);
    target.tbTeam = Utils.findRequiredViewAsType(source, R.id.tb_team, "field 'tbTeam'", TabLayout.class);
    target.tvMonthSale = Utils.findRequiredViewAsType(source, R.id.tv_month_sale, "field 'tvMonthSale'", TextView.class);
    target.vpTeam = Utils.findRequiredViewAsType(source, R.id.vp_team, "field 'vpTeam'", ViewPager.class);
    target.rvTeam = Utils.findRequiredViewAsType(source, R.id.rv_team, "field 'rvTeam'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TeamDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the stored target first makes any repeated unbind throw rather than run twice.
    this.target = null;

    target.mImmersionTitleView = null;
    target.lineChart = null;
    target.tbTeam = null;
    target.tvMonthSale = null;
    target.vpTeam = null;
    target.rvTeam = null;
  }
}
