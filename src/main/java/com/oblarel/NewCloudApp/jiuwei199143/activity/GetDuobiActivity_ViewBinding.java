/*
 * Binds GetDuobiActivity's RecyclerView field by id from the search root and clears it on unbind,
 * which throws if called a second time.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;

public class GetDuobiActivity_ViewBinding implements Unbinder {
  private GetDuobiActivity target;

  @UiThread
  public GetDuobiActivity_ViewBinding(GetDuobiActivity target) {
    // The decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetDuobiActivity_ViewBinding(GetDuobiActivity target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetDuobiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
  }
}
