/*
 * Binds HomeTopTabDetailActivity's annotated fields to views in its layout and routes clicks on
 * the back and share views to its onClick. The one-argument constructor uses the activity's window
 * decor view as the search root. The Utils lookups throw when a required view is missing or has
 * the wrong type. unbind nulls every field and detaches both click listeners; a second call
 * throws.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.youth.banner.Banner;

public class HomeTopTabDetailActivity_ViewBinding implements Unbinder {
  private HomeTopTabDetailActivity target;

  /**
   * Holds the back view so unbind can remove its click listener.
   */
  private View view2131361922;

  /**
   * Holds the share view so unbind can remove its click listener.
   */
  private View view2131363571;

  public HomeTopTabDetailActivity_ViewBinding(HomeTopTabDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeTopTabDetailActivity_ViewBinding(final HomeTopTabDetailActivity target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131361922 = view;
    // ButterKnife's debouncing listener filters rapid repeated clicks before forwarding to the
    // activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", RelativeLayout.class);
    target.detail_toolbar = Utils.findRequiredViewAsType(source, R.id.detail_toolbar, "field 'detail_toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onClick'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", ImageView.class);
    view2131363571 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeTopTabDetailActivity target = this.target;
    // The null target marks bindings that were already released, so a repeated unbind fails
    // instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.refresh_layout = null;
    target.app_bar = null;
    target.back = null;
    target.title = null;
    target.title_layout = null;
    target.detail_toolbar = null;
    target.share = null;
    target.list = null;

    view2131361922.setOnClickListener(null);
    view2131361922 = null;
    view2131363571.setOnClickListener(null);
    view2131363571 = null;
  }
}
