/*
 * Fills DiscoverShareDialog's cancel and confirm fields from their ids in a root view, which by
 * default is the dialog window's decor view. unbind nulls both fields again.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;

public class DiscoverShareDialog_ViewBinding implements Unbinder {
  private DiscoverShareDialog target;

  public DiscoverShareDialog_ViewBinding(DiscoverShareDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public DiscoverShareDialog_ViewBinding(DiscoverShareDialog target, View source) {
    this.target = target;

    // A view that is missing from the layout, or is not a TextView, makes these required lookups
    // throw rather than leave a null field.
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", TextView.class);
  }

  @Override
  public void unbind() {
    DiscoverShareDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.confirm = null;
  }
}
