/*
 * Looks up a RecyclerView, a LinearLayout, a SmartRefreshLayout and a TextView in source and
 * stores them in OrderCommonFragment's fields, routing taps on the TextView to the fragment's
 * onViewClicked. That clickable view is also held here so unbind can detach its listener after
 * nulling the fragment's fields. unbind works once and throws if called again.
 */
package com.oblarel.NewCloudApp.jiuwei199143.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.R;

public class OrderCommonFragment_ViewBinding implements Unbinder {
  private OrderCommonFragment target;

  /**
   * Holds the tv_go_on view only so unbind can clear its listener.
   */
  private View view2131297505;

  public OrderCommonFragment_ViewBinding(final OrderCommonFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.llNodataLayout = Utils.findRequiredViewAsType(source, R.id.ll_nodata_layout, "field 'llNodataLayout'", LinearLayout.class);
    target.SpringView = Utils.findRequiredViewAsType(source, R.id.spingView, "field 'SpringView'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_go_on, "field 'tvGoOn' and method 'onViewClicked'");
    target.tvGoOn = Utils.castView(view, R.id.tv_go_on, "field 'tvGoOn'", TextView.class);
    view2131297505 = view;
    // onViewClicked takes no argument, so the clicked view is not passed on. A second tap is
    // ignored until the main thread runs the re-enable step posted after the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local first means this call can still clear the fragment's fields,
    // while a second call sees null and throws.
    OrderCommonFragment target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.llNodataLayout = null;
    target.SpringView = null;
    target.tvGoOn = null;

    // Removing the listener stops the view from keeping the fragment reachable through the
    // captured target.
    view2131297505.setOnClickListener(null);
    view2131297505 = null;

  }
}
