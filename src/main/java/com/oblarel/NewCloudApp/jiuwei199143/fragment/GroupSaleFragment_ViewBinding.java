/*
 * Connects GroupSaleFragment's list and refreshLayout fields to views in its inflated layout and
 * clears them again on unbind.
 */
package com.oblarel.NewCloudApp.jiuwei199143.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.R;

public class GroupSaleFragment_ViewBinding implements Unbinder {
  private GroupSaleFragment target;

  @UiThread
  public GroupSaleFragment_ViewBinding(GroupSaleFragment target, View source) {
    this.target = target;

    // Looks up each id inside source and casts it; a missing or wrong-typed view fails with the
    // quoted field name in the message.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupSaleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of running twice.
    this.target = null;

    target.list = null;
    target.refreshLayout = null;
  }
}
