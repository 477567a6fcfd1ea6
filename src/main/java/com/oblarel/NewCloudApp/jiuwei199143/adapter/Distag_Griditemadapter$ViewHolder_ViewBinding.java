/*
 * Looks up the three views of a grid item by id and assigns them to the holder's fields, then on
 * unbind nulls those fields and drops the holder reference. Since target is cleared first, a
 * second unbind finds it null and throws, so each binding is single use.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;

public class Distag_Griditemadapter$ViewHolder_ViewBinding implements Unbinder {
  private Distag_Griditemadapter.ViewHolder target;

  @UiThread
  public Distag_Griditemadapter$ViewHolder_ViewBinding(Distag_Griditemadapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from the inflated view
    // or the view has another type.
    target.ivPicture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'ivPicture'", ImageView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.mRelativeLayout, "field 'mRelativeLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Distag_Griditemadapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPicture = null;
    target.ivPlay = null;
    target.mRelativeLayout = null;
  }
}
