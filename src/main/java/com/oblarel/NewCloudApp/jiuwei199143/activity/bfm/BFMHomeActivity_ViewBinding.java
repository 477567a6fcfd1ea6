/*
 * Connects BFMHomeActivity to its layout: each annotated field is looked up by id and stored on
 * the activity, and the order, top and shop_layout views get click listeners that all call the
 * activity's onClick. The constructor must run after the layout is set. unbind reverses everything
 * exactly once, nulling the fields and detaching the listeners.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity.bfm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;

public class BFMHomeActivity_ViewBinding implements Unbinder {
  private BFMHomeActivity target;

  /**
   * These fields keep the three clickable views, so unbind can remove their listeners after the
   * activity's own fields are cleared.
   */
  private View view2131363794;

  private View view2131363093;

  private View view2131363583;

  @UiThread
  public BFMHomeActivity_ViewBinding(BFMHomeActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BFMHomeActivity_ViewBinding(final BFMHomeActivity target, View source) {
    this.target = target;

    View view;
    // A missing view, or one of the wrong class, throws here with a message naming the field
    // instead of leaving the field null.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.shop = Utils.findRequiredViewAsType(source, R.id.shop, "field 'shop'", TextView.class);
    target.shopIcon = Utils.findRequiredViewAsType(source, R.id.shop_icon, "field 'shopIcon'", ImageView.class);
    // The order view is both a field and a click target, so it is found once, cast for the field
    // and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.order, "field 'order' and method 'onClick'");
    target.order = Utils.castView(view, R.id.order, "field 'order'", TextView.class);
    view2131363093 = view;
    // The debouncing listener drops a click that arrives right after another, which keeps a double
    // tap from running onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.shopIndicator = Utils.findRequiredViewAsType(source, R.id.shop_indicator, "field 'shopIndicator'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top, "method 'onClick'");
    view2131363794 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_layout, "method 'onClick'");
    view2131363583 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BFMHomeActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.shop = null;
    target.shopIcon = null;
    target.order = null;
    target.shopIndicator = null;

    view2131363093.setOnClickListener(null);
    view2131363093 = null;
    view2131363794.setOnClickListener(null);
    view2131363794 = null;
    view2131363583.setOnClickListener(null);
    view2131363583 = null;
  }
}
