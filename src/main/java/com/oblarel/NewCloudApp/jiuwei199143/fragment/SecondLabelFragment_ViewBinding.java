/*
 * Connects SecondLabelFragment's list and refresh_layout fields to the views with ids list and
 * refresh_layout inside the inflated root, and nulls them on unbind. Each lookup throws if its
 * view is missing or has a different type.
 */
package com.oblarel.NewCloudApp.jiuwei199143.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.R;

public class SecondLabelFragment_ViewBinding implements Unbinder {
  private SecondLabelFragment target;

  public SecondLabelFragment_ViewBinding(SecondLabelFragment target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SecondLabelFragment target = this.target;
    // Calling unbind a second time throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.refresh_layout = null;
  }
}
