/*
 * Connects SaleRankFragment's list, refreshLayout, dayRank and weekRank fields to the views with
 * ids list, refresh_layout, day_rank and week_rank inside the inflated root, and nulls all four on
 * unbind. Each lookup throws if its view is missing or is not of the expected type.
 */
package com.oblarel.NewCloudApp.jiuwei199143.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.R;

public class SaleRankFragment_ViewBinding implements Unbinder {
  private SaleRankFragment target;

  public SaleRankFragment_ViewBinding(SaleRankFragment target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.dayRank = Utils.findRequiredViewAsType(source, R.id.day_rank, "field 'dayRank'", TextView.class);
    target.weekRank = Utils.findRequiredViewAsType(source, R.id.week_rank, "field 'weekRank'", TextView.class);
  }

  @Override
  public void unbind() {
    SaleRankFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.refreshLayout = null;
    target.dayRank = null;
    target.weekRank = null;
  }
}
