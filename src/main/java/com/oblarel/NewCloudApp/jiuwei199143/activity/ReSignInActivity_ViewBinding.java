/*
 * ButterKnife binding for ReSignInActivity. The constructor finds the required RecyclerView with
 * id list in the source view (the window's decor view by default) and assigns it to the activity.
 * unbind nulls it.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;

public class ReSignInActivity_ViewBinding implements Unbinder {
  private ReSignInActivity target;

  @UiThread
  public ReSignInActivity_ViewBinding(ReSignInActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReSignInActivity_ViewBinding(ReSignInActivity target, View source) {
    this.target = target;

    // Fails at bind time if the layout has no RecyclerView with this id.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReSignInActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
  }
}
