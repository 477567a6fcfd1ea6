/*
 * ButterKnife binding that finds R.id.rv_discuss and assigns it to
 * LookAllDiscussActivity.rvDiscuss, then clears it on unbind.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;

public class LookAllDiscussActivity_ViewBinding implements Unbinder {
  private LookAllDiscussActivity target;

  @UiThread
  public LookAllDiscussActivity_ViewBinding(LookAllDiscussActivity target) {
    // Uses the window's decor view as the root for the view lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookAllDiscussActivity_ViewBinding(LookAllDiscussActivity target, View source) {
    this.target = target;

    target.rvDiscuss = Utils.findRequiredViewAsType(source, R.id.rv_discuss, "field 'rvDiscuss'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookAllDiscussActivity target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDiscuss = null;
  }
}
