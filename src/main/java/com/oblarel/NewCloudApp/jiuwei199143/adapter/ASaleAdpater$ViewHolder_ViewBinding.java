/*
 * Fills the image field of an ASaleAdpater.ViewHolder from its item view and throws if R.id.image
 * is missing. unbind clears the field again and may run only once before it throws.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;

public class ASaleAdpater$ViewHolder_ViewBinding implements Unbinder {
  private ASaleAdpater.ViewHolder target;

  @UiThread
  public ASaleAdpater$ViewHolder_ViewBinding(ASaleAdpater.ViewHolder target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ASaleAdpater.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
  }
}
