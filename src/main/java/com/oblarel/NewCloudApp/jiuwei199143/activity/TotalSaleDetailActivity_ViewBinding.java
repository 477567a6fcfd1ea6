/*
 * Connects the five view fields of TotalSaleDetailActivity to views found by id, by default under
 * the activity's decor view, and clears them again on unbind.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;

public class TotalSaleDetailActivity_ViewBinding implements Unbinder {
  private TotalSaleDetailActivity target;

  @UiThread
  public TotalSaleDetailActivity_ViewBinding(TotalSaleDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TotalSaleDetailActivity_ViewBinding(TotalSaleDetailActivity target, View source) {
    this.target = target;

    // Each field is looked up by id and cast. The lookup fails with the field's name in the
    // message if the view is missing or has another type.
    target.rule = Utils.findRequiredViewAsType(source, R.id.rule, "field 'rule'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TotalSaleDetailActivity target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rule = null;
    target.title = null;
    target.back = null;
    target.tab = null;
    target.viewPager = null;
  }
}
