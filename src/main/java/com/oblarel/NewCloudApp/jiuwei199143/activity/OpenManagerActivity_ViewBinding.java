/*
 * Fills OpenManagerActivity's five view fields from a root view by id and clears them in unbind;
 * the one-argument constructor uses the window's decor view as root. No listeners are attached, so
 * unbind only drops references.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;

public class OpenManagerActivity_ViewBinding implements Unbinder {
  private OpenManagerActivity target;

  @UiThread
  public OpenManagerActivity_ViewBinding(OpenManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenManagerActivity_ViewBinding(OpenManagerActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", ImmersionTitleView.class);
    // viewTitleLine is a plain View, so no cast is needed.
    target.viewTitleLine = Utils.findRequiredView(source, R.id.view_title_line, "field 'viewTitleLine'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.spingView = Utils.findRequiredViewAsType(source, R.id.spingView, "field 'spingView'", SmartRefreshLayout.class);
    target.ivOpenBanner = Utils.findRequiredViewAsType(source, R.id.iv_open_banner, "field 'ivOpenBanner'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenManagerActivity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.viewTitleLine = null;
    target.mRecyclerView = null;
    target.spingView = null;
    // After these nulls, callbacks that check spingView skip their UI updates.
    target.ivOpenBanner = null;
  }
}
