/*
 * ButterKnife binding for RealNameAuthActivity. The constructor takes the window's decor view by
 * default, or a given source view, and assigns the five required views: the empty text, the
 * refresh layout, the recycler, the back image and the add text. Each lookup fails at bind time if
 * its id is missing or has the wrong type. unbind nulls all five fields and clears target, so any
 * later unbind throws instead of running twice.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.R;

public class RealNameAuthActivity_ViewBinding implements Unbinder {
  private RealNameAuthActivity target;

  @UiThread
  public RealNameAuthActivity_ViewBinding(RealNameAuthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealNameAuthActivity_ViewBinding(RealNameAuthActivity target, View source) {
    this.target = target;

    // Each message names the field so a missing view can be traced to it.
    target.emptyTv = Utils.findRequiredViewAsType(source, R.id.rname_empty_tv, "field 'emptyTv'", TextView.class);
    target.refreshLt = Utils.findRequiredViewAsType(source, R.id.rname_refresh, "field 'refreshLt'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rname_item_rlv, "field 'mRecyclerView'", RecyclerView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.rname_back_img, "field 'backImg'", ImageView.class);
    target.addTv = Utils.findRequiredViewAsType(source, R.id.rname_add_tv, "field 'addTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RealNameAuthActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases every view reference the constructor set, in the same order.
    target.emptyTv = null;
    target.refreshLt = null;
    target.mRecyclerView = null;
    target.backImg = null;
    target.addTv = null;
  }
}
