/*
 * Binds a CloudStoreActivity to its inflated layout. The constructor looks up six views by
 * resource id and stores them in the activity's fields. It also attaches click listeners to four
 * views, and all four forward to the activity's single onClick(View). The clicked views are kept
 * in this object so unbind() can detach their listeners and null the activity's fields. unbind()
 * works once per binding; a second call throws.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;

public class CloudStoreActivity_ViewBinding implements Unbinder {
  private CloudStoreActivity target;

  /**
   * Views that got a click listener are kept only so unbind() can remove it; top and shop_layout
   * have no activity field, so these fields are their sole reference here.
   */
  private View view2131363794;

  private View view2131363093;

  private View view2131361953;

  private View view2131363583;

  public CloudStoreActivity_ViewBinding(CloudStoreActivity target) {
    // Searches the window's decor view, so setContentView must already have run; otherwise each
    // required lookup throws IllegalStateException naming the field.
    this(target, target.getWindow().getDecorView());
  }

  public CloudStoreActivity_ViewBinding(final CloudStoreActivity target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.shop = Utils.findRequiredViewAsType(source, R.id.shop, "field 'shop'", TextView.class);
    target.shopIcon = Utils.findRequiredViewAsType(source, R.id.shop_icon, "field 'shopIcon'", ImageView.class);
    // Uses an untyped lookup followed by castView because the same View is also stored below and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.order, "field 'order' and method 'onClick'");
    target.order = Utils.castView(view, R.id.order, "field 'order'", TextView.class);
    view2131363093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.boss, "field 'boss' and method 'onClick'");
    target.boss = Utils.castView(view, R.id.boss, "field 'boss'", ImageView.class);
    view2131361953 = view;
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
  public void unbind() {
    CloudStoreActivity target = this.target;
    // Guards against a second unbind(); the target is cleared right after, so any later call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.shop = null;
    target.shopIcon = null;
    target.order = null;
    target.boss = null;
    target.shopIndicator = null;

    // Removing each listener drops an anonymous object that captured the activity, so these views
    // stop holding a reference to it.
    view2131363093.setOnClickListener(null);
    view2131363093 = null;
    view2131361953.setOnClickListener(null);
    view2131361953 = null;
    view2131363794.setOnClickListener(null);
    view2131363794 = null;
    view2131363583.setOnClickListener(null);
    view2131363583 = null;
  }
}
