/*
 * Attaches PayTicketActivity's pager and tab bar to views under a given root, by default the
 * activity window's decor view, and detaches them in unbind. Both lookups require the id to exist
 * with the expected view type.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;

public class PayTicketActivity_ViewBinding implements Unbinder {
  private PayTicketActivity target;

  @UiThread
  public PayTicketActivity_ViewBinding(PayTicketActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayTicketActivity_ViewBinding(PayTicketActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
  }

  @Override
  public void unbind() {
    PayTicketActivity target = this.target;
    // target is cleared first, so a repeated unbind throws IllegalStateException instead of
    // clearing the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tab = null;
  }
}
