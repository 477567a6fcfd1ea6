/*
 * Connects KaiJiangActivity's three @BindView fields to views in its layout, and later clears
 * them. The one-argument constructor binds against the activity's decor view, so the content view
 * must already be set. unbind nulls the fields and may run only once per binding.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;

public class KaiJiangActivity_ViewBinding implements Unbinder {
  private KaiJiangActivity target;

  @UiThread
  public KaiJiangActivity_ViewBinding(KaiJiangActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KaiJiangActivity_ViewBinding(KaiJiangActivity target, View source) {
    this.target = target;

    // Throws if the id is missing from source or the view has another type, naming the quoted
    // field in the message.
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", ImmersionTitleView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KaiJiangActivity target = this.target;
    // A second unbind finds target already cleared and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_bar = null;
    target.list = null;
    target.refresh_layout = null;
  }
}
