/*
 * Binds Type75Activity's view fields to views found by id, searching the window's decor view when
 * no root is given, and clears them again in unbind. Each lookup is required, so a missing id or a
 * wrong view type makes the constructor throw an error that names the field. unbind can run only
 * once; a second call throws IllegalStateException because the target is already null.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;

public class Type75Activity_ViewBinding implements Unbinder {
  private Type75Activity target;

  @UiThread
  public Type75Activity_ViewBinding(Type75Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Type75Activity_ViewBinding(Type75Activity target, View source) {
    this.target = target;

    target.tab2 = Utils.findRequiredViewAsType(source, R.id.tab2, "field 'tab2'", TabLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.topImage = Utils.findRequiredViewAsType(source, R.id.top_image, "field 'topImage'", ImageView.class);
    target.adList = Utils.findRequiredViewAsType(source, R.id.ad_list, "field 'adList'", RecyclerView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", ImmersionTitleView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ConstraintLayout.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Type75Activity target = this.target;
    // The target is cleared before the fields, so any later call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its bound views.
    target.tab2 = null;
    target.list = null;
    target.topImage = null;
    target.adList = null;
    target.titleBar = null;
    target.container = null;
    target.toolbarLayout = null;
    target.refreshLayout = null;
  }
}
