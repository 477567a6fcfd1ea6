/*
 * Binds CloudOrderListActivity's TabLayout and ViewPager fields to the views in its layout, and
 * unbind clears them again.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;

public class CloudOrderListActivity_ViewBinding implements Unbinder {
  private CloudOrderListActivity target;

  public CloudOrderListActivity_ViewBinding(CloudOrderListActivity target) {
    // Lookups search the activity's decor view, so this must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public CloudOrderListActivity_ViewBinding(CloudOrderListActivity target, View source) {
    this.target = target;

    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CloudOrderListActivity target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab = null;
    target.viewPager = null;
  }
}
