/*
 * Binds TuanRuleDialog's close and list fields to views by id and clears them again on unbind. The
 * one-argument constructor looks the views up in the dialog window's decor view. Each lookup fails
 * if the id is missing or the view has another type.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;

public class TuanRuleDialog_ViewBinding implements Unbinder {
  private TuanRuleDialog target;

  @UiThread
  public TuanRuleDialog_ViewBinding(TuanRuleDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TuanRuleDialog_ViewBinding(TuanRuleDialog target, View source) {
    this.target = target;

    // The string names the field in the error raised when the view cannot be bound.
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TuanRuleDialog target = this.target;
    // A second unbind throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.close = null;
    target.list = null;
  }
}
