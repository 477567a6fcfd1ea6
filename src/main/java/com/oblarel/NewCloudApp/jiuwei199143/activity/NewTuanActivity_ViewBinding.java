/*
 * Binds NewTuanActivity's three view fields from its inflated layout and clears them again. The
 * one-argument constructor looks the views up under the activity window's decor view. Each lookup
 * throws if the id is missing or the view is not of the expected type. unbind nulls the fields and
 * may run only once.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;

public class NewTuanActivity_ViewBinding implements Unbinder {
  private NewTuanActivity target;

  @UiThread
  public NewTuanActivity_ViewBinding(NewTuanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewTuanActivity_ViewBinding(NewTuanActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", ImmersionTitleView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewTuanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call fail at the check above instead of nulling
    // fields twice.
    this.target = null;

    target.titleBar = null;
    target.list = null;
    target.refreshLayout = null;
  }
}
