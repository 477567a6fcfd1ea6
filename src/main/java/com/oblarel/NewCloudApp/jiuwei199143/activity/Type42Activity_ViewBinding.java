/*
 * Binds Type42Activity's view fields to the views in its layout and routes clicks on the change
 * button to its onClick. The constructor must run before the activity touches any of those fields;
 * unbind nulls them again and detaches the click listener, and a second unbind throws.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;

public class Type42Activity_ViewBinding implements Unbinder {
  private Type42Activity target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View view7f0a00e1;

  /**
   * Uses the window's decor view as the root to search.
   */
  @UiThread
  public Type42Activity_ViewBinding(Type42Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Type42Activity_ViewBinding(final Type42Activity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type.
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", ImmersionTitleView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ImageView.class);
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.change, "field 'change' and method 'onClick'");
    target.change = Utils.castView(view, R.id.change, "field 'change'", ImageView.class);
    view7f0a00e1 = view;
    // DebouncingOnClickListener ignores clicks that follow another too closely, so rapid taps
    // reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    target.adList = Utils.findRequiredViewAsType(source, R.id.ad_list, "field 'adList'", RecyclerView.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Type42Activity target = this.target;
    // Clearing target first is what makes a repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_bar = null;
    target.container = null;
    target.banner = null;
    target.tab_layout = null;
    target.change = null;
    target.view_pager = null;
    target.adList = null;
    target.collapsingToolbarLayout = null;

    view7f0a00e1.setOnClickListener(null);
    view7f0a00e1 = null;
  }
}
