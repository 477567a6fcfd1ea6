/*
 * Binds DoubleElevenActivity's nine view fields to views found by id under a root view, and
 * forwards clicks on the change icon to the activity's onClick. unbind sets every field back to
 * null and removes that click listener, so the activity holds no views after it.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;

public class DoubleElevenActivity_ViewBinding implements Unbinder {
  private DoubleElevenActivity target;

  /**
   * Kept so that unbind can remove the click listener from the change view.
   */
  private View viewChange;

  @UiThread
  public DoubleElevenActivity_ViewBinding(DoubleElevenActivity target) {
    // With only the activity given, the window's decor view is the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoubleElevenActivity_ViewBinding(final DoubleElevenActivity target, View source) {
    this.target = target;

    View view;
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", ImmersionTitleView.class);
    target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
    // Found as a plain View first so the listener can be attached to it before it is cast to
    // ImageView for the field.
    view = Utils.findRequiredView(source, R.id.change, "field 'change' and method 'onClick'");
    target.change = Utils.castView(view, R.id.change, "field 'change'", ImageView.class);
    viewChange = view;
    // ButterKnife's debouncing listener drops a click that comes while an earlier one is still
    // being handled, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // topList and list are separate RecyclerViews with ids top_list and list.
    target.topList = Utils.findRequiredViewAsType(source, R.id.top_list, "field 'topList'", RecyclerView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.detailToolbar = Utils.findRequiredViewAsType(source, R.id.detail_toolbar, "field 'detailToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    DoubleElevenActivity target = this.target;
    // Calling unbind twice throws, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_bar = null;
    target.app_bar = null;
    target.container = null;
    target.refresh_layout = null;
    target.tab_layout = null;
    target.change = null;
    target.topList = null;
    target.list = null;
    target.detailToolbar = null;

    // Removing the listener drops its reference to the activity along with the field bindings.
    viewChange.setOnClickListener(null);
    viewChange = null;
  }
}
