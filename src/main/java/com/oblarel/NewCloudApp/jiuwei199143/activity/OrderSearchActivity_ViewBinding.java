/*
 * Connects OrderSearchActivity to its layout: it looks up each required view by id and stores it
 * in the activity's fields, and sends clicks on the clear, cancel and delete-history views to the
 * activity's onClick through debouncing listeners. It keeps the three clickable views so that
 * unbind() can later detach their listeners and null out every bound field.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class OrderSearchActivity_ViewBinding implements Unbinder {
  private OrderSearchActivity target;

  private View clearSearchClick;
  private View cancelClick;
  private View deleteSearchClick;

  public OrderSearchActivity_ViewBinding(OrderSearchActivity target) {
    // With only an activity given, the lookups search its window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public OrderSearchActivity_ViewBinding(final OrderSearchActivity target, View source) {
    this.target = target;

    View view;
    target.orderSearch = Utils.findRequiredViewAsType(source, R.id.order_search, "field 'orderSearch'", EditText.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.historyLayout = Utils.findRequiredViewAsType(source, R.id.history_layout, "field 'historyLayout'", LinearLayout.class);
    target.flHistory = Utils.findRequiredViewAsType(source, R.id.fl_history, "field 'flHistory'", TagFlowLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // clear_search is both stored as a field and given a click handler, so a single required
    // lookup serves both.
    view = Utils.findRequiredView(source, R.id.clear_search, "field 'clearSearch' and method 'onClick'");
    target.clearSearch = Utils.castView(view, R.id.clear_search, "field 'clearSearch'", ImageView.class);
    clearSearchClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // cancel and iv_delete_search are looked up only to attach click handlers; the activity has no
    // field for them.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
    cancelClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_search, "method 'onClick'");
    deleteSearchClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderSearchActivity target = this.target;
    // Clearing `target` first makes a second unbind() fail with IllegalStateException rather than
    // run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderSearch = null;
    target.list = null;
    target.historyLayout = null;
    target.flHistory = null;
    target.refreshLayout = null;
    target.clearSearch = null;

    // Detaching the listeners drops their references to the activity through the captured target.
    clearSearchClick.setOnClickListener(null);
    clearSearchClick = null;
    cancelClick.setOnClickListener(null);
    cancelClick = null;
    deleteSearchClick.setOnClickListener(null);
    deleteSearchClick = null;
  }
}
