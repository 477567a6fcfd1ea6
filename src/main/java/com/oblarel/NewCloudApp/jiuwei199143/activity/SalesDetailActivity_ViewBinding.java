/*
 * Looks up SalesDetailActivity's list, title bar and refresh layout and assigns them to its
 * fields; unbind clears the fields again.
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

public class SalesDetailActivity_ViewBinding implements Unbinder {
  private SalesDetailActivity target;

  @UiThread
  public SalesDetailActivity_ViewBinding(SalesDetailActivity target) {
    // Uses the activity's decor view as the root to search under.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalesDetailActivity_ViewBinding(SalesDetailActivity target, View source) {
    this.target = target;

    // Each of the three ids must exist in the layout with a matching view type, or the lookup
    // throws.
    target.rvDetail = Utils.findRequiredViewAsType(source, R.id.rv_detail, "field 'rvDetail'", RecyclerView.class);
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", ImmersionTitleView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesDetailActivity target = this.target;
    // Guards against a second unbind by checking the cleared target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDetail = null;
    target.title_bar = null;
    target.mSmartRefreshLayout = null;
  }
}
