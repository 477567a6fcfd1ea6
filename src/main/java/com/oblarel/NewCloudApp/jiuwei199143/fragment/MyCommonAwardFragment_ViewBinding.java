/*
 * Looks up a RecyclerView, a SmartRefreshLayout and a RelativeLayout in source, stores them in
 * MyCommonAwardFragment's fields, and nulls them again in a one-time unbind.
 */
package com.oblarel.NewCloudApp.jiuwei199143.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.R;

public class MyCommonAwardFragment_ViewBinding implements Unbinder {
  private MyCommonAwardFragment target;

  /**
   * Each lookup throws if its id is absent or of another type. With no click handlers, no views
   * need to be kept here.
   */
  public MyCommonAwardFragment_ViewBinding(MyCommonAwardFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // The field named SpringView receives the view with id spingView, checked as a
    // SmartRefreshLayout.
    target.SpringView = Utils.findRequiredViewAsType(source, R.id.spingView, "field 'SpringView'", SmartRefreshLayout.class);
    target.rlRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_relativeLayout, "field 'rlRelativeLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // A second call finds target null and throws instead of clearing twice.
    MyCommonAwardFragment target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.SpringView = null;
    target.rlRelativeLayout = null;

  }
}
