/*
 * Connects the list RecyclerView and the close ImageView of BossIntegralDialog, and nulls both in
 * unbind.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget.dialog;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;

public class BossIntegralDialog_ViewBinding implements Unbinder {
  private BossIntegralDialog target;

  @UiThread
  public BossIntegralDialog_ViewBinding(BossIntegralDialog target) {
    // The decor view of the dialog's window is the root for finding both views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BossIntegralDialog_ViewBinding(BossIntegralDialog target, View source) {
    this.target = target;

    // list must be a RecyclerView and close an ImageView in the layout, or the lookup throws.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
  }

  @Override
  public void unbind() {
    BossIntegralDialog target = this.target;
    // A repeated unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.close = null;
  }
}
