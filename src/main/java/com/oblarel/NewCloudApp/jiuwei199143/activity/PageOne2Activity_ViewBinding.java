/*
 * Connects PageOne2Activity's list, refresh layout, title bar and container fields to the views
 * with the matching ids in a given view tree. unbind sets all four fields back to null and
 * detaches the activity, and a second call throws.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;

public class PageOne2Activity_ViewBinding implements Unbinder {
  private PageOne2Activity target;

  @UiThread
  public PageOne2Activity_ViewBinding(PageOne2Activity target) {
    // Without an explicit source, the views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PageOne2Activity_ViewBinding(PageOne2Activity target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the view is missing or has a different type, rather
    // than leaving the field null.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", ImmersionTitleView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PageOne2Activity target = this.target;
    // The target is cleared before the fields, so this check is what makes a second unbind fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.refreshLayout = null;
    target.titleBar = null;
    target.container = null;
  }
}
