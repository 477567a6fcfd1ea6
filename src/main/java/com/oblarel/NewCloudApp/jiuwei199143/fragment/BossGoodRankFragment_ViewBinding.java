/*
 * Connects BossGoodRankFragment to its inflated layout: the constructor looks up five views in
 * source by resource ID and writes them into the fragment's fields, and unbind later sets those
 * same fields back to null. Each lookup is required and typed, so a missing ID or a view of the
 * wrong class fails while binding, not later in the fragment.
 */
package com.oblarel.NewCloudApp.jiuwei199143.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.R;

public class BossGoodRankFragment_ViewBinding implements Unbinder {
  private BossGoodRankFragment target;

  public BossGoodRankFragment_ViewBinding(BossGoodRankFragment target, View source) {
    this.target = target;

    target.currentIntegral = Utils.findRequiredViewAsType(source, R.id.current_integral, "field 'currentIntegral'", TextView.class);
    target.lastIntegral = Utils.findRequiredViewAsType(source, R.id.last_integral, "field 'lastIntegral'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", ImageView.class);
  }

  @Override
  public void unbind() {
    BossGoodRankFragment target = this.target;
    // The target is cleared before the fields, so a second unbind call lands here and throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.currentIntegral = null;
    target.lastIntegral = null;
    target.list = null;
    target.refreshLayout = null;
    target.emptyView = null;
  }
}
