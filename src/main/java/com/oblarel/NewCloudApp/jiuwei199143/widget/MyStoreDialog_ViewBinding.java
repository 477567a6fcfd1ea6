/*
 * Binds a MyStoreDialog's close icon, list and title fields to views found by id under a root
 * view, and clears those fields again on unbind.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;

public class MyStoreDialog_ViewBinding implements Unbinder {
  private MyStoreDialog target;

  public MyStoreDialog_ViewBinding(MyStoreDialog target) {
    // Without an explicit root, views are looked up in the dialog window's decor view, so the
    // dialog's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MyStoreDialog_ViewBinding(MyStoreDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another type, and its
    // message names the field.
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    MyStoreDialog target = this.target;
    // A second unbind throws instead of passing silently, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.close = null;
    target.list = null;
    target.title = null;
  }
}
