/*
 * Looks up four views in the fragment's inflated layout, stores them in the fragment's fields, and
 * clears those fields again on unbind. The constructor needs the inflated view as source; Butter
 * Knife's findRequiredViewAsType throws when an id is absent or the view has another type, naming
 * the field in the message. After unbind the fragment no longer holds references to those views.
 */
package com.oblarel.NewCloudApp.jiuwei199143.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the refreshable coupon list and the no-data view of CouponFragment.
 */
public class CouponFragment_ViewBinding implements Unbinder {
  private CouponFragment target;

  @UiThread
  public CouponFragment_ViewBinding(CouponFragment target, View source) {
    this.target = target;

    target.rlRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_relative_layout, "field 'rlRelativeLayout'", RelativeLayout.class);
    target.SpringView = Utils.findRequiredViewAsType(source, R.id.SpringView, "field 'SpringView'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.llNodataLayout = Utils.findRequiredViewAsType(source, R.id.ll_nodata_layout, "field 'llNodataLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the field be cleared first while the fragment's fields below are still
    // reached through it.
    CouponFragment target = this.target;
    // Unbinding is allowed once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, so a field added there needs its line
    // here too.
    target.rlRelativeLayout = null;
    target.SpringView = null;
    target.mRecyclerView = null;
    target.llNodataLayout = null;
  }
}
