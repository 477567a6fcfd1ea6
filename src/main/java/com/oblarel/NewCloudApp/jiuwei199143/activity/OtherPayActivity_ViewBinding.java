/*
 * Connects OtherPayActivity's list field to the RecyclerView with id list in a given view tree,
 * and clears that field again on unbind. One instance serves one activity and can be unbound only
 * once.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;

public class OtherPayActivity_ViewBinding implements Unbinder {
  private OtherPayActivity target;

  @UiThread
  public OtherPayActivity_ViewBinding(OtherPayActivity target) {
    // With no view given, the lookup runs over the activity window's decor view, which holds the
    // whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherPayActivity_ViewBinding(OtherPayActivity target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherPayActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
  }
}
