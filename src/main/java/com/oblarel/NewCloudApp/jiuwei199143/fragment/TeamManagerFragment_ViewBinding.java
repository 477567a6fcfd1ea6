/*
 * Binds TeamManagerFragment's refresh layout, member list, grade grid and grade bar from the
 * inflated layout by id, and sets those fields back to null in unbind. It attaches no click
 * listeners.
 */
package com.oblarel.NewCloudApp.jiuwei199143.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.R;

public class TeamManagerFragment_ViewBinding implements Unbinder {
  private TeamManagerFragment target;

  @UiThread
  public TeamManagerFragment_ViewBinding(TeamManagerFragment target, View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    // mRecyclerViewHot is bound to the view with id mRecyclerView; findRequiredViewAsType throws
    // if that view is missing or is not a RecyclerView.
    target.mRecyclerViewHot = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerViewHot'", RecyclerView.class);
    target.typeList = Utils.findRequiredViewAsType(source, R.id.type_list, "field 'typeList'", RecyclerView.class);
    target.typeLayout = Utils.findRequiredViewAsType(source, R.id.type_layout, "field 'typeLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamManagerFragment target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerViewHot = null;
    target.typeList = null;
    target.typeLayout = null;
  }
}
