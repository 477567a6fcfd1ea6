/*
 * Binds the views for CloudOrderListFragment. The constructor looks up the three annotated views
 * in the inflated layout and writes them into the fragment's fields, and unbind sets those fields
 * back to null. The binding drops its target when unbinding, so it can be used for one bind/unbind
 * cycle only.
 */
package com.oblarel.NewCloudApp.jiuwei199143.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.R;

public class CloudOrderListFragment_ViewBinding implements Unbinder {
  private CloudOrderListFragment target;

  @UiThread
  public CloudOrderListFragment_ViewBinding(CloudOrderListFragment target, View source) {
    this.target = target;

    // Each lookup is required, and the quoted field name is used in the error raised when the id
    // is missing or the view is of another type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CloudOrderListFragment target = this.target;
    // A second call finds target already null and throws, so unbind may run at most once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.list = null;
    target.emptyView = null;
  }
}
